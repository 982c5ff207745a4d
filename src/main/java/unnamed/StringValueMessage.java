package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringValueMessage DEFAULT_INSTANCE = new StringValueMessage();
    private int c;
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringValueMessage.class, DEFAULT_INSTANCE);
    }

    private StringValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new StringValueMessage();
        }
        Object[] fieldInfo = new Object[2];
        fieldInfo[0] = "c";
        fieldInfo[1] = "b";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fieldInfo);
    }
}

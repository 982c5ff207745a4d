package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringItemLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringItemLabel DEFAULT_INSTANCE;
    public int b;
    public String c;
    static {
        DEFAULT_INSTANCE = new StringItemLabel();
        GeneratedMessageLite.registerDefaultInstance(StringItemLabel.class, DEFAULT_INSTANCE);
    }
    private StringItemLabel() {
        this.c = "";
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(StringItemLabel.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new StringItemLabel();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(StringItemLabel.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return StringItemLabel.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}

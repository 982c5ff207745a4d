package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringListChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringListChoice DEFAULT_INSTANCE;
    public int b;
    public Object c;
    static {
        DEFAULT_INSTANCE = new StringListChoice();
        GeneratedMessageLite.registerDefaultInstance(StringListChoice.class, DEFAULT_INSTANCE);
    }
    private StringListChoice() {
        b = 0;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new StringListChoice();
            }
        } else {
            Object[] objects = {"c", "b", FlaggedStringList.class, StringListEntry.class};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0003\u0002\0\0\0\u0001<\0\u0003<\0", objects);
        }
        return result;
    }
}

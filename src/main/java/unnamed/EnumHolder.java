package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumHolder DEFAULT_INSTANCE;
    public int b;
    public int c;
    static {
        DEFAULT_INSTANCE = new EnumHolder(0);
        GeneratedMessageLite.registerDefaultInstance(EnumHolder.class, DEFAULT_INSTANCE);
    }
    private EnumHolder() {}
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
                result = new EnumHolder(0);
            }
        } else {
            Object[] objects = {"b", "c", FieldNumbers.enumHolderVerifier};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
        }
        return result;
    }

    public EnumHolder(int i) {}
}

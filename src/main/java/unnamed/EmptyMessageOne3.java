package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageOne3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageOne3 DEFAULT_INSTANCE;

    private EmptyMessageOne3() {
    }

    static {
        EmptyMessageOne3 emptyMessageOne3 = new EmptyMessageOne3(0);
        DEFAULT_INSTANCE = emptyMessageOne3;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageOne3.class, emptyMessageOne3);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new EmptyMessageOne3(0);
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public EmptyMessageOne3(int unused) {
    }
}

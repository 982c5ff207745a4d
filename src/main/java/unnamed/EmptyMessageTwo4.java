package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwo4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwo4 DEFAULT_INSTANCE;

    private EmptyMessageTwo4() {
    }

    static {
        EmptyMessageTwo4 emptyMessageTwo4 = new EmptyMessageTwo4(0);
        DEFAULT_INSTANCE = emptyMessageTwo4;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwo4.class, emptyMessageTwo4);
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
            return new EmptyMessageTwo4(0);
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public EmptyMessageTwo4(int unused) {
    }
}

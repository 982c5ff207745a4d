package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage7 DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        FlagMessage7 flagMessage7 = new FlagMessage7(0);
        DEFAULT_INSTANCE = flagMessage7;
        GeneratedMessageLite.registerDefaultInstance(FlagMessage7.class, flagMessage7);
    }

    private FlagMessage7() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objectArray);
            }
            case 3: {
                return new FlagMessage7(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                return null;
            }
        }
        return null;
    }

    public FlagMessage7(int i) {
    }
}

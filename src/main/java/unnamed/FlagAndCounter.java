package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class FlagAndCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagAndCounter DEFAULT_INSTANCE = new FlagAndCounter(0);
    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagAndCounter.class, FlagAndCounter.DEFAULT_INSTANCE);
    }

    private FlagAndCounter() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(FlagAndCounter.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"c", "b"});
            }
            case 3: {
                return new FlagAndCounter(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FlagAndCounter.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(FlagAndCounter.DEFAULT_INSTANCE);
            }
            case 5: {
                return FlagAndCounter.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public FlagAndCounter(int i) {
    }
}

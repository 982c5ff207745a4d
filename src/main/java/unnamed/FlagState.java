package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class FlagState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagState DEFAULT_INSTANCE = new FlagState(0);
    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagState.class, FlagState.DEFAULT_INSTANCE);
    }

    private FlagState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(FlagState.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0001", new Object[]{"c", "b"});
            }
            case 3: {
                return new FlagState(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FlagState.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(FlagState.DEFAULT_INSTANCE);
            }
            case 5: {
                return FlagState.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public FlagState(int i) {
    }
}

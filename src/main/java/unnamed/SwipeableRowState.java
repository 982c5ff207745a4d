package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SwipeableRowState extends GeneratedMessageLite  implements MessageLiteOrBuilder {
    public static final SwipeableRowState DEFAULT_INSTANCE;
    private int b;
    private CommandOnlyState c;
    private SwipeableRowMessage d;
    private byte memoizedIsInitialized = 2;

    private SwipeableRowState() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d" };
                return GeneratedMessageLite.newMessageInfo(SwipeableRowState.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\ue365\u2289\ue69a\u4e6e\u0002\u0000\u0000\u0002\ue365\u2289\u1409\u0000\ue69a\u4e6e\u1409\u0003", objects);
            case 3:
                return new SwipeableRowState();
            case 4:
                return new GeneratedMessageLite.Builder(SwipeableRowState.DEFAULT_INSTANCE) {};
            case 5:
                return SwipeableRowState.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SwipeableRowState.class, DEFAULT_INSTANCE = new SwipeableRowState());
    }
}

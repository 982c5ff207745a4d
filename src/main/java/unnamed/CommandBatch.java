package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CommandBatch extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final CommandBatch DEFAULT_INSTANCE = new CommandBatch();

    private int b;
    private ProtoSequence c;
    private ProtoSequence d;
    private ProtoSequence e;
    private CommandProto f;
    // 2 until the initialization check has run
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandBatch.class, DEFAULT_INSTANCE);
    }

    private CommandBatch() {
        emptyProtobufList();
        emptyIntList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b;
                if (o == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u000f\u0019\u0004\0\0\u0004\u000f\u1409\u0003\u0013\u1409\u0013\u0018\u1409\u0005\u0019\u1409\u0006",
                        new Object[]{"b", "c", "f", "d", "e"});
            case 3:
                return new CommandBatch();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}

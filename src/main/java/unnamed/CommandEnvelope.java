package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandEnvelope DEFAULT_INSTANCE;
    // Field names below are referenced by name in the message info.
    private int b;
    private ExtraDataMessage c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        CommandEnvelope defaultInstance = new CommandEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandEnvelope.class, defaultInstance);
    }

    private CommandEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke commandEnvelope, Object receiver, Object methodId) {
        switch (commandEnvelope.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\u0005\u0002\u0000\u0000\u0002\u0003\u1409\u0001\u0005\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new CommandEnvelope();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

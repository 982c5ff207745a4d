package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The innertube command: the message that the endpoint and command extensions extend. Callers read
 * its click tracking params (presence bit 1) and its metadata (presence bit 2, an extendable
 * message that carries the metadata extensions); everything else rides in extensions.
 */
public final class CommandProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final CommandProto DEFAULT_INSTANCE;
    public int bitField;
    // Placeholder field number 50000: the code shows no number for this field.
    public ByteString trackingParams = ByteString.EMPTY;
    // Placeholder field number 50001: the code shows no number for this field.
    public EmptyCommandMessage metadata;
    private byte memoizedIsInitialized = 2;

    static {
        CommandProto defaultInstance = new CommandProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandProto.class, defaultInstance);
    }

    private CommandProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\uc350\uc351\u0002\0\0\u0001\uc350\u100a\0\uc351\u1409\u0001", new Object[] {"bitField", "trackingParams", "metadata"});
            case 3:
                return new CommandProto();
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

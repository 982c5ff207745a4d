package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The player context a response context holds (ResponseContext.player, presence bit 22 there): the
 * experiment ids it counts and the tokens it forwards.
 */
public final class PlayerContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerContext DEFAULT_INSTANCE;
    // Placeholder field numbers 50000 and 50001: the code shows none of this message's numbers.
    public Internal.IntList ids = GeneratedMessageLite.emptyIntList();
    public Internal.ProtobufList tokens = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        PlayerContext defaultInstance = new PlayerContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlayerContext.class, defaultInstance);
    }

    private PlayerContext() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\uc350\uc351\u0002\0\u0002\0\uc350\u0016\uc351\u001a", new Object[] {"ids", "tokens"});
            case 3:
                return new PlayerContext();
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

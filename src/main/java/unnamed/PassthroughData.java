package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Opaque ad passthrough data that a prefetched ad selection carries into the playback request.
 * Presence bit 1 marks data as set.
 */
public final class PassthroughData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PassthroughData DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field number 50000: the code shows none of this message's numbers.
    public ByteString data = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        PassthroughData defaultInstance = new PassthroughData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PassthroughData.class, defaultInstance);
    }

    private PassthroughData() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u100a\u0000", new Object[] {"bitField0", "data"});
            case 3:
                return new PassthroughData();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The channel info that the source-video endpoint (field 6, presence bit 8) and the source-video request (field 8) hold; its own fields are not read by the code yet.
 */
public final class ChannelInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChannelInfo2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ChannelInfo2 defaultInstance = new ChannelInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChannelInfo2.class, defaultInstance);
    }

    private ChannelInfo2() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ChannelInfo2();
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

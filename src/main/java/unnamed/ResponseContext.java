package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseContext DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int kind;
    public String token = "";
    public PlayerContext player;
    public int mode;
    public int priority;
    public Internal.ProtobufList serviceTrackingParams = GeneratedMessageLite.emptyProtobufList();
    // The label (a rollout token, presence bit 0x2000000 of kind) and the options bytes; flagSet,
    // which callers also read, waits for its message class.
    public String label = "";
    public ByteString options = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    private ResponseContext() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\uc350\uc356\u0007\u0000\u0001\u0000\uc350\u1008\u0001\uc351\u1009\u0016\uc352\u1004\u0000\uc353\u1004\u0002\uc354\u001b\uc355\u1008\u0019\uc356\n", new Object[]{"kind", "token", "player", "mode", "priority", "serviceTrackingParams", ServiceTrackingParams.class, "label", "options"});
            case 3:
                return new ResponseContext();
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

    static {
        ResponseContext defaultInstance = new ResponseContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseContext.class, defaultInstance);
    }
}

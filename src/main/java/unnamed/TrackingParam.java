package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackingParam DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows only value's (2, a string).
    public int b;
    public String key = "";
    // valueCase is the number of the field value holds: 2 when it holds a string.
    public int valueCase;
    public Object value;
    private byte memoizedIsInitialized = 2;

    private TrackingParam() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0002\uc350\u0002\u0000\u0000\u0000\u0002\u003b\u0000\uc350\u1008\u0000", new Object[]{"value", "valueCase", "b", "key"});
            case 3:
                return new TrackingParam();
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
        TrackingParam defaultInstance = new TrackingParam();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrackingParam.class, defaultInstance);
    }
}

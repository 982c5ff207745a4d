package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LikeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeRequest DEFAULT_INSTANCE;

    public int b;

    public InnertubeContext$InnerTubeContext c;

    public LikeEndpoint d;

    public OptionRecord f;

    public String e = "";

    private byte memoizedIsInitialized = 2;

    private LikeRequest() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        LikeRequest defaultInstance = new LikeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LikeRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0005\u1009\u0004", objects);
            case 3:
                return new LikeRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}

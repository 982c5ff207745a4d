package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextItemsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextItemsRequest DEFAULT_INSTANCE;
    static {
        ContextItemsRequest defaultInstance = new ContextItemsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContextItemsRequest.class, defaultInstance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    public boolean e;
    public EmptyRecord f;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList d;

    private ContextItemsRequest() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                var fields = new Object[]{"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\u1409\0\u0002\u001a\u0003\u1007\u0001\u0004\u1009\u0002", fields);
            case 3:
                return new ContextItemsRequest();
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

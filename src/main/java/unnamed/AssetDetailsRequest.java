package unnamed;

import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetDetailsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetDetailsRequest defaultInstance;

    static {
        AssetDetailsRequest instance = new AssetDetailsRequest();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(AssetDetailsRequest.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    public int e;
    public boolean f;
    private byte memoizedInitialized;
    public ProtobufList d;

    private AssetDetailsRequest() {
        this.memoizedInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(AssetDetailsRequest.defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001B\u0004\u180C\u0001\u0005\u1007\u0002", new Object[]{"b", "c", "d", AssetDetail.class, "e", TypeVerifier.TYPE_9, "f"});
            }
            case 3: {
                return new AssetDetailsRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AssetDetailsRequest.defaultInstance) {};
            }
            case 5: {
                return AssetDetailsRequest.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}

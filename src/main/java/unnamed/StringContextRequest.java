package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringContextRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringContextRequest defaultInstance;

    static {
        StringContextRequest instance = new StringContextRequest();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StringContextRequest.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedInitialized;
    public String d;

    private StringContextRequest() {
        this.memoizedInitialized = 2;
        this.d = "";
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
                return GeneratedMessageLite.newMessageInfo(StringContextRequest.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new StringContextRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringContextRequest.defaultInstance) {};
            }
            case 5: {
                return StringContextRequest.defaultInstance;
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

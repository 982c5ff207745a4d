package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedRequest defaultInstance;

    static {
        TimedRequest instance = new TimedRequest();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TimedRequest.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    public int d;
    public boolean f;
    public int g;
    private byte memoizedInitialized;
    public String e;

    private TimedRequest() {
        this.memoizedInitialized = 2;
        this.e = "";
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
                return GeneratedMessageLite.newMessageInfo(TimedRequest.defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u100B\u0001\u0003\u1008\u0002\u0005\u1007\u0003\u0006\u180C\u0004", new Object[]{"b", "c", "d", "e", "f", "g", TimedRequestMode.VERIFIER});
            }
            case 3: {
                return new TimedRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TimedRequest.defaultInstance) {};
            }
            case 5: {
                return TimedRequest.defaultInstance;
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

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextRequest2 defaultInstance;

    static {
        ContextRequest2 instance = new ContextRequest2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ContextRequest2.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedInitialized;

    private ContextRequest2() {
        this.memoizedInitialized = 2;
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
                return GeneratedMessageLite.newMessageInfo(ContextRequest2.defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"b", "c"});
            }
            case 3: {
                return new ContextRequest2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContextRequest2.defaultInstance) {};
            }
            case 5: {
                return ContextRequest2.defaultInstance;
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

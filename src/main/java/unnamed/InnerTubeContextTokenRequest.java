package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextTokenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextTokenRequest DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ItemMessage4 e;
    private byte memoizedIsInitialized = 2;
    public String d;

    private InnerTubeContextTokenRequest() {
        this.d = "";
    }

    static {
        DEFAULT_INSTANCE = new InnerTubeContextTokenRequest();
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextTokenRequest.class, InnerTubeContextTokenRequest.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(InnerTubeContextTokenRequest.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1009\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new InnerTubeContextTokenRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(InnerTubeContextTokenRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return InnerTubeContextTokenRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(InnerTubeContextTokenRequest.DEFAULT_INSTANCE);
            }
        }
    }
}

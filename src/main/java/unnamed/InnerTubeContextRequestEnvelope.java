package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class InnerTubeContextRequestEnvelope extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final InnerTubeContextRequestEnvelope DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public InnertubeContext$InnerTubeContext e;
    public InnertubeRequestContextMessage f;
    public int c;
    private byte memoizedIsInitialized = 2;

    private InnerTubeContextRequestEnvelope() {
        this.c = 0;
    }

    static {
        DEFAULT_INSTANCE = new InnerTubeContextRequestEnvelope();
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextRequestEnvelope.class, InnerTubeContextRequestEnvelope.DEFAULT_INSTANCE);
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
                return newMessageInfo(InnerTubeContextRequestEnvelope.DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u043c\u0000\u0004\u043c\u0000", new Object[] { "d", "c", "b", "e", "f", SequenceAction.class, DeviceRequest.class });
            }
            case 3: {
                return new InnerTubeContextRequestEnvelope();
            }
            case 4: {
                return new RequestBuilder();
            }
            case 5: {
                return InnerTubeContextRequestEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(InnerTubeContextRequestEnvelope.DEFAULT_INSTANCE);
            }
        }
    }
}

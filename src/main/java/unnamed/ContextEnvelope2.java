package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextEnvelope2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextEnvelope2 DEFAULT_INSTANCE;
    public InnertubeContext$InnerTubeContext c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ContextEnvelope2();
        GeneratedMessageLite.registerDefaultInstance(ContextEnvelope2.class, DEFAULT_INSTANCE);
    }

    private ContextEnvelope2() {
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fieldInfo);
            case 3:
                return new ContextEnvelope2();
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

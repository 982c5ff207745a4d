package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextRequest3 DEFAULT_INSTANCE;
    public InnertubeContext$InnerTubeContext c;
    public ItemListMessage5 e;
    public int b;
    public ByteString d = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ContextRequest3();
        GeneratedMessageLite.registerDefaultInstance(ContextRequest3.class, DEFAULT_INSTANCE);
    }

    private ContextRequest3() {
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
                Object[] fieldInfo = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u100a\u0001\u0004\u1009\u0002", fieldInfo);
            case 3:
                return new ContextRequest3();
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

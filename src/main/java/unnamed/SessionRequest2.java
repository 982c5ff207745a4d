package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionRequest2 DEFAULT_INSTANCE;
    public String d;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public IntLongPair e;
    private WrapperMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new SessionRequest2();
        GeneratedMessageLite.registerDefaultInstance(SessionRequest2.class, DEFAULT_INSTANCE);
    }

    private SessionRequest2() {
        ByteString defaultValue = ByteString.EMPTY;
        d = "";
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
                Object[] fieldInfo = new Object[]{"b", "c", "d", "f", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u000b\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0004\u1008\u0002\n\u1009\n\u000b\u1009\u0003", fieldInfo);
            case 3:
                return new SessionRequest2();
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

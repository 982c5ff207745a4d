package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextualResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextualResponse DEFAULT_INSTANCE;
    static {
        ContextualResponse defaultInstance = new ContextualResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContextualResponse.class, defaultInstance);
    }

    public String d;
    public InnertubeContext$InnerTubeContext c;
    public boolean f;
    public int e;
    public int b;
    private byte memoizedIsInitialized;

    private ContextualResponse() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        emptyIntList();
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
                var fields = new Object[]{"b", "c", "d", "e", ResponseKind.VERIFIER_14, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0013\u0004\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0011\u180c\u0002\u0013\u1007\u0004", fields);
            case 3:
                return new ContextualResponse();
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

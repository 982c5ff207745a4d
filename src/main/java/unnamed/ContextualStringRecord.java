package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextualStringRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextualStringRecord DEFAULT_INSTANCE;
    static {
        ContextualStringRecord defaultInstance = new ContextualStringRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContextualStringRecord.class, defaultInstance);
    }

    public InnertubeContext$InnerTubeContext c;
    public ContextualDetails f;
    public int b;
    public String d;
    public String e;
    private byte memoizedIsInitialized;

    private ContextualStringRecord() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.e = "";
        ByteString ignored = ByteString.EMPTY;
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
                var fields = new Object[]{"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003", fields);
            case 3:
                return new ContextualStringRecord();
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

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QueryRequest DEFAULT_INSTANCE = new QueryRequest();
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public boolean g;
    public int i;
    public int j;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String e = "";
    public String f = "";
    public String h = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryRequest.class, DEFAULT_INSTANCE);
    }

    private QueryRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i", EnumVerifiers.VERIFIER_10, "j", EnumVerifiers.VERIFIER_9};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\u0011\b\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0006\u1007\u0004\b\u1008\u0005\u0010\u180c\r\u0011\u180c\u000e", objects);
            case 3:
                return new QueryRequest();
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

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestMessage DEFAULT_INSTANCE;
    public int b;
    public String d = "";
    public String e = "";
    public String f = "";
    public SizedMessage i;
    private byte memoizedIsInitialized = 2;
    public ByteString h = ByteString.EMPTY;
    public EntryMessage j;
    public InnertubeContext$InnerTubeContext c;
    public int g;

    static {
        RequestMessage RequestMessage = new RequestMessage();
        DEFAULT_INSTANCE = RequestMessage;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, RequestMessage);
    }

    private RequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", "j"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\n\b\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0006\u1008\u0004\u0007\u1004\u0005\b\u100a\u0006\t\u1009\u0007\n\u1009\b", objArr);
                return newMessageInfo;
            case 3:
                return new RequestMessage();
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

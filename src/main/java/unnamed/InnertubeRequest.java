package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeRequest extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {

    // field names are matched by the strings passed to newMessageInfo
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public String d = "";
    public String e = "";
    public String f = "";
    public ClientPayload g;
    public String h = "";
    private byte memoizedInitState = 2;

    private InnertubeRequest() {
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0,
        Object arg1
    )       {
        switch (method.ordinal()) {
            case 0: return Byte.valueOf(memoizedInitState);
            case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
            case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0002\u0001\u1409\0\u0002\u1008\u0001\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1409\u0005\u0007\u1008\u0006",
                new Object[] { "b", "c", "d", "e", "f", "g", "h" });
            case 3: return new InnertubeRequest();
            case 4: return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final InnertubeRequest DEFAULT_INSTANCE = new InnertubeRequest();
    static {
        GeneratedMessageLite.registerDefaultInstance(InnertubeRequest.class, DEFAULT_INSTANCE);
    }
}

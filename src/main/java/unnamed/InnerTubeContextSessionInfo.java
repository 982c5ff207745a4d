package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextSessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextSessionInfo DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public String d;
    public ShareClientState e;
    private byte memoizedIsInitialized = 2;

    private InnerTubeContextSessionInfo() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(InnerTubeContextSessionInfo.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            case 3:
                return new InnerTubeContextSessionInfo();
            case 4:
                return new GeneratedMessageLite.Builder(InnerTubeContextSessionInfo.DEFAULT_INSTANCE) {};
            case 5:
                return InnerTubeContextSessionInfo.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(InnerTubeContextSessionInfo.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new InnerTubeContextSessionInfo();
        registerDefaultInstance(InnerTubeContextSessionInfo.class, InnerTubeContextSessionInfo.DEFAULT_INSTANCE);
    }
}

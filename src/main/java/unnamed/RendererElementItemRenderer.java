package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererElementItemRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererElementItemRenderer DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private RendererElement c;
    private RendererElement d;
    private RendererElement e;
    private CommandProto f;
    private ItemSection g;
    private ItemPanel h;
    private ItemBlock i;
    private RendererElement j;
    private RendererElement k;
    private RendererElement l;
    private ConfigWrapper m;
    private RendererOptions n;
    private RendererOptions o;
    private ThumbnailWrapper p;
    private RequestWrapper q;
    private RendererOptions r;
    private RendererElement s;

    private byte memoizedIsInitialized = 2;

    private RendererElementItemRenderer() {
        ByteString defaultBytes = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "e", "f", "g", "h", "i", "j", "k", "m", "d", "p", "q", "l", "r", "o", "n", "s"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0001\u0001\u0018\u0011\0\0\u0011\u0001\u1409\0\u0002\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\u000b\u1409\u000b\f\u1409\f\r\u1409\u000e\u000f\u1409\u0001\u0011\u1409\u0011\u0013\u1409\u0012\u0014\u1409\r\u0015\u1409\u0013\u0016\u1409\u0010\u0017\u1409\u000f\u0018\u1409\u0014", objects);
            case 3:
                return new RendererElementItemRenderer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        RendererElementItemRenderer r = new RendererElementItemRenderer();
        DEFAULT_INSTANCE = r;
        GeneratedMessageLite.registerDefaultInstance(RendererElementItemRenderer.class, r);
    }
}

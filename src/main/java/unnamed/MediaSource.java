package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaSource DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    private MediaSource() {
    }

    static {
        MediaSource mediaSource = new MediaSource();
        DEFAULT_INSTANCE = mediaSource;
        GeneratedMessageLite.registerDefaultInstance(MediaSource.class, mediaSource);
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0000\uf096\u1c97\ufa7b\u3dcc\u0005\u0000\u0000\u0000\uf096\u1c97<\u0000\ufe19\u1e2d<\u0000\uf24e\u1e33<\u0000\uf1b4\u2976<\u0000\ufa7b\u3dcc<\u0000", new java.lang.Object[]{"c", "b", MessageHolderC.class, DeprecatedMessageB.class, DeprecatedMessageC.class, DeprecatedMessageA.class, DeprecatedMessageD.class});
            case 3:
                return new MediaSource();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            default:
                return null;
        }
    }
}

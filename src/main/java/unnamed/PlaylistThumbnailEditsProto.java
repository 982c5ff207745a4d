package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistThumbnailEditsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int c;
    public Object d;
    public int b;
    public String e;
    public String f;
    public String g;
    public String h;

    private PlaylistThumbnailEditsProto() {
        this.c = 0;
        this.e = "";
        this.f = "";
        this.g = "";
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                final Object[] objects = { "d", "c", "b", "e", "f", "g", "h" };
                return GeneratedMessageLite.newMessageInfo(PlaylistThumbnailEditsProto.DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002;\u0000\u0003;\u0000\u0004\u1008\u0001\u0005\u1008\u0002\u0006;\u0000\u0007\u1008\u0003", objects);
            case 3:
                return new PlaylistThumbnailEditsProto();
            case 4:
                return new GeneratedMessageLite.Builder(PlaylistThumbnailEditsProto.DEFAULT_INSTANCE) {};
            case 5:
                return PlaylistThumbnailEditsProto.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static final PlaylistThumbnailEditsProto DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistThumbnailEditsProto.class, (DEFAULT_INSTANCE = new PlaylistThumbnailEditsProto()));
    }
}

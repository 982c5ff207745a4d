package unnamed;

public final class PlaylistThumbnailEditsProto extends aior implements aipw {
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
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                final Object[] objects = { "d", "c", "b", "e", "f", "g", "h" };
                return aior.newMessageInfo(PlaylistThumbnailEditsProto.DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002;\u0000\u0003;\u0000\u0004\u1008\u0001\u0005\u1008\u0002\u0006;\u0000\u0007\u1008\u0003", objects);
            case 3:
                return new PlaylistThumbnailEditsProto();
            case 4:
                return new aioj(PlaylistThumbnailEditsProto.DEFAULT_INSTANCE);
            case 5:
                return PlaylistThumbnailEditsProto.DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PlaylistThumbnailEditsProto.class);
            default:
                return null;
        }
    }

    public static final PlaylistThumbnailEditsProto DEFAULT_INSTANCE;

    static {
        aior.registerDefaultInstance(PlaylistThumbnailEditsProto.class, (aior) (DEFAULT_INSTANCE = new PlaylistThumbnailEditsProto()));
    }
}

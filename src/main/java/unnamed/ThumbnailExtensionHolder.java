package unnamed;

public final class ThumbnailExtensionHolder extends aior implements aipw {
    public static final ThumbnailExtensionHolder DEFAULT_INSTANCE;
    public static final aiop stringExtension;

    private ThumbnailExtensionHolder() {
    }

    public ThumbnailExtensionHolder(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ThumbnailExtensionHolder(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ThumbnailExtensionHolder.class);
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(ThumbnailExtensionHolder.class, DEFAULT_INSTANCE = new ThumbnailExtensionHolder(0));
        stringExtension = newSingularGeneratedExtension(ThumbnailRoot.DEFAULT_INSTANCE, "", null, null, 125983101, aird.STRING, String.class);
    }
}

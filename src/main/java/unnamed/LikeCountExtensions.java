package unnamed;

public final class LikeCountExtensions extends aior implements aipw {
    public static final LikeCountExtensions defaultInstance = new LikeCountExtensions(0);

    public static final aiop shouldExpandLikeCountExtension;

    public static final aiop likeCountTypeExtension;

    static {
        aior.registerDefaultInstance(LikeCountExtensions.class, defaultInstance);
        shouldExpandLikeCountExtension =
                aior.newSingularGeneratedExtension(
                        LikeEntity.defaultInstance,
                        /* defaultValue= */ Boolean.FALSE,
                        /* messageDefaultInstance= */ null,
                        /* enumTypeMap= */ null,
                        116410864,
                        aird.BOOL,
                        Boolean.class);
        likeCountTypeExtension =
                aior.newSingularGeneratedExtension(
                        LikeEntity.defaultInstance,
                        LikeStatus.LIKE,
                        /* messageDefaultInstance= */ null,
                        /* enumTypeMap= */ LikeStatus.internalValueMap,
                        116390062,
                        aird.ENUM,
                        LikeStatus.class);
    }

    private LikeCountExtensions() {
    }

    @Override
    protected final Object dynamicMethod(
            aioq methodToInvoke,
            Object arg0,
            Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new LikeCountExtensions(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(LikeCountExtensions.class);
        }
        return null;
    }

    public LikeCountExtensions(int unused) {
    }
}

package unnamed;

/**
 * Holds the extension that lets an EntityProperties message carry a LikeEntity.
 */
public final class LikeEntityExtensions {
    public static final aiop likeEntityExtension =
            aior.newSingularGeneratedExtension(
                    EntityProperties.DEFAULT_INSTANCE,
                    LikeEntity.defaultInstance,
                    LikeEntity.defaultInstance,
                    /* enumTypeMap= */ null,
                    60091038,
                    aird.MESSAGE,
                    LikeEntity.class);

    private LikeEntityExtensions() {
    }
}

package unnamed;

public final class AvatarInfoExtensions {
    private AvatarInfoExtensions() {
    }

    /**
     * Extension field 398472935 on CommandProto, carrying an AvatarInfo message value.
     */
    public static final aiop avatarInfoExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AvatarInfo.DEFAULT_INSTANCE, AvatarInfo.DEFAULT_INSTANCE, null, 398472935, aird.MESSAGE, AvatarInfo.class);
}

package unnamed;

public final class ExtensionHolder8 {

    /**
     * Singular extension on CommandProto holding an ExtensionPayload; unset reads give its default
     * instance.
     */
    public static final aiop commandExtension = 
        aior.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE,
            ExtensionPayload.DEFAULT_INSTANCE,
            ExtensionPayload.DEFAULT_INSTANCE,
            null,
            48687709,
            aird.MESSAGE,
            ExtensionPayload.class
        );

    /**
     * Never instantiated; the class only holds the static extension.
     */
    private ExtensionHolder8() {}

}

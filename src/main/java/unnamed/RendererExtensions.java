package unnamed;

public final class RendererExtensions {
    public static final aiop rendererExtension;
    public static final aiop frameExtension;
    public static final aiop configExtension;

    static {
        ExtendableMessage extendee = ExtendableMessage.DEFAULT_INSTANCE;
        // This instance is both the default value and the message prototype, so reading an unset
        // extension gives this empty instance, not null.
        RenderState defaultInstance = RenderState.DEFAULT_INSTANCE;
        // The number 139970731 is the wire key on ExtendableMessage; changing it orphans
        // already-encoded data. The enum map stays null for message-typed extensions.
        rendererExtension =
                aior.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance,
                        defaultInstance,
                        null,
                        139970731,
                        aird.MESSAGE,
                        RenderState.class);
        extendee = ExtendableMessage.DEFAULT_INSTANCE;
        TextRange defaultInstance2 = TextRange.DEFAULT_INSTANCE;
        frameExtension =
                aior.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance2,
                        defaultInstance2,
                        null,
                        303209365,
                        aird.MESSAGE,
                        TextRange.class);
        extendee = ExtendableMessage.DEFAULT_INSTANCE;
        DisplayConfig defaultInstance3 = DisplayConfig.DEFAULT_INSTANCE;
        configExtension =
                aior.newSingularGeneratedExtension(
                        extendee,
                        defaultInstance3,
                        defaultInstance3,
                        null,
                        439944849,
                        aird.MESSAGE,
                        DisplayConfig.class);
    }
}

package unnamed;

public final class ToolbarEntityExtension {
    public static final aiop EXTENSION;

    private ToolbarEntityExtension() {
        super();
    }

    static {
        final RendererMessage containingDefault = RendererMessage.DEFAULT_INSTANCE;
        final ToolbarEntityProto defaultInstance = ToolbarEntityProto.DEFAULT_INSTANCE;
        // Registers a singular ToolbarEntityProto extension on RendererMessage under field number
        // 138681066.
        EXTENSION = aior.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 138681066, aird.MESSAGE, ToolbarEntityProto.class);
    }
}

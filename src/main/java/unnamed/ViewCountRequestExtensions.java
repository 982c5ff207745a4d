package unnamed;

public final class ViewCountRequestExtensions {
    public static final aiop VIEW_COUNT_REQUEST;

    private ViewCountRequestExtensions() {
    }

    static {
        SimpleMessage simpleMessage = SimpleMessage.DEFAULT_INSTANCE;
        ViewCountRequest viewCountRequest = ViewCountRequest.DEFAULT_INSTANCE;
        // Registers ViewCountRequest as a singular message extension on SimpleMessage, under field
        // number 89164432.
        VIEW_COUNT_REQUEST = aior.newSingularGeneratedExtension(simpleMessage, viewCountRequest, viewCountRequest, null, 89164432, aird.MESSAGE, ViewCountRequest.class);
    }
}

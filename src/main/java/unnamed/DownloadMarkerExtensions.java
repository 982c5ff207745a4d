package unnamed;

public final class DownloadMarkerExtensions
{
    public static final aiop downloadMarkerExtension;
    
    private DownloadMarkerExtensions() {
    }
    
    static {
        // DownloadMarker has no fields, so this extension conveys only whether it is set.
        downloadMarkerExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DownloadMarker.DEFAULT_INSTANCE, DownloadMarker.DEFAULT_INSTANCE, null, 274807924, aird.MESSAGE, DownloadMarker.class);
    }
}

package unnamed;

public final class DownloadStateListExtensions
{
    public static final aiop downloadStateListExtension;
    
    private DownloadStateListExtensions() {
    }
    
    static {
        // Attaches DownloadStateList to HostMessage under a wire field number that must stay
        // fixed.
        downloadStateListExtension = aior.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, DownloadStateList.DEFAULT_INSTANCE, DownloadStateList.DEFAULT_INSTANCE, null, 179829501, aird.MESSAGE, DownloadStateList.class);
    }
}

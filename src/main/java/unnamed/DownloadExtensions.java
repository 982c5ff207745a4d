package unnamed;

/**
 * Exposes the download extension under a separate name.
 */
public final class DownloadExtensions {
    public static final ProtoExtension extension;
    static {
        ProtoExtension ext = DownloadProto.extension;
        extension = ext;
    }
}

/*
 * Re-exports the extension descriptor from DownloadProto as a static constant, copied once when
 * the class initializes.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;
    static {
        GeneratedMessageLite.GeneratedExtension ext = DownloadProto.extension;
        extension = ext;
    }
}

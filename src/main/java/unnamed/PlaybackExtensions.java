/*
 * Re-exports ConfigMessageExtensions.payloadExtension as a static constant, read once when the
 * class initializes.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;
    static {
        GeneratedMessageLite.GeneratedExtension ext = ConfigMessageExtensions.payloadExtension;
        extension = ext;
    }
}

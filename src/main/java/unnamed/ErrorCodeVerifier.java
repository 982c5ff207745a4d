package unnamed;
import com.google.protobuf.Internal;

final class ErrorCodeVerifier {
    /** Field c, the one enum field of MediaBrowserError: MediaBrowseCache and ServerError read it through MediaBrowserErrorCode.fromNumber. */
    static final Internal.EnumVerifier INSTANCE = number -> MediaBrowserErrorCode.fromNumber(number) != null;
}

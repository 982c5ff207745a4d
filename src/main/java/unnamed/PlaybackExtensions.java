package unnamed;

/**
 * Exposes the payload extension under a separate name.
 */
public final class PlaybackExtensions {
    public static final ProtoExtension extension;
    static {
        ProtoExtension ext = PayloadProto.payloadExtension;
        extension = ext;
    }
}

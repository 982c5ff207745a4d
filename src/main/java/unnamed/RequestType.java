/*
 * Request categories for errors; DEFAULT is FailureDetailsBuilder's starting value.
 */
package unnamed;

public enum RequestType {
    DEFAULT,
    ONESIE,
    METADATA,
    PROGRESSIVE,
    DRM,
    MANIFEST,
    HEARTBEAT,
    PATHPROBE,
    LIBVPX,
    DAV1D,
}

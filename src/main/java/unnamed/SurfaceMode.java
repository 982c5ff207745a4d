/*
 * Enumerates five surface modes that are passed to the logging calls alongside a VeType.
 */
package unnamed;

public enum SurfaceMode {
    DEFAULT,
    OVERLAY,
    VR_BROWSE,
    VR_WATCH,
    MEDIA_CLIENT
}

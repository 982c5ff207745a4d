package unnamed;

/**
 * The region of a caption track: left (x), top (y), width and height, in the order a
 * CaptionTrack parcel carries them. Built through newBuilder().
 */
public final class CaptionPosition {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public CaptionPosition(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static CaptionRegionBuilder newBuilder() {
        return new CaptionRegionBuilder();
    }
}

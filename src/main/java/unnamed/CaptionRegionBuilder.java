package unnamed;

/**
 * Collects the four edges of a CaptionPosition; build() takes the values set so far (0 for any
 * not set).
 */
public final class CaptionRegionBuilder {
    private double left;
    private double top;
    private double width;
    private double height;

    public final void setLeft(double left) {
        this.left = left;
    }

    public final void setTop(double top) {
        this.top = top;
    }

    public final void setWidth(double width) {
        this.width = width;
    }

    public final void setHeight(double height) {
        this.height = height;
    }

    public final CaptionPosition build() {
        return new CaptionPosition(this.left, this.top, this.width, this.height);
    }
}

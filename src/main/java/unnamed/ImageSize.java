/*
 * Immutable holder of one int size, with shared LARGE (300) and SMALL (50) values.
 */
package unnamed;

public final class ImageSize {

    public static final ImageSize LARGE = new ImageSize(300);
    public static final ImageSize SMALL = new ImageSize(50);
    public final int size;

    public ImageSize(int num) {
        this.size = num;
    }

}

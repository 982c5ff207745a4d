/*
 * Singleton Supplier whose get() returns the one ImageCache2 created when this class initializes.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ImageProvider implements Supplier {
    public static final ImageProvider INSTANCE = new ImageProvider();
    public final ImageCache2 images = new ImageCache2();

    @Override
    public final Object get() {
        return images;
    }
}

/*
 * Holds one untyped value field. Both constructors leave it null.
 */
package unnamed;

public final class ImageZoomIntState implements StateHolder {
    public Object value;

    public ImageZoomIntState() {
    }

    public ImageZoomIntState(int i) {
    }
}

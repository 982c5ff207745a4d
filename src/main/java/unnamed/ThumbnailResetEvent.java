/*
 * Record with no fields; the int constructor ignores its argument and passes 0 up.
 */
package unnamed;

public final class ThumbnailResetEvent extends NamedRecord3 {
    public ThumbnailResetEvent() {
    }

    public ThumbnailResetEvent(int i) {
        super(0);
    }
}

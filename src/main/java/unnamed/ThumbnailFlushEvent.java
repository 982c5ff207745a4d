/*
 * Record with no fields; the int constructor ignores its argument and passes 0 to the parent.
 */
package unnamed;

public final class ThumbnailFlushEvent extends NamedRecord3 {
    public ThumbnailFlushEvent() {
    }

    public ThumbnailFlushEvent(int i) {
        super(0);
    }
}

/*
 * Reads the session's tracker field at every get call, so it reflects the current tracker rather
 * than the one present at construction.
 */
package unnamed;
import com.google.common.base.Supplier;

final class FieldValueSupplier implements Supplier {
    final PlaybackSession4 media;
    private final int caseId;

    public FieldValueSupplier(PlaybackSession4 media, int caseId) {
        this.caseId = caseId;
        this.media = media;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        return this.media.tracker;
    }
}

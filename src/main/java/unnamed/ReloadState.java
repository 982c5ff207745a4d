/*
 * Section-list event holding an optional continuation; EMPTY has none, and isReload is true only
 * when one is present and its type is RELOAD.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.Optional;

public class ReloadState implements SectionListEvent {
    public static final ReloadState EMPTY = new ReloadState();
    public final Optional continuation;

    public ReloadState(ContinuationData continuationData) {
        // Guava's Optional.of rejects null, so a null continuation fails here.
        this.continuation = Optional.of(continuationData);
    }

    public final boolean isReload() {
        return this.continuation.isPresent() && ((ContinuationData) this.continuation.get()).getType() == ContinuationType.RELOAD;
    }

    private ReloadState() {
        this.continuation = Optional.absent();
    }
}

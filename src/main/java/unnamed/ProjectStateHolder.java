/*
 * Keeps the current project in a BehaviorSubject, which replays its latest value to new
 * subscribers. setState pushes a non-null project. requireCurrentState returns the latest value,
 * and currentDraftState returns it only when it is a DraftProject.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

public final class ProjectStateHolder {

    public final BehaviorSubject stateHolder;

    private volatile ShortsCreationDraftSaveAction saveAction =
            ShortsCreationDraftSaveAction.SHORTS_CREATION_DRAFT_SAVE_ACTION_AUTOMATIC;

    private volatile ListenableFuture pendingState = Futures.immediateFuture(Optional.empty());

    public final ProjectStateFactoryDeps factoryDeps;

    public ProjectStateHolder(ProjectStateFactoryDeps deps) {
        this.stateHolder = BehaviorSubject.create();
        BehaviorSubject.create();

        this.factoryDeps = deps;
    }

    /**
     * Returns null before any setState call, and also when the latest project is another subtype.
     */
    public final DraftProject currentDraftState() {
        BehaviorSubject holder = this.stateHolder;
        if (holder.getValue() instanceof DraftProject) {
            return (DraftProject) holder.getValue();
        }
        return null;
    }

    /**
     * Returns null if no state has been set yet.
     */
    public final DraftProjectBase requireCurrentState() {
        return (DraftProjectBase) this.stateHolder.getValue();
    }

    public final void setState(DraftProjectBase state) {
        // getClass() throws a NullPointerException on null, so a null state never reaches the
        // subject.
        state.getClass();
        this.stateHolder.onNext(state);
    }

    static {
        Duration.ofDays(30L);
    }
}

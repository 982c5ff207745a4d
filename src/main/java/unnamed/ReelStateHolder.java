/*
 * Holds the current state in a BehaviorSubject seeded with false and exposes it without
 * consecutive repeats. ReelSession installs the source feeding it and the subscription. dispose()
 * releases both but keeps the subject, so new observers still get the last value.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ReelStateHolder implements ReelObservable {
    public final BehaviorSubject stateHolder = BehaviorSubject.createDefault(Boolean.FALSE);
    public ReelObservable delegate;
    public Disposable pending;
    
    @Override
    public final Observable observe() {
        return this.stateHolder.distinctUntilChanged();
    }
    
    @Override
    public final void dispose() {
        Disposable sub = this.pending;
        if (sub != null) {
            DisposableHelper.dispose((AtomicReference) sub);
        }
        ReelObservable src = this.delegate;
        if (src != null) {
            src.dispose();
        }
    }

}

/*
 * Derives a published stream from a source group's states. Repeats are dropped, values are
 * filtered and mapped by SourceCallback objects holding this instance, and the result is connected
 * immediately. dispose() releases both the wrapped source and the connection.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryingSource implements ReelObservable {
    private final ReelObservable source;
    public final int maxAttempts;
    public final AtomicInteger attempts = new AtomicInteger(0);
    public volatile boolean closed;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Observable result;
    
    public RetryingSource(ReelObservable source, int maxAttempts) {
        this.source = source;
        this.maxAttempts = maxAttempts;
        // The source must be a ReelSourceGroup; any other ReelObservable throws ClassCastException
        // here.
        Observable filtered = ((ReelSourceGroup) source).states.distinctUntilChanged()
                .filter(new PredicateAdapter(new SourceCallback(this, 8), 11));
        SourceCallback callback = new SourceCallback(this, 9);
        Observable mapped = filtered.map(new LambdaAdapter(callback, 3)).distinctUntilChanged();
        this.result = mapped.latest().publish().autoConnect(0,
                new LambdaAdapter(new TargetAction((Object) this.disposables, 10, (int[][]) null), 4));
    }
    
    @Override
    public final Observable observe() {
        return this.result;
    }
    
    @Override
    public final void dispose() {
        this.source.dispose();
        this.disposables.clear();
    }

}

/*
 * Derives a published stream from an input observable and a value set. Inputs are filtered and
 * mapped by SourceCallback objects holding this instance. The stream starts at false, drops
 * repeats and is connected as soon as it is built.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.Set;

public final class ValueSetSource implements ReelObservable {
    private final Observable input;
    public final Set values;
    public volatile boolean closed;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Observable result;
    
    public ValueSetSource(Observable input, Set values) {
        this.input = input;
        this.values = values;
        Observable filtered = input.filter(new PredicateAdapter(new SourceCallback(this, 10), 12));
        SourceCallback callback = new SourceCallback(this, 11);
        Observable mapped = filtered.map(new LambdaAdapter(callback, 6)).startWith(Boolean.FALSE).distinctUntilChanged();
        this.result = mapped.latest().publish().autoConnect(0,
                new LambdaAdapter(new TargetAction((Object) this.disposables, 11, (int[][]) null), 7));
    }
    
    @Override
    public final Observable observe() {
        return this.result;
    }
    
    @Override
    public final void dispose() {
        // Only the connection handles are cleared; the input stream is not disposed here.
        this.disposables.clear();
    }

}

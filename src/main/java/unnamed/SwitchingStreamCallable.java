/*
 * Builds an observable that starts with the mapper's stream and, each time the filtered source
 * emits, switches to a fresh stream from the mapper applied to null, so the mapper must accept
 * null.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.function.Function;

public final class SwitchingStreamCallable implements Callable {

    public final EntityProvider gate;
    public final Observable source;

    public final Function mapper;

    public SwitchingStreamCallable(EntityProvider gate, Observable source, Function mapper) {
        this.gate = gate;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object call() {
        Observable tracks;
        if (gate.isMultithreaded()) {
            tracks = SubjectFactory.create().toSerialized();
        } else {
            tracks = SubjectFactory.create();
        }
        Function mapping = mapper;
        Observable bolt = source;
        // The source subscription starts when call runs, not when the result is subscribed; its
        // Disposable goes to the result's dispose hook.
        final Disposable subscription = bolt.filter(new DispatchPredicate(20))
                .ofType(Object.class)
                .subscribe(new ConsumerAdapter(tracks, 6));
        Object g = tracks
                .switchMap(new FunctionInvoker(mapping))
                .startWith(((Observable) mapping.apply(null)).asSource())
                .doOnDispose(new TaskDispatcher3(subscription, 2));

        return g;
    }
}

package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

/**
 * Transforms a stream, either ending it with a source derived from a CommandFuture or
 * applying an operator built around a Consumer2, chosen by dispatchId.
 */
public final class ChainTransformer implements ObservableTransformer {
    public final Object target;
    private final int dispatchId;

    public ChainTransformer(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final ObservableSource apply(Observable main) {
        Observable clickTrackingParams;
        switch (dispatchId) {
            case 0: {
                Object token = new Object();
                // main is cut off by takeUntil once the CommandFuture's stream emits. The fresh
                // token only marks that emission.
                clickTrackingParams = main.takeUntil(((Completable) this.target).toSingleDefault(token).toObservable());
                break;
            }
            default: {
                Consumer consumer = (Consumer)this.target;
                // Any id other than 0 needs a Consumer2 target; another type throws
                // ClassCastException.
                clickTrackingParams = main.lift(new DoOnFirstOperator(consumer));
                break;
            }
        }
        return clickTrackingParams;
    }
}

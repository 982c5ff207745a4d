/*
 * Builds a reactive pipeline each time it is called and subscribes a PanelLayoutUpdater2 to it.
 * The pipeline merges the presenter's layout state, its layout provider, the size stream and the
 * trigger with combineLatest, then maps each combined value. The consumer gets the same presenter,
 * context, layout mode and containers as this object. The caller receives the subscription result
 * and is responsible for disposing it.
 */
package unnamed;
import io.reactivex.Observable;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.Callable;
import io.reactivex.Flowable;

// Combines several panel state streams and subscribes a PanelLayoutUpdater2 to the result.
public final class CombinedPanelStateCallable implements Callable {
    public final PanelTransitionParams presenter;
    public final Observable stateSource;
    public final Flowable trigger;
    public final Context context;
    public final int layoutMode;
    public final ViewGroup primaryContainer;
    public final ViewGroup secondaryContainer;

    public CombinedPanelStateCallable(
            PanelTransitionParams presenter,
            Observable stateSource,
            Flowable trigger,
            Context context,
            int layoutMode,
            ViewGroup primaryContainer,
            ViewGroup secondaryContainer) {
        this.presenter = presenter;
        this.stateSource = stateSource;
        this.trigger = trigger;
        this.context = context;
        this.layoutMode = layoutMode;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    public final Object call() {
        Flowable layoutState = presenter.layoutHelper.getState();
        // LATEST keeps only the newest size value when downstream is slow, so the combined state
        // never works through a backlog of stale sizes.
        Flowable sizeState = stateSource.toFlowable(BackpressureMode.LATEST);
        PanelStateCombiner combiner = new PanelStateCombiner(2);
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that, every emission from any source re-emits with the latest value from each of the
        // others.
        Flowable combined = Flowable.combineLatest(
                layoutState,
                (StateSource) presenter.layoutProvider.value,
                sizeState,
                trigger,
                combiner);
        ValueMapper mapper = new ValueMapper(15);
        Flowable mapped = combined.map(mapper);
        PanelLayoutUpdater2 consumer = new PanelLayoutUpdater2(
                presenter, context, layoutMode, primaryContainer, secondaryContainer);
        // Subscription happens here, so each call creates a new, independent pipeline and
        // consumer.
        return mapped.subscribe(consumer);
    }
}

/*
 * Builds all panel streams once in the constructor and exposes them through the
 * EngagementPanelStateProvider getters. Three ValueChain seeds (NONE snap mode, FALSE and
 * EmptyCodecs.EMPTY) are each combined through takeUntil with a source and passed through
 * distinct. Two chains are subscribed with consumers over the shared CompositeDisposable and
 * started at once. The getters map as follows: visibility returns the snap-state chain, height the
 * mapped boolean, offset the orientation chain, and position the snap-mode chain.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import io.reactivex.Flowable;

public final class PanelStateHolder implements EngagementPanelStateProvider {
    public SnapStateSet panelState;
    public boolean visible;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Flowable stateFlow;
    private final Flowable visibilityObservable;
    private final Flowable fadeObservable;
    private final Flowable snapStateFlow;

    public PanelStateHolder(Context hostContext, ViewAttributes viewAttributes, PlayerManager playerManager) {
        PanelSnapMode snapMode = PanelSnapMode.NONE;
        int context = Flowable.bufferSize();
        Flowable snapChain = new ValueChain(snapMode);
        Function2 identity1 = Funcs.IDENTITY;
        // This chain is seeded with NONE and driven by every PlayerManager change; distinct drops
        // any value already emitted.
        stateFlow = snapChain.takeUntil(CommonUtils3.observeAll(playerManager)).distinct();
        Object source = viewAttributes.source;
        FilterPredicate3 filter1 = new FilterPredicate3(1);
        // Keeps the holders that FilterPredicate3 case 1 accepts and maps each one to its panel.
        Flowable filtered = ((Flowable) source).filter(filter1).map(new ValueExtractor(1));
        Boolean initial = Boolean.FALSE;
        Flowable initialChain = new ValueChain(initial);
        Function2 identity2 = Funcs.IDENTITY;
        // SourceFunction case 0 turns each panel into whether it has the flag for the current
        // orientation, read from hostContext at each emission. MultiSwitchConsumer case 5 receives
        // every value that passes distinct.
        Flowable tapped = initialChain.takeUntil(filtered.map(new SourceFunction(hostContext, 0))).distinct().doOnNext(new MultiSwitchConsumer(this, 5));
        MultiSwitchConsumer consumer1 = new MultiSwitchConsumer(disposables, 6);
        visibilityObservable = tapped.subscribeWith(new ConsumerAdapter(consumer1, 1));
        fadeObservable = visibilityObservable.map(new ValueExtractor(0));
        EmptyCodecs empty = EmptyCodecs.EMPTY;
        empty.getClass();
        Flowable emptyChain = new ValueChain(empty);
        Function2 identity3 = Funcs.IDENTITY;
        // This chain is seeded with an empty codec set and follows the player manager's entity
        // list, with MultiSwitchConsumer case 7 tapping each distinct value.
        Flowable snapChain2 = emptyChain.takeUntil(CommonUtils3.observeEntityList(playerManager)).distinct().tap(new MultiSwitchConsumer(this, 7));
        MultiSwitchConsumer consumer2 = new MultiSwitchConsumer(disposables, 6);
        snapStateFlow = snapChain2.subscribeWith(new ConsumerAdapter(consumer2, 1));
        // Only these two chains are started here; stateFlow and fadeObservable are not started in
        // this constructor.
        visibilityObservable.start();
        snapStateFlow.start();
    }

    @Override
    public final SnapStateSet getPanelIdentifier() {
        return panelState;
    }

    @Override
    public final Flowable getVisibilityStream() {
        return snapStateFlow;
    }

    @Override
    public final Flowable getHeightStream() {
        return fadeObservable;
    }

    @Override
    public final Flowable getOffsetStream() {
        return visibilityObservable;
    }

    @Override
    public final Flowable getPositionStream() {
        return stateFlow;
    }

    @Override
    public final boolean isFullscreen() {
        return visible;
    }
}

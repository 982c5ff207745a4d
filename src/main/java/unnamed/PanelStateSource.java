/*
 * Exposes panel state streams derived from a StateStore. Two BehaviorProcessors mirror mapped
 * store values: the drag flag, seeded true and mapped by FlagMapper id 19, and the panel
 * identifier, seeded EMPTY and mapped by id 20. The snap-mode stream starts with
 * PanelSnapMode.NONE. combinedState merges trackingParams and attrs.source with the drag flag
 * through BiFunctionDispatcher(7). Synchronous getters read the processors' current values with
 * fallbacks.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import io.reactivex.Flowable;

public final class PanelStateSource implements EngagementPanelStateProvider {
    private final BehaviorProcessor stateSubject;
    private final Flowable sheetVisible;
    private final Flowable combinedState;
    private final BehaviorProcessor canDragFlag;

    public PanelStateSource(StateStore store, ExperimentFlags exp, ViewAttributes attrs, Observable trackingParams) {
        this.canDragFlag = BehaviorProcessor.createDefault(true);
        // distinctUntilChanged drops repeated equal values; because the processor subscribes to
        // the source, completion or error there also terminates the processor.
        CommonUtils3.observeWithState(store, trackingParams).map(new FlagMapper(exp, 19)).distinctUntilChanged().subscribe(this.canDragFlag);
        EmptyCodecs emptyState = EmptyCodecs.EMPTY;
        emptyState.getClass();
        this.stateSubject = BehaviorProcessor.createDefault(emptyState);
        CommonUtils3.observeEntityList(store).map(new FlagMapper(exp, 20)).distinctUntilChanged().subscribe(this.stateSubject);
        this.sheetVisible = CommonUtils3.observeAll(store).startWith(PanelSnapMode.NONE).distinctUntilChanged();
        // replay().autoConnect() connects on the first subscriber and replays every past emission
        // to later ones; hide() stops callers from casting the result back to a connectable type.
        this.combinedState = Flowable.combineLatest(CommonUtils3.combineLatestWith(trackingParams, (Flowable) attrs.source), this.canDragFlag, new BiFunctionDispatcher(7)).replay().autoConnect().hide();
    }

    @Override
    public final PanelIdentifier getPanelIdentifier() {
        // getValue is null once the processor has terminated, so EMPTY is returned instead.
        PanelIdentifier stateProto = (PanelIdentifier) this.stateSubject.getValue();
        if (stateProto == null) {
            stateProto = EmptyCodecs.EMPTY;
        }
        return stateProto;
    }

    @Override
    public final Flowable getVisibilityStream() {
        return this.stateSubject;
    }

    @Override
    public final Flowable getHeightStream() {
        return this.combinedState;
    }

    @Override
    public final Flowable getOffsetStream() {
        return this.canDragFlag;
    }

    @Override
    public final Flowable getPositionStream() {
        return this.sheetVisible;
    }

    @Override
    public final boolean isFullscreen() {
        Boolean lastFullscreen = (Boolean) this.canDragFlag.getValue();
        // Falls back to true, the seed value, when the processor holds no value.
        return lastFullscreen != null ? lastFullscreen.booleanValue() : true;
    }
}

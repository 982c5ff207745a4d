/*
 * Player action that shows and cycles the loop mode. The constructor subscribes ActionDispatcher4
 * cases 3 and 4 to player reset and stage events through its own RatingEventHandler. A reset turns
 * the action off, and a loaded video turns it on and subscribes to the loop controller's state.
 * Each change reaches whatever callback is set through notifyChanged. Whether the action is
 * enabled also depends on the placement that MediaButtonController writes and on the shuffle
 * state, which is why the action listens to the player state monitor.
 */
package unnamed;

import javax.inject.Provider;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import dagger.Lazy;

public final class LoopModeAction implements PlayerAction, PlayerStateListener {
    public boolean active;
    private ActionCallback callback;
    /**
     * Used as the dispatchers' target; its owner field leads them back to this instance.
     */
    private final RatingEventHandler eventHandler = new RatingEventHandler(this);
    /**
     * Holds the reset and stage subscriptions made in the constructor.
     */
    private final CompositeDisposable playerSubscriptions = new CompositeDisposable();
    /**
     * Holds only the loop-state subscription. It is cleared on reset and filled again on the next
     * loaded stage.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public String placement = "";
    private final Lazy stateMonitorProvider;
    public final Provider loopControllerProvider;
    public final Scheduler scheduler;

    public LoopModeAction(Lazy stateMonitorProvider, Provider loopControllerProvider, PlayerEvents playerEvents, Scheduler scheduler) {
        this.stateMonitorProvider = stateMonitorProvider;
        this.loopControllerProvider = loopControllerProvider;
        this.scheduler = scheduler;
        // Stage events are observed on the scheduler read through the handler's owner, which is
        // this object, so the scheduler field must be set before this line.
        playerSubscriptions.addAll(playerEvents.resetEvents().an(new ActionDispatcher4(eventHandler, 3), new MusicAutoOfflineCallback(11)), playerEvents.stageEvents().M(((LoopModeAction) eventHandler.owner).scheduler).an(new ActionDispatcher4(eventHandler, 4), new MusicAutoOfflineCallback(11)));
        ((PlayerStateMonitor) stateMonitorProvider.get()).addListener(this);
    }

    public final void notifyChanged() {
        ActionCallback callback = this.callback;
        if (callback != null) {
            callback.onActionChanged();
        }
    }

    @Override
    public final int getIconResId() {
        LoopMode loopMode = LoopMode.LOOP_OFF;
        // Loop mode ordinals 0 to 3 each map to an icon, and any other ordinal throws, so a new
        // mode needs its own branch here.
        int ordinal = ((LoopModeController) loopControllerProvider.get()).getLoopMode().ordinal();
        int iconResId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new RuntimeException(null, null);
                    }
                    iconResId = 2131232739;
                } else {
                    iconResId = 2131232742;
                }
            } else {
                iconResId = 2131232740;
            }
        } else {
            iconResId = 2131232741;
        }
        return iconResId;
    }

    @Override
    public final int getLabelResId() {
        LoopMode loopMode = LoopMode.LOOP_OFF;
        int ordinal = ((LoopModeController) loopControllerProvider.get()).getLoopMode().ordinal();
        // Ordinals 1 and 2 each get their own label, and every other ordinal, including 0 and 3,
        // shares the third.
        return ordinal != 1 ? ordinal != 2 ? 2132017330 : 2132017332 : 2132017331;
    }

    @Override
    public final int getVeType() {
        return 256984;
    }

    @Override
    public final String getActionName() {
        return "loop_mode_action";
    }

    @Override
    public final void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isEnabled() {
        // Disabled under a swap placement while the queue is shuffled. Also disabled until
        // activated, and whenever the mode is LOOP_DISABLED.
        int blockedByShuffle = ButtonPlacements.isSwapPlacement(placement) && ((PlayerStateMonitor) stateMonitorProvider.get()).isShuffled() ? 1 : 0;
        return active && !((LoopModeController) loopControllerProvider.get()).getLoopMode().equals(LoopMode.LOOP_DISABLED) && blockedByShuffle == 0;
    }

    @Override
    public final void onStateChanged(int i) {
        // A redraw happens only for changes with bit 0x40000 set, and only under a swap placement,
        // because the shuffle check in isEnabled applies only then.
        if (ButtonPlacements.isSwapPlacement(placement) && (i & 0x40000) != 0) {
            notifyChanged();
        }
    }

    @Override
    public final void toggle() {
        ((LoopModeController) loopControllerProvider.get()).cycleLoopMode();
    }

    @Override
    public final void release() {}
}

/*
 * Child of the in-focus state that tracks user activity with a cancellable idle timer. Each
 * restart cancels the previous timer and schedules a new one only while the feature flag and the
 * enabled field are both on. A guarded USER_IDLE event moves to the idle state.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class UserActiveState extends BaseState {

    private ScheduledFuture idleTimer;

    public UserActiveState(MiniAppContext context) {
        super(context, MiniAppState.MINI_APP_STATE_USER_ACTIVE, context.inFocusState);
    }

    @Override
    public final void enter() {
        this.enterAction = new DeferredAction(this, 16);
        this.exitAction = new DeferredAction(this, 17);
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_USER_INTERACTION, null, null, new StateAction(this, 2));
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_USER_IDLE, this.context.userIdleState, new TransitionGuard(this, 3), null);
    }

    public final void cancelIdleTimer() {
        ScheduledFuture scheduledFuture = this.idleTimer;
        if (scheduledFuture != null) {
            // cancel(false) lets a timer task that is already running finish; clearing the field
            // makes a repeated cancel a no-op.
            scheduledFuture.cancel(false);
            this.idleTimer = null;
        }
    }

    public final void onUserInteraction() {
        if (this.isCurrent()) {
            this.scheduleIdleTimer();
        }
    }

    public final void scheduleIdleTimer() {
        this.cancelIdleTimer();
        MiniAppContext context = this.context;
        if (context.isFeatureEnabled() && context.enabled) {
            long timeout = context.idleTimeoutMillis;
            // A non-positive timeout falls back to 30000 ms, so 0 or -5 both schedule the idle
            // action after 30 seconds.
            this.idleTimer = context.scheduler.schedule(new DeferredAction(this, 18), timeout <= 0L ? 30000L : timeout, TimeUnit.MILLISECONDS);
        }
    }
}

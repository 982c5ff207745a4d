/*
 * Turns two quick taps on a MiniPlayerView into an action. The first qualifying tap is held in
 * pendingEvent, and a timeout runnable is posted on a main-looper Handler for the double-tap
 * timeout. A second tap that arrives first acts by screen side. Side 0 dispatches a like command
 * and plays a Lottie animation; the other side seeks when double-tap seek is enabled. Touches that
 * do not qualify (no target, locked, swiping, or the side's feature off) fall back to the plain
 * tap handling in the superclass. reset must clear both the posted runnable and pendingEvent so
 * the next tap starts a fresh pair.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Optional;

public final class DoubleTapDetector extends TapGestureDetector
{
    public DoubleTapDetector(final ViewConfiguration viewConfiguration) {
        super(viewConfiguration);
        // The Handler is bound to the main looper, so the timeout runnable always runs on the UI
        // thread, whatever thread builds the detector.
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public final void reset() {
        super.reset();
        // Clearing the inherited tracking flag, the posted timeout and the held first tap together
        // keeps a stale first tap from pairing with a later one.
        this.handler.removeCallbacks(this.tapTimeoutRunnable);
        this.pendingEvent = null;
    }
    
    @Override
    public final boolean onTouchEvent(final View view, final MotionEvent pendingEvent) {
        // The labeled block breaks out only when the touch qualifies for double-tap handling;
        // otherwise the fall-through returns the superclass result.
        doubleTap: {
            if (this.target != null) {
                final MiniPlayerView target = this.target;
                // Side 0 requires that the controls can be shown; the other side requires the
                // double-tap seek setting. Locked or mid-swipe players never qualify.
                if (!target.isLocked && !target.swipeController.isSwiping && (LayoutSideUtil.getSide((int)pendingEvent.getX(), target.getWidth()) == 0 ? target.canShowControls() : target.settings.isDoubleTapSeekEnabled())) {
                    break doubleTap;
                }
            }
            return super.onTouchEvent(view, pendingEvent);
        }
        final boolean handleTouch = this.handleTouch(pendingEvent);
        if (handleTouch) {
            // The runnable is created once and reused, so removeCallbacks in reset can cancel the
            // same instance that was posted.
            if (this.tapTimeoutRunnable == null) {
                this.tapTimeoutRunnable = new ActionRunnable5(this, 3);
            }
            // With no tap held, this tap becomes the first of a pair and starts the timeout; a
            // second completed tap takes the else branch.
            if (this.pendingEvent == null) {
                this.pendingEvent = pendingEvent;
                this.handler.postDelayed(this.tapTimeoutRunnable, ViewConfiguration.getDoubleTapTimeout());
            }
            else {
                // target is non-null here, because the labeled block only breaks out after
                // checking it.
                final MiniPlayerView target2 = this.target;
                // When playback is blocked or inactive, the second tap does nothing, but the pair
                // is still reset below.
                if (!target2.playbackInfo.isBlocked() && !PlaybackStateUtil.isInactive(target2.playbackState)) {
                    if (LayoutSideUtil.getSide((int)pendingEvent.getX(), target2.getWidth()) == 0) {
                        final ProtoMessage accessoryManager = target2.accessoryManager;
                        if (accessoryManager != null) {
                            final Optional likeCommand = SpanUtils.createLikeCommand(LikeStatus.LIKE, (ProtoExtendableBuilder)accessoryManager.toBuilder());
                            if (likeCommand.isPresent()) {
                                target2.commandDispatcher.dispatch((CommandProto)likeCommand.get());
                                // The data store refresh is skipped when this experiment flag is
                                // on; the like is dispatched either way.
                                if (!target2.experimentFlags.getBooleanFlagFromProvider(8, 45661900L)) {
                                    target2.dataStore.refresh();
                                }
                                target2.dismiss();
                                final LottieAnimationView lottieView = target2.lottieView;
                                // Progress is rewound to 0 before the view is made visible and
                                // played, so each like replays the animation from its start.
                                lottieView.setProgress(0.0f);
                                lottieView.setVisibility(0);
                                lottieView.playAnimation();
                                target2.logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 202381);
                            }
                        }
                    }
                    else if (target2.settings.isDoubleTapSeekEnabled()) {
                        // The seek side passes the second tap's event, not the held first one, to
                        // the swipe controller.
                        target2.swipeController.handleDoubleTap(pendingEvent, target2);
                    }
                }
                // Resetting after any second tap cancels the pending timeout, so a third tap
                // starts a new pair rather than acting again.
                this.reset();
            }
        }
        // The return value reports only whether this event completed a tap, whether it was the
        // first or the second of a pair.
        return handleTouch;
    }
    
    public MiniPlayerView target;
    private final Handler handler;
    /**
     * Holds the first tap of a pending pair; null means no tap is waiting.
     */
    public MotionEvent pendingEvent;
    private Runnable tapTimeoutRunnable;
}

/*
 * Drives an engagement panel's size from vertical nested scrolls in a CoordinatorLayout, turning
 * overscroll at the top and fast negative-velocity flings into stream events. onStartNestedScroll
 * decides whether a gesture is tracked. The scroll callbacks then push deltas and raise the
 * fling-enabled flag, onNestedFling emits FLING_DOWN, and onStopNestedScroll clears everything.
 * The isFlinging field and the flag are shared by these callbacks, while panel and anchorView are
 * assigned from outside. Subscribers see deltas through observeDismiss, fling states through
 * observeHalfState and the mapped flag through observeFullState.
 */
package com.google.android.libraries.youtube.engagementpanel.size;
import io.reactivex.processors.BehaviorProcessor;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import unnamed.EngagementPanel;
import unnamed.EngagementPanelHost;
import unnamed.EngagementPanelStateProvider;
import unnamed.ErrorHandlingConsumer;
import unnamed.FlingState;
import unnamed.PanelSizeController;
import unnamed.PanelSnapMode;
import unnamed.PanelState5;
import unnamed.PanelStateProvider;
import unnamed.PlayerHolder;
import androidx.core.util.Preconditions;
import unnamed.SizeMapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
import com.google.protobuf.GeneratedMessageLite;

public class EngagementPanelSizeBehavior extends Behavior implements PanelStateProvider {
    public PanelSizeController panel;
    public View anchorView;

    private final EngagementPanelStateProvider panelContext;
    private final PlayerHolder playerState;
    private final EngagementPanelHost sizeCallbacks;
    private final PublishProcessor scrollDeltaStream;
    private final BehaviorProcessor flingEnabledStream;
    private final PublishProcessor flingStateStream;
    private final int minFlingVelocity;
    private final Flowable stateObservable;
    private boolean isFlinging;

    public EngagementPanelSizeBehavior(Context context, PlayerHolder playerHolder, EngagementPanelStateProvider engagementPanelStateProvider, EngagementPanelHost engagementPanelHost) {
        this.panelContext = engagementPanelStateProvider;
        this.playerState = playerHolder;
        this.sizeCallbacks = engagementPanelHost;
        this.scrollDeltaStream = PublishProcessor.create();
        // BehaviorProcessor starts at false, so getValue has a value before any event and late
        // subscribers receive the current flag.
        this.flingEnabledStream = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.flingStateStream = PublishProcessor.create();
        // Flings must be 32 times faster than the system minimum to count.
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() << 5;
        this.stateObservable = this.flingEnabledStream.hide().doOnError(new ErrorHandlingConsumer(9)).map(new SizeMapper(3));
    }

    /**
     * Emits NO_FLING and false only when the flag is set, which avoids duplicate events, but
     * always ends tracking.
     */
    private final void resetFling() {
        if (isFlingEnabled()) {
            this.flingStateStream.onNext(FlingState.NO_FLING);
            this.flingEnabledStream.onNext(Boolean.FALSE);
        }
        this.isFlinging = false;
    }

    private final boolean isFlingEnabled() {
        Boolean bool = (Boolean) this.flingEnabledStream.getValue();
        return bool != null && bool;
    }

    /**
     * Claims the fling only while tracking, with negative velocityY at or above the threshold and
     * the flag set. Example: with a system minimum of 50, the threshold is 1600, so velocityY
     * -2000 emits FLING_DOWN and returns true, while -1000 or any positive value returns false.
     */
    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View view, View view2, float f, float f2, boolean z) {
        if (this.isFlinging) {
            float abs = Math.abs(f2);
            if (f2 > 0.0f || abs < ((float) this.minFlingVelocity) || !isFlingEnabled()) {
                return false;
            }
            this.flingStateStream.onNext(FlingState.FLING_DOWN);
            this.flingEnabledStream.onNext(Boolean.FALSE);
            return true;
        }
        return false;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
        if (this.isFlinging) {
            PanelSizeController panelSizeController = this.panel;
            if (i2 > 0 && isFlingEnabled() && panelSizeController != null) {
                // Measures how far cachedHeight drops while the delta is emitted, clamped to
                // between 0 and dy. Example: dy 30 and a height going from 500 to 480 consume 20;
                // an unchanged height consumes nothing.
                int i4 = panelSizeController.cachedHeight;
                this.scrollDeltaStream.onNext(-i2);
                int max = Math.max(0, Math.min(i2, -(panelSizeController.cachedHeight - i4)));
                if (max > 0) {
                    iArr[1] = max + iArr[1];
                }
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        if (this.isFlinging) {
            // Negative unconsumed dy is scrolling the target could not absorb; all of it is sent
            // as a positive delta and counted as consumed.
            if (i4 < 0) {
                this.flingEnabledStream.onNext(Boolean.TRUE);
                this.scrollDeltaStream.onNext(-i4);
                iArr[1] = iArr[1] + i4;
                PanelSizeController panelSizeController = this.panel;
                // getClass() throws NullPointerException if panel was never assigned.
                panelSizeController.getClass();
                // Once the panel's height passes the bottom of the expanded bounds, tracking and
                // the flag are reset.
                if (panelSizeController.cachedHeight > this.sizeCallbacks.getExpandedBounds().bottom) {
                    resetFling();
                    return;
                }
                return;
            }
            // A step with nothing left over while the flag is off stops tracking without emitting
            // anything.
            if (i4 == 0 && !isFlingEnabled()) {
                this.isFlinging = false;
            }
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        boolean z = false;
        Object obj = this.playerState.player;
        if (obj != null) {
            View view4 = this.anchorView;
            // A null anchorView accepts any direct child; otherwise only the matching child
            // qualifies.
            boolean z2 = view4 == null || view4 == view2;
            PanelSizeController panelSizeController = this.panel;
            if (panelSizeController != null && panelSizeController.currentState != PanelState5.HIDDEN && this.panelContext.isFullscreen() && !((EngagementPanel) obj).isOpen() && ((EngagementPanel) obj).isAnimating() && z2) {
                // Axis value 2 is the vertical scroll axis, so only vertical gestures are tracked.
                // When any guard above fails, the method returns false and leaves isFlinging as it
                // was.
                if (i == 2) {
                    z = true;
                }

                this.isFlinging = z;
                return z;
            }
        }
        return z;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
        resetFling();
    }

    @Override
    public final PanelSnapMode getMode() {
        // The panel reports only downward snapping.
        return PanelSnapMode.DOWN_ONLY;
    }

    @Override
    public final Flowable observeDismiss() {
        return this.scrollDeltaStream;
    }

    @Override
    public final Flowable observeFullState() {
        return this.stateObservable;
    }

    @Override
    public final Flowable observeHalfState() {
        return this.flingStateStream;
    }

    @Override
    public final Flowable observeSnapState() {
        // No snap events are ever produced.
        return Flowable.empty();
    }
}

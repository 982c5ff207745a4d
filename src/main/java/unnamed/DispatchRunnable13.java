/*
 * Bundles many small tasks into one Runnable. The constructor stores a target and a case number,
 * and run casts the target to the type that case needs and does one action. The cases fade an
 * animator to zero, refresh a drop-down list, start a touch hold, lay out or re-show an
 * auto-complete popup, run pending actions, check AppSearch optimization, and start or stop a
 * session. Others reset a fingerprint dialog, notify car app binders, pop a car screen, show the
 * soft keyboard, detach a view, and step a fling scroll. A target of the wrong type throws
 * ClassCastException.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.car.app.CarAppBinder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleRegistry;

public final class DispatchRunnable13 implements Runnable {
    private final int caseId;
    final Object target;

    public DispatchRunnable13(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public DispatchRunnable13(Object target, int caseId, byte[] bytes) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                FadeController fadeController = (FadeController) target;
                // Only states 1 and 2 go on, and state 1 first cancels the running animation. The
                // animator then restarts from its current animated value down to 0 over 500 ms, so
                // the fade starts where the last animation stopped.
                int state = fadeController.state;
                if (state == 1) {
                    fadeController.animator.cancel();
                } else if (state != 2) {
                    return;
                }
                fadeController.state = 3;
                ValueAnimator valueAnimator = fadeController.animator;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 1:
                DropDownList dropDownList = (DropDownList) target;
                DropDownList.refreshSelection(dropDownList);
                dropDownList.drawableStateChanged();
                return;
            case 2:
                // Stops ancestors from intercepting touch, but only when the view has a parent.
                ViewParent parent = ((TouchHoldListener) target).view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 3:
                TouchHoldListener touchHoldListener = (TouchHoldListener) target;
                // Pending callbacks are cleared first. The hold starts only if the view is
                // enabled, is not long-clickable, and onHoldStart agrees.
                touchHoldListener.cancelPendingCallbacks();
                View view = touchHoldListener.view;
                if (!view.isEnabled() || view.isLongClickable() || !touchHoldListener.onHoldStart()) {
                    return;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptime = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL (action 3) makes the view drop its own press handling
                // before active is set.
                MotionEvent obtain = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
                touchHoldListener.active = true;
                return;
            case 4:
                ((AutoCompletePopup) target).layoutPopup();
                return;
            case 5:
                AutoCompletePopup autoCompletePopup = (AutoCompletePopup) target;
                DropDownList dropDownList2 = autoCompletePopup.list;
                // Re-shows the popup only if its list is attached and has more items than child
                // views, meaning not every item is laid out. Input method mode 2 is set before
                // show.
                if (dropDownList2 != null && dropDownList2.isAttachedToWindow() && autoCompletePopup.list.getCount() > autoCompletePopup.list.getChildCount()) {
                    autoCompletePopup.list.getChildCount();
                    autoCompletePopup.popupWindow.setInputMethodMode(2);
                    autoCompletePopup.show();
                    return;
                }
                return;
            case 6:
                ((StaggeredGridLayoutManager) target).j();
                return;
            case 7:
                ((Toolbar) target).j();
                return;
            case 8:
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                Runnable runnable = pendingRunnable.pendingAction;
                // Runs the stored action once and clears it afterwards, so a later run does
                // nothing. If the action throws, it stays stored.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.pendingAction = null;
                    return;
                }
                return;
            case 9:
                TaskRunner.runPending((TaskRunner) target);
                return;
            case 10:
                SystemClock.elapsedRealtime();
                Object obj = target;
                CompositionError compositionError = null;
                // Only ErrorCodeException4 is caught; it is logged and run returns normally. Other
                // exceptions propagate.
                try {
                    compositionError = new CompositionError(0);
                    ((AppSearchImpl) obj).impl.optimize(compositionError);
                } catch (ErrorCodeException4 e) {
                    Log.w("AppSearchLocalStorage", "Error occurred when check for optimize", e);
                } finally {
                    if (compositionError != null) {
                        SystemClock.elapsedRealtime();
                    }
                }
                return;
            case 11:
                SystemClock.elapsedRealtime();
                Object obj2 = target;
                CompositionError compositionError2 = null;
                // Same optimize check as the case above, but for a session, and logged under the
                // session tag.
                try {
                    compositionError2 = new CompositionError(0);
                    ((AppSearchSession) obj2).impl.optimize(compositionError2);
                } catch (ErrorCodeException4 e2) {
                    Log.w("AppSearchSessionImpl", "Error occurred when check for optimize", e2);
                } finally {
                    if (compositionError2 != null) {
                        SystemClock.elapsedRealtime();
                    }
                }
                return;
            case 12:
                ((SessionHolder) target).component.getSession().start();
                return;
            case 13:
                ((SessionHolder) target).component.getSession().stop();
                return;
            case 14:
                ((SessionHolder) target).component.pending = false;
                return;
            case 15:
                Object fragment = target;
                Context context = ((Fragment) fragment).getContext();
                // A fragment with no context only logs and returns. Otherwise the same target must
                // also be a FingerprintViewModel, and it gets icon 1 and the text of a string
                // resource.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                FingerprintViewModel fingerprintViewModel = (FingerprintViewModel) fragment;
                fingerprintViewModel.display.setIcon(1);
                fingerprintViewModel.display.setText(context.getString(2132018122));
                return;
            case 16:
                Map binders = ((BaseCarAppService) target).binders;
                // Holding the map's lock keeps other code that synchronizes on it from changing
                // the map during the loop.
                synchronized (binders) {
                    for (CarAppBinder binder : (Collection<CarAppBinder>) binders.values()) {
                        binder.onAutoDriveEnabled();
                    }
                }
                return;
            case 17:
                ScreenManager screenManager = (ScreenManager) ((ValueHolder7) target).getService(ScreenManager.class);
                // Must run on the main thread. A screen is popped only while the lifecycle is not
                // DESTROYED and more than one screen remains, so the last screen is never removed.
                MainThreadExecutor.assertOnMainThread();
                if (!((LifecycleRegistry) screenManager.lifecycle).getCurrentState().equals(Lifecycle.State.DESTROYED) && screenManager.screens.size() > 1) {
                    List singletonList = Collections.singletonList((StorageSettingsScreen) screenManager.screens.pop());
                    // The new top is marked loading and the host is invalidated. The new top gets
                    // ON_START if the manager is at least STARTED. Popped screens are then updated
                    // with true. ON_RESUME follows only when the manager is RESUMED and the new
                    // top is still on the stack.
                    StorageSettingsScreen topScreen = screenManager.getTopScreen();
                    topScreen.loading = true;
                    ((CarAppHost) screenManager.appContext.getService(CarAppHost.class)).invalidateApp();
                    if (((LifecycleRegistry) screenManager.lifecycle).getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        topScreen.postOnMainThread(LifecycleEvent.ON_START);
                    }
                    for (StorageSettingsScreen poppedScreen : (List<StorageSettingsScreen>) singletonList) {
                        ScreenManager.updateScreen(poppedScreen, true);
                    }
                    if (((LifecycleRegistry) screenManager.lifecycle).getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && screenManager.screens.contains(topScreen)) {
                        topScreen.postOnMainThread(LifecycleEvent.ON_RESUME);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                View view2 = (View) target;
                ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
                return;
            case 19:
                View wrappedView = ((ViewWrapper) target).view;
                ViewParent parent2 = wrappedView.getParent();
                // Removes the wrapped view from its parent only when the parent is a ViewGroup;
                // otherwise nothing happens.
                if (parent2 instanceof ViewGroup) {
                    ((ViewGroup) parent2).removeView(wrappedView);
                    return;
                } else {
                    return;
                }
            default:
                // Any caseId outside 0 to 19, including negative ones, ends up here. Nothing
                // happens unless the controller is active.
                FlingController flingController = (FlingController) target;
                if (!flingController.active) {
                    return;
                }
                // On the first frame after a start request, the scroller is reset. Start and last
                // times become now, the end time becomes -1 so the time check below passes, and
                // velocity becomes 0.5.
                if (flingController.pendingStart) {
                    flingController.pendingStart = false;
                    FlingScroller flingScroller = flingController.scroller;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    flingScroller.startTime = currentAnimationTimeMillis;
                    flingScroller.endTime = -1L;
                    flingScroller.lastTime = currentAnimationTimeMillis;
                    flingScroller.velocity = 0.5f;
                }
                FlingScroller flingScroller2 = flingController.scroller;
                // Scrolling continues while no end time is set, or the time is within endTime plus
                // maxDelay, and the controller can still scroll. Otherwise active is cleared and
                // the loop ends.
                if ((flingScroller2.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= flingScroller2.endTime + flingScroller2.maxDelay) && flingController.canScroll()) {
                    // One ACTION_CANCEL goes to the view so its own touch handling stops before
                    // the programmatic scroll takes over.
                    if (flingController.pendingCancel) {
                        flingController.pendingCancel = false;
                        long cancelTime = SystemClock.uptimeMillis();
                        MotionEvent obtain2 = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                        flingController.view.onTouchEvent(obtain2);
                        obtain2.recycle();
                    }
                    // A lastTime of 0 means the scroller was never started, so no elapsed time can
                    // be measured.
                    if (flingScroller2.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float value = flingScroller2.getValueAt(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - flingScroller2.lastTime;
                    flingScroller2.lastTime = currentAnimationTimeMillis2;
                    // Worked example: with value 0.5, the factor -4v²+4v is 1, so 16 ms at scale 2
                    // gives 32 pixels. The int cast truncates toward zero, so a delta under one
                    // pixel scrolls nothing.
                    float scrollDelta = elapsed * (-4.0f * value * value + value * 4.0f) * flingScroller2.scale;
                    flingController.list.scrollListBy((int) scrollDelta);
                    // Reposting this same runnable for the next animation frame is what keeps the
                    // scroll going until the time check fails.
                    flingController.view.postOnAnimation(this);
                    return;
                }
                flingController.active = false;
                return;
        }
    }
}

/*
 * Wraps another Window.Callback and forwards every call to it unchanged, returning its result,
 * while first recording user interactions with the InteractionTracker. Generic motion, key, key
 * shortcut and trackball events each trigger a report attempt; a touch does so only on its initial
 * down, and accessibility population and the remaining callbacks never do. Attempts are throttled
 * through the clock, so at most one interaction is recorded in any 3000 ms span.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class UserInteractionWindowCallback implements Window.Callback {
  /**
   * The minimum time (in milliseconds) between two reported user interaction events.
   */
  private static final long TIME_BETWEEN_USER_INTERACTION_IN_MS = 3000;
  private final Window.Callback delegate;
  private final Clock5 clock;
  private final InteractionTracker eventLogger;
  /**
   * Starts at 0, so the first interaction is reported once the clock reads at least 3000 ms; only
   * a reported interaction moves it forward.
   */
  private long lastInteractionTime;

  public UserInteractionWindowCallback(Window.Callback delegate, Clock5 clock, InteractionTracker eventLogger) {
    this.delegate = delegate;
    this.clock = clock;
    this.eventLogger = eventLogger;
  }

  private final void reportUserInteraction() {
    long now = clock.getMillis();
    // Example: after a report at 10000, an event at 12500 is skipped (2500 < 3000) without moving
    // the stamp, while one at 13000 is reported and becomes the new stamp.
    if (now - lastInteractionTime >= TIME_BETWEEN_USER_INTERACTION_IN_MS) {
      eventLogger.recordInteraction(InteractionSource.LIVE_CHAT_ON_USER_INTERACTION);
      lastInteractionTime = now;
    }
  }

  @Override
  public final boolean dispatchGenericMotionEvent(MotionEvent event) {
    // Reporting happens before delegation and leaves the returned value alone, so the wrapped
    // callback handles every event as before.
    reportUserInteraction();
    return delegate.dispatchGenericMotionEvent(event);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    reportUserInteraction();
    return delegate.dispatchKeyEvent(event);
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
    reportUserInteraction();
    return delegate.dispatchKeyShortcutEvent(event);
  }

  @Override
  public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    // Accessibility population is passed through without counting as a user interaction.
    return delegate.dispatchPopulateAccessibilityEvent(event);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Action 0 is MotionEvent.ACTION_DOWN, so a drag counts once at its start rather than on every
    // move and up event.
    if (event.getAction() == 0) {
      reportUserInteraction();
    }
    return delegate.dispatchTouchEvent(event);
  }

  @Override
  public final boolean dispatchTrackballEvent(MotionEvent event) {
    reportUserInteraction();
    return delegate.dispatchTrackballEvent(event);
  }

  /**
   * The callbacks from here on are plain pass-throughs with no interaction report.
   */
  @Override
  public final void onActionModeFinished(ActionMode mode) {
    delegate.onActionModeFinished(mode);
  }

  @Override
  public final void onActionModeStarted(ActionMode mode) {
    delegate.onActionModeStarted(mode);
  }

  @Override
  public final void onAttachedToWindow() {
    delegate.onAttachedToWindow();
  }

  @Override
  public final void onContentChanged() {
    delegate.onContentChanged();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    return delegate.onCreatePanelMenu(featureId, menu);
  }

  @Override
  public final View onCreatePanelView(int featureId) {
    return delegate.onCreatePanelView(featureId);
  }

  @Override
  public final void onDetachedFromWindow() {
    delegate.onDetachedFromWindow();
  }

  @Override
  public final boolean onMenuItemSelected(int featureId, MenuItem item) {
    return delegate.onMenuItemSelected(featureId, item);
  }

  @Override
  public final boolean onMenuOpened(int featureId, Menu menu) {
    return delegate.onMenuOpened(featureId, menu);
  }

  @Override
  public final void onPanelClosed(int featureId, Menu menu) {
    delegate.onPanelClosed(featureId, menu);
  }

  @Override
  public final boolean onPreparePanel(int featureId, View view, Menu menu) {
    return delegate.onPreparePanel(featureId, view, menu);
  }

  @Override
  public final boolean onSearchRequested() {
    return delegate.onSearchRequested();
  }

  @Override
  public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    delegate.onWindowAttributesChanged(attrs);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    delegate.onWindowFocusChanged(hasFocus);
  }

  @Override
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    return delegate.onWindowStartingActionMode(callback);
  }

  @Override
  public final boolean onSearchRequested(SearchEvent searchEvent) {
    return delegate.onSearchRequested(searchEvent);
  }

  @Override
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
    return delegate.onWindowStartingActionMode(callback, type);
  }
}

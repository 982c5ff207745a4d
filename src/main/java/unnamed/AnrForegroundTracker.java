/*
 * Tracks whether the app is in the foreground from activity lifecycle and memory-trim callbacks.
 * Creation and start re-read the state from ProcessState; a stop re-reads it and remembers the
 * stopped activity. A trim at level 20 or higher while that activity is still remembered marks the
 * app as background, and resume, destroy and every trim forget it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

public final class AnrForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /**
   * Non-null only between a stop and the next create, start, resume, destroy or trim.
   */
  private volatile Activity currentActivity;

  /** Current foreground state, could be null for unknown state. */
  public Boolean foreground;

  public AnrForegroundTracker() {}

  public AnrForegroundTracker(int i) {}

  private void refreshForeground(Activity activity) {
    this.setForeground(ProcessState.isForeground(activity.getApplicationContext()));
  }

  /** Updates the internal state if it has changed. */
  private void setForeground(Boolean isForeground) {
    // Also covers the initial null state: equals against null is false, so the first value is
    // always stored.
    if (isForeground.equals(this.foreground)) {
      // No change, ignore.
      return;
    }
    this.foreground = isForeground;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    this.currentActivity = null;
    refreshForeground(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.currentActivity = null;
    refreshForeground(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {
    this.currentActivity = activity;
    refreshForeground(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    this.currentActivity = null;
  }

  @Override
  public void onTrimMemory(int level) {
    // A trim at UI-hidden level or above after an activity stopped means the app went to the background.
    if (level >= 20) {
      Activity lastActivity = currentActivity;
      if (lastActivity != null) {
        setForeground(false);
      }
    }
    // Cleared on every trim, so only the first trim after a stop can mark the app as background.
    currentActivity = null;
  }

  @Override
  public void onLowMemory() {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}
}

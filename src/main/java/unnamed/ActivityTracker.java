/*
 * Tracks live activities and signals a listener when the last one is destroyed. All callbacks
 * except destruction re-add the activity through trackActivity. Destruction removes it, and may
 * create a pending flag that the listener receives inside a CacheCondition. Any later callback
 * sets that flag to true. One lock guards both the set and the pending flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks the activities of an Android application, and notifies a SignalListener when
 * its last activity has been destroyed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  public static final int DEFAULT_MODE = 0;
  private final SignalListener listener;
  private final Object lock;
  private final Set activities;
  private AtomicBoolean pendingFlag;

  public ActivityTracker(SignalListener listener) {
    this.listener = listener;
    this.lock = new Object();
    // The set uses IdentityHashMap, so activities match by reference, not equals. A repeat add of
    // the same activity is a no-op.
    Set set = Collections.newSetFromMap(new IdentityHashMap<>());
    set.getClass();
    this.activities = set;
  }

  private void trackActivity(Activity activity) {
    synchronized (lock) {
      activities.add(activity);
      AtomicBoolean flag = this.pendingFlag;
      if (flag != null) {
        flag.set(true);
      }
      // Clearing the field means a pending flag is set true at most once. Later callbacks leave it
      // alone until the next destroy makes a new one.
      this.pendingFlag = null;
    }

  }

  public void onActivityCreated(Activity activity, Bundle bundle) {
    activity.getClass();
    trackActivity(activity);
  }

  public void onActivityDestroyed(Activity activity) {
    activity.getClass();
    CacheCondition condition;
    synchronized (lock) {
      Set activities = this.activities;
      boolean remove = activities.remove(activity);
      condition = null;
      // Only a removal that empties the set counts. An activity destroyed for a configuration
      // change, such as rotation, is recreated, so it is skipped.
      if (remove && !activity.isChangingConfigurations() && activities.isEmpty()) {
        condition = new CacheCondition(pendingFlag = new AtomicBoolean(false), 1);
      }
    }

    // The listener is called after the lock is released, so its work never runs under the
    // tracker's lock.
    if (condition != null) {
      listener.runIf(condition);
    }
  }

  public void onActivityPaused(Activity activity) {
    activity.getClass();
    trackActivity(activity);
  }

  public void onActivityResumed(Activity activity) {
    activity.getClass();
    trackActivity(activity);
  }

  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    activity.getClass();
    bundle.getClass();
    trackActivity(activity);
  }

  public void onActivityStarted(Activity activity) {
    activity.getClass();
    trackActivity(activity);
  }

  public void onActivityStopped(Activity activity) {
    activity.getClass();
    trackActivity(activity);
  }
}

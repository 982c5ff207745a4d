/*
 * Watches activity lifecycle events from an Application and resets state held by the object that
 * registered it when one specific activity is destroyed. The Application calls onActivityDestroyed
 * for every activity, so the callback compares by identity against the bound activity and ignores
 * all others. On a match it replaces the owner's Optional fields with absent values and
 * unregisters itself, so the reset happens at most once per instance. The other lifecycle
 * callbacks do nothing.
 */
package unnamed;
import com.google.common.base.Optional;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleCleanup implements Application.ActivityLifecycleCallbacks {
  // 0 clears a SharedComponentFactory owner, any other value a ComponentFactory4 owner.
  private final int mode;
  final Activity activity;
  final Application application;
  final Object owner;

  public ActivityLifecycleCleanup(Object owner, Activity activity, Application application, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.application = application;
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // mode is read once to choose the owner's type, and the cast in each branch relies on the
    // constructor having been given an owner of the matching class.
    int mode = this.mode;
    Activity boundActivity = this.activity;
    if (mode != 0) {
      if (activity == boundActivity) {
        Object owner = this.owner;
        Optional empty = Optional.absent();
        ComponentFactory4 factory = (ComponentFactory4) owner;
        factory.primaryModel = empty;
        factory.secondaryModel = empty;
        application.unregisterActivityLifecycleCallbacks(this);
      }
    } else if (activity == boundActivity) {
      Object owner = this.owner;
      Optional empty = Optional.absent();
      ((SharedComponentFactory) owner).pendingState = empty;
      application.unregisterActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }
}

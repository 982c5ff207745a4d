package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ViewLifecycleBinder {
  /**
   * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  public LifecycleOwner lifecycleOwner;

  private final Runnable hideRunnable =
      new TaskRunnable9(this, 12);

  private final DefaultLifecycleObserver lifecycleObserver = new LifecycleObserverImpl(this, 3);

  private OfflineNotifier target;

  // Generic function for running some task on the main thread. If the current thread is already the
  // main thread, we run the task immediately  in-line, otherwise we run it asynchronously via the
  // handler.
  public void runOnMainThread(Runnable toRun) {
    if (ThreadUtils.isMainThread()) {
      toRun.run();
    } else {
      handler.post(toRun);
    }
  }

  // Runs the task for the given view on the main thread.
  public void bindView(View view) {
    Runnable toRun = new ServiceActionTask((Object) this, (Object) view, 16, (char[]) null);
    runOnMainThread(toRun);
  }

  // Replaces the target, detaches the observer from the previous lifecycle and attaches it to the
  // lifecycle found as a tag on the target view or its nearest ancestor view.
  public void attachLifecycle(OfflineNotifier target) {
    this.target = target;
    // The pending hide for the previous target is cancelled before rescheduling, so at most one is
    // ever queued.
    handler.removeCallbacks(hideRunnable);
    if (lifecycleOwner != null) {
      // The observer leaves the old lifecycle before a new one is looked up, so it is never
      // registered on two at once.
      lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
      lifecycleOwner = null;
    }
    if (target != null) {
      // The hide runs 5000 ms after attaching unless attachLifecycle is called again. A null
      // target cancels the hide without rescheduling it.
      handler.postDelayed(hideRunnable, 5000);

      LifecycleOwner androidLifecycle = null;
      Object obj = target.context;
      while (obj != null) {
        // target.context must be a View, or this cast throws. A tag of any other type is skipped.
        View view = (View) obj;
        Object tag = view.getTag(2131431045);
        androidLifecycle = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
        if (androidLifecycle != null) {
          break;
        }
        ViewParent parent = InsetsType.getParent(view);
        obj = parent instanceof View ? parent : null;
      }

      // If no view up the chain carries a lifecycle tag, nothing is observed and lifecycleOwner
      // stays null.
      if (androidLifecycle != null) {
        lifecycleOwner = androidLifecycle;
        LifecycleOwner lifecycleObserver = androidLifecycle;
        lifecycleObserver
            .getLifecycle()
            .addObserver(this.lifecycleObserver);
      }
    }
  }
}

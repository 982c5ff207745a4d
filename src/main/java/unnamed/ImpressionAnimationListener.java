/*
 * Lifecycle observer that stops a VisibilityListener from tracking a RecyclerView when the owner
 * pauses. It detaches the list, unregisters itself from the LifecycleHost and finishes the
 * tracker. Every other lifecycle callback does nothing.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.support.v7.widget.RecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;

final class ImpressionAnimationListener implements DefaultLifecycleObserver {
  final VisibilityListener tracker;
  final RecyclerView recyclerView;
  final LifecycleHost transitionManager;

  public ImpressionAnimationListener(VisibilityListener tracker, RecyclerView recyclerView, LifecycleHost transitionManager) {
    this.tracker = tracker;
    this.recyclerView = recyclerView;
    this.transitionManager = transitionManager;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {

  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {

  }

  @Override
  public final void onPause(LifecycleOwner owner) {
    // Detach runs before finish, the same order the attach listener uses.
    tracker.detach(recyclerView);
    LifecycleHost lifecycleTracker = transitionManager;
    lifecycleTracker.removeCallbacks(this);
    tracker.finish();
  }

  @Override
  public final void onResume(LifecycleOwner owner) {

  }

  @Override
  public final void onStart(LifecycleOwner owner) {

  }

  @Override
  public final void onStop(LifecycleOwner owner) {

  }
}

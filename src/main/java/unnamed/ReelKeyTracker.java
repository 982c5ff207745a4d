/*
 * Tracks pending keys in a synchronized, insertion-ordered set, alongside a BehaviorSubject for
 * the current tag. When the flag check passes at construction, it observes the activity's
 * lifecycle if the activity is a LifecycleOwner. It also registers with the provider's event sink
 * for six task priorities. onDestroy undoes both. refresh empties the set, isTracked tests
 * membership, and getSnapshot hands this tracker to a helper.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;
import android.app.Activity;


import java.util.LinkedHashSet;
import java.util.Set;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReelKeyTracker implements SnapshotSource, DefaultLifecycleObserver {
   /**
    * Collections.synchronizedSet makes single calls such as add, remove, contains and clear
    * thread-safe. Iterating over the set still needs a lock on the set itself.
    */
   public final Set pendingKeys = java.util.Collections.synchronizedSet(new LinkedHashSet());
   public final BehaviorSubject currentTag = BehaviorSubject.createDefault("");
   private final ExperimentFlags flags;
   private final Provider playerProvider;

   public ReelKeyTracker(ExperimentFlags flags, Provider playerProvider, Activity activity) {
      this.flags = flags;
      this.playerProvider = playerProvider;
      // Registration happens only when the flag check passes, and it is done once, in the
      // constructor.
      if(HttpUtils2.hasFlag16(flags)) {
         if(activity instanceof LifecycleOwner) {
            ((LifecycleOwner)activity).getLifecycle().addObserver(this);
         }

         ((EventSink)playerProvider.get()).addListener(this, new TaskPriority[]{TaskPriority.FOREGROUND_MODERATE, TaskPriority.FOREGROUND_CRITICAL, TaskPriority.BACKGROUND_MODERATE, TaskPriority.BACKGROUND_CRITICAL, TaskPriority.BACKGROUND_PLAY, TaskPriority.BACKGROUND_DOWNLOAD_FINISH});
      }
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // The lifecycle observer is always removed. The sink listener is removed only if the flag
      // check still passes, matching the constructor's condition.
      owner.getLifecycle().removeObserver(this);
      if(HttpUtils2.hasFlag16(this.flags)) {
         ((EventSink)this.playerProvider.get()).removeListener(this);
      }
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   public final boolean isTracked(String key) {
      return this.pendingKeys.contains(key);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void refresh() {
      this.pendingKeys.clear();
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final Object getSnapshot() {
      return AccessibilityHelper.awaitCompletion(this);
   }
}

/*
 * Two fragment hooks keep the owner monitor's set of DialogFragments current and publish whether
 * any remain. Adding a new dialog emits true, and removing a tracked one emits whether the set is
 * still non-empty. Other fragments, or a repeated add or remove, emit nothing, because the set's
 * add and remove results gate each emission.
 */
package unnamed;

import java.util.Set;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;

public final class DialogLifecycleCallbacks extends dk {
   final DialogFragmentMonitor owner;

   public DialogLifecycleCallbacks(DialogFragmentMonitor owner) {
      super(null);
      this.owner = owner;
   }

   @Override
   public final void c(Fragment fragment) {
      if(fragment instanceof DialogFragment) {
         DialogFragmentMonitor monitor = this.owner;
         if(monitor.listeners.add(fragment)) {
            Boolean shown = Boolean.valueOf(true);
            monitor.readyFlag.onNext(shown);
         }
      }
   }

   @Override
   public final void gg(Fragment fragment) {
      if(fragment instanceof DialogFragment) {
         DialogFragmentMonitor monitor = this.owner;
         Set fragments = monitor.listeners;
         if(fragments.remove(fragment)) {
            // `isEmpty() ^ true` is the negation of isEmpty, so it is true while at least one
            // dialog is still tracked.
            Boolean anyShown = Boolean.valueOf(fragments.isEmpty() ^ true);
            monitor.readyFlag.onNext(anyShown);
         }
      }

   }
}

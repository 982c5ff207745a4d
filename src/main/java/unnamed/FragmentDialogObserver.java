/*
 * Ties the device-list controller to its fragment's lifecycle. On create, it re-links a restored
 * confirmation dialog to the fragment. On each resume, it reloads the list. The other callbacks do
 * nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.DialogFragment;

final class FragmentDialogObserver implements DefaultLifecycleObserver {
   final DeviceListController owner;

   @Override
   public void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public void onPause(LifecycleOwner owner) {
   }

   @Override
   public void onStart(LifecycleOwner owner) {
   }

   @Override
   public void onStop(LifecycleOwner owner) {
   }

   public FragmentDialogObserver(DeviceListController owner) {
      this.owner = owner;
   }

   // Re-attaches a restored confirmation dialog to its target fragment.
   @Override
   public void onCreate(LifecycleOwner lifecycleOwner) {
      Fragment fragment = this.owner.fragment;
      if (fragment != null) {
         // The tag must equal the one used when ActionClickListener4 shows the dialog; otherwise a
         // restored dialog is not found and keeps no target.
         Fragment dialog = (DialogFragment)fragment.getActivity().getSupportFragmentManager().findFragmentByTag("confirmRemoveDialog");
         if (dialog != null) {
            dialog.setTargetFragment(fragment, 0);
         }
      }

   }

   @Override
   public void onResume(LifecycleOwner lifecycleOwner) {
      // Runs on every resume, so changes to paired devices made elsewhere appear when the screen
      // returns.
      this.owner.refreshList();
   }
}

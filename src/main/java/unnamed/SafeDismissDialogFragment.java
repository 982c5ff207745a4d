/*
 * Dialog fragment whose dismiss does nothing unless it has an activity and
 * MusicUtils2.canCommitFragment allows it.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;

public class SafeDismissDialogFragment extends DialogFragment {
    @Override
    public void dismiss() {
        FragmentActivity activity = this.getActivity();
        if (activity != null && MusicUtils2.canCommitFragment(activity)) {
            super.dismiss();
        }
    }
}

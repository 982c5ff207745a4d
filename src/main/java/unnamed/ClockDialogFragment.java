package unnamed;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

// Dialog fragment that, on its first start, applies window settings
// using the clock and the user presence tracker.

public class ClockDialogFragment extends DialogFragment {
    public Clock5 clock;
    public InteractionTracker userPresenceTracker;
    private boolean started;

    /**
     * Window settings are applied on the first start only. started is set even when there is no
     * dialog, so a later start with a dialog applies nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                SpanUtils.applyWindowSettings(
                        window,
                        clock,
                        userPresenceTracker
                );
            }
            started = true;
        }
    }
}

/*
 * Reacts to a dialog being shown by running one of six actions chosen by kind. Each action casts
 * the two stored targets to the types it needs, so the caller must pair kind with targets of
 * matching types or onShow throws a ClassCastException. For example, RadioDialog passes itself and
 * its NotificationSettings with kind 0. The actions report a session start, size a content view,
 * register a dialog handle, apply a theme, or notify a bottom sheet controller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

public final class ClickHandler4 implements DialogInterface.OnShowListener {
    /**
     * Chooses the onShow branch; any value outside 0 to 4 falls through to the bottom-sheet
     * branch.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Takes the two targets in swapped order; the array only selects this overload.
    public ClickHandler4(Object second, Object first, int kind, byte[] marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                final NotificationSettings ui = (NotificationSettings)this.second;
                final VisualElementWrapper wrapper = new VisualElementWrapper(ui.token.toBytes());
                ((RadioDialog)this.first).responder.onSessionStart(wrapper, null);
                return;
            }
            case 1: {
                ((OfflineUpsellCommandHandler)this.second).dialog.setContentView((View)this.first, new ViewGroup.LayoutParams(-1, -1));
                return;
            }
            case 2: {
                ((DialogCoordinator)this.second).addListener(((OfflineActionDialog)this.first).dialogHandle, "");
                return;
            }
            case 3: {
                final AlertDialog alertDialog = (AlertDialog)this.first;
                DialogStyling.applyTheme(alertDialog, (Context)this.second);
                return;
            }
            case 4: {
                final DialogHandle handle = (DialogHandle)this.first;
                ((DialogHost)this.second).coordinator.addListener(handle, "");
                return;
            }
            default: {
                final Activity activity = (Activity)this.first;
                // Leaves the controller untouched when the activity is destroyed or finishing; a
                // null delegate is also skipped.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                final BottomSheetController delegate = ((BaseBottomSheetDialogFragment)this.second).delegate;
                if (delegate != null) {
                    delegate.onShown(activity);
                }
            }
        }
    }
}

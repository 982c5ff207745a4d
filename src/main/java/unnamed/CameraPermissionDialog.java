/*
 * Shows a dialog explaining a missing permission, with one button that opens the app's system
 * settings. The message and button text depend on the host package. The camera-specific message is
 * used only when the "permissions" argument lists the camera permission. Dismissal is reported to
 * dismissListener, which must be set before the dialog closes.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

public final class CameraPermissionDialog extends PreferenceComponentHost {
    public DialogBuilderFactory dialogBuilderFactory;

    public DismissCallback dismissListener;

    // True when running inside the creator app.
    private final boolean initContext() {
        Activity activity;
        return (activity = getActivity()) != null && activity.getPackageName().contains("com.google.android.apps.youtube.creator");
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Throws NullPointerException if no dismiss listener was assigned.
        this.dismissListener.onDismissed();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // initContext is evaluated on each call, choosing between two message and button resources
        // by host.
        int i = true == initContext() ? 2132017609 : 2132017608;
        int i2 = true == initContext() ? 2132017612 : 2132017611;
        AlertDialog.Builder createLegacyPresenter = this.dialogBuilderFactory.createLegacyPresenter(getActivity());
        Bundle arguments = getArguments();
        ArrayList<String> stringArrayList = arguments != null ? arguments.getStringArrayList("permissions") : null;
        // A missing bundle, or a list without the camera permission, switches to the generic
        // message, overriding the host-based choice.
        if (stringArrayList == null || !stringArrayList.contains("android.permission.CAMERA")) {
            i = 2132018118;
        }
        AlertDialog create = createLegacyPresenter.setMessage(i).setPositiveButton(i2, new OpenSettingsListener(this)).create();
        // The show listener is attached only inside that host.
        if (initContext()) {
            create.setOnShowListener(new ShowListener(create, 4));
        }
        return create;
    }
}

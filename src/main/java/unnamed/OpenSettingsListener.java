/*
 * Opens the system application-details screen for the owning activity's package when the dialog
 * button is pressed.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final CameraPermissionDialog owner;

public OpenSettingsListener(CameraPermissionDialog cameraPermissionDialog) {
    this.owner = cameraPermissionDialog;
    }

@Override // android.content.DialogInterface.OnClickListener
public final void onClick(DialogInterface dialogInterface, int i) {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    Fragment fragment2 = this.owner;
    // The package URI comes from the owner's activity, which must still be attached when the
    // button is clicked.
    intent.setData(Uri.fromParts("package", fragment2.getActivity().getPackageName(), null));
    // Three launch flags are added before the settings screen starts.
    intent.addFlags(268435456);
    intent.addFlags(1073741824);
    intent.addFlags(8388608);
    fragment2.startActivity(intent);
    }
}

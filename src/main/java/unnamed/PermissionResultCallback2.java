/*
 * Turns a permission request result into lists of granted and denied permission names, sends both
 * to a remote listener, then finishes the activity.
 */
package unnamed;
import androidx.activity.result.ActivityResultCallback;

import android.os.RemoteException;
import android.util.Log;

import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.IOnRequestPermissionsListener;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionResultCallback2 implements ActivityResultCallback {
    public final CarAppPermissionActivity activity;
    public final IOnRequestPermissionsListener listener;

    public PermissionResultCallback2(CarAppPermissionActivity carAppPermissionActivity, IOnRequestPermissionsListener iOnRequestPermissionsListener) {
        this.activity = carAppPermissionActivity;
        this.listener = iOnRequestPermissionsListener;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to a map from permission name to grant flag, and the two lists keep
        // the map's iteration order.
        Map<String, Boolean> map = (Map<String, Boolean>) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            Boolean value = entry.getValue();
            // A missing or false value counts as denied, so only an explicit true counts as
            // granted.
            if (value == null || !value.booleanValue()) {
                arrayList2.add(entry.getKey());
            } else {
                arrayList.add(entry.getKey());
            }
        }
        IOnRequestPermissionsListener iOnRequestPermissionsListener = this.listener;
        try {
            // One zero-length array serves both toArray calls; each call allocates a new array of
            // the right size.
            String[] strArr = new String[0];
            iOnRequestPermissionsListener.onRequestPermissionsResult((String[]) arrayList.toArray(strArr), (String[]) arrayList2.toArray(strArr));
        } catch (RemoteException e) {
            Log.e("CarApp", "CarAppService dead when accepting/rejecting permissions", e);
        }
        this.activity.finish();
    }
}

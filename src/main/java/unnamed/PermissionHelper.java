/*
 * Tracks runtime permission requests made through one activity: requestPermission stores a
 * callback under a key of permission and code and issues the request, and
 * onRequestPermissionsResult must be called with the platform's result for that callback to fire.
 * That method removes the key and reports grant or denial. Every path that touches the map after
 * construction holds the instance lock.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.os.Build;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class PermissionHelper {
    /**
     * Maps permission strings to PermissionName values; both read permissions map to
     * READ_MEDIA_AUDIO.
     */
    public static final ImmutableMap PERMISSION_MAP = ImmutableMap.of((Object) "android.permission.WRITE_EXTERNAL_STORAGE", (Object) PermissionName.WRITE_EXTERNAL_STORAGE, (Object) "android.permission.READ_EXTERNAL_STORAGE", (Object) PermissionName.READ_MEDIA_AUDIO, (Object) "android.permission.READ_MEDIA_AUDIO", (Object) PermissionName.READ_MEDIA_AUDIO);
    private final Activity activity;
    /**
     * Keys are PermissionRequest2 pairs; a value is null when the caller passed an empty Optional.
     */
    private final Map callbacks;

    public PermissionHelper(Activity activity2) {
        activity2.getClass();
        this.activity = activity2;
        this.callbacks = new HashMap();
    }

    /**
     * READ_MEDIA_AUDIO from API 33, otherwise READ_EXTERNAL_STORAGE; API 30 gives
     * READ_EXTERNAL_STORAGE.
     */
    public static String getAudioPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return "android.permission.READ_MEDIA_AUDIO";
        }
        return "android.permission.READ_EXTERNAL_STORAGE";
    }

    /**
     * WRITE_EXTERNAL_STORAGE only below API 29; from 29 the audio permission is used, so API 31
     * yields READ_EXTERNAL_STORAGE.
     */
    public static String getStoragePermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            return getAudioPermission();
        }
        return "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    /**
     * grantResults must be at least as long as permissions. Only pairs that are still registered
     * are answered, and remove makes each registration fire once; a result of 0 counts as granted
     * and anything else as denied.
     */
    public final synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            PermissionRequest2 request = new PermissionRequest2(permissions[i], requestCode);
            if (this.callbacks.containsKey(request)) {
                PermissionCallback callback = (PermissionCallback) this.callbacks.remove(request);
                if (callback != null) {
                    if (grantResults[i] == 0) {
                        callback.onPermissionGranted(permissions[i], requestCode);
                    } else {
                        callback.onPermissionDenied(permissions[i], requestCode);
                    }
                }
            }
        }
    }

    public final void requestAudioPermission(Optional callback) {
        synchronized (this) {
            requestPermission(getAudioPermission(), 103, callback);
        }
    }

    /**
     * When checkSelfPermission returns 0, this returns false and registers nothing. Otherwise it stores the
     * callback (possibly null), issues the request and returns true. A repeat request with the
     * same permission and code replaces the earlier callback.
     */
    public final boolean requestPermission(String permission, int requestCode, Optional callbackOptional) {
        boolean z;
        synchronized (this) {
            Activity context = this.activity;
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                PermissionRequest2 request = new PermissionRequest2(permission, requestCode);
                Map<PermissionRequest2, PermissionCallback> map = this.callbacks;
                // An empty Optional still registers the key, so the later result is consumed with
                // no callback.
                PermissionCallback callback = (PermissionCallback) callbackOptional.orElse(null);
                map.put(request, callback);
                ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final void requestStoragePermission(Optional callback) {
        synchronized (this) {
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29, storage requests become audio requests with code 103, so their
                // results arrive under that code, not 102; the nested call re-enters the same
                // lock, which Java monitors allow.
                requestAudioPermission(callback);
            } else {
                requestPermission(getStoragePermission(), 102, callback);
            }
        }
    }
}

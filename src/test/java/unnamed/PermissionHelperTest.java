/*
 * Drives PermissionHelper against a Robolectric activity. A request passes a permission and a
 * request code to the activity; onRequestPermissionsResult later matches the code and routes the
 * result to the Optional callback given with the request. The callback only appends strings to
 * calls, so each test asserts the exact sequence of deliveries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Runtime permission requests: which permission is asked, and each result routed once to its callback. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private Activity activity;
    private PermissionHelper helper;
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each delivery as granted or denied, with the permission and request code, so
     * repeated or misrouted results show up in the list.
     */
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionDenied(String permission, int code) {
            calls.add("denied " + permission + " " + code);
        }

        @Override
        public void onPermissionGranted(String permission, int code) {
            calls.add("granted " + permission + " " + code);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new PermissionHelper(activity);
    }

    @Test
    public void storageRequestAsksForMediaAudioAndRoutesTheGrantOnce() {
        // The storage request must ask for READ_MEDIA_AUDIO under code 103, the same permission
        // and code the audio request uses below.
        helper.requestStoragePermission(Optional.of(callback));

        assertEquals("android.permission.READ_MEDIA_AUDIO",
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(103, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        helper.onRequestPermissionsResult(103, new String[] {"android.permission.READ_MEDIA_AUDIO"}, new int[] {0});
        // The same result delivered twice produces a single grant, so a result that has been
        // routed is not routed again.
        helper.onRequestPermissionsResult(103, new String[] {"android.permission.READ_MEDIA_AUDIO"}, new int[] {0});
        assertEquals(List.of("granted android.permission.READ_MEDIA_AUDIO 103"), calls);
    }

    @Test
    public void aNonZeroResultIsDeniedAndAnUnknownCodeIsSkipped() {
        helper.requestAudioPermission(Optional.of(callback));

        // Code 7 matches no pending request and produces no call. Then -1, like any result other
        // than 0 (PackageManager.PERMISSION_GRANTED), counts as a denial.
        helper.onRequestPermissionsResult(7, new String[] {"android.permission.READ_MEDIA_AUDIO"}, new int[] {0});
        helper.onRequestPermissionsResult(103, new String[] {"android.permission.READ_MEDIA_AUDIO"}, new int[] {-1});
        assertEquals(List.of("denied android.permission.READ_MEDIA_AUDIO 103"), calls);
    }

    @Test
    public void anAlreadyGrantedPermissionIsNotRequested() {
        // For a permission already held, requestPermission returns false and asks for nothing. A
        // permission not held returns true, even with no callback.
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");

        assertFalse(helper.requestPermission("android.permission.READ_MEDIA_AUDIO", 103, Optional.of(callback)));
        assertTrue(helper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", 102, Optional.empty()));
    }
}

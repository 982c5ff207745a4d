/*
 * Tests both paths of RequestMultiplePermissions under Robolectric. parseResult turns a result
 * code and intent into a map from permission to Boolean. getSynchronousResult answers without
 * launching when the app already holds every permission asked for, and returns null otherwise. The
 * helper builds result intents carrying the two extras the contract reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The permission request contract: the result intent read into a map, and requests answered at once. */
@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String RECORD = "android.permission.RECORD_AUDIO";

    /**
     * One test passes a null grants array here to build an incomplete result.
     */
    private static Intent result(String[] permissions, int[] grants) {
        return new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grants);
    }

    @Test
    public void anOkResultMapsEachPermissionToWhetherItWasGranted() {
        // The grant codes follow Android's convention, 0 for granted and -1 for denied, and each
        // is paired with the permission at the same index.
        Map map = (Map) new RequestMultiplePermissions().parseResult(
                Activity.RESULT_OK, result(new String[] {CAMERA, RECORD}, new int[] {0, -1}));

        assertEquals(Boolean.TRUE, map.get(CAMERA));
        assertEquals(Boolean.FALSE, map.get(RECORD));
        assertEquals(2, map.size());
    }

    @Test
    public void aCancelledOrIncompleteResultGivesAnEmptyMap() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();

        // A non-OK code, a null intent or a missing grants array each give an empty map rather
        // than null.
        assertTrue(((Map) contract.parseResult(Activity.RESULT_CANCELED, result(new String[] {CAMERA}, new int[] {0}))).isEmpty());
        assertTrue(((Map) contract.parseResult(Activity.RESULT_OK, null)).isEmpty());
        assertTrue(((Map) contract.parseResult(Activity.RESULT_OK, result(new String[] {CAMERA}, null))).isEmpty());
    }

    @Test
    public void permissionsAllHeldAreAnsweredAtOnceOtherwiseTheRequestGoesOut() {
        Application app = RuntimeEnvironment.getApplication();
        RequestMultiplePermissions contract = new RequestMultiplePermissions();

        // An empty request counts as already held and is answered at once with an empty map.
        assertTrue(((Map) contract.getSynchronousResult(app, new String[0]).getValue()).isEmpty());
        // CAMERA is not granted yet, so the result is null and the request has to be launched.
        assertNull(contract.getSynchronousResult(app, new String[] {CAMERA}));

        Shadows.shadowOf(app).grantPermissions(CAMERA);
        Map map = (Map) contract.getSynchronousResult(app, new String[] {CAMERA}).getValue();
        assertEquals(Boolean.TRUE, map.get(CAMERA));
        // The single missing RECORD_AUDIO is enough to send the whole request out.
        assertNull(contract.getSynchronousResult(app, new String[] {CAMERA, RECORD}));
    }
}

/*
 * Tests DownloadStartListener, whose onDownloadStart has WebView's download callback shape and
 * hands the URL to an activity that can view it. A download starts an ACTION_VIEW intent on the
 * URL with FLAG_ACTIVITY_NEW_TASK set. When no activity resolves, nothing is started and no
 * exception escapes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WebView download handed to the app that views its URL. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStartListenerTest {
    private static final String URL = "https://example.com/file.pdf";

    @Test
    public void aDownloadOpensAViewIntentInANewTask() {
        Application app = RuntimeEnvironment.getApplication();

        new DownloadStartListener(app, 0).onDownloadStart(URL, "agent", "attachment", "application/pdf", 10L);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        // Masks the flags so only FLAG_ACTIVITY_NEW_TASK is tested, since other flags may also be
        // set. The flag matters because an Application context is not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void withNoAppToViewItTheDownloadIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, Robolectric fails any start whose intent matches no registered
        // activity, so the listener must drop the download without letting that failure escape.
        shadowOf(app).checkActivities(true);

        new DownloadStartListener(app, 1).onDownloadStart(URL, "agent", "attachment", "application/pdf", 10L);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

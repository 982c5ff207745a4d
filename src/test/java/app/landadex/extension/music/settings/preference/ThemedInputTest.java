/*
 * Tests two static helpers of ThemedInput. openInBrowser must start an ACTION_VIEW intent for the
 * URL with FLAG_ACTIVITY_NEW_TASK, and must not throw when no activity can handle it; findButton
 * must search nested layouts and match the whole button text.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The dialogs' shared helpers: opening a link in another app, and finding a dialog button by its text. */
@RunWith(RobolectricTestRunner.class)
public class ThemedInputTest {

    @Test
    public void aLinkOpensAsAViewIntentInANewTask() {
        Application app = RuntimeEnvironment.getApplication();

        ThemedInput.openInBrowser(app, "https://example.org/page", "test link");

        // Robolectric records started activities instead of launching them, so the intent can be
        // read back.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/page"), started.getData());
        // The new-task flag is needed because an Application context, not an Activity, starts the
        // activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aLinkNoAppCanOpenIsNotAnError() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the intent, so this test passes only if openInBrowser handles that case.
        Shadows.shadowOf(app).checkActivities(true);

        ThemedInput.openInBrowser(app, "https://example.org/page", "test link");
    }

    @Test
    public void theButtonIsFoundByItsExactTextInNestedRows() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout outer = new LinearLayout(app);
        LinearLayout row = new LinearLayout(app);
        // "Save all" is added before "Save", so a prefix or contains match would return the wrong
        // button.
        Button saveAll = new Button(app);
        saveAll.setText("Save all");
        Button save = new Button(app);
        save.setText("Save");
        row.addView(saveAll);
        row.addView(save);
        outer.addView(row);

        assertSame(save, ThemedInput.findButton(outer, "Save"));
        // No button with that text gives null.
        assertNull(ThemedInput.findButton(outer, "Reset"));
    }
}

/*
 * Builds the About preference in code with no attribute set, calls its click listener directly,
 * and reads the activity it starts from the shadow of the application.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SoundProof "About" row: a tap opens the project's page in the browser. */
@RunWith(RobolectricTestRunner.class)
public class SoundProofAboutPreferenceTest {
    @Test
    public void aTapOpensTheProjectsPage() {
        Application app = RuntimeEnvironment.getApplication();
        SoundProofAboutPreference row = new SoundProofAboutPreference(app, null);

        // The listener reports the click as handled.
        assertTrue(row.getOnPreferenceClickListener().onPreferenceClick(row));

        Intent opened = shadowOf(app).getNextStartedActivity();
        // The started intent is a view action whose data is the project page address.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://project.example/extension", opened.getDataString());
    }
}

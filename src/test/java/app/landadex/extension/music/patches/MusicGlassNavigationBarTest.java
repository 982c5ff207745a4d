package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The glass navigation bar's injection points with the patch off (the app has no pivot bar), and the album color it tints with. */
@RunWith(RobolectricTestRunner.class)
public class MusicGlassNavigationBarTest {
    // The color is kept for the process; no other test should see it.
    @After
    public void forgetTheColor() {
        ChangeMiniplayerColorPatch.onMiniplayerEmpty();
    }

    @Test
    public void withBothGlassPatchesOffTheAppsLayoutIsKept() {
        View content = new View(RuntimeEnvironment.getApplication());

        assertEquals(1234, MusicGlassNavigationBar.getContentHeight(content, 1234));
        assertFalse(MusicGlassNavigationBar.useFloatingMiniplayer(false));
        assertTrue(MusicGlassNavigationBar.useFloatingMiniplayer(true));
        assertFalse(MusicGlassNavigationBar.isGlassActive());
    }

    @Test
    public void theAlbumColorIsTheLastMiniplayerColorOrNone() {
        ChangeMiniplayerColorPatch.onMiniplayerEmpty();
        assertEquals(0, MusicGlassNavigationBar.getAlbumColor());

        ChangeMiniplayerColorPatch.setLastMiniplayerColor(0xFF336699);
        assertEquals(0xFF336699, MusicGlassNavigationBar.getAlbumColor());
    }
}

package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The glass navigation bar's album color: the playing track's art color, none once nothing plays. */
@RunWith(RobolectricTestRunner.class)
public class MusicGlassNavigationBarTest {
    @Test
    public void theAlbumColorFollowsTheTracksArtAndClearsWhenNothingPlays() {
        ChangeMiniplayerColorPatch.setLastMiniplayerColor(0xFF336699);
        assertEquals(0xFF336699, MusicGlassNavigationBar.getAlbumColor());

        ChangeMiniplayerColorPatch.onMiniplayerEmpty();
        assertEquals(0, MusicGlassNavigationBar.getAlbumColor());
    }
}

/*
 * Checks the two static shape helpers of the glass miniplayer with exact float comparisons: the
 * card's corner radius against the card height, and the artwork radius derived from the card
 * radius and its padding.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.shared.ui.Dim;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The glass miniplayer's shape rules that the app calls for each card. */
@RunWith(RobolectricTestRunner.class)
public class MusicGlassMiniplayerTest {
    @Test
    public void theCornerRadiusIsCappedAtHalfTheCardHeight() {
        // A card 56 high caps the radius at 28, so 40 becomes 28, while 20 is under the cap and is
        // returned unchanged.
        assertEquals(28f, MusicGlassMiniplayer.getCornerRadius(40f, 56f), 0f);
        assertEquals(20f, MusicGlassMiniplayer.getCornerRadius(20f, 56f), 0f);
    }

    @Test
    public void theArtworkRadiusIsTheCardRadiusLessThePaddingButNeverBelowTheMinimum() {
        // 28 less 8 of padding gives 20, kept unless Dim.dp(6f) is larger; 28 less 30 is negative,
        // so the Dim.dp(6f) floor is returned.
        assertEquals(Math.max(Dim.dp(6f), 20), MusicGlassMiniplayer.getArtworkRadius(28f, 8f), 0f);
        assertEquals(Dim.dp(6f), MusicGlassMiniplayer.getArtworkRadius(28f, 30f), 0f);
    }
}

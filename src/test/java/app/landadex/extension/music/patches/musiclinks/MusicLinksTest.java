/*
 * Checks the MusicLinks entry points that need no network. findLink picks a service link out of a
 * shared or opened Intent, and findInYouTubeMusic returns null for pages that name no track, album
 * or artist. Item and ItemType build the search query. It also starts OpenMusicLinksActivity with
 * a share that holds no service link.
 */
package app.landadex.extension.music.patches.musiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shared music service links: the link found in what was shared, and links that name no item. */
@RunWith(RobolectricTestRunner.class)
public class MusicLinksTest {
    private static Intent share(String text) {
        // A plain ACTION_SEND carrying the shared text in EXTRA_TEXT.
        return new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void aSharedTextWithNoServiceLinkClosesTheActivity() {
        // create() runs onCreate, and a share with no known service link leaves the activity
        // finishing.
        OpenMusicLinksActivity activity = Robolectric.buildActivity(OpenMusicLinksActivity.class,
                share("Listen to this: https://example.com/track/1")).create().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstServiceLinkIsTakenFromSharedTextOrOpenedData() {
        // The link stops before the closing quote. The Spotify link is taken over the Apple Music
        // one because it comes first.
        assertEquals("https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC?si=x",
                MusicLinks.findLink(share("Hear \"https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC?si=x\" and"
                        + " https://music.apple.com/us/album/1")));
        // With ACTION_VIEW, the link comes from the Intent's data rather than its extras.
        assertEquals("https://link.deezer.com/s/abc",
                MusicLinks.findLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.deezer.com/s/abc"))));
        // An Intent with neither text nor data gives null.
        assertNull(MusicLinks.findLink(new Intent(Intent.ACTION_SEND)));
    }

    @Test
    public void servicePagesThatAreNoItemFindNothingWithoutARequest() throws Exception {
        // Playlists are none of the item types. These calls run with no server and return null.
        assertNull(MusicLinks.findInYouTubeMusic("https://open.spotify.com/playlist/37i9dQZF1DXcBWIGoYBM5M"));
        assertNull(MusicLinks.findInYouTubeMusic("https://www.deezer.com/fr/playlist/908622995"));
        assertNull(MusicLinks.findInYouTubeMusic("https://music.apple.com/us/playlist/pl.123"));
    }

    @Test
    public void theQueryIsTheTitleWithItsArtist() {
        // The title and artist are joined by a space, with no trailing space when the artist is
        // empty. fromPath rejects playlist with IllegalArgumentException.
        assertEquals("Song Singer", MusicLinks.Item.of(MusicLinks.ItemType.TRACK, "Song", "Singer").query());
        assertEquals("Singer", MusicLinks.Item.of(MusicLinks.ItemType.ARTIST, "Singer", "").query());
        assertThrows(IllegalArgumentException.class, () -> MusicLinks.ItemType.fromPath("playlist"));
    }
}

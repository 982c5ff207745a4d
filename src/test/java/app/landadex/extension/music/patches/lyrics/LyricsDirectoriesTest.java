/*
 * Checks that LyricsDirectories resolves a named store under files/landadex_lyrics and creates it.
 * It also checks that it returns null for a null context, or for a path it cannot make into
 * folders.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.landadex.extension.shared.Utils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyrics stores' folders: files/landadex_lyrics/NAME, made on demand. */
@RunWith(RobolectricTestRunner.class)
public class LyricsDirectoriesTest {
    private final Context context = Utils.getContext();

    @Test
    public void theNamedFolderIsMadeUnderTheLyricsRoot() {
        File directory = LyricsDirectories.directory(LyricsDirectories.OFFLINE);

        assertEquals(new File(new File(context.getFilesDir(), "landadex_lyrics"), "offline"), directory);
        assertTrue(directory.isDirectory());
    }

    @Test
    public void noContextOrAFileInTheWayGivesNoFolder() throws Exception {
        assertNull(LyricsDirectories.directory(null, LyricsDirectories.FONT));

        File root = new File(context.getFilesDir(), "landadex_lyrics");
        root.mkdirs();
        // A plain file named blocked stands where the parent folder of blocked/font would have to
        // be made, so that folder cannot be created.
        assertTrue(new File(root, "blocked").createNewFile());
        assertNull(LyricsDirectories.directory(context, "blocked/font"));
    }
}

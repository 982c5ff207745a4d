/*
 * Exercises the content provider that serves lyrics share cards from the lyrics_share folder in
 * the app cache. Each test writes files into that folder, turns one into a content URI with
 * uriForFile, then calls getType, query and openFile on a provider that Robolectric builds under
 * the package name plus AUTHORITY_SUFFIX. Reads return the name and size, and write modes raise
 * SecurityException. Names that are not existing PNG files raise FileNotFoundException and give a
 * null cursor. A symbolic link leading out of the folder raises SecurityException.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider that hands a rendered lyrics card to the share sheet: read-only, PNGs of its own folder only. */
@RunWith(RobolectricTestRunner.class)
public class LyricsShareImageProviderTest {

    /**
     * Seven bytes starting with the PNG signature; only their count is checked, through the size
     * column.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    private Context context;
    private LyricsShareImageProvider provider;
    private File shareDir;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The authority must be the package name plus the suffix, the same value the
        // uri.getAuthority assertion expects.
        provider = Robolectric.buildContentProvider(LyricsShareImageProvider.class)
                .create(context.getPackageName() + LyricsShareImageProvider.AUTHORITY_SUFFIX).get();
        // The folder the tests expect the provider to serve from; it is created here because
        // nothing else creates it in a fresh cache.
        shareDir = new File(context.getCacheDir(), "lyrics_share");
        shareDir.mkdirs();
    }

    /**
     * Writes the seven PNG bytes under the given name in the share folder, overwriting any earlier
     * file of that name.
     */
    private File card(String name) throws Exception {
        File file = new File(shareDir, name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    @Test
    public void aSavedCardIsServedWithItsNameAndSize() throws Exception {
        Uri uri = LyricsShareImageProvider.uriForFile(context, card("card.png"));

        // Pins the suffix: the authority is the package name followed by .landadex.lyricsshare.
        assertEquals(context.getPackageName() + ".landadex.lyricsshare", uri.getAuthority());
        assertEquals("image/png", provider.getType(uri));
        // _data is not a column the provider offers, so it is dropped and only SIZE remains in the
        // cursor.
        try (Cursor cursor = provider.query(uri, new String[] {"_data", OpenableColumns.SIZE}, null, null, null)) {
            // Only the columns the provider knows are returned.
            assertArrayEquals(new String[] {OpenableColumns.SIZE}, cursor.getColumnNames());
            cursor.moveToFirst();
            assertEquals(PNG.length, cursor.getLong(0));
        }
        // A null projection returns all of the provider's columns, DISPLAY_NAME among them.
        try (Cursor cursor = provider.query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("card.png", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
    }

    @Test
    public void writingIsRefusedAndOnlyExistingPngsResolve() throws Exception {
        Uri uri = LyricsShareImageProvider.uriForFile(context, card("card.png"));
        try {
            // Opening for read-write is refused with SecurityException, not FileNotFoundException.
            provider.openFile(uri, "rw");
            fail();
        } catch (SecurityException expected) {
        }

        // Present in the folder, but not a PNG, or a name with "..".
        card("notes.txt");
        card("..png");
        // Three names are each refused both by openFile and by query: a text file, a PNG name that
        // was never written, and ..png, which does exist on disk.
        for (String name : new String[] {"notes.txt", "missing.png", "..png"}) {
            // Keeps the authority and swaps in the bare file name as the path.
            Uri other = uri.buildUpon().path(name).build();
            try {
                provider.openFile(other, "r");
                fail(name);
            } catch (FileNotFoundException expected) {
            }
            assertNull(provider.query(other, null, null, null, null));
        }
    }

    @Test
    public void aLinkLeadingOutOfTheFolderIsBlocked() throws Exception {
        File outside = new File(context.getCacheDir(), "private.png");
        Files.write(outside.toPath(), PNG);
        // The link sits inside the share folder and has a .png name, so only following it reveals
        // that it leads outside.
        Files.createSymbolicLink(new File(shareDir, "link.png").toPath(), outside.toPath());

        try {
            // The file given carries only the name link.png. The expected SecurityException,
            // rather than FileNotFoundException, marks this as a refused escape rather than a
            // missing file.
            provider.openFile(LyricsShareImageProvider.uriForFile(context, new File("link.png")), "r");
            fail();
        } catch (SecurityException expected) {
        }
    }
}

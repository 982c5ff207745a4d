/*
 * Robolectric tests of OfflinePlaylistManager over a temporary music folder. Playlists are JSON
 * files named by id in a playlists subfolder, each with a name and track file names relative to
 * the folder. The manager hands tracks back as absolute paths. Setup files are written directly to
 * disk, so the tests check how the manager reads them as well as what it writes.
 */
package app.landadex.extension.music.patches.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline playlists: JSON files of track names inside the music folder. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlaylistManagerTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private File root;
    private OfflinePlaylistManager manager;

    @Before
    public void setUp() throws IOException {
        root = folder.getRoot();
        manager = new OfflinePlaylistManager(root);
    }

    private String track(String name) throws IOException {
        File file = new File(root, name);
        Files.write(file.toPath(), new byte[] {1});
        return file.getAbsolutePath();
    }

    private void writePlaylist(String id, String json) throws IOException {
        File playlists = new File(root, "playlists");
        playlists.mkdirs();
        // Written as UTF-8 without going through the manager, so each test controls the exact JSON
        // on disk.
        Files.write(new File(playlists, id + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aCreatedPlaylistLoadsWithItsTracksOnceEachInOrder() throws IOException {
        String a = track("a.m4a");
        String b = track("b.m4a");
        // An existing playlist named zebra. The expected list puts the newly created Alpha before
        // it.
        writePlaylist("playlist_1", "{\"name\":\"zebra\",\"tracks\":[]}");

        // The duplicate b is dropped and the first occurrence keeps its place, so b, a, b is
        // stored as b, a.
        manager.createPlaylist("Alpha", List.of(b, a, b));

        List<OfflinePlaylist> playlists = manager.loadPlaylists();
        assertEquals("Alpha", playlists.get(0).name());
        assertEquals(List.of(b, a), playlists.get(0).trackPaths());
        assertEquals("zebra", playlists.get(1).name());
    }

    @Test
    public void tracksWhoseFileIsGoneAreDropped() throws IOException {
        String kept = track("kept.m4a");
        // Names resolve against the folder. kept.m4a has a file, gone.m4a does not, so only kept
        // is returned.
        writePlaylist("playlist_2", "{\"name\":\"Mix\",\"tracks\":[\"kept.m4a\",\"gone.m4a\"]}");

        assertEquals(List.of(kept), manager.getPlaylist("playlist_2").trackPaths());
    }

    @Test
    public void addingAppendsOnlyNewTracksAndRemovingTakesOne() throws IOException {
        String a = track("a.m4a");
        String b = track("b.m4a");
        String c = track("c.m4a");
        writePlaylist("playlist_3", "{\"name\":\"Mix\",\"tracks\":[\"a.m4a\",\"b.m4a\"]}");

        // b is already in the playlist, so only c is appended: a, b plus b, c gives a, b, c.
        manager.addTracks("playlist_3", List.of(b, c));
        assertEquals(List.of(a, b, c), manager.getPlaylist("playlist_3").trackPaths());

        // The track is removed by its absolute path, not by the stored name.
        manager.removeTrack("playlist_3", a);
        assertEquals(List.of(b, c), manager.getPlaylist("playlist_3").trackPaths());
    }

    @Test
    public void unreadableOrMissingPlaylistsAreSkippedOrRefused() throws IOException {
        // playlist_4 has no name, so loading skips it and only playlist_5 counts.
        writePlaylist("playlist_4", "{\"tracks\":[]}");
        writePlaylist("playlist_5", "{\"name\":\"Fine\",\"tracks\":[]}");

        assertEquals(1, manager.loadPlaylists().size());
        assertNull(manager.getPlaylist("playlist_missing"));
        // A missing id reads as null, but renaming it throws IOException.
        assertThrows(IOException.class, () -> manager.renamePlaylist("playlist_missing", "New"));
    }
}

/*
 * Tests PlaylistTagsPatch.filterLibraryItems and onPlaylistRemoved against the process-wide
 * PlaylistTagsStore, using Library grid items built as raw protobuf bytes merged into Empty. Each
 * test turns the setting on in setUp, writes tags and assignments into the store, then filters a
 * list or removes a playlist and reads the store back. tearDown clears the selected tag, so a
 * selection made by one test can't filter the items of the next.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.settings.Setting;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playlist tags: the Library grid filtered by the tags the user hid or selected. The store is
 * process-wide, so each test uses playlists and tags of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTagsPatchTest {
    /**
     * Writes one length-delimited field (tag, varint length, bytes); nesting calls builds messages
     * inside messages, innermost first.
     */
    private static byte[] field(int number, byte[] value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeByteArray(number, value);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] joined = new byte[a.length + b.length];
        System.arraycopy(a, 0, joined, 0, a.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    /** A Library grid item: navigation (5) to a browse endpoint with browse id "VL" + id, title runs (3). */
    private static MessageLite gridItem(String playlistId, String title) throws Exception {
        // The browse id lies three levels deep, under fields 5, 48687626 and 2, with the "VL"
        // prefix before the playlist id.
        byte[] navigation = field(5, field(48687626, field(2, ("VL" + playlistId).getBytes())));
        byte[] titleRuns = field(3, field(1, field(1, title.getBytes())));
        // Empty keeps both fields as unknown fields; an Empty with none of them carries no
        // playlist id at all.
        return Empty.newBuilder().mergeFrom(concat(navigation, titleRuns)).build();
    }

    private static void setPlaylistTags(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_playlist_tags", on).commit();
    }

    @Before
    public void setUp() {
        setPlaylistTags(true);
    }

    @After
    public void tearDown() {
        // An empty name is the store's value for no selected tag.
        PlaylistTagsStore.setOnlyTag("");
    }

    @Test
    public void aPlaylistWhoseTagsAreAllHiddenLeavesTheLibrary() throws Exception {
        PlaylistTagsStore.addTag("Hidden A");
        PlaylistTagsStore.setTagHidden("Hidden A", true);
        PlaylistTagsStore.setPlaylistTags("PLhiddenA", Set.of("Hidden A"));
        MessageLite hidden = gridItem("PLhiddenA", "Old songs");
        MessageLite untagged = gridItem("PLshownA", "New songs");

        // No tag is selected, so only playlists whose tags are all hidden are dropped; the
        // untagged one stays.
        List<Object> shown = PlaylistTagsPatch.filterLibraryItems(List.of(hidden, untagged));

        assertEquals(List.of(untagged), shown);
        // Hidden playlists are remembered with their titles too.
        assertEquals("Old songs", PlaylistTagsStore.getPlaylistTitle("PLhiddenA"));
    }

    @Test
    public void withTheSettingOffTheLibraryIsLeftAsItIs() throws Exception {
        PlaylistTagsStore.addTag("Hidden B");
        PlaylistTagsStore.setTagHidden("Hidden B", true);
        PlaylistTagsStore.setPlaylistTags("PLhiddenB", Set.of("Hidden B"));
        setPlaylistTags(false);
        List<Object> items = List.of(gridItem("PLhiddenB", "Old songs"));

        // assertSame: with the setting off the very list passed in comes back, not a copy.
        assertSame(items, PlaylistTagsPatch.filterLibraryItems(items));
    }

    @Test
    public void aSelectedTagShowsOnlyItsPlaylistsAndItemsThatAreNoMessages() throws Exception {
        PlaylistTagsStore.addTag("Only C");
        PlaylistTagsStore.setPlaylistTags("PLtaggedC", Set.of("Only C"));
        PlaylistTagsStore.setOnlyTag("Only C");
        MessageLite tagged = gridItem("PLtaggedC", "Road trip");
        MessageLite untagged = gridItem("PLotherC", "Gym");
        MessageLite notAPlaylist = Empty.getDefaultInstance();
        Object header = "header";

        // With "Only C" selected: the tagged playlist stays, the untagged playlist and the default
        // Empty (a message without a playlist) are dropped, and the string, which is no message,
        // stays, in its place.
        List<Object> shown = PlaylistTagsPatch.filterLibraryItems(List.of(tagged, untagged, notAPlaylist, header));

        assertEquals(List.of(tagged, header), shown);
    }

    @Test
    public void aRemovedPlaylistLosesItsTagsByItsBrowseId() {
        PlaylistTagsStore.addTag("Tag D");
        PlaylistTagsStore.setPlaylistTags("PLremovedD", Set.of("Tag D"));

        // The removal hook gets the browse id with its "VL" prefix, while the store is keyed by
        // the bare playlist id.
        PlaylistTagsPatch.onPlaylistRemoved("VLPLremovedD");

        assertTrue(PlaylistTagsStore.getPlaylistTags("PLremovedD").isEmpty());
    }
}

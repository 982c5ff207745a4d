/*
 * Exercises PlaylistTagsStore's static API directly: adding tags with whitespace normalized and
 * duplicates refused, renaming in place, deleting and its effect on playlists and the selected
 * tag, and assigning tags to a playlist. The store is saved as JSON in
 * Settings.PLAYLIST_TAGS_DATA, which the last test parses to check what was written.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.settings.Settings;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the tag store: names, renames, deletions and assignments. Tags are unique per test. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTagsStoreTest {
    @Test
    public void namesAreNormalizedAndMustBeNewAndNonEmpty() {
        // Leading and trailing spaces are trimmed and the inner run is collapsed to one space,
        // giving "Road trip A".
        assertTrue(PlaylistTagsStore.addTag("  Road   trip A "));

        // The same name again is refused, and so is a name that normalizes to empty.
        assertFalse(PlaylistTagsStore.addTag("Road trip A"));
        assertFalse(PlaylistTagsStore.addTag("   "));
        assertTrue(PlaylistTagsStore.getTags().contains("Road trip A"));
    }

    @Test
    public void aRenamedTagKeepsItsPlaceAndItsPlaylists() {
        PlaylistTagsStore.addTag("First B");
        PlaylistTagsStore.addTag("Second B");
        PlaylistTagsStore.addTag("Third B");
        PlaylistTagsStore.setPlaylistTags("PLrenameB", Set.of("Second B"));

        // A rename onto a name that already exists is refused and leaves the tag as it was.
        assertFalse(PlaylistTagsStore.renameTag("Second B", "Third B"));
        assertTrue(PlaylistTagsStore.renameTag("Second B", "Middle B"));

        List<String> tags = PlaylistTagsStore.getTags();
        // "Middle B" sits right after "First B", where "Second B" was.
        assertEquals(tags.indexOf("First B") + 1, tags.indexOf("Middle B"));
        assertEquals(Set.of("Middle B"), PlaylistTagsStore.getPlaylistTags("PLrenameB"));
    }

    @Test
    public void deletingAPlaylistsLastTagUntagsItAndClearsTheSelection() {
        PlaylistTagsStore.addTag("Gone C");
        PlaylistTagsStore.setPlaylistTags("PLdeleteC", Set.of("Gone C"));
        PlaylistTagsStore.setOnlyTag("Gone C");

        // Deleting the tag removes it from every playlist, sets its count to 0 and clears the
        // selection; a playlist left without tags counts as not hidden.
        PlaylistTagsStore.deleteTag("Gone C");

        assertTrue(PlaylistTagsStore.getPlaylistTags("PLdeleteC").isEmpty());
        assertEquals(0, PlaylistTagsStore.getPlaylistCount("Gone C"));
        assertEquals("", PlaylistTagsStore.getOnlyTag());
        assertFalse(PlaylistTagsStore.isPlaylistHidden("PLdeleteC"));
    }

    @Test
    public void assignmentsKeepKnownTagsInTagOrderAndAreSaved() throws Exception {
        PlaylistTagsStore.addTag("One D");
        PlaylistTagsStore.addTag("Two D");

        // "Unknown D" was never added, so it is dropped; the order follows the tag list, not this
        // Set, which has no order.
        PlaylistTagsStore.setPlaylistTags("PLassignD", Set.of("Two D", "Unknown D", "One D"));

        assertEquals(List.of("One D", "Two D"), List.copyOf(PlaylistTagsStore.getPlaylistTags("PLassignD")));
        JSONObject saved = new JSONObject(Settings.PLAYLIST_TAGS_DATA.get());
        // The saved JSON keeps the two known tags under the playlist's id.
        assertEquals(2, saved.getJSONObject("playlists").getJSONArray("PLassignD").length());
    }
}

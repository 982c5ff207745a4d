/*
 * Drives NoAutomaticMixPatch through its injection points with fakes: a PlaybackStart giving the
 * video and playlist ids, a hand-built next request carrying the playlist id, a ParsedSongs view
 * over a mutable song list, and a FakeQueue that keeps only the autoplay lane and records the two
 * flags. loadReply calls onWatchReply, onWatchReplyLoading, moveMixToAutoplay and
 * onWatchReplyLoaded in that order for one reply object. Each test then checks where the songs
 * ended up and which flags were set. The setting is written into the shared preferences before the
 * calls, since the patch reads it from there.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.settings.Setting;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A single song started on its own loads a mix: the mix's songs go from the song list into the
 * autoplay lane, and the queue stops being endless.
 */
@RunWith(RobolectricTestRunner.class)
public class NoAutomaticMixPatchTest {
    /**
     * The only lane the fake queue accepts; a call for any other lane fails that call's assertion.
     */
    private static final int AUTOPLAY_LANE = 1;

    private static void setNoAutomaticMix(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_no_automatic_mix", on).commit();
    }

    /**
     * An empty playlist id is what the tests use for a song started on its own, and a non-empty
     * one for a playlist start.
     */
    private static NoAutomaticMixPatch.PlaybackStart start(String videoId, String playlistId) {
        return new NoAutomaticMixPatch.PlaybackStart() {
            @Override public String patch_getVideoId() { return videoId; }
            @Override public String patch_getPlaylistId() { return playlistId; }
        };
    }

    // A next request whose field 5 holds the playlist id.
    private static MessageLite nextRequest(String playlistId) throws Exception {
        // The id must stay under 128 bytes, because its length is written as a single varint byte.
        byte[] id = playlistId.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[id.length + 2];
        // (5 << 3) | 2 is 42: field number 5 with wire type 2, length-delimited. For "RDAMVMsong"
        // the array is 12 bytes: 42, 10, then the ten id bytes.
        bytes[0] = (5 << 3) | 2;
        bytes[1] = (byte) id.length;
        System.arraycopy(id, 0, bytes, 2, id.length);
        // Empty declares no fields, so field 5 is kept as an unknown field, and the patch can read
        // it back from the message's bytes.
        return Empty.newBuilder().mergeFrom(bytes).build();
    }

    /**
     * The list is handed over as is, so whatever the patch removes from it shows in the test's own
     * list.
     */
    private static NoAutomaticMixPatch.ParsedSongs parsed(List<Object> songs, int currentIndex) {
        return new NoAutomaticMixPatch.ParsedSongs() {
            @Override public List<Object> patch_getSongs() { return songs; }
            @Override public int patch_getCurrentIndex() { return currentIndex; }
        };
    }

    /** A queue of lanes that records the mix flags. */
    private static final class FakeQueue implements NoAutomaticMixPatch.Queue {
        /**
         * Starts with one song so the tests can tell whether the patch clears the lane: after a
         * moved mix only B and C remain in it.
         */
        final List<Object> autoplay = new ArrayList<>(Arrays.asList("old autoplay song"));
        /**
         * Boxed flags: null means the patch never called the setter, which the tests tell apart
         * from false.
         */
        Boolean endless;
        Boolean autoplayLaneHasMix;

        @Override public void patch_addToLane(int lane, int index, Collection<?> songs) {
            assertEquals(AUTOPLAY_LANE, lane);
            // Inserts at the given position as List.addAll(int, ...) does, so the index must lie
            // between 0 and the lane size.
            autoplay.addAll(index, songs);
        }
        @Override public void patch_removeFromLane(int lane, int index, int amount) {
            assertEquals(AUTOPLAY_LANE, lane);
            // Clears amount songs starting at index; a range past the lane's end throws.
            autoplay.subList(index, index + amount).clear();
        }
        @Override public int patch_getLaneSize(int lane) {
            assertEquals(AUTOPLAY_LANE, lane);
            return autoplay.size();
        }
        @Override public void patch_setEndless(boolean enabled) { endless = enabled; }
        @Override public void patch_setAutoplayLaneHasMix(boolean hasMix) { autoplayLaneHasMix = hasMix; }
    }

    // Runs the injection points in the order the app calls them for one watch reply.
    private static List<Object> loadReply(FakeQueue queue, NoAutomaticMixPatch.PlaybackStart start,
                                          String playlistId, int currentIndex) throws Exception {
        // One object for all four calls, so the reply that onWatchReplyLoading reports is the
        // reply that onWatchReply recorded.
        Object reply = new Object();
        // A mutable copy, so the patch can cut the mix songs out of it.
        List<Object> songs = new ArrayList<>(Arrays.asList("A", "B", "C"));
        NoAutomaticMixPatch.onWatchReply(start, reply);
        NoAutomaticMixPatch.onWatchReplyLoading(reply);
        NoAutomaticMixPatch.moveMixToAutoplay(queue, nextRequest(playlistId), parsed(songs, currentIndex));
        NoAutomaticMixPatch.onWatchReplyLoaded(queue);
        return songs;
    }

    @Test
    public void theMixOfASingleSongGoesToTheAutoplayLane() throws Exception {
        setNoAutomaticMix(true);
        FakeQueue queue = new FakeQueue();

        // Song list A, B, C with the first song current: A stays, B and C replace the old autoplay
        // song, the lane is marked as holding a mix and the queue stops being endless.
        List<Object> songs = loadReply(queue, start("song", ""), "RDAMVMsong", 0);

        assertEquals(Arrays.asList("A"), songs);
        assertEquals(Arrays.asList("B", "C"), queue.autoplay);
        assertEquals(Boolean.TRUE, queue.autoplayLaneHasMix);
        assertEquals(Boolean.FALSE, queue.endless);
    }

    @Test
    public void withTheSettingOffTheMixStays() throws Exception {
        setNoAutomaticMix(false);
        FakeQueue queue = new FakeQueue();

        // With the setting off, the list, the lane and both flags are left untouched, and the
        // endless flag is never set.
        List<Object> songs = loadReply(queue, start("song", ""), "RDAMVMsong", 0);

        assertEquals(Arrays.asList("A", "B", "C"), songs);
        assertEquals(Arrays.asList("old autoplay song"), queue.autoplay);
        assertEquals(null, queue.endless);
    }

    @Test
    public void aPlaylistStartOrAPlaylistThatIsNoMixIsLeftAlone() throws Exception {
        setNoAutomaticMix(true);
        FakeQueue queue = new FakeQueue();

        // The first call starts from a playlist; the second has a single-song start but a request
        // for a playlist that is no mix. Neither one moves songs or sets the mix flag.
        assertEquals(3, loadReply(queue, start("song", "PLlist"), "RDAMVMsong", 0).size());
        assertEquals(3, loadReply(queue, start("song", ""), "PLlist", 0).size());
        assertEquals(Arrays.asList("old autoplay song"), queue.autoplay);
        assertEquals(null, queue.autoplayLaneHasMix);
    }

    @Test
    public void aSongPlayingPastTheFirstKeepsTheList() throws Exception {
        setNoAutomaticMix(true);
        FakeQueue queue = new FakeQueue();

        // Current index 1 means a song past the first is playing, so all three songs stay and the
        // endless flag is never set.
        assertEquals(3, loadReply(queue, start("song", ""), "RDAMVMsong", 1).size());
        assertEquals(null, queue.endless);
    }

    @Test
    public void onlyTheRecordedReplyIsHandled() throws Exception {
        setNoAutomaticMix(true);
        FakeQueue queue = new FakeQueue();
        // The recorded reply is this object; the loading call below passes a different one, so the
        // patch must not treat the songs that follow as that reply's mix.
        NoAutomaticMixPatch.onWatchReply(start("song", ""), new Object());

        // Another reply starts loading: its songs stay where they are.
        NoAutomaticMixPatch.onWatchReplyLoading(new Object());
        List<Object> songs = new ArrayList<>(Arrays.asList("A", "B"));
        NoAutomaticMixPatch.moveMixToAutoplay(queue, nextRequest("RDAMVMsong"), parsed(songs, 0));
        NoAutomaticMixPatch.onWatchReplyLoaded(queue);

        assertEquals(2, songs.size());
        assertFalse(queue.autoplay.contains("B"));
        assertTrue(queue.autoplayLaneHasMix == null);
    }
}

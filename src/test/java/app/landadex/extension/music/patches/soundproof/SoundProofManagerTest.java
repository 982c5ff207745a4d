/*
 * Drives the singleton manager with Robolectric media sessions, settings written to the shared
 * preferences store, and a database JSON file placed under the extension context's files
 * directory. Metadata passed to onSetMetadata is assessed against that database, which loads off
 * the main thread, so tests poll the main looper until the status leaves UNAVAILABLE. The tests
 * cover skipping an AI artist with its toast, playing on when skip is off or the artist is human,
 * voting without a database, ignoring repeated or artist-less metadata, and saving the skip
 * choice.
 */
package app.landadex.extension.music.patches.soundproof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Looper;
import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.music.patches.soundproof.domain.VoteTarget;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The playing song's artist assessed against the stored database, and AI artists skipped when the setting is on. */
@RunWith(RobolectricTestRunner.class)
public class SoundProofManagerTest {
    private MediaSession session;

    @Before
    public void setUp() throws Exception {
        // A fresh manager for each test, as the app has one per process.
        Field instance = SoundProofManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is private and static; clearing it makes the next getInstance() build a
        // manager that reads the settings written in the test.
        instance.set(null, null);
        session = new MediaSession(RuntimeEnvironment.getApplication(), "test");
    }

    // With a toast on each skip, the toast tells that the song was skipped.
    private static void setSkipAiArtists(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_soundproof_skip_ai_artists", on)
                .putBoolean("landadex_music_soundproof_toast_on_skip", true).commit();
    }

    // Stored where the manager reads it: under the files of the extension's context.
    private static void storeDatabase() throws Exception {
        File directory = new File(Utils.getContext().getFilesDir(), "soundproof");
        directory.mkdirs();
        // Synth Band has 9 of 10 votes AI, and Real Band 9 human to 0 AI, so the first assesses AI
        // and the second HUMAN.
        Files.write(new File(directory, "artists.json").toPath(), ("[{\"id\":\"synth-band\",\"name\":\"Synth Band\","
                + "\"humanVotes\":1,\"aiVotes\":9},{\"id\":\"real-band\",\"name\":\"Real Band\",\"humanVotes\":9,"
                + "\"aiVotes\":0}]").getBytes(StandardCharsets.UTF_8));
    }

    private static MediaMetadata track(String id, String artist) {
        return new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, id)
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song " + id)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist).build();
    }

    // The database is read on a background thread and handed over on the main thread.
    private static void awaitDatabase(SoundProofManager manager) {
        // Ten seconds, in nanoseconds, bounds the wait so a database that never loads fails the
        // assertions instead of hanging.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (manager.getCurrentAssessment().status() == ArtistStatus.UNAVAILABLE && System.nanoTime() < deadline) {
            // Idling runs the hand-over posted to the main looper, and yielding gives the loading
            // thread time to post it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // A final idle runs what the hand-over itself posted, such as the skip toast, before the
        // assertions look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSongByAnAiArtistIsSkippedWithTheSettingOn() throws Exception {
        setSkipAiArtists(true);
        storeDatabase();
        SoundProofManager manager = SoundProofManager.getInstance();

        manager.onSetMetadata(session, track("1", "Synth Band"));
        awaitDatabase(manager);

        assertEquals(ArtistStatus.AI, manager.getCurrentAssessment().status());
        assertEquals("landadex_music_soundproof_skipped_toast", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheSettingOffOrAHumanArtistTheSongPlaysOn() throws Exception {
        setSkipAiArtists(false);
        storeDatabase();
        SoundProofManager manager = SoundProofManager.getInstance();

        manager.onSetMetadata(session, track("1", "Synth Band"));
        awaitDatabase(manager);
        assertEquals(ArtistStatus.AI, manager.getCurrentAssessment().status());
        // Skip is turned on only after the AI song was assessed; the test expects no toast at all,
        // so that song is not skipped afterwards.
        manager.setSkipEnabled(true);
        manager.onSetMetadata(session, track("2", "Real Band"));
        // The database was already loaded by awaitDatabase, so one idle is enough to assess the
        // human artist.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ArtistStatus.HUMAN, manager.getCurrentAssessment().status());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutADatabaseTheArtistIsUnavailableButCanBeVotedOn() {
        SoundProofManager manager = SoundProofManager.getInstance();

        // No file is written in this test, yet a vote target is still taken from the credit: its
        // first artist, without " - Topic" or "& Other", gives the id new-singer.
        manager.onSetMetadata(session, track("1", "New Singer - Topic & Other"));

        assertEquals(ArtistStatus.UNAVAILABLE, manager.getCurrentAssessment().status());
        assertEquals(new VoteTarget("new-singer", "New Singer"), manager.getVoteTarget().get());
        // Voting stays open while the artist is unassessed.
        assertFalse(manager.isVoteLocked());
    }

    @Test
    public void theSameSongAgainOrOneWithoutArtistIsNotAssessedAgain() {
        SoundProofManager manager = SoundProofManager.getInstance();
        AtomicInteger changes = new AtomicInteger();
        manager.addListener(changes::incrementAndGet);

        manager.onSetMetadata(session, track("1", "Singer"));
        manager.onSetMetadata(session, track("1", "Singer"));
        manager.onSetMetadata(session, track("2", " "));

        // Three calls give two notifications, since the repeated media id adds none, and the blank
        // artist leaves no current credit.
        assertEquals(2, changes.get());
        assertNull(manager.getCurrentCredit());
    }

    @Test
    public void theSkipChoiceIsSavedAndAnnouncedOnlyWhenItChanges() {
        setSkipAiArtists(false);
        SoundProofManager manager = SoundProofManager.getInstance();
        AtomicInteger changes = new AtomicInteger();
        manager.addListener(changes::incrementAndGet);

        manager.setSkipEnabled(true);
        manager.setSkipEnabled(true);

        // Setting the same value twice notifies once, and the choice is written to the same
        // preference key the setting uses.
        assertEquals(1, changes.get());
        assertTrue(Setting.preferences.preferences.getBoolean("landadex_music_soundproof_skip_ai_artists", false));
    }
}

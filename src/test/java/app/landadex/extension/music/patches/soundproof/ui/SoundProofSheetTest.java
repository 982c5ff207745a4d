/*
 * Opens the sheet on the application context against the singleton manager, reset each test with
 * skip off, after playing a credit with an optional database file. Opening requests a live status,
 * so open() polls the main looper while the manager's live state is LOADING. Rows are then found
 * by their exact text anywhere in the dialog's view tree, matched against string key names. The
 * tests cover AI votes and a failed vote, the no-database case, a verified artist with locked
 * voting, an artist without votes, and the skip switch with its unhooking on dismiss.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import app.landadex.extension.music.patches.soundproof.SoundProofManager;
import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The SoundProof sheet: the rows it shows for the current artist's status, its vote buttons and its skip switch. */
@RunWith(RobolectricTestRunner.class)
public class SoundProofSheetTest {
    private SoundProofManager manager;

    @Before
    public void setUp() throws Exception {
        StatusIcons.install();
        Field instance = SoundProofManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Skip starts off so the switch test can see it turn on.
        Setting.preferences.preferences.edit().putBoolean("landadex_music_soundproof_skip_ai_artists", false).commit();
        manager = SoundProofManager.getInstance();
    }

    @After
    public void tearDown() throws Exception {
        StatusIcons.uninstall();
    }

    // Plays a song by the credited artist, with the given database stored (none when null).
    private void play(String credit, String database) throws Exception {
        // With null no file is written, leaving the manager without a database.
        if (database != null) {
            File directory = new File(Utils.getContext().getFilesDir(), "soundproof");
            directory.mkdirs();
            Files.write(new File(directory, "artists.json").toPath(), database.getBytes(StandardCharsets.UTF_8));
        }
        manager.onSetMetadata(new MediaSession(RuntimeEnvironment.getApplication(), "test"),
                new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "1")
                        .putString(MediaMetadata.METADATA_KEY_ARTIST, credit).build());
        long deadline = System.nanoTime() + 10_000_000_000L;
        // The wait runs only when a database was written; without one the status stays UNAVAILABLE
        // and the loop would run out the full ten seconds.
        while (database != null && manager.getCurrentAssessment().status() == ArtistStatus.UNAVAILABLE
                && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    // Opens the sheet and waits for the live status that the sheet requests.
    private Dialog open() {
        // Showing the sheet starts the live-status request that the loop below waits out.
        SoundProofSheet.show(RuntimeEnvironment.getApplication());
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (manager.getLiveState() == SoundProofManager.LiveState.LOADING && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // A last idle runs what was posted when loading ended, before the dialog is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static List<TextView> texts(View view) {
        // Walks the tree depth-first and keeps every TextView. Button and Switch are TextView
        // subclasses, so vote buttons and the skip switch are found too.
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static TextView text(Dialog sheet, String value) {
        // Returns the first view whose whole text equals value, or null when none does.
        for (TextView view : texts(sheet.getWindow().getDecorView())) {
            if (view.getText().toString().equals(value)) {
                return view;
            }
        }
        return null;
    }

    private static boolean shows(Dialog sheet, String value) {
        return text(sheet, value) != null;
    }

    @Test
    public void anAiArtistsVotesAreShownAndAVoteCanBeCast() throws Exception {
        // 9 of 10 votes are AI, so the sheet should show the AI share and a vote count rather than
        // the no-votes row.
        play("Synth Band", "[{\"id\":\"synth-band\",\"name\":\"Synth Band\",\"humanVotes\":1,\"aiVotes\":9}]");

        Dialog sheet = open();

        assertTrue(sheet.isShowing());
        assertTrue(shows(sheet, "Synth Band"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_percent_ai"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_votes"));
        assertFalse(shows(sheet, "landadex_music_soundproof_sheet_no_votes_title"));
        TextView voteAi = text(sheet, "landadex_music_soundproof_sheet_vote_ai");
        // Voting is open for an unverified artist.
        assertTrue(voteAi.isEnabled());

        // The voting service can't be reached here: the failure is told and the buttons come back.
        voteAi.performClick();
        // The failure arrives from a background request, so the loop idles until a toast appears
        // or ten seconds pass.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (ShadowToast.shownToastCount() == 0 && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals("landadex_music_soundproof_vote_failed_toast", ShadowToast.getTextOfLatestToast());
        // A fresh lookup finds the AI vote button enabled again after the failure.
        assertTrue(text(sheet, "landadex_music_soundproof_sheet_vote_ai").isEnabled());
    }

    @Test
    public void withoutADatabaseTheSheetSaysUnavailableAndStillOffersAVote() throws Exception {
        play("New Singer - Topic", null);

        Dialog sheet = open();

        // The credit is shown as played, " - Topic" included.
        assertTrue(shows(sheet, "New Singer - Topic"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_unavailable_title"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_unavailable_summary"));
        assertFalse(shows(sheet, "landadex_music_soundproof_sheet_percent_ai"));
        // Voting is still offered, as the target can come from the credit alone.
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_vote_human"));
    }

    @Test
    public void aVerifiedArtistWithOneVoteShowsTheChipAndLocksVoting() throws Exception {
        // Verified with one human vote and no aiVotes field.
        play("Real Band", "[{\"id\":\"real-band\",\"name\":\"Real Band\",\"humanVotes\":1,\"verified\":true}]");

        Dialog sheet = open();

        // The verified chip's text starts with a check mark and a space.
        assertTrue(shows(sheet, "\u2713 landadex_music_soundproof_sheet_verified"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_percent_human"));
        // A single vote gets its own row instead of the count row.
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_one_vote"));
        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_voting_locked"));
        // Locked voting shows no vote buttons.
        assertFalse(shows(sheet, "landadex_music_soundproof_sheet_vote_human"));
    }

    @Test
    public void anArtistWithoutVotesShowsTheNoVotesRow() throws Exception {
        // The artist is in the database but has no vote fields.
        play("Quiet Band", "[{\"id\":\"quiet-band\",\"name\":\"Quiet Band\"}]");

        Dialog sheet = open();

        assertTrue(shows(sheet, "landadex_music_soundproof_sheet_no_votes_title"));
        // Being in the database means this is not the unavailable case; with no votes the count
        // row is absent.
        assertFalse(shows(sheet, "landadex_music_soundproof_sheet_unavailable_title"));
        assertFalse(shows(sheet, "landadex_music_soundproof_sheet_votes"));
    }

    @Test
    public void tappingTheSkipLabelSavesTheSettingAndDismissingStopsFollowing() throws Exception {
        // No song is played; only the skip switch matters here.
        Dialog sheet = open();
        Switch skip = null;
        for (TextView view : texts(sheet.getWindow().getDecorView())) {
            // If several Switch views exist, the loop keeps the last one.
            if (view instanceof Switch) {
                skip = (Switch) view;
            }
        }

        // Tapping the label rather than the switch turns skip on, and both the manager and the
        // switch show it.
        text(sheet, "landadex_music_soundproof_skip_ai_artists_title").performClick();
        assertTrue(manager.isSkipEnabled());
        assertTrue(skip.isChecked());

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        manager.setSkipEnabled(false);
        // After dismissing and idling, turning skip off on the manager leaves the switch checked,
        // so the dismissed sheet no longer follows the manager.
        assertTrue(skip.isChecked());
    }
}

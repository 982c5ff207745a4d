/*
 * Places the status button in a FrameLayout beside a spacer carrying StatusIcons.SPACER_ID, inside
 * an Activity built by Robolectric, with the manager singleton reset and skip off for each test.
 * The show-button setting decides whether the button or the spacer is visible. While shown, the
 * button's icon follows the current artist's status and its alpha follows the skip setting. Once
 * removed from its parent it stops following. StatusIcons.install in setUp is undone by uninstall
 * in tearDown, and drawables are read back as StatusIcons.Icon to check name and tint.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.landadex.extension.music.patches.soundproof.SoundProofManager;
import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The status button in the Now Playing row: shown by its setting, its icon and alpha following the manager's state. */
@RunWith(RobolectricTestRunner.class)
public class SoundProofButtonTest {
    private Activity activity;
    private FrameLayout row;
    private View spacer;
    private SoundProofButton button;

    @Before
    public void setUp() throws Exception {
        StatusIcons.install();
        Field instance = SoundProofManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton keeps an earlier test's manager state away from the button.
        instance.set(null, null);
        // Skip off gives the dimmed starting alpha the first checks expect.
        setSkipAiArtists(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        row = new FrameLayout(activity);
        spacer = new View(activity);
        spacer.setId(StatusIcons.SPACER_ID);
        // The spacer goes in before the button, and the tests expect exactly one of the two to be
        // visible.
        row.addView(spacer);
        // Created with no attributes and not yet attached; each test sets the show setting before
        // setContentView attaches the row.
        button = new SoundProofButton(activity, null);
        row.addView(button);
    }

    @After
    public void tearDown() throws Exception {
        StatusIcons.uninstall();
    }

    private static void setShowButton(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_soundproof_show_button", on).commit();
    }

    private static void setSkipAiArtists(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_soundproof_skip_ai_artists", on).commit();
    }

    // Plays a song of an artist that the stored database holds as AI.
    private static void playAiArtist(SoundProofManager manager) throws Exception {
        File directory = new File(Utils.getContext().getFilesDir(), "soundproof");
        directory.mkdirs();
        // One artist with 9 of its 10 votes AI.
        Files.write(new File(directory, "artists.json").toPath(),
                "[{\"id\":\"synth-band\",\"name\":\"Synth Band\",\"humanVotes\":1,\"aiVotes\":9}]"
                        .getBytes(StandardCharsets.UTF_8));
        manager.onSetMetadata(new MediaSession(RuntimeEnvironment.getApplication(), "test"),
                new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "1")
                        .putString(MediaMetadata.METADATA_KEY_ARTIST, "Synth Band").build());
        long deadline = System.nanoTime() + 10_000_000_000L;
        // Unlike the manager test, this waits for AI itself. Idling lets the loaded status, and
        // the button's reaction to it, run on the main looper.
        while (manager.getCurrentAssessment().status() != ArtistStatus.AI && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static String iconName(SoundProofButton button) {
        return ((StatusIcons.Icon) button.getDrawable()).name;
    }

    @Test
    public void withTheSettingOnTheButtonShowsTheStatusAndFollowsItsChanges() throws Exception {
        setShowButton(true);
        activity.setContentView(row);

        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, spacer.getVisibility());
        assertEquals("landadex_soundproof_shield", iconName(button));
        // 102 of 255, about 40% opacity, while skip is off.
        assertEquals(102, button.getImageAlpha());

        SoundProofManager manager = SoundProofManager.getInstance();
        playAiArtist(manager);
        assertEquals("landadex_soundproof_shield_alert", iconName(button));
        // The AI icon carries its own tint, compared as an opaque ARGB int.
        assertEquals(0xFFFF8A80, ((StatusIcons.Icon) button.getDrawable()).tint.getDefaultColor());
        manager.setSkipEnabled(true);
        // Turning skip on raises the image to full opacity, 255.
        assertEquals(255, button.getImageAlpha());
    }

    @Test
    public void withTheSettingOffTheSpacerTakesTheSlotAndNothingFollows() throws Exception {
        setShowButton(false);
        activity.setContentView(row);

        // With the button hidden, this change must not give it an icon.
        SoundProofManager.getInstance().setSkipEnabled(true);

        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, spacer.getVisibility());
        // No drawable shows the hidden button never set one.
        assertNull(button.getDrawable());
    }

    @Test
    public void aDetachedButtonNoLongerFollowsTheState() {
        setShowButton(true);
        activity.setContentView(row);
        Object icon = button.getDrawable();

        // After removal, enabling skip leaves the same drawable instance and the 40% alpha, so the
        // detached button gets no updates.
        row.removeView(button);
        SoundProofManager.getInstance().setSkipEnabled(true);

        assertSame(icon, button.getDrawable());
        assertEquals(102, button.getImageAlpha());
    }

    @Test
    public void aTapOpensTheSheet() {
        setShowButton(true);
        activity.setContentView(row);

        button.performClick();

        // The click opens a dialog that is showing at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

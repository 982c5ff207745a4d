/*
 * Exercises the cast-button and volume hooks of the patch, with the speaker-casting setting
 * written straight into the shared preferences store before each test. With casting off, the app's
 * own availability flag is passed back unchanged and a click is left to the app. A gain written
 * while nothing streams to a speaker reaches the AudioTrack exactly as given.
 */
package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.View;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cast button's hooks: when the Sonos sheet takes the click and when the app keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SonosCastPatchTest {
    private static void setSonosCast(boolean on) {
        // commit() finishes the write before returning, so the hook's next read sees the new
        // value.
        Setting.preferences.preferences.edit().putBoolean("landadex_music_sonos_cast", on).commit();
    }

    @Test
    public void withTheSettingOffTheAppKeepsItsCastButton() {
        setSonosCast(false);

        assertFalse(SonosCastPatch.isCastButtonAvailable(false));
        assertTrue(SonosCastPatch.isCastButtonAvailable(true));
        assertFalse(SonosCastPatch.onCastButtonClick(new View(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void withNoSpeakerConnectedThePlayerKeepsItsVolume() {
        setSonosCast(true);
        // Starts at -1 so that any gain actually written shows up as a change.
        float[] written = {-1f};
        AudioTrack track = new AudioTrack(new AudioAttributes.Builder().build(),
                new AudioFormat.Builder().setSampleRate(48000).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build(),
                4096, AudioTrack.MODE_STREAM, 7) {
            @Override
            public int setVolume(float gain) {
                written[0] = gain;
                return SUCCESS;
            }
        };

        SonosCastPatch.setVolume(track, 0.25f);

        assertFalse(SonosCastPatch.isStreamingToSpeaker());
        // A zero delta demands the exact 0.25, not a scaled gain.
        assertEquals(0.25f, written[0], 0f);
    }
}

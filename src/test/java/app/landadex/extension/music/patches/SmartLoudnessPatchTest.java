/*
 * Tests how SmartLoudnessPatch turns a track's measured loudness into a gain on an AudioTrack.
 * setUp writes the settings straight to shared preferences. setVolume registers a track under a
 * sink object. onNormalization is handed a player whose only renderer returns that same sink,
 * which links the two calls and lets the gain reach the track. compensationDb is also checked on
 * its own for the limits and for the cases that give 0 dB, and the setting readers are checked for
 * their bounds.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smart Loudness: the volume the app's audio track gets from a track's measured loudness. */
@RunWith(RobolectricTestRunner.class)
public class SmartLoudnessPatchTest {
    /**
     * Passed as the mode argument of onNormalization and compensationDb; a mode of 1 gives 0 dB in
     * the tests below.
     */
    private static final int TRACK_MODE = 2;

    /** An audio track that remembers the volume written to it. */
    private static final class VolumeTrack extends AudioTrack {
        /**
         * -1 marks that setVolume was never called, so an assertion can tell a written 1.0 from no
         * write at all.
         */
        float volume = -1f;

        VolumeTrack() {
            // The platform constructor takes attributes, format, a 4096-byte buffer, streaming
            // mode and audio session id 7; under Robolectric it builds without a device.
            super(new AudioAttributes.Builder().build(),
                    new AudioFormat.Builder().setSampleRate(48000)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build(),
                    4096, AudioTrack.MODE_STREAM, 7);
        }

        @Override
        public int setVolume(float gain) {
            // Keeps the gain instead of passing it to the platform, and returns SUCCESS so the
            // caller treats the write as done.
            volume = gain;
            return SUCCESS;
        }
    }

    /**
     * Only Boolean and Integer values are handled, so any other type fails the cast; commit()
     * writes synchronously, so the patch's next read sees the value.
     */
    private static void put(String key, Object value) {
        var editor = Setting.preferences.preferences.edit();
        if (value instanceof Boolean b) editor.putBoolean(key, b);
        else editor.putInt(key, (Integer) value);
        editor.commit();
    }

    @Before
    public void setUp() {
        // Every test starts from a -14 target, a 3 dB maximum gain, the automatic limit on and a
        // confirmed gain of 3.
        put("landadex_music_smart_loudness", true);
        put("landadex_music_smart_loudness_target", -14);
        put("landadex_music_smart_loudness_max_gain", 3);
        put("landadex_music_smart_loudness_auto_limit", true);
        put("landadex_music_smart_loudness_confirmed_gain", 3);
    }

    @Test
    public void aLoudTrackIsTurnedDownOnTheAppsAudioTrack() {
        Object sink = new Object();
        SmartLoudnessPatch.RendererAccess renderer = () -> sink;
        SmartLoudnessPatch.PlayerAccess player = () -> new Object[] {renderer};
        VolumeTrack track = new VolumeTrack();
        try {
            // Registers the track for this sink with the app's volume of 1, before any loudness is
            // known.
            SmartLoudnessPatch.setVolume(sink, track, 1f);
            // -10 LUFS against a -14 target: 4 dB down.
            SmartLoudnessPatch.onNormalization(player, -10f, 0f, TRACK_MODE);

            // 10^(-4/20) ≈ 0.631 is the linear gain for -4 dB.
            assertEquals(Math.pow(10, -4 / 20d), track.volume, 0.001);
        } finally {
            // Runs in finally, so the track is released even when an assertion fails.
            SmartLoudnessPatch.releaseAudioTrack(track);
        }
    }

    @Test
    public void turningTheSettingOffGivesTheTrackItsOwnVolumeBack() {
        Object sink = new Object();
        SmartLoudnessPatch.RendererAccess renderer = () -> sink;
        SmartLoudnessPatch.PlayerAccess player = () -> new Object[] {renderer};
        VolumeTrack track = new VolumeTrack();
        try {
            SmartLoudnessPatch.setVolume(sink, track, 1f);
            SmartLoudnessPatch.onNormalization(player, -10f, 0f, TRACK_MODE);
            put("landadex_music_smart_loudness", false);

            // No patch call follows the setting change, so the change alone restores the track's
            // volume to the app's 1.
            assertEquals(1f, track.volume, 0.001);
        } finally {
            SmartLoudnessPatch.releaseAudioTrack(track);
        }
    }

    @Test
    public void withTheSettingOffThePlatformGetsTheAppsVolume() {
        put("landadex_music_smart_loudness", false);

        // A false result means the patch did not take over the call, so the 0.5 is left to the
        // platform.
        assertFalse(SmartLoudnessPatch.setVolume(new Object(), new VolumeTrack(), 0.5f));
    }

    @Test
    public void aQuietTracksGainIsCappedByTheLimits() {
        // Automatic limiting caps the 6 dB needed at 2 dB.
        assertEquals(2f, SmartLoudnessPatch.compensationDb(-14, -20f, 0f, TRACK_MODE), 0f);

        put("landadex_music_smart_loudness_auto_limit", false);
        put("landadex_music_smart_loudness_max_gain", 9);
        put("landadex_music_smart_loudness_confirmed_gain", 6);
        // -30 against -14 needs 16 dB; with the automatic limit off, the result of 6 equals the
        // confirmed gain and stays below the maximum of 9.
        assertEquals(6f, SmartLoudnessPatch.compensationDb(-14, -30f, 0f, TRACK_MODE), 0f);
        // Gain in 0.1 dB steps, never above what is needed.
        assertEquals(4.2f, SmartLoudnessPatch.compensationDb(-14, -18.25f, 0f, TRACK_MODE), 0.0001f);
    }

    @Test
    public void tracksThatCannotBeMeasuredOrWereTurnedDownKeepTheirLevel() {
        // Each case would need 6 dB or cannot be measured, yet each gives 0: another mode, a null
        // loudness, NaN, and -1 as the third argument.
        assertEquals(0f, SmartLoudnessPatch.compensationDb(-14, -20f, 0f, 1), 0f);
        assertEquals(0f, SmartLoudnessPatch.compensationDb(-14, null, 0f, TRACK_MODE), 0f);
        assertEquals(0f, SmartLoudnessPatch.compensationDb(-14, Float.NaN, 0f, TRACK_MODE), 0f);
        assertEquals(0f, SmartLoudnessPatch.compensationDb(-14, -20f, -1f, TRACK_MODE), 0f);
    }

    @Test
    public void settingsOutOfRangeFallBackToTheirBounds() {
        // A target of 0 comes back as MAX_TARGET, and a maximum gain of 5 is read back as 3.
        put("landadex_music_smart_loudness_target", 0);
        put("landadex_music_smart_loudness_max_gain", 5);

        assertEquals(SmartLoudnessPatch.MAX_TARGET, SmartLoudnessPatch.target());
        assertEquals(3, SmartLoudnessPatch.maximumGainDb());
    }
}

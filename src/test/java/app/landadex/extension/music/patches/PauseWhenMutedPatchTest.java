package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Muting the music pauses what plays, and unmuting resumes only what the mute paused. The patch
 * registers its listeners once a process, so the whole course runs in one test.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseWhenMutedPatchTest {
    // The context the extension keeps, which the patch listens on.
    private final Context context = Utils.getContext();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // The transport commands that reach the session service.
    private final List<String> commands = new ArrayList<>();

    private static PlaybackState state(int state) {
        return new PlaybackState.Builder().setState(state, 0, 1f).build();
    }

    // Sets the music volume and delivers the broadcast that reports a change of the given stream.
    private void setMusicVolume(int volume, int reportedStream) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", reportedStream));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    private void setMusicVolume(int volume) {
        setMusicVolume(volume, AudioManager.STREAM_MUSIC);
    }

    @Test
    public void muteWhilePlayingPausesAndUnmuteResumesOnlyThatPause() {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_pause_when_muted", true).commit();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        MediaSession session = new MediaSession(context, "test");
        // Robolectric has no media session service: a stand-in records the transport commands.
        ReflectionHelpers.setField(session.getController(), "mSessionBinder", Proxy.newProxyInstance(
                ISessionController.class.getClassLoader(), new Class<?>[] {ISessionController.class},
                (proxy, method, args) -> {
                    commands.add(method.getName());
                    return null;
                }));
        ShadowMediaController controller = shadowOf(session.getController());
        controller.setPlaybackState(state(PlaybackState.STATE_PLAYING));
        PauseWhenMutedPatch.onSetMetadata(session, null);

        // A change reported for another stream is not looked at.
        setMusicVolume(0, AudioManager.STREAM_RING);
        assertEquals(List.of(), commands);
        setMusicVolume(0);
        assertEquals(List.of("pause"), commands);
        controller.setPlaybackState(state(PlaybackState.STATE_PAUSED));
        setMusicVolume(4);
        assertEquals(List.of("pause", "play"), commands);

        // Muted and paused again, the user starts playback and pauses it: unmuting leaves it paused.
        controller.setPlaybackState(state(PlaybackState.STATE_PLAYING));
        setMusicVolume(0);
        PauseWhenMutedPatch.onSetPlaybackState(state(PlaybackState.STATE_PLAYING));
        controller.setPlaybackState(state(PlaybackState.STATE_PAUSED));
        setMusicVolume(4);
        // Nor does muting pause what doesn't play.
        setMusicVolume(0);
        assertEquals(List.of("pause", "play", "pause"), commands);
    }
}

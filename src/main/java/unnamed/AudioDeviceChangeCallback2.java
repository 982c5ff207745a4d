/*
 * Forwards Android audio-device add and remove notifications to the shared player object, so it
 * re-evaluates its audio capabilities whenever the set of output devices changes.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

final class AudioDeviceChangeCallback2 extends AudioDeviceCallback {
    final PlayerFlags2 player;

    public AudioDeviceChangeCallback2(PlayerFlags2 player) {
        super();
        this.player = player;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // The device array is ignored, and any addition triggers a full refresh rather than an
        // incremental update.
        this.player.refreshAudioCapabilities();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        this.player.refreshAudioCapabilities();
    }
}

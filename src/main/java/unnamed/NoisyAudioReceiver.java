/*
 * Pauses the audio preview when the system reports that audio is becoming noisy and clears its
 * resumeOnFocus flag; a null intent or any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    final AudioPreviewPeer owner;

    public NoisyAudioReceiver(AudioPreviewPeer audioPreviewPeer) {
        this.owner = audioPreviewPeer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && "android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            AudioPreviewPeer audioPreviewPeer = this.owner;
            audioPreviewPeer.pausePlayback();
            audioPreviewPeer.resumeOnFocus = false;
        }
    }
}

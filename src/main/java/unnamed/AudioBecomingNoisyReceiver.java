/*
 * Pauses playback when the platform broadcasts AUDIO_BECOMING_NOISY, such as when headphones are
 * unplugged. onAdded stores a PlayerEventHandler and registers this receiver with the context.
 * onRemoved unregisters it and clears the registered flag. onReceive forwards each broadcast to
 * the stored handler's pauseOnNoisy.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.google.common.flogger.GoogleLogger;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements ItemListener {
    private PlayerEventHandler listener;
    boolean registered;
    private final Context context;
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/audiofocus/PlaybackServiceScopedAudioBecomingNoisyReceiverImpl");

    public AudioBecomingNoisyReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdded(PlayerEventHandler audioFocus) {
        this.listener = audioFocus;
        // registered stops a second registration; a repeated onAdded only swaps the handler, which
        // onReceive reads when the broadcast arrives.
        if (this.registered) {
            return;
        } else {
            this.context.registerReceiver(this, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.registered = true;
        }
    }

    @Override
    public final void onRemoved(PlayerEventHandler playbackBuilder) {
        if(!this.registered) {
            return;
        } else {
            // unregisterReceiver throws IllegalArgumentException if the context no longer holds
            // this receiver; that case is logged at warning and the flag is still cleared below.
            try {
                this.context.unregisterReceiver(this);
            } catch(IllegalArgumentException ex) {
                SharedHelpers.logDebugWithCause(LOGGER.atWarning(),
                        "Trying to unregister AudioBecomingNoisy Receiver, but was already unregistered",
                        "com/google/android/libraries/youtube/player/audiofocus/PlaybackServiceScopedAudioBecomingNoisyReceiverImpl",
                        "unregister",
                        ';',
                        "PlaybackServiceScopedAudioBecomingNoisyReceiverImpl.java",
                        ex);
            }

            this.registered = false;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
	    // Read once into a local so the null check and the call use the same handler.
	    PlayerEventHandler handler = this.listener;
	    if(handler != null) handler.pauseOnNoisy();
    }
}

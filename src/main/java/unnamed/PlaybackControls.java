/*
 * Facade over a TextToSpeechController and the S3TextToSpeechController held inside a
 * ControllerWrapper, passing stream type, mute and listener removal to both. The paused flag hides
 * the player's state and blocks focus release, and the locale starts as en-US. The controller must
 * be a ControllerHolder whose delegate is an S3TextToSpeechController, or the casts throw.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PlaybackControls {
    public volatile boolean paused;
    public final TextToSpeechController player;
    public final ControllerWrapper controller;
    public final Set listeners;
    public volatile String locale;

    public PlaybackControls(TextToSpeechController player, ControllerWrapper controller) {
        // Backed by a ConcurrentHashMap, so removals may run while other threads iterate.
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap());
        this.locale = "en-US";
        this.player = player;
        this.controller = controller;
    }

    public final ConversionResult getCurrentState() {
        // While paused, an empty result is returned without asking the player.
        return this.paused
                ? ConversionResult.empty()
                : this.player.errorObservers.getCurrentResult();
    }

    public final void releaseFocus() {
        // Does nothing while paused; otherwise focus is abandoned and each state listener receives
        // false, true and the player's current state.
        if (!this.paused) {
            TextToSpeechController player = this.player;
            player.audioManager.abandonAudioFocus(player);
            for (SessionController2 listener : (List<SessionController2>) player.stateListeners) {
                listener.onStateChanged(false, true, player.currentState);
            }
        }
    }

    public final void setAudioStreamType(int streamType) {
        TextToSpeechController player = this.player;
        // Example: a code that mapCodeGroup maps to 0 sets both the player's currentState and the
        // delegate's streamType to 2, while a mapped 3 stays 3 on both.
        int selectStream = ProtoMapper.mapCodeGroup(streamType);

        // An unmapped value falls back to stream 2.
        if (selectStream == 0) {
            player.currentState = 2;
        } else {
            player.currentState = selectStream;
        }

        ControllerWrapper controller = this.controller;
        int newStream;
        if (selectStream == 0) {
            newStream = 2;
        } else {
            newStream = selectStream;
        }

        ((S3TextToSpeechController)((ControllerHolder)controller).delegate).streamType = newStream;
    }

    public final void setMuted(boolean mute) {
        // Both the player and the delegate get the same mute value, so they stay in step.
        player.stop(mute);
        ((S3TextToSpeechController)((ControllerHolder)this.controller).delegate).stopSpeaking(mute);
    }

    public final void removeListener(UtteranceCallback callback) {
        this.listeners.remove(callback);
        player.removeListener(callback);
        ((S3TextToSpeechController)((ControllerHolder)this.controller).delegate).removeListener(callback);
    }
}

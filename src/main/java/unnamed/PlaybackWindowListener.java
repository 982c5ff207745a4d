/*
 * Passes an action's outcome to the owner's playback listener. Success sends a cue with "as" and
 * marks the listener bound. Failure marks it unbound and ends playback unless the listener is
 * already in PLAYBACK_LOADED.
 */
package unnamed;

import dagger.Lazy;

final class PlaybackWindowListener
        implements ActionCallback6 {
    final MusicActivityPeer owner;

    public PlaybackWindowListener(MusicActivityPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        Lazy listenerProvider = this.owner.playbackListenerProvider;
        PlaybackListener listener = (PlaybackListener)
                listenerProvider.get();
        listener.notifyCue("as");
        listener.isBound = true;
    }

    @Override
    public final void onFailure() {
        Lazy listenerProvider = this.owner.playbackListenerProvider;
        PlaybackListener listener = (PlaybackListener)
                listenerProvider.get();
        // A listener already in PLAYBACK_LOADED is only unbound and is not sent notifyEnded.
        if (listener.state != PlaybackState.PLAYBACK_LOADED) {
            listener.notifyEnded();
        }
        listener.isBound = false;
    }
}

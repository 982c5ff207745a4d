/*
 * Turns AudioTrack position callbacks into completion of the owning TtsAudioPlayer, either at the
 * marker or when a periodic update passes it.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    final TtsAudioPlayer owner;

    public PlaybackPositionListener(TtsAudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onMarkerReached(AudioTrack track) {
        track.getClass();
        owner.complete();
    }

    @Override
    public final void onPeriodicNotification(AudioTrack track) {
        track.getClass();
        TtsAudioPlayer player = owner;
        synchronized (player) {
            // Completes only if the player is not stopped, still has a callback, and the head has
            // reached the marker; e.g. marker 48000 with head at 48200 completes.
            if (!player.stopped && player.completionCallback != null && track.getPlaybackHeadPosition() >= player.markerPosition) {
                player.complete();
            }
        }
    }
}

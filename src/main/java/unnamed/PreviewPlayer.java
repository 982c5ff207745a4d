/*
 * MediaPlayer that remembers whether it has been prepared and passes its prepared callback on to
 * the peer set on it. The flag lets a player retained across a configuration change be recognized
 * as already prepared, so it is not prepared again.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreviewPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener {
    public boolean prepared = false;
    public AudioPreviewPeer peer;

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.prepared = true;
        final AudioPreviewPeer peer = this.peer;
        // No peer means the flag is still recorded, but no UI is updated.
        if (peer != null) {
            peer.onPrepared(player);
        }
    }
}

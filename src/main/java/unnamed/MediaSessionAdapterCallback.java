package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * What the media session adapter asks of the player: the queue, the positions and duration, and
 * the extras of the session's state.
 */
public interface MediaSessionAdapterCallback {
    List getQueueItems();

    void notifyStateChanged(SubtitleProvider player, PlayerControlsModel playerControlsModel);

    long resolvePosition(PlayerControlsModel playerControlsModel, long position);

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();

    Bundle getExtras(PlayerControlsModel playerControlsModel);

    Bundle createEmptyExtras();
}

/*
 * Media session adapter that reports nothing: an empty queue, zero positions, a duration of -1 and
 * fresh empty bundles. Its model-taking methods still reject a null model.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NoOpMediaSessionAdapterCallback implements MediaSessionAdapterCallback {
    @Override
    public final List getQueueItems() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final void notifyStateChanged(SubtitleProvider player, PlayerControlsModel playerControlsModel) {
        // The only effect is a NullPointerException when the model is null.
        playerControlsModel.getClass();
    }

    @Override
    public final long resolvePosition(PlayerControlsModel playerControlsModel, long position) {
        playerControlsModel.getClass();
        // Position passes through unchanged, e.g. 5000 returns 5000.
        return position;
    }

    @Override
    public final long getCurrentPosition() {
        return 0L;
    }

    @Override
    public final long getBufferedPosition() {
        return 0L;
    }

    @Override
    public final long getDuration() {
        // Returns -1 rather than the 0 used by the two position getters.
        return -1L;
    }

    @Override
    public final Bundle getExtras(PlayerControlsModel playerControlsModel) {
        playerControlsModel.getClass();
        // A new Bundle per call, so a caller that fills it cannot affect another caller's bundle.
        return new Bundle();
    }

    @Override
    public final Bundle createEmptyExtras() {
        return new Bundle();
    }
}

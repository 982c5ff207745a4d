/*
 * Implements MediaEventSink with every callback empty and isPending always false, so nothing is
 * ever recorded, queued or flushed. It can be used wherever a sink is required but no media-view
 * events should be kept.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class NoOpMediaViewListener implements MediaEventSink {
    @Override
    public final void checkListenerAndFlush(AnalyticsLogger mediaState) {
    }

    @Override
    public final void flush(AnalyticsLogger mediaState) {
    }

    @Override
    public final void onAttachMediaView(PlayerType source) {
    }

    @Override
    public final void onBlockingStopVideo(PlayerType source) {
    }

    @Override
    public final void onDecoderError(PlayerType source, ExoPlaybackException error) {
    }

    @Override
    public final void onDetachMediaView(PlayerType source) {
    }

    @Override
    public final void onLoadVideo(PlayerType source) {
    }

    @Override
    public final void onReplaceSurface(Surface oldSurface, Surface newSurface, PlayerType source) {
    }

    @Override
    public final void onSetListener(MediaEventListener listener, PlayerType source) {
    }

    @Override
    public final void onSetMediaViewType(SurfaceType surfaceType, PlayerType source) {
    }

    @Override
    public final void onSetSurface(Surface surface, PlayerType source) {
    }

    @Override
    public final void onSetSurfaceHolder(PlayerType source) {
    }

    @Override
    public final void onStopVideo(PlayerType source) {
    }

    @Override
    public final void onSurfaceCreated(PlayerType source) {
    }

    @Override
    public final void onSurfaceDestroyed(PlayerType source) {
    }

    @Override
    public final void onSurfaceError(PlayerType source) {
    }

    @Override
    public final void onSurfaceResult(PlayerType source, Surface surface, Exception exception) {
    }

    @Override
    public final void postSurfaceUpdate(Surface surface, PlayerType target, boolean postCallback, AnalyticsLogger mediaState) {
    }

    @Override
    public final boolean isPending() {
        // Always false, because this sink never holds events.
        return false;
    }
}

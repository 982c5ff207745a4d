/*
 * Each overridden method sends its call directly to the wrapped renderer and returns that
 * renderer's result, without keeping any state of its own.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import android.view.Surface;

final class ForwardingPlayerSurface implements SurfaceRenderer {
    /**
     * Package-visible, so code in this package can reach the wrapped renderer directly.
     */
    final SurfaceRenderer delegate;

    public ForwardingPlayerSurface(SurfaceRenderer playerSurface) {
        this.delegate = playerSurface;
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final VideoFrameMetadataListener getSink() {
        return this.delegate.getSink();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void setSurface(Surface surface) {
        this.delegate.setSurface(surface);
    }

    @Override
    public final void setFormat(MediaPlaybackSession session) {
        this.delegate.setFormat(session);
    }

    @Override
    public final void setVideoSize(int width, int height) {
        this.delegate.setVideoSize(width, height);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}

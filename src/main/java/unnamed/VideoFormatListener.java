/*
 * Feeds each frame about to be rendered into the renderer. The codec's MediaFormat goes to the
 * video-effects patch.
 */
package unnamed;

import android.media.MediaFormat;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class VideoFormatListener implements VideoFrameMetadataListener {
    public VideoFormatListener(SurfaceRenderer2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long timeUs, long releaseTime, Format format, MediaFormat mediaFormat) {
        VideoEffectsPatch.setVideoFormat(mediaFormat);
        // Passes the release time and frame time to the renderer's timestamps queue, whose values
        // renderFrame later retrieves by texture timestamp.
        this.renderer.timestamps.e(releaseTime, timeUs);
    }

    public final SurfaceRenderer2 renderer;
}

/*
 * Video surface contract: format and size setters, surface access, readiness, reset, and a frame
 * metadata sink.
 */
package unnamed;

import android.view.Surface;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public interface SurfaceRenderer {
   void reset();

   void setFormat(PlaybackSession4 currentFrameFormat);

   boolean isReady();

   void setVideoSize(int width, int height);

   Surface getSurface();

   void setSurface(Surface surface);

   VideoFrameMetadataListener getSink();
}

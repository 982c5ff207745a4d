/*
 * Connects a SurfaceView's holder callbacks to playback. When the surface gets a non-zero size,
 * the surface and that size are handed to the playback controller's surface output and the player
 * view is told its container is ready. When the surface is destroyed, the playback surface is
 * released and the player's video view is cleared. surfaceReady is set by surfaceCreated and
 * cleared once the surface has been handed over.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

public final class ShortsPlayerSurfaceCallback implements SurfaceHolder.Callback {
    final SurfaceView surfaceView;
    final PlaybackFacade playbackController;
    final ShortsPlayerView playerView;
    /**
     * True from surfaceCreated until the first handover. While it is false and the player view is
     * initialized, size changes are logged and reported as a warning instead of being forwarded.
     */
    private boolean surfaceReady;


    public ShortsPlayerSurfaceCallback(ShortsPlayerView shortsPlayerView, SurfaceView surfaceView, PlaybackFacade playbackController) {
        this.surfaceView = surfaceView;
        this.playbackController = playbackController;
        this.playerView = shortsPlayerView;

        surfaceReady = false;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        ShortsPlayerView playerView;
        // A zero-sized change is ignored entirely, so notifyContainerReady is not called for it.
        if (width == 0 || height == 0) {
            return;
        }
        {
            if (this.playerView.initialized && !surfaceReady) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ShortsPlayerView.logger.atInfo()).withInjectedLogSite(
                        "com/google/android/libraries/youtube/creation/editor/ShortsPlayerView$1", "surfaceChanged", 245, "ShortsPlayerView.java")).log("Ignoring texture size changes since frames processing has started");
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.media, "[ShortsCreation][Android][Edit] Ignoring texture size changes since frames processing has started");
            } else {
                PlaybackFacade playbackController = this.playbackController;
                Surface surface = surfaceHolder.getSurface();
                Size size = new Size(width, height);
                playbackController.asSurfaceOutput().setSurface(surface, size);
                surfaceReady = false;
            }
            playerView = this.playerView;
            // Once the video's aspect ratio is known, the holder is fixed at the reported size.
            if (playerView.videoAspectRatio != 0.0f) {
                surfaceHolder.setFixedSize(width, height);
            }
            playerView.notifyContainerReady();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        this.surfaceView.getWidth();
        this.surfaceView.getHeight();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ((MediaEnginePlaybackController) this.playbackController.asSurfaceOutput()).releaseSurface();
        // Clearing the video view follows the release, so the player holds no content tied to a
        // destroyed surface.
        this.playerView.videoView.clear();
    }
}

/*
 * Handles the TextureView surface lifecycle for two owners chosen by kind. Kind 0 manages the
 * DualSurfaceVideoView texture path, and any other kind connects a ShortsPlayerView's texture to
 * its playback controller. For the dual view it updates the same state as the holder callbacks,
 * namely textureSurface, secondarySurfaceValid and secondaryGeneration, and passes surfaces to a
 * MediaViewManager listener with their generation. For the player view it hands the texture and
 * its size to the controller's surface output, and ignores later size changes once the view is
 * initialized.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import java.util.concurrent.atomic.AtomicLong;

public final class TextureListener implements TextureView.SurfaceTextureListener {
   private final int kind;
   final ViewGroup owner;

   public TextureListener(ViewGroup owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      int kind = this.kind;
      ViewGroup owner = this.owner;
      if (kind != 0) {
         ShortsPlayerView playerView = (ShortsPlayerView) owner;
         PlaybackFacade controller = playerView.videoController;
         // The texture is handed over only when a controller exists, and the container is then
         // marked ready.
         if (controller != null) {
            Size size = new Size(width, height);
            controller.asSurfaceOutput().setSurfaceTexture(texture, size);
            playerView.notifyContainerReady();
         }
      } else {
         DualSurfaceVideoView videoView = (DualSurfaceVideoView) owner;
         // Applies the last video size recorded by setVideoSize; without a positive size the
         // buffer keeps its default.
         if (videoView.surfaceWidth > 0 && videoView.surfaceHeight > 0) {
            texture.setDefaultBufferSize(videoView.surfaceWidth, videoView.surfaceHeight);
         }

         // The generation is advanced before the new surface is sent, as in
         // DualSurfaceVideoView.surfaceCreated.
         videoView.secondarySurfaceValid = true;
         AtomicLong generation = videoView.secondaryGeneration;
         generation.incrementAndGet();
         // Any earlier texture surface is released before it is replaced.
         Surface previous = videoView.textureSurface;
         if (previous != null) {
            previous.release();
         }

         videoView.textureSurface = new Surface(texture);
         MediaEventListener listener = videoView.listener;
         if (listener instanceof MediaViewManager) {
            ((MediaViewManager) listener).sendTimedSurface(videoView.textureSurface, generation.get());
         }
      }

   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      int kind = this.kind;
      ViewGroup owner = this.owner;
      boolean released = false;
      // Other kinds only ask the controller's output to release its surface and return false, so
      // the framework leaves the SurfaceTexture unreleased.
      if (kind != 0) {
         PlaybackFacade controller = ((ShortsPlayerView) owner).videoController;
         if (controller != null) {
            ((MediaEnginePlaybackController) controller.asSurfaceOutput()).releaseSurface();
         }
      } else {
         DualSurfaceVideoView videoView = (DualSurfaceVideoView) owner;
         Surface surface;
         // Same steps as releaseTexture: retained mode sends the old surface with its generation
         // before releasing it; otherwise the surface is released first and a null frame message
         // follows.
         if (videoView.config.isSurfaceRetained()) {
            surface = videoView.textureSurface;
            videoView.textureSurface = null;
            videoView.secondarySurfaceValid = false;
            long generation = videoView.secondaryGeneration.getAndIncrement();
            MediaEventListener listener = videoView.listener;
            if (listener instanceof MediaViewManager) {
               ((MediaViewManager) listener).sendSurfaceWithTime(surface, generation);
            }

            if (surface != null) {
               surface.release();
            }
         } else {
            surface = videoView.textureSurface;
            if (surface != null) {
               surface.release();
               videoView.textureSurface = null;
            }

            videoView.secondarySurfaceValid = false;
            videoView.secondaryGeneration.incrementAndGet();
            MediaEventListener listener = videoView.listener;
            if (listener instanceof MediaViewManager) {
               ((MediaViewManager) listener).sendFrameMessage(null);
            }
         }

         // Returning true lets TextureView release the SurfaceTexture itself after this callback.
         released = true;
      }

      return released;
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      // Kind 0 ignores size changes, and so do zero sizes.
      if (this.kind != 0 && width > 0 && height > 0) {
         ShortsPlayerView playerView = (ShortsPlayerView) this.owner;
         // Once the player view is initialized, a new size is only logged and reported as a
         // warning; before that the controller gets the texture again with the new size.
         if (playerView.initialized) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ShortsPlayerView.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/ShortsPlayerView$2", "onSurfaceTextureSizeChanged", 299, "ShortsPlayerView.java")).log("Ignoring texture size changes since frames processing has started");
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.media, "[ShortsCreation][Android][Edit]Ignoring texture size changes since frames processing has started");
         } else {
            PlaybackFacade controller = playerView.videoController;
            if (controller != null) {
               Size size = new Size(width, height);
               controller.asSurfaceOutput().setSurfaceTexture(texture, size);
            }
         }

         // The container is marked ready in both cases.
         playerView.notifyContainerReady();
      }

   }
}

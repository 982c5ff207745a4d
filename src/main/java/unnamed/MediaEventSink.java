/*
 * Callbacks through which player and view code report media view, surface and playback events.
 * MediaEventTracker implements them by queuing events and later writing them to a DebugLogger
 * through flush.
 */
package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;

import android.view.Surface;

import androidx.annotation.Nullable;

public interface MediaEventSink {

  /**
   * In MediaEventTracker, records an event and flushes only when no listener has been set.
   */
  void checkListenerAndFlush(DebugLogger dlog);

  void flush(DebugLogger dlog);

  void onBlockingStopVideo(PlayerType playerType);

  void onDecoderError(PlayerType playerType, @Nullable ExoPlaybackException playerStats);

  void onDetachMediaView(PlayerType playerType);

  void onLoadVideo(PlayerType playerType);

  void onSetListener(@Nullable MediaEventListener listener, PlayerType playerType);

  void onAttachMediaView(PlayerType playerType);

  void onSetMediaViewType(SurfaceType mediaViewType, PlayerType playerType);

  /** Records a surface result, noting placeholder surfaces and failures. */
  void onSurfaceResult(PlayerType playerType,
                       @Nullable Surface surface,
                       @Nullable Exception surfaceException);

  void onSetSurface(@Nullable Surface surface, PlayerType playerType);

  void onReplaceSurface(@Nullable Surface oldSurface,
                        @Nullable Surface newSurface,
                        PlayerType playerType);

  void onSetSurfaceHolder(PlayerType playerType);

  void onStopVideo(PlayerType playerType);

  void onSurfaceCreated(PlayerType playerType);

  void onSurfaceDestroyed(PlayerType playerType);

  void onSurfaceError(PlayerType playerType);

  /**
   * Requests a deferred validity check of the surface, stamped with the time of this call.
   */
  void postSurfaceUpdate(@Nullable Surface surface,
                         PlayerType playerType,
                         boolean isFirstPlayBack,
                         DebugLogger dlog);

  /**
   * True once an event has been recorded, until the next flush.
   */
  boolean isPending();
}

/*
 * Records media view, surface and playback callbacks as MediaEventRecord entries in a bounded
 * queue and writes them out as "dedi" tags on a DebugLogger. Every callback funnels into addEvent.
 * addEvent appends only on the main thread and re-posts itself through the main-looper handler
 * when called from another thread. Each recorded call sets the pending flag, and flush drains the
 * queue in chunks of six, formats each chunk with EventLogFormatter and clears the flag. Surface
 * callbacks store the surface's identity hash, while null-surface and media-view-type calls store
 * a formatted stack trace of the caller.
 */
package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import androidx.media3.exoplayer.video.PlaceholderSurface;

/**
 * Keeps a bounded history of media view and surface events and writes it to a
 * {@link DebugLogger} on request.
 */
public final class MediaEventTracker implements MediaEventSink {

  /**
   * Oldest event first; addEvent caps it at 512 entries.
   */
  private final Deque<MediaEvent2> queue;
  private final Handler handler;
  private final Clock5 clock;

  /**
   * Volatile so that isPending sees the value from any thread. Every addEvent call sets it,
   * including calls that only post, and flush clears it.
   */
  public volatile boolean pending;
  /**
   * Last value given to onSetListener; checkListenerAndFlush only checks it for null.
   */
  private @Nullable MediaEventListener listener;

  public MediaEventTracker(Clock5 clock) {
    this.clock = clock;

    this.queue = new ArrayDeque<>();

    // Events are recorded on the main thread; calls from other threads are posted here.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override public void checkListenerAndFlush(DebugLogger dlog) {
    if (listener == null) {
      MediaEventType mediaEventType = MediaEventType.UNEXPECTED_NULL_MEDIA_VIEW_LISTENER;
      // The event is in the queue before flushing only when this runs on the main thread. On any
      // other thread addEvent posts it, and flush runs without it.
      addSimpleEvent(mediaEventType, PlayerType.ANDROID_EXOPLAYER_V2);
      flush(dlog);
    }
  }

  /** Writes all queued events to the debug log in chunks of six. */
  @Override public void flush(DebugLogger dlog) {
    List<MediaEvent2> eventLog = new ArrayList<>();

    // Example: 14 queued events produce three tags holding 6, 6 and 2 events; an empty queue
    // writes no tag.
    while (!queue.isEmpty()) {
      MediaEvent2 currentEvent = queue.remove();
      eventLog.add(currentEvent);

      // Emit a tag for every 6 events and for whatever remains once the queue is empty
      if (eventLog.size() == 6 || queue.isEmpty()) {
        // Offsets in the tag are computed against dlog.getTotalBytes(), which is passed as the
        // formatter's start time.
        final String tag = new EventLogFormatter(eventLog).formatTime(dlog.getTotalBytes());
        dlog.addTag("dedi", tag);
        if (!queue.isEmpty()) {
          eventLog = new ArrayList<>();
        }
      }
    }

    pending = false;
  }

  @Override public void onBlockingStopVideo(PlayerType playerType) {
    addSimpleEvent(MediaEventType.BLOCKING_STOP_VIDEO, playerType);
  }

  @Override public void onDecoderError(PlayerType playerType, @Nullable ExoPlaybackException playerStats) {
    addEvent(MediaEventType.DECODER_ERROR, playerType, 0, SurfaceType.NONE, playerStats, null);
  }

  @Override public void onDetachMediaView(PlayerType playerType) {
    addSimpleEvent(MediaEventType.DETACH_MEDIA_VIEW, playerType);
  }

  @Override public void onLoadVideo(PlayerType playerType) {
    addSimpleEvent(MediaEventType.LOAD_VIDEO, playerType);
  }

  @Override public void onSetListener(@Nullable MediaEventListener listener,
                                      PlayerType playerType) {
    this.listener = listener;

    if (listener == null) {
      addSimpleEvent(MediaEventType.SET_NULL_LISTENER, playerType);
    } else {
      addSimpleEvent(MediaEventType.SET_LISTENER, playerType);
    }
  }

  @Override public void onAttachMediaView(PlayerType playerType) {
    addSimpleEvent(MediaEventType.ATTACH_MEDIA_VIEW, playerType);
  }

  @Override public void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType) {
    // The caller's stack trace is kept as additionalInfo, and the formatter writes it after the
    // view type code.
    String stackTrace = StackTraces.format(Thread.currentThread().getStackTrace());
    addEvent(MediaEventType.SET_MEDIA_VIEW_TYPE, playerType,
        0, surfaceType, stackTrace, null);
  }

  /** Records a surface result, noting placeholder surfaces and failures. */
  @Override public void onSurfaceResult(PlayerType playerType, @Nullable Surface surface,
                                      @Nullable Exception surfaceException) {

    // The suffixes combine: a placeholder surface that failed gives "-placeholder-failed", and
    // neither case gives an empty string.
    StringBuilder additionalInfo = new StringBuilder();
    if (surface instanceof PlaceholderSurface) {
      additionalInfo.append("-placeholder");
    }
    if (surfaceException != null) {
      additionalInfo.append("-failed");
    }

    // Always posted, even on the main thread, so this event lands after anything recorded
    // synchronously in the same call. A null surface is stored with identity hash 0.
    handler.post(
        () -> addEvent(
            MediaEventType.SET_OUTPUT_SURFACE,
            playerType,
            System.identityHashCode(surface),
            SurfaceType.NONE,
            additionalInfo.toString(),
            null
        ));
  }

  @Override public void onSetSurface(@Nullable Surface surface, PlayerType playerType) {
    if (surface == null) {
      String stackTrace = StackTraces.format(Thread.currentThread().getStackTrace());
      addEvent(MediaEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE, stackTrace, null);
    } else {
      addEvent(MediaEventType.SET_SURFACE, playerType, System.identityHashCode(surface),
              SurfaceType.NONE, null, null);
    }
  }

  @Override public void onReplaceSurface(@Nullable Surface oldSurface, @Nullable Surface newSurface,
                                         PlayerType playerType) {
    // Clearing the surface records what the old surface was (null, or valid or invalid with its
    // identity hash) plus the caller's stack trace, joined with '-'.
    if (newSurface == null) {
      String oldSurfaceState;
      if (oldSurface == null) {
        oldSurfaceState = "oldsur.null";
      } else if (oldSurface.isValid()) {
        oldSurfaceState = "oldsur.valid-oldsurhash." + System.identityHashCode(oldSurface);
      } else {
        oldSurfaceState = "oldsur.invalid-oldsurhash." + System.identityHashCode(oldSurface);
      }
      String stackTrace = StackTraces.format(Thread.currentThread().getStackTrace());
      addEvent(MediaEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE,
          SharedHelpers.concatStringByte(oldSurfaceState, (byte) '-', stackTrace), null);
    } else {
      addEvent(MediaEventType.SET_SURFACE, playerType, System.identityHashCode(newSurface),
              SurfaceType.NONE, null, null);
    }
  }

  @Override public void onSetSurfaceHolder(PlayerType playerType) {
    addSimpleEvent(MediaEventType.SET_SURFACE_HOLDER, playerType);
  }

  @Override public void onStopVideo(PlayerType playerType) {
    addSimpleEvent(MediaEventType.STOP_VIDEO, playerType);
  }

  @Override public void onSurfaceCreated(PlayerType playerType) {
    addSimpleEvent(MediaEventType.SURFACE_CREATED, playerType);
  }

  @Override public void onSurfaceDestroyed(PlayerType playerType) {
    addSimpleEvent(MediaEventType.SURFACE_DESTROYED, playerType);
  }

  @Override public void onSurfaceError(PlayerType playerType) {
    addSimpleEvent(MediaEventType.SURFACE_ERROR, playerType);
  }

  @Override
  public void postSurfaceUpdate(@Nullable Surface surface, PlayerType playerType,
                                boolean isFirstPlay, DebugLogger dlog) {

    long timestamp = clock.getMillis();

    // The surface is checked on the main thread, stamped with the time of the request.
    handler.post(
        () -> {
          // Validity is read when the posted task runs, so a surface released in between is logged
          // as UNEXPECTED_INVALID_SURFACE. A null surface also takes that branch, with hash 0.
          if (surface != null && surface.isValid()) {
            addEvent(MediaEventType.SURFACE_BECOMES_VALID, playerType,
                System.identityHashCode(surface), SurfaceType.NONE, null, timestamp);
          } else {
            addEvent(MediaEventType.UNEXPECTED_INVALID_SURFACE, playerType,
                System.identityHashCode(surface), SurfaceType.NONE, null, timestamp);
          }
        });
  }

  // -------------------------------------------------------------------------------------
  public void addSimpleEvent(MediaEventType eventType, PlayerType playerType) {
    addEvent(eventType, playerType, 0, SurfaceType.NONE, null, null);
  }

  public void addEvent(MediaEventType eventType, PlayerType playerType,
                       int surfaceHash, SurfaceType surfaceType,
                       @Nullable Object additionalInfo, @Nullable Long timestamp) {

    // Appends only on the main thread. From any other thread the same arguments are re-posted, and
    // a null timestamp stays null, so the time is read when the posted call runs.
    if (Looper.myLooper() == Looper.getMainLooper()) {

      long elapsedMillis = timestamp != null ? timestamp : clock.getMillis();

      MediaEvent2 event = new MediaEventRecord(
          eventType, elapsedMillis, playerType, surfaceHash,
          surfaceType, additionalInfo
      );

      queue.add(event);

      // Keep only the most recent 512 events
      if (queue.size() > 512) {
        queue.remove();
      }

    } else {
      handler.post(() -> addEvent(
              eventType, playerType, surfaceHash, surfaceType,
              additionalInfo, timestamp
            )
      );
    }

    // Set even when the event was only posted, so isPending can be true before the event is in the
    // queue.
    pending = true;
  }

  @Override public boolean isPending() {
    return pending;
  }
}

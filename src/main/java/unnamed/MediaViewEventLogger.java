/*
 * Records player and surface lifecycle events as timestamped records in a queue that only the main
 * thread writes to. Calls made on other threads are reposted to a main-looper Handler. flush
 * drains the queue in batches of up to six, turns each batch into a string with
 * EventListSerializer, and adds it as a "dedi" tag on the given logger. Both recording and
 * flushing do nothing unless the enabled flag, taken from the player flags, is set.
 * hasPendingEvents is set on each recordEvent call, cleared by flush, and read back through
 * isPending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.PlaceholderSurface;

@Deprecated
public final class MediaViewEventLogger implements MediaEventSink {
    /**
     * Set as soon as recordEvent is called while enabled, even when the event is only posted to
     * the main thread and not yet queued.
     */
    public volatile boolean hasPendingEvents;
    /**
     * Assigned only while enabled; checkListenerAndFlush treats null as a missing listener.
     */
    private MediaEventListener listener;
    public volatile boolean enabled;

    private final Clock5 clock;
    /**
     * Plain ArrayDeque; recordEvent adds to it only on the main looper thread.
     */
    private final Deque pendingEvents;
    private final Handler mainHandler;

    public MediaViewEventLogger(Clock5 clock, PlayerFlags2 playerFlags) {
        this.enabled = playerFlags.isMediaViewLoggingEnabled();
        this.clock = clock;
        this.pendingEvents = new ArrayDeque();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void checkListenerAndFlush(AnalyticsLogger logger) {
        // Records the missing-listener event and flushes right away. If this runs off the main
        // thread, the event is posted and lands after this flush.
        if (enabled && this.listener == null) {
            recordSimpleEvent(MediaEventType.UNEXPECTED_NULL_MEDIA_VIEW_LISTENER, PlayerType.ANDROID_EXOPLAYER_V2);
            flush(logger);
        }
    }

    @Override
    public final void flush(AnalyticsLogger logger) {
        if (enabled) {
            // Queued events are sent in batches of at most six.
            List batch = new ArrayList();
            while (true) {
                Deque pending = this.pendingEvents;
                if (pending.isEmpty()) break;
                batch.add((MediaEvent2) pending.remove());
                // Example: 13 queued events give batches of 6, 6 and 1, so three "dedi" tags are
                // added.
                if (batch.size() == 6 || pending.isEmpty()) {
                    EventListSerializer serializer = new EventListSerializer(batch);
                    // Event times in each batch are written relative to this value.
                    String formatted = serializer.formatTime(logger.getTotalBytes());
                    logger.addTag("dedi", formatted);
                    // A fresh list starts the next batch, so the list already handed to the
                    // serializer is not changed.
                    if (!pending.isEmpty()) batch = new ArrayList();
                }
            }
            // Cleared even when the queue was already empty.
            this.hasPendingEvents = false;
        }
    }

    @Override
    public final void onBlockingStopVideo(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.BLOCKING_STOP_VIDEO, playerType);
    }

    @Override
    public final void onDecoderError(PlayerType playerType, ExoPlaybackException info) {
        // The exception is kept as the event's extra info, and the serializer reads its
        // timestampMs.
        recordEvent(MediaEventType.DECODER_ERROR, playerType, 0, SurfaceType.NONE, info, null);
    }

    @Override
    public final void onDetachMediaView(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.DETACH_MEDIA_VIEW, playerType);
    }

    @Override
    public final void onLoadVideo(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.LOAD_VIDEO, playerType);
    }

    @Override
    public final void onSetListener(MediaEventListener listener, PlayerType playerType) {
        if (enabled) {
            this.listener = listener;
            if (listener == null) {
                recordSimpleEvent(MediaEventType.SET_NULL_LISTENER, playerType);
            } else {
                recordSimpleEvent(MediaEventType.SET_LISTENER, playerType);
            }
        }
    }

    @Override
    public final void onAttachMediaView(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.ATTACH_MEDIA_VIEW, playerType);
    }

    @Override
    public final void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType) {
        // A summary of the calling stack is stored as the event's extra info.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        recordEvent(MediaEventType.SET_MEDIA_VIEW_TYPE, playerType, 0, surfaceType, StackTraces.summarize(stack), null);
    }

    @Override
    public final void onSurfaceResult(PlayerType playerType, Surface surface, Exception error) {
        StringBuilder builder = new StringBuilder();
        // The suffix notes a placeholder surface and a failure separately, so both can appear
        // together. This method posts its work even when logging is disabled.
        if (surface instanceof PlaceholderSurface) {
            builder.append("-placeholder");
        }
        if (error != null) {
            builder.append("-failed");
        }
        mainHandler.post(new SwitchRunnable5(this, playerType, surface, builder, 3));
    }

    @Override
    public final void onSetSurface(Surface surface, PlayerType playerType) {
        if (enabled) {
            // A null surface records a stack summary; a real surface records only its identity
            // hash.
            if (surface == null) {
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                recordEvent(MediaEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE, StackTraces.summarize(stack), null);
            } else {
                recordEvent(MediaEventType.SET_SURFACE, playerType, System.identityHashCode(surface), SurfaceType.NONE, null, null);
            }
        }
    }

    @Override
    public final void onReplaceSurface(Surface oldSurface, Surface newSurface, PlayerType playerType) {
        if (enabled) {
            if (newSurface == null) {
                String oldSurfaceDescription;
                // Describes the surface being replaced: null, or valid or invalid together with
                // its identity hash. This is combined with a stack summary for the null-surface
                // event.
                if (oldSurface == null) {
                    oldSurfaceDescription = "oldsur.null";
                } else if (oldSurface.isValid()) {
                    oldSurfaceDescription = "oldsur.valid-oldsurhash." + System.identityHashCode(oldSurface);
                } else {
                    oldSurfaceDescription = "oldsur.invalid-oldsurhash." + System.identityHashCode(oldSurface);
                }
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                String tag = StackTraces.summarize(stack);
                String combined = SharedHelpers.concatStringByte(oldSurfaceDescription, (byte) '-', tag);
                recordEvent(MediaEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE, combined, null);
            } else {
                recordEvent(MediaEventType.SET_SURFACE, playerType, System.identityHashCode(newSurface), SurfaceType.NONE, null, null);
            }
        }
    }

    @Override
    public final void onSetSurfaceHolder(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.SET_SURFACE_HOLDER, playerType);
    }

    @Override
    public final void onStopVideo(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.STOP_VIDEO, playerType);
    }

    @Override
    public final void onSurfaceCreated(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.SURFACE_CREATED, playerType);
    }

    @Override
    public final void onSurfaceDestroyed(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.SURFACE_DESTROYED, playerType);
    }

    @Override
    public final void onSurfaceError(PlayerType playerType) {
        recordSimpleEvent(MediaEventType.SURFACE_ERROR, playerType);
    }

    @Override
    public final void postSurfaceUpdate(Surface surface, PlayerType playerType, boolean isHolder, AnalyticsLogger logger) {
        if (enabled) {
            // The time is read on the calling thread before posting, so it reflects the call and
            // not when the main thread runs the task.
            long now = clock.getMillis();
            mainHandler.post(new SurfaceStateNotifier(this, surface, playerType, isHolder, logger, now, 0));
        }
    }

    public final void recordSimpleEvent(MediaEventType eventType, PlayerType playerType) {
        recordEvent(eventType, playerType, 0, SurfaceType.NONE, null, null);
    }

    /**
     * Queues one event when enabled. elapsedMillis overrides the clock when it is non-null.
     */
    public final void recordEvent(MediaEventType eventType, PlayerType playerType, int surfaceHash, SurfaceType surfaceType, Object additionalInfo, Long elapsedMillis) {
        if (enabled) {
            // Events are queued on the main thread only; the queue keeps the latest 512.
            Looper mainLooper = Looper.getMainLooper();
            if (Looper.myLooper() == mainLooper) {
                // Only a null elapsedMillis falls back to the clock at the moment of queueing.
                long time = elapsedMillis != null ? elapsedMillis : clock.getMillis();
                MediaEventRecord record = new MediaEventRecord(eventType, time, playerType, surfaceHash, surfaceType, additionalInfo);
                pendingEvents.add(record);
                // Once the queue reaches 513 entries the oldest is dropped, so at most 512 remain
                // between flushes.
                if (pendingEvents.size() > 512) pendingEvents.remove();
            } else {
                Handler handler = mainHandler;
                // The same arguments, including a null elapsedMillis, are handed to the posted
                // task.
                DeferredStateChange runnable = new DeferredStateChange(this, playerType, eventType, surfaceHash, surfaceType, additionalInfo, elapsedMillis, 0);
                handler.post(runnable);
            }
            hasPendingEvents = true;
        }
    }

    @Override
    public final boolean isPending() {
        return hasPendingEvents;
    }
}

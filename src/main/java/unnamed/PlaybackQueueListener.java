/*
 * Base FutureCallback for watch-next requests made on behalf of a MusicPlaybackQueue. onSuccess
 * finds the queue renderer in the result and posts a WatchNextEvent. It then hands the tracking
 * params to the controller and state cache, parses the items, hides jam renderer items, signals
 * needsMoreItems true and calls the subclass hook onQueueResponse. onFailure, and a result with no
 * renderer, signal false instead.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

abstract class PlaybackQueueListener implements FutureCallback {
    final MusicPlaybackQueue queue;
    /**
     * The item the request was made for, if any; PlaylistRefreshListener compares it with the
     * currently playing item.
     */
    final Optional sourceItem;

    public PlaybackQueueListener(MusicPlaybackQueue musicPlaybackQueue, Optional optional) {
        this.queue = musicPlaybackQueue;
        this.sourceItem = optional;
    }

    @Override
    public void onFailure(Throwable th) {
        this.queue.needsMoreItems.onNext(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        WatchNextResult WatchNextResult = (WatchNextResult) obj;
        // A null result does nothing, so needsMoreItems gets no signal in that case.
        if (WatchNextResult != null) {
            QueueParams queueParams = WatchNextResult.response;
            Icon3 Icon3 = WatchNextParsing.findRenderer(queueParams);
            if (Icon3 == null) {
                this.queue.needsMoreItems.onNext(false);
                return;
            }
            PlaybackQueueSource2 PlaybackQueueSource2 = (PlaybackQueueSource2) this.queue.contextHolder.get();
            WatchNextEvent event = new WatchNextEvent(queueParams, null);
            PlaybackQueueSource2.post(event);
            ByteCallback controller = this.queue.controller;
            // The controller is optional, but the state cache below always stores the tracking
            // params.
            if (controller != null) {
                controller.onBytes(WatchNextResult.getRequestTrackingParams());
            }
            this.queue.queueStateCache.store(WatchNextResult.getRequestTrackingParams());
            ErrorDetails2 ErrorDetails2 = this.queue.parseQueueRenderers(Icon3);
            // Each JamRendererItem gets a rebuilt renderer with bit 128 set in width and visible
            // set to false. copyOnWrite gives the builder its own instance before these fields are
            // changed.
            for (Object item : (List) ErrorDetails2.items) {
                QueueItem queueItem = (QueueItem) item;
                if (queueItem instanceof JamRendererItem) {
                    JamRendererItem JamRendererItem = (JamRendererItem) queueItem;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) JamRendererItem.renderer.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    QueueItemRenderer renderer = (QueueItemRenderer) BuilderAccess.instance(builder);
                    renderer.width |= 128;
                    renderer.visible = false;
                    JamRendererItem.setRenderer((QueueItemRenderer) builder.build());
                }
            }
            // needsMoreItems becomes true before the subclass hook runs.
            this.queue.needsMoreItems.onNext(true);
            onQueueResponse(WatchNextResult, Icon3, ErrorDetails2);
        }
    }

    public abstract void onQueueResponse(WatchNextResult watchNextResult, Icon3 Icon3, ErrorDetails2 errorDetails2);
}

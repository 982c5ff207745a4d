/*
 * Adapts a streaming-watch fetch to Guava's AsyncFunction so it can be chained after another
 * future. The request arguments captured at construction are replayed unchanged each time a
 * preceding stage completes and calls apply.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class PrefetchRequestFunction implements AsyncFunction {
    public final ReelPlaybackRequester controller;
    public final PlaybackStartDescriptor requestSink;
    public final PlaybackStartParameters endpointSink;
    public final String cpn;
    public final int sequence;
    public final int index;
    public final EmptyMessage27 responseFuture;

    public PrefetchRequestFunction(ReelPlaybackRequester controller, PlaybackStartDescriptor requestSink, PlaybackStartParameters endpointSink, String cpn, int sequence, int index, EmptyMessage27 responseFuture) {
        this.controller = controller;
        this.requestSink = requestSink;
        this.endpointSink = endpointSink;
        this.cpn = cpn;
        this.sequence = sequence;
        this.index = index;
        this.responseFuture = responseFuture;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        // The input from the preceding stage is ignored. The fourth argument is fixed to true for
        // every fetch made through this function, and the returned future is what the chained
        // future completes with.
        return controller.fetchStreamingWatch(requestSink, endpointSink, cpn, true, sequence, index, responseFuture);
    }
}

/*
 * Adapts a chunk stream to a single-result future, where the shared AtomicBoolean lets only the
 * first terminal event reach the Completer. A non-null first chunk sets the result and marks the
 * FlagHolder's seen flag. A null chunk, an error, or completion before any chunk fails the future
 * instead, and every later event is ignored.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OnceChunkObserver implements StreamCallback {
    final AtomicBoolean completed;
    final CallbackToFutureAdapter.Completer sink;
    final FlagHolder state;

    public OnceChunkObserver(AtomicBoolean completed, CallbackToFutureAdapter.Completer sink, FlagHolder state) {
        this.completed = completed;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final void onComplete() {
        if (completed.compareAndSet(false, true)) {
            sink.setException(new RuntimeException("Stream completed without a render chunk"));
        }
    }

    @Override
    public final void onValue(ErrorChunk errorChunk) {
        if (this.completed.compareAndSet(false, true)) {
            ChunkError error = errorChunk.error;
            sink.setException(error);
        }
    }

    @Override
    public final void onUpdate(ResponseChunk responseChunk) {
        AtomicBoolean completed = this.completed;
        // This early get check only skips work once the observer is done; compareAndSet below
        // still decides races between concurrent callbacks.
        if (completed.get()) return;
        MessageLite chunkResponse = (MessageLite)responseChunk.payload;
        if (chunkResponse == null) {
            if (completed.compareAndSet(false, true)) {
                sink.setException(new IllegalStateException("Stream received null chunk"));
            }
            return;
        }
        if (completed.compareAndSet(false, true)) {
            ((AtomicBoolean)this.state.seen).set(true);
            sink.set(chunkResponse);
        }
    }
}

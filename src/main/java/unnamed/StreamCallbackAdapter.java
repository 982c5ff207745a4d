/*
 * Forwards StreamCallback events to an RxJava ObservableEmitter. kind selects how response chunks
 * are emitted: 0 passes each ResponseChunk itself, and any other value emits its payload cast to
 * MessageLite. Completion and errors reach the emitter the same way for both kinds.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import io.reactivex.ObservableEmitter;

final class StreamCallbackAdapter implements StreamCallback {
    final ObservableEmitter observer;
    private final int kind;

    public StreamCallbackAdapter(ObservableEmitter paramMaterializationCallback, int kind) {
        this.kind = kind;
        this.observer = paramMaterializationCallback;
    }

    public final void onComplete() {
        int kind = this.kind;
        ObservableEmitter observer = this.observer;
        if (kind != 0)
            observer.onComplete();
        else
            observer.onComplete();
    }

    public final void onValue(ErrorChunk paramErrorChunk) {
        int kind = this.kind;
        ObservableEmitter localMotaBrowserCompat = this.observer;
        // Only the error carried by the chunk is forwarded, and onError ends the emitter's
        // sequence.
        ChunkError chunkError = paramErrorChunk.error;
        if (kind != 0) {
            localMotaBrowserCompat.onError(chunkError);
        }
        else {
            localMotaBrowserCompat.onError(chunkError);
        }
    }

    public final void onUpdate(ResponseChunk paramResponseChunk) {
        int kind = this.kind;
        ObservableEmitter observer = this.observer;
        if (kind != 0) {
            // A payload that is not a MessageLite throws ClassCastException.
            MessageLite localMessageLite = (MessageLite)paramResponseChunk.payload;
            // A null payload throws NullPointerException here, before it reaches onNext.
            localMessageLite.getClass();
            observer.onNext(localMessageLite);
        }
        else {
            observer.onNext(paramResponseChunk);
        }
    }
}

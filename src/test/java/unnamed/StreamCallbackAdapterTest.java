/*
 * Creates StreamCallbackAdapter inside Observable.create, so each test gets the adapter, kept in a
 * field, and a TestObserver of what it emits. The kind given at construction picks the value
 * emitted per chunk: kind 1 emits the chunk's payload, and kind 0 emits the whole chunk. An error
 * chunk passed to onValue ends the stream with its error.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.TestObserver;
import org.junit.Test;

/** The bridge from a request queue's stream callback to an Rx emitter. */
public class StreamCallbackAdapterTest {
    private StreamCallbackAdapter adapter;

    private TestObserver<Object> subscribe(int kind) {
        // test() subscribes at once, so adapter is set before subscribe returns and the test can
        // call it right away.
        return Observable.create((ObservableEmitter<Object> emitter) -> adapter = new StreamCallbackAdapter(emitter, kind))
                .test();
    }

    private static ResponseChunk<Object> chunk(Object payload) {
        // Only the payload is filled in; kind 1 emits just this payload.
        return new ResponseChunk<>(payload, null, null, false);
    }

    @Test
    public void messageKindEmitsEachChunksMessageThenCompletes() {
        TestObserver<Object> observer = subscribe(1);
        FormatIdOuterClass$FormatId message = FormatIdOuterClass$FormatId.DEFAULT_INSTANCE;

        adapter.onUpdate(chunk(message));
        adapter.onComplete();

        observer.assertValues(message).assertComplete();
    }

    @Test
    public void chunkKindEmitsTheWholeChunk() {
        TestObserver<Object> observer = subscribe(0);
        ResponseChunk<Object> chunk = chunk(FormatIdOuterClass$FormatId.DEFAULT_INSTANCE);

        adapter.onUpdate(chunk);

        // With no onComplete call, the stream stays open after the value.
        observer.assertValues(chunk).assertNotComplete();
    }

    @Test
    public void anErrorChunkFailsTheStreamWithItsError() {
        TestObserver<Object> observer = subscribe(1);
        ChunkError error = new ChunkError("boom");

        adapter.onValue(new ErrorChunk(error));

        // The error ends the stream without any value being emitted first.
        observer.assertNoValues().assertError(error);
    }
}

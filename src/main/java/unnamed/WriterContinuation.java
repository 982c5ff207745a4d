/*
 * Continuation state for the writer's loadOrCreateEntity: it keeps the resume value, the state
 * label and a key across suspension, and on resume passes itself back into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class WriterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    String key;
    final PersistentEntityStoreWriter writer;

    public WriterContinuation(PersistentEntityStoreWriter writer, Continuation continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method.
        label |= 0x80000000;
        return writer.loadOrCreateEntity(this);
    }
}

/*
 * Turns a resolved message into an already completed future of its bytes; AsyncBlockProxy chains
 * it after its call tasks as an AsyncFunction.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Serializes the resolved response message selected by the kind given at construction.
public final class ResponseSerializer implements AsyncFunction {
    private final int kind;

    public ResponseSerializer(int i) {
        this.kind = i;
    }

    @Override // unnamed.FutureTransformer
    public final ListenableFuture apply(Object obj) {
        // Kind 0 accepts any MessageLite, kind 1 requires a QueryResponse, and every other kind
        // requires an EmptyMessage. A mismatched value throws ClassCastException inside apply.
        switch (this.kind) {
            case 0:
                return Futures.immediateFuture(((MessageLite) obj).toByteArray());
            case 1:
                return Futures.immediateFuture(((QueryResponse) obj).toByteArray());
            default:
                return Futures.immediateFuture(((EmptyMessage) obj).toByteArray());
        }
    }
}

/*
 * Ties an object tracked by a phantom reference to its TraceData. While the reference sits in
 * ReferenceCleaner's shared map, it can still be dispatched, either by the cleanup loop after
 * collection or by reportError.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public final class CleanupReference extends PhantomReference {
    public final TraceData resource;

    public CleanupReference(Object obj, ReferenceQueue referenceQueue, TraceData traceData) {
        super(obj, referenceQueue);
        this.resource = traceData;
    }

    final void reportError(Throwable th) {
        // Only a still-registered reference reports, so across this method and the cleanup loop
        // each one is dispatched at most once.
        if (unregister()) {
            TraceData traceData = this.resource;
            traceData.dispatcher.dispatch(traceData, new Dispatch(th, 12));
        }
    }

    public final boolean unregister() {
        return ReferenceCleaner.references.remove(this) != null;
    }
}

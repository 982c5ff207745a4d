/*
 * Async transform whose behavior is chosen by caseId. Zero treats the input as an error, reports
 * it to the sequence controller and returns a failed future carrying the same error. Any other
 * value ignores its Void input and either yields an empty map at once or starts a session fetch
 * for the captured file group. The two constructors take their arguments in different orders and
 * determine which owner and key types the chosen case can cast to.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class ReelAsyncStep implements AsyncFunction {
    private final int caseId;
    public final Object owner;
    public final Object key;
    public final boolean rethrow;
    public final boolean skipOnSuccess;

    public ReelAsyncStep(ReelSequenceController owner, ReelRequestKey key, boolean rethrow, boolean skipOnSuccess, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.key = key;
        this.rethrow = rethrow;
        this.skipOnSuccess = skipOnSuccess;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Nonzero cases expect the owner to be a SyncController and the key a FileGroup, as the
        // second constructor supplies.
        if (caseId != 0) {
            Void ignored = (Void) input;
            // Only rethrow set together with skipOnSuccess clear short-circuits to an empty map;
            // every other combination of the two flags fetches.
            if (rethrow && !skipOnSuccess) {
                return Futures.immediateFuture(ImmutableMap.of());
            }
            FileGroup k = (FileGroup) key;
            return ((SyncController) owner).session.fetch(k);
        } else {
            final Throwable anyError = (Throwable) input;
            boolean skipFlag = skipOnSuccess;
            boolean rethrowFlag = rethrow;
            ReelRequestKey reuse = (ReelRequestKey) key;
            ((ReelSequenceController) owner).handleAsyncSequenceError(anyError, reuse, rethrowFlag, skipFlag);
            return Futures.immediateFailedFuture(anyError);
        }
    }

    public ReelAsyncStep(SyncController instance, boolean rethrow, boolean skipOnSuccess, FileGroup key, int caseId) {
        this.caseId = caseId;
        this.owner = instance;
        this.rethrow = rethrow;
        this.skipOnSuccess = skipOnSuccess;
        this.key = key;
    }
}

/*
 * An async step that ignores its Void input and starts SyncController.syncWith on the owner's
 * scheduler. It passes the stored force flag and the owner's executor cast to an AsyncFunction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class ChangeCallbackFunction implements AsyncFunction {
    private final int caseId;
    public final Lifecycle4 owner;
    public final boolean force;

    public ChangeCallbackFunction(Lifecycle4 owner, boolean force, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Both branches make the same syncWith call, so caseId does not change the result. An
        // input that is not Void still fails the cast.
        if (this.caseId != 0) {
            Void unused = (Void) obj;
            Lifecycle4 owner = this.owner;
            boolean force = this.force;
            ListenableFuture syncWith = ((SyncController) owner.scheduler).syncWith(force, (AsyncFunction) owner.executor);
            return syncWith;
        }
        Void unused2 = (Void) obj;
        Lifecycle4 owner2 = this.owner;
        boolean force2 = this.force;
        ListenableFuture syncWith2 = ((SyncController) owner2.scheduler).syncWith(force2, (AsyncFunction) owner2.executor);
        return syncWith2;
    }
}

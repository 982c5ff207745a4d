/*
 * Closeable whose close action depends on the case id: id 0 releases one reference on a shared
 * database handle, id 1 marks a DatabaseWrapper closed, and any other id resets a
 * StringMapParcelable's consumed flag from true to false. The two constructors differ only in the
 * declared type of the owner.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    private final int caseId;
    public final Object owner;

    public ResourceCloser(StringMapParcelable owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void close() {
        switch (this.caseId) {
            case 0:
                SharedDatabaseHandle databaseConnection = (SharedDatabaseHandle) this.owner;
                synchronized (databaseConnection.lock) {
                    int refCount = databaseConnection.refCount;
                    // The count must be positive before it drops, so an extra close fails the
                    // check instead of going negative; the decrement happens under the same lock
                    // that DispatchRunnable17 case 0 holds before it closes at zero.
                    Checks.checkWithInt(refCount > 0, "Refcount went negative!", refCount);
                    databaseConnection.refCount = databaseConnection.refCount - 1;
                    databaseConnection.onRefCountDecremented();
                }
                break;
            case 1:
                ((DatabaseWrapper) this.owner).closed = true;
                break;
            default:
                StringMapParcelable parcelable = (StringMapParcelable) this.owner;
                // compareAndSet succeeds only while the flag is true, so a second close, or one
                // racing another thread, fails the check.
                Checks.check(parcelable.consumed.compareAndSet(true, false),
                        "AccountOperationContext is already in the immutable state. This may be caused by concurrent access to the object, which is forbidden.");
        }
    }

    public ResourceCloser(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
}

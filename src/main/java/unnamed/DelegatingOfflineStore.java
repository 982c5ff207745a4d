/*
 * Forwards span and item queries to a replaceable OfflineStore set through setDelegate, and
 * answers with an empty immutable list while none is set. getSpans reads the volatile field
 * without locking. The two item getters and setDelegate share the object's monitor.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

public final class DelegatingOfflineStore implements OfflineStore
{
    public volatile OfflineStore delegate;

    public DelegatingOfflineStore() {
        this.delegate = null;
    }

    @Override
    public final List getSpans() {
        // Reads the volatile field once, so a concurrent setDelegate(null) cannot cause a call on
        // null after the check has passed.
        final OfflineStore delegate = this.delegate;
        if (delegate != null) {
            return delegate.getSpans();
        }
        return ImmutableList.of();
    }

    @Override
    public final ForwardingCache getPrimaryDir() {
        throw null;
    }

    @Override
    public final ForwardingCache getSecondaryDir() {
        throw null;
    }

    @Override
    public final ForwardingCache getTempDir() {
        throw null;
    }

    @Override
    public final File getRootDir() {
        throw null;
    }

    @Override
    public final File getFileFor(final String s) {
        throw null;
    }

    @Override
    public final List getAllItems() {
        // Holding the monitor keeps setDelegate from swapping the delegate between the null check
        // and the call.
        synchronized (this) {
            if (this.delegate != null) {
                return ((ConnectivityChecker)this.delegate).getAllItems();
            }
            return ImmutableList.of();
        }
    }

    @Override
    public final List getPendingItems() {
        synchronized (this) {
            if (this.delegate != null) {
                return this.delegate.getPendingItems();
            }
            return ImmutableList.of();
        }
    }

    public final void setDelegate(final OfflineStore delegate) {
        synchronized (this) {
            this.delegate = delegate;
        }
    }
}

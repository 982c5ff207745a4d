/*
 * Pairs a settable future with an optional value; ExpiryFunction stores one per due key, with that
 * key's last sync instant.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

final class PendingEntry {
    final SettableFuture future;
    final Optional expiry;

    public PendingEntry(SettableFuture settableFuture, Optional optional) {
        this.future = settableFuture;
        this.expiry = optional;
    }
}

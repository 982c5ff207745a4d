/*
 * Relay that holds no data: find always returns null, send discards its arguments, and subscribe
 * returns null instead of a Subscription, so callers must handle null from both.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataObserver;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.Subscription;

public final class EmptyDirectUpdateDataRelay extends DirectUpdateDataRelay {
    public EmptyDirectUpdateDataRelay() {
        super();
    }

    @Override
    public final byte[] find(String key) {
        return null;
    }

    @Override
    public final void send(String key, byte[] data) {
    }

    @Override
    public final Subscription subscribe(String key, DirectUpdateDataObserver directUpdateDataObserver) {
        return null;
    }
}

/*
 * Response-headers listener that reads "x-walltime-ms" through ObjectHolder3 and, when that yields
 * a Long, passes it to a BitmapCallback fetched from the provider at that moment; the delegate
 * then always receives the same code and headers, after the callback.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Map;

public final class WallTimeHeaderListener implements HeadersListener {
    final Provider listenerSupplier;
    final HeadersListener delegate;

    public WallTimeHeaderListener(Provider dataSourceEventListener, HeadersListener headersListener) {
        this.listenerSupplier = dataSourceEventListener;
        this.delegate = headersListener;
    }

    @Override
    public final void onHeadersReceived(int i, Map map) {
        Long l = new ObjectHolder3(map, null).getLong("x-walltime-ms");
        if (l != null) {
            ((BitmapCallback) this.listenerSupplier.get()).onResult(l);
        }
        this.delegate.onHeadersReceived(i, map);
    }
}

/*
 * Fetches a visitor id synchronously, at most once per instance, blocking the caller for up to
 * four seconds. A successful response is stored through the base class. A timeout is reported with
 * code 4, an interrupt with 21 and a failed request with 22.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import javax.inject.Provider;

public final class BlockingFetchHandler extends BaseTrackingHandler {
    private final Provider clientProvider;
    private final Executor executor;
    /**
     * Set after a first attempt that either returns normally or ends in one of the three caught
     * exceptions, so such an attempt is never retried.
     */
    private boolean fetched;

    public BlockingFetchHandler(VisitorStore visitorStore, Provider clientProvider, Provider baseProvider, Executor executor) {
        super(visitorStore, baseProvider);
        this.clientProvider = clientProvider;
        this.executor = executor;
    }

    @Override
    protected final void fetchData(Identity identity) {
        synchronized (this) {
            if (!fetched) {
                SuggestConfig client = (SuggestConfig) clientProvider.get();
                VisitorIdRequest request = client.createRequest();
                request.setBody(ByteTable.EMPTY);
                try {
                    storeVisitorId((VisitorConfig) client.sendRequest(request, executor).get(4L, TimeUnit.SECONDS), identity);
                } catch (TimeoutException e) {
                    reportError(4);
                } catch (InterruptedException e) {
                    reportError(21);
                } catch (ExecutionException e) {
                    reportError(22);
                }
                fetched = true;
            }
        }
    }
}

/*
 * Fixed ServiceConfigSource with no backing data. getVersion returns -1, both future accessors
 * fail immediately with UnsupportedOperationException, and getSettings returns the FilterMessage
 * default instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

final class StubServiceConfig implements ServiceConfigSource {
    @Override
    public final long getVersion() {
        return -1;
    }

    @Override
    public final ListenableFuture getFuture() {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("Not implemented yet"));
    }

    @Override
    public final DetailedMessage getPrefs() {
        // Walks from the FilterMessage default to details and then buttonCommand, substituting the
        // default instance at each null level.
        FilterDetails details = FilterMessage.DEFAULT_INSTANCE.details;
        FilterDetails resolved;
        if (details == null) {
            resolved = FilterDetails.defaultInstance;
        } else {
            resolved = details;
        }

        DetailedMessage prefs = resolved.buttonCommand;
        if(prefs == null) {
            prefs = DetailedMessage.defaultInstance;
        }

        return prefs;
    }

    @Override
    public final FilterMessage getSettings() {
        return FilterMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final FutureCompat getStore() {
        return FutureCompat.failed(new UnsupportedOperationException("Not implemented yet"));
    }

    @Override
    public final String getKey() {
        return "";
    }

    public StubServiceConfig() {
    }
}

/*
 * Abstract base whose constructors fill in RequestBase defaults. Each one passes a path or fixed
 * name, client info, identity, a method code, cacheability, an endpoint Optional, a label, a
 * Boolean flag, a compression flag and a trailing int. The fixed-name forms hard-code the name,
 * the method code and the trailing int.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.MessageLite;

abstract public class InnerTubeRequest extends RequestBase implements ResultConfigurable {

    @Deprecated
    public InnerTubeRequest(final String name, final DownloadCoordinator clientInfo, final Identity identity, final int method, final boolean isCacheable,
            final Optional endpoint, final boolean compressed, final boolean retryable) {
        // The trailing argument is 4 when retryable is true and 1 otherwise; the other
        // constructors pass fixed values (1, or 3 for the log_event form).
        super(name, clientInfo, identity, method, isCacheable, endpoint, null, null, compressed, retryable ? 4 : 1);
    }

    public InnerTubeRequest(final DownloadCoordinator clientInfo, final Identity identity,
            final boolean isCacheable, final Optional endpoint, final String label, final Boolean retryable) {
        // Fixed name att/get with method code 1, compression off, and the caller's endpoint passed
        // through.
        super("att/get", clientInfo, identity, 1, isCacheable, endpoint, label, retryable, false, 1);
    }

    public InnerTubeRequest(final DownloadCoordinator clientInfo, final Identity identity, final boolean isCacheable, final String label, final Boolean statsEnabled) {
        super("log_event", clientInfo, identity, 1, isCacheable, Optional.empty(), label, statsEnabled, false, 3);
    }

    public InnerTubeRequest(final String path, final DownloadCoordinator clientInfo) {
        // Seven arguments resolve to the label-and-flag constructor, so the endpoint becomes
        // Optional.empty(), with method code 1, not cacheable, and null label and flag.
        this(path, clientInfo, EmptyResultHolder.EMPTY, 1, false, null, null);
    }

    public InnerTubeRequest(final String path, final DownloadCoordinator clientInfo, final Identity identity, final int method, final boolean isCacheable,
            final Optional endpoint) {
        super(path, clientInfo, identity, method, isCacheable, endpoint, null, null, false, 1);
    }

    public InnerTubeRequest(final String path, final DownloadCoordinator clientInfo, final Identity identity, final int method, final boolean isCacheable, final String label, final Boolean statsEnabled) {
        super(path, clientInfo, identity, method, isCacheable, Optional.empty(), label, statsEnabled, false, 1);
    }

    public InnerTubeRequest(final DownloadCoordinator clientInfo, final Identity identity, final boolean isCacheable, final boolean compressed) {
        // Fixed name search with method code 3, no endpoint, and the caller's compression flag.
        super("search", clientInfo, identity, 3, isCacheable, Optional.empty(), null, null, compressed, 1);
    }

    public MessageLite getBody() {
        throw null;
    }
}

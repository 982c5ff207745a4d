/*
 * Adapts the elements runtime's client-error logger callback into calls on a ClientErrorListener,
 * passing each ClientError message through unchanged.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

// Forwards client errors from the elements runtime to a listener
public final class ClientErrorBridge extends ClientErrorLoggerAdapter {
    private final ClientErrorListener delegate;

    public ClientErrorBridge(ClientErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logWithClientError(ClientErrorOuterClass$ClientError clientErrorOuterClass$ClientError) {
        // Forwards on the caller's thread; a null delegate makes this call throw
        // NullPointerException.
        this.delegate.onClientError(clientErrorOuterClass$ClientError);
    }
}

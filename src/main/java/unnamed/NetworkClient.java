package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends HTTP requests. The future completes with the response, whatever its status, or fails with
 * the error that stopped the request.
 */
public interface NetworkClient {
    ListenableFuture<NetworkResponse> fetch(NetworkRequest4 request);
}

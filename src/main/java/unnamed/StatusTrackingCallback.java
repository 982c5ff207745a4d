/*
 * Wraps another callback and counts status-200 responses on the shared connection state. It then
 * forwards each success or failure unchanged to the wrapped callback.
 */
package unnamed;

import java.io.IOException;

final class StatusTrackingCallback implements RequestCallback4 {
  final RequestCallback4 delegate;
  final ConnectionState client;

  public StatusTrackingCallback(ConnectionState client, RequestCallback4 delegate) {
    this.delegate = delegate;
    this.client = client;
  }

  @Override
  public final void onFailure(IOException e) {
    this.delegate.onFailure(e);
  }

  @Override
  public final void onSuccess(HttpResponse2 response) {
    if (response.statusCode == 200) this.client.successCount++;
    this.delegate.onSuccess(response);
  }
}

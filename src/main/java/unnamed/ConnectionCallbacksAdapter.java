package unnamed;

import android.os.Bundle;

/**
 * Forwards connection callbacks unchanged to the wrapped ClientCallbacks to fit
 * ConnectionCallbacks.
 */
final class ConnectionCallbacksAdapter implements ConnectionCallbacks {
   final ClientCallbacks callbacks;

   public ConnectionCallbacksAdapter(ClientCallbacks callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      this.callbacks.onConnected(bundle);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.callbacks.onConnectionSuspended(cause);
   }
}

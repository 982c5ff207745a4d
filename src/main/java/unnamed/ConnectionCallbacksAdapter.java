/*
 * Adapts the caller's ConnectionCallbacks to the BaseConnectionCallbacks type the base client
 * takes, forwarding both callbacks unchanged to the wrapped object.
 */
package unnamed;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements BaseConnectionCallbacks {
   /**
    * Not null-checked; a null here fails only when a callback fires.
    */
   final ConnectionCallbacks callbacks;

   public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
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

/*
 * Wraps an OnConnectionFailedListener as the BaseOnConnectionFailedListener the base client
 * expects, passing each failure result straight through.
 */
package unnamed;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailedAdapter implements BaseOnConnectionFailedListener {
   /**
    * Stored as given; a null surfaces only when a failure is reported.
    */
   final OnConnectionFailedListener listener;

   public ConnectionFailedAdapter(OnConnectionFailedListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.listener.onConnectionFailed(result);
   }
}

package unnamed;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection failures unchanged to the wrapped ConnectionListener.
 */
final class ConnectionFailedAdapter implements BaseOnConnectionFailedListener {
   final ConnectionListener listener;

   public ConnectionFailedAdapter(ConnectionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.listener.onConnectionFailed(result);
   }
}

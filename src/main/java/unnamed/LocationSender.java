/*
 * Forwards the held Location to the host when notified; onChanged expects an IAppHost and lets any
 * RemoteException from sendLocation propagate.
 */
package unnamed;

import android.os.RemoteException;

import android.location.Location;

import androidx.car.app.IAppHost;

public final class LocationSender implements Listener7 {
    public final Location location;

    public LocationSender(Location location) {
        this.location = location;
    }

    @Override
    public final void onChanged(Object obj) throws RemoteException {
        ((IAppHost) obj).sendLocation(this.location);
    }
}

/*
 * Forwards Android location fixes to the car app host: each Location is wrapped in a
 * LocationSender and dispatched on the host's event bus as "sendLocation" under "app". Flush,
 * provider and status callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public final class LocationUpdateListener implements LocationListener {
    public final CarAppHost sink;

    public LocationUpdateListener(CarAppHost sink) {
        this.sink = sink;
    }

    @Override
    public final void onFlushComplete(int flushId) {}

    @Override
    public final void onLocationChanged(List locations) {
        // A batch is forwarded one fix at a time, in list order, through the single-location
        // overload.
        int count = locations.size();
        for (int index = 0; index < count; index++) {
            onLocationChanged((Location) locations.get(index));
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {}

    @Override
    public final void onProviderEnabled(String provider) {}

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public final void onLocationChanged(Location location) {
        LocationSender sender = new LocationSender(location);
        sink.eventBus.dispatch("app", "sendLocation", sender);
    }
}

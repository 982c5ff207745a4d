/*
 * Supplies a Location on request; a single method, no state.
 */
package unnamed;

import android.location.Location;

public interface LocationProvider {
   Location getLocation();
}

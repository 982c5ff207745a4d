/*
 * Plain mutable holder for a tracker, an ActionStrip and a MapController.
 */
package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.navigation.model.MapController;

public final class NavigationHolder {
  public ReelMarker tracker;
  public ActionStrip actionStrip;
  public MapController mapController;
}

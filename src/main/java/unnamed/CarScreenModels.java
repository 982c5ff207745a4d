/*
 * Mutable holder that groups car app model objects (action strip, header, item list, map
 * controller and pane), with no behaviour of its own.
 */
package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Pane;
import androidx.car.app.navigation.model.MapController;

public final class CarScreenModels {
    public ActionStrip actionStrip;
    public Header header;
    public ItemList itemList;
    public MapController mapController;
    public Pane pane;
}

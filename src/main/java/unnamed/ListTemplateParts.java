/*
 * A mutable holder for the parts of a car-app list template: header, title, item list, actions,
 * action strips, a loading flag and extras. Every field is public and starts as null or false.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

public final class ListTemplateParts {
    public boolean isLoading;
    public Marker extras;
    public ActionStrip endActionStrip;
    public Header header;
    public ItemList itemList;
    public CarText title;
    public Action primaryAction;
    public ActionStrip actionStrip;
    public Action secondaryAction;

    public ListTemplateParts() {}
}

/*
 * Plain holder for the parts of a car app template from androidx.car.app.model; it has no methods,
 * so callers set and read the public fields directly.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

import java.util.List;

public final class CarTemplateBuilder {
    public int rowCount;
    public Header header;
    public CarText title;
    public ActionStrip actionStrip;
    public Action action;
    public List actionList;
    public int maxRows;
    public boolean loading;
    public ItemList itemList;
}

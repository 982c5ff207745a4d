/*
 * Mutable holder for car app template parts: title, header, action strips, action, item list,
 * loading flag, view model and callbacks. It has public fields and no logic.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

public final class TemplateContent {
    public CarText title;
    public Header header;
    public ActionStrip actionStrip;
    public Action action;
    public ActionStrip secondaryActionStrip;
    public ItemList items;
    public boolean isLoading;
    public Marker viewModel;
    public TemplateCallbacks callbacks;

    public TemplateContent() {
    }
}

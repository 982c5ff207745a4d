/*
 * Plain mutable holder for the parts of one car-screen template: header, title, body, subtitle,
 * rows, action strip, icon, primary action and a loading flag, with no logic of its own.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.List;

public final class CarTemplateState {
    public Header header;
    public CarText title;
    public CarText body;
    public List rows;
    public ActionStrip actionStrip;
    public CarText subtitle;
    public boolean loading;
    public CarIcon icon;
    public Action primaryAction;
}

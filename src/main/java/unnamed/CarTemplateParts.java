/*
 * Plain mutable holder for a car template's title, subtitle, action strip, single action and
 * items, with no logic.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;

import java.util.List;

public final class CarTemplateParts {
    public CarText title;
    public CarText subtitle;
    public ActionStrip actionStrip;
    public Action action;
    public List items;
}

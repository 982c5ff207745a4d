/*
 * Plain mutable holder for one action's title, icon, alternate icon source, color, enabled flag,
 * height and width, with no behavior.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class ActionStyle {
    public CarText title;
    public CarIcon icon;
    public ParkedOnlyProvider iconSource;
    public CarColor color;
    public boolean isEnabled;
    public int height;
    public int width;
}

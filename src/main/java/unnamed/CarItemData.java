/*
 * Plain mutable holder for a car-screen item's title, subtitle and icon.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class CarItemData {
    public CarText title;
    public CarText subtitle;
    public CarIcon icon;
}

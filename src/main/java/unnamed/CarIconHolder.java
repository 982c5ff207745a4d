/*
 * Mutable pair of a car icon and an integer position.
 */
package unnamed;

import androidx.car.app.model.CarIcon;

public final class CarIconHolder {
    public CarIcon icon;
    public int position;
}

/*
 * Mutable holder for one car row's icon, title and subtitle; each starts null.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class CarRowContent {
    public CarIcon icon;
    public CarText title;
    public CarText subtitle;

    public CarRowContent() {
    }
}

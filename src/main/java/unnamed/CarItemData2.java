/*
 * Plain mutable holder for car-app model values (text, icon, two colors, distance, timestamp and
 * zoned date-time), with no behavior of its own.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

public final class CarItemData2 {
    public CarText text;
    public CarIcon icon;
    public CarColor color;
    public Distance distance;
    public CarColor secondaryColor;
    public long timestamp;
    public DateTimeWithZone dateTime;
}

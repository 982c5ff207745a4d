package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;

/**
 * Pairs a {@link CarIcon} with a {@link CarColor}.
 */
public final class IconColorPair {
    /**
     * Both fields start null and are set directly by callers.
     */
    public CarIcon icon;
    public CarColor color;
}

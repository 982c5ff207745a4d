package unnamed;

import androidx.car.app.model.CarProgressBarStyle;

/**
 * Plain mutable holder: barStyle starts as null and progress as 0.0.
 */
public final class ProgressBarState
{
    public CarProgressBarStyle barStyle;
    public float progress;
}

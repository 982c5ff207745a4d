package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.Shape;

/**
 * All four fields are public and mutable, and they start out null.
 */
public final class CarColorScheme {

    public CarColor firstColor;

    public CarColor secondColor;

    public CarColor thirdColor;

    public Shape shape;
}

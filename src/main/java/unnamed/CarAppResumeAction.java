/*
 * Adapts a CarAppBinder resume step to a ValueProvider: each get() call runs the binder's
 * app-resume lambda, then returns null because there is no value to hand back.
 */
package unnamed;

import androidx.car.app.CarAppBinder;

public final class CarAppResumeAction implements ValueProvider {
    public final CarAppBinder carAppBinder;

    public CarAppResumeAction(final CarAppBinder carAppBinder) {
        this.carAppBinder = carAppBinder;
    }

    @Override
    public final Object get() {
        this.carAppBinder._lambda$onAppResume$0$androidx_car_app_CarAppBinder();
        return null;
    }
}

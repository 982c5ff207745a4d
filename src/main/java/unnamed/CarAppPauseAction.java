/*
 * Wraps CarAppBinder's pause step as a ValueProvider: each get() runs that step on the binder and
 * returns null.
 */
package unnamed;

import androidx.car.app.CarAppBinder;

public final class CarAppPauseAction implements ValueProvider {
    public final CarAppBinder binder;

    public CarAppPauseAction(CarAppBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Object get() {
        this.binder._lambda$onAppPause$0$androidx_car_app_CarAppBinder();
        return null;
    }
}

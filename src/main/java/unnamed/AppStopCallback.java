package unnamed;

import androidx.car.app.CarAppBinder;

/**
 * Runs the app-stop work of a {@link CarAppBinder}.
 */
public final class AppStopCallback implements aev {
    public final CarAppBinder binder;

    public AppStopCallback(CarAppBinder binder) {
        this.binder = binder;
    }

    /**
     * Runs the binder's app-stop work. It returns null because there is no result.
     */
    @Override
    public final Object a() {
        binder._lambda$onAppStop$0$androidx_car_app_CarAppBinder();
        return null;
    }
}

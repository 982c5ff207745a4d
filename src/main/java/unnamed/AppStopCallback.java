/*
 * Adapts a CarAppBinder's stop handling to RemoteUtils.RemoteCall: call() runs the binder's
 * onAppStop lambda body and always returns null, so no result is passed back.
 */
package unnamed;

import androidx.car.app.CarAppBinder;
import androidx.car.app.utils.RemoteUtils;

/**
 * Runs the app-stop work of a {@link CarAppBinder}.
 */
public final class AppStopCallback implements RemoteUtils.RemoteCall {
    public final CarAppBinder binder;

    public AppStopCallback(CarAppBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Object call() {
        binder._lambda$onAppStop$0$androidx_car_app_CarAppBinder();
        return null;
    }
}

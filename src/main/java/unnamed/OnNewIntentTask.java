/*
 * Wraps the binder's new-intent handling as a ValueProvider: get() calls
 * _lambda$onNewIntent$0$androidx_car_app_CarAppBinder with the stored intent and returns null, so
 * the call runs only when get() is invoked.
 */
package unnamed;

import android.content.Intent;

import androidx.car.app.CarAppBinder;

public final class OnNewIntentTask implements ValueProvider {

    public final CarAppBinder binder;
    public final Intent intent;

    public OnNewIntentTask(CarAppBinder binder, Intent intent) {
        this.binder = binder;
        this.intent = intent;
    }

    @Override
    public final Object get() {
        this.binder._lambda$onNewIntent$0$androidx_car_app_CarAppBinder(this.intent);
        return null;
    }
}

/*
 * Wraps a car-app binder and a configuration so that the binder's configuration-change callback
 * can be run later through the ValueProvider get call. That call always returns null.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.car.app.CarAppBinder;

public final class ConfigurationTask implements ValueProvider {

    public final CarAppBinder configurationBinder;
    public final Configuration configuration;

    public ConfigurationTask(CarAppBinder configurationBinder, Configuration configuration) {
        this.configurationBinder = configurationBinder;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        this.configurationBinder._lambda$onConfigurationChanged$0$androidx_car_app_CarAppBinder(this.configuration);
        return null;
    }
}

/*
 * Handles back presses on a StorageSettingsScreen by sending a finish call through the host
 * dispatcher of the screen's car context.
 */
package unnamed;

import androidx.car.app.ScreenManager;
import androidx.activity.OnBackPressedCallback;

public final class CarBackPressCallback extends OnBackPressedCallback {

    final StorageSettingsScreen owner;

    public CarBackPressCallback(StorageSettingsScreen owner) {
        // Passing true creates the callback enabled, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.owner = owner;
    }

    // Asks the host to finish the car app.
    @Override
    public final void handleOnBackPressed() {
        CarAppContext ctx = owner.carContext;
        ScreenManager screenManager =
                (ScreenManager) ctx.getCarService(ScreenManager.class);

        movieTriggerWrap method = new movieTriggerWrap(0);
        ctx.hostDispatcher.dispatch("car", "finish", method);
    }
}

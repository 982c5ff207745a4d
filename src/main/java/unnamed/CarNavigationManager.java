/*
 * Builds the navigation manager's binder stub bound to this object and the given lifecycle, then
 * registers an observer on that same lifecycle.
 */
package unnamed;

import androidx.car.app.navigation.NavigationManager$1;
import androidx.car.app.navigation.INavigationManager;

public final class CarNavigationManager implements yy {
    public final INavigationManager.Stub stub;

    public CarNavigationManager(androidx.lifecycle.Lifecycle lifecycle) {
        this.stub = new NavigationManager$1(this, lifecycle);
        lifecycle.addObserver(new adn(lifecycle, 0));
    }
}

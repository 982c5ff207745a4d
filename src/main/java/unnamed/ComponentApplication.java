/*
 * Application base whose Hilt component is taken from the manager that the subclass supplies
 * through applicationComponent().
 */
package unnamed;

import android.app.Application;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class ComponentApplication extends Application implements GeneratedComponentManagerHolder {
    public ComponentApplication() {
    }

    public abstract GeneratedComponentManager applicationComponent();

    @Override
    public GeneratedComponentManager componentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Each call asks the subclass for the manager again and returns that manager's component.
        return applicationComponent().generatedComponent();
    }
}

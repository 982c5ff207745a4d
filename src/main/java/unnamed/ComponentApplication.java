package unnamed;

import android.app.Application;

abstract class ComponentApplication extends Application implements auwx {
    public ComponentApplication() {
    }

    public abstract auvy applicationComponent();

    @Override
    public auww componentManager() {
        throw null;
    }

    /**
     * Delegates to the component that subclasses supply through applicationComponent().
     */
    @Override
    public final Object generatedComponent() {
        return applicationComponent().generatedComponent();
    }
}

package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application class the manifest's application extends: it supplies the singleton graph that
 * ComponentApplication hands out, created once, on first use, with this application's context.
 */
public abstract class ApplicationBase extends ComponentApplication {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextHolder(this)));

    @Override
    public final GeneratedComponentManager applicationComponent() {
        return componentManager;
    }
}

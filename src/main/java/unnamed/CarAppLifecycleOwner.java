package unnamed;

import com.google.android.apps.youtube.music.mediabrowser.androidautoprojected.AndroidAutoCarAppServices;

public final class CarAppLifecycleOwner implements bes {
    public final CarAppContext screenManager;
    public final bet lifecycle;
    private final bet lifecycleRegistry;
    public final AndroidAutoCarAppServices services;
    private final ber observer;

    public CarAppLifecycleOwner(AndroidAutoCarAppServices service) {
        this.services = service;
        final ScreenObserver screenObserver = new ScreenObserver(this, 0);
        this.observer = screenObserver;
        // These are two distinct bet instances. The observer and CarAppContext use
        // lifecycleRegistry, while getLifecycle returns the separate lifecycle.
        final bet registry = new bet(this);
        this.lifecycleRegistry = registry;
        this.lifecycle = new bet(this);
        // The observer is registered before CarAppContext is built on the same registry.
        registry.b(this.observer);
        this.screenManager = new CarAppContext(registry, new HostHolder(0));
    }

    public final CarAppContext getScreenManager() {
        CarAppContext screenManager = this.screenManager;
        // Throws here on a null screenManager instead of returning it.
        screenManager.getClass();
        return screenManager;
    }

    public final void addObserver(ben state) {
        // Adds to the same registry that holds the screen observer, not to the one getLifecycle
        // returns.
        this.lifecycleRegistry.e(state);
    }


    @Override
    public final bep getLifecycle() {
        return lifecycle;
    }
}

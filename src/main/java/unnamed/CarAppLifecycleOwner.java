/*
 * Lifecycle owner for a car-app session that keeps two LifecycleRegistry objects. A private
 * registry carries a screen observer and backs the CarAppContext, and a public one is returned by
 * getLifecycle. The constructor builds the observer and the private registry before the context,
 * so the context receives a registry that already has the observer attached. Each lifecycle event
 * is forwarded to both registries, the private one first.
 */
package unnamed;

import com.google.android.apps.youtube.music.mediabrowser.androidautoprojected.AndroidAutoCarAppServices;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class CarAppLifecycleOwner implements LifecycleOwner {
    public final CarAppContext screenManager;
    public final LifecycleRegistry lifecycle;
    /**
     * Only this registry has the screen observer, and it is the one handed to CarAppContext.
     */
    private final LifecycleRegistry lifecycleRegistry;
    public final AndroidAutoCarAppServices services;
    private final LifecycleObserver observer;

    public CarAppLifecycleOwner(AndroidAutoCarAppServices service) {
        this.services = service;
        final ScreenObserver screenObserver = new ScreenObserver(this, 0);
        this.observer = screenObserver;
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        this.lifecycleRegistry = registry;
        this.lifecycle = new LifecycleRegistry(this);
        // The observer is registered before any event is handled, so it receives every transition
        // later driven into this registry.
        registry.addObserver(this.observer);
        this.screenManager = new CarAppContext(registry, new HostHolder(0));
    }

    public final CarAppContext getScreenManager() {
        CarAppContext screenManager = this.screenManager;
        // getClass acts as a null check before the context built in the constructor is returned.
        screenManager.getClass();
        return screenManager;
    }

    public final void addObserver(androidx.lifecycle.Lifecycle.Event state) {
        // Advances the registry that holds the screen observer and the one getLifecycle
        // returns.
        this.lifecycleRegistry.handleLifecycleEvent(state);
        this.lifecycle.handleLifecycleEvent(state);
    }


    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }
}

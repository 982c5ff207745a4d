/*
 * Holds a Service, its AppComponent and four ServiceProvider2 bindings chosen by index 0 to 3,
 * three of them wrapped by DoubleCheckProvider.doubleCheck. Its methods build a session holder,
 * return the app's tracer and report a fixed permission set.
 */
package unnamed;

import android.app.Service;

import java.util.Set;

public final class ServiceComponent2 implements SessionComponentApi, ServiceComponentApi, ComponentMarker {
    public final AppComponent appComponent;
    public final Service service;
    public final DependencyProvider provider0;
    public final DependencyProvider provider1;
    public final DependencyProvider provider2;
    public final DependencyProvider provider3;

    public ServiceComponent2(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
        this.provider0 = DoubleCheckProvider.doubleCheck(new ServiceProvider2(appComponent, 0));
        this.provider1 = DoubleCheckProvider.doubleCheck(
new ServiceProvider2(appComponent, 1));
        this.provider2 = DoubleCheckProvider.doubleCheck(
new ServiceProvider2(appComponent, 2));
        this.provider3 = new ServiceProvider2(appComponent, 3);
    }

    @Override
    public final SessionHolder2 getSession() {
        AppComponent x = this.appComponent;
        DependencyProvider sessionStateProvider = x.sessionStateProvider;
        ExperimentFlags featureFlags = (ExperimentFlags) x.sessionFeatureFlagsProvider.get();
        // The session-state provider is passed unresolved while the flags are resolved now, and a
        // new holder is built on each call.
        return new SessionHolder2(sessionStateProvider, featureFlags);
    }

    @Override
    public final TracerProvider getCommandProvider() {
        return (TracerProvider) this.appComponent.tracerProvider.get();
    }

    @Override
    public final Set getPermissions() {
        // Returns the EmptyCodecs.EMPTY constant on every call, whatever the service.
        return EmptyCodecs.EMPTY;
    }
}

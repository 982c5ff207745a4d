/*
 * Wraps an AppComponent as a Hilt ComponentEntryPoint; the component is fixed at construction.
 */
package unnamed;

import dagger.hilt.internal.ComponentEntryPoint;

public final class AppHolder implements ComponentEntryPoint {
    public final AppComponent appComponent;

    public AppHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

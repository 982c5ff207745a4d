/*
 * Keeps an app component and two modules, exposes a cached ValueHolder through a DoubleCheck
 * provider, and builds a fresh ViewState2 on each createViewState() call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.Lazy;

public final class ViewStateComponent implements DependencyHost, ComponentBinder,
        ComponentRegistryOwner, ComponentMarker {

    final private ViewStateComponent self = this;
    private final AppComponent appComponent;
    private final ActivityModule moduleHolder;
    private final FragmentModule fragmentModule;
    final Provider helperProvider;

    public ViewStateComponent(AppComponent appComponent,
                     ActivityModule moduleHolder,
                     FragmentModule fragmentModule) {
      this.appComponent = appComponent;
      this.moduleHolder = moduleHolder;
      this.fragmentModule = fragmentModule;
      this.helperProvider =
          DoubleCheck.provider(
              new Lazy(3));
    }

    @Override
    public final ValueHolder get() {
        // Repeated calls return the first instance created, because DoubleCheck keeps it for the
        // lifetime of this component.
        return (ValueHolder)helperProvider.get();

    }

    @Override
    public final ViewState2 createViewState() {
        // Each call returns a new, uncached object, unlike get().
        return new ViewState2(0);
    }
}

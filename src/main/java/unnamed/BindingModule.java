/*
 * Exposes one Handle, read from a FactoryProvider built with 4 and passed once through
 * ScopedProvider.ensureScoped in the constructor, and creates a new HolderBinding(0) on every
 * createHolder call.
 */
package unnamed;

public final class BindingModule implements ProvidedComponent, unnamed.ModuleInterface, unnamed.BindingInterface, ComponentMarker {
    private final AppComponent appComponent;
    private final ModuleHolder module;
    private final BindingModule self = this;
    final DependencyProvider provider;

    public BindingModule(AppComponent appComponent, ModuleHolder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.provider = ScopedProvider.ensureScoped(new FactoryProvider(4));
    }

    @Override
    public final unnamed.Handle getProvided() {
        DependencyProvider provider = this.provider;
        Object handle = provider.get();
        // If the provider yields anything other than a Handle, this cast throws
        // ClassCastException.
        return (unnamed.Handle) handle;
    }

    @Override
    public final unnamed.HolderBinding createHolder() {
        return new HolderBinding(0);
    }
}

/*
 * Routes a class to one of three injected registries and registers the binder's single shared
 * adapter with that registry. get() exposes the same adapter.
 */
package unnamed;

import javax.inject.Provider;

/**
 * One PooledViewRecycler is created per binder, shared by every registration and returned by get().
 */
public final class ClassKeyedBinder implements ComponentRegistry {
    private final PresenterAdapter sharedListener;
    private final Provider providerA;
    private final Provider providerB;
    private final Provider providerC;

    public ClassKeyedBinder(Provider providerA, Provider providerB, Provider providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.sharedListener = new PooledViewRecycler();
    }

    /**
     * The checks run in order, so a class that is assignable to several types goes to the first
     * match: providerC for TaggedValue4, then providerA, then providerB. Any other class registers
     * nothing, and each call fetches from the provider anew.
     */
    @Override
    public final void bindClass(Class cls) {
        if (TaggedValue4.class.isAssignableFrom(cls)) {
            ((ServiceRegistry) providerC.get()).registerAll(sharedListener);
        } else if (RendererConfig.class.isAssignableFrom(cls)) {
            ((ServiceRegistry) providerA.get()).registerAll(sharedListener);
        } else if (RendererSettings.class.isAssignableFrom(cls)) {
            ((ServiceRegistry) providerB.get()).registerAll(sharedListener);
        }
    }

    @Override
    public final Object get() {
        return sharedListener;
    }
}

package unnamed;

/**
 * One PooledViewRecycler is created per binder, shared by every registration and returned by get().
 */
public final class ClassKeyedBinder implements ComponentRegistry {
    private final PresenterAdapter sharedListener;
    private final Provider3 providerA;
    private final Provider3 providerB;
    private final Provider3 providerC;

    public ClassKeyedBinder(Provider3 providerA, Provider3 providerB, Provider3 providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.sharedListener = new PooledViewRecycler();
    }

    @Override
    public final void bindClass(Class cls) {
        // The first matching type wins if a class matches several, and classes matching none are
        // ignored. Each call fetches from the provider and registers again.
        if (TaggedValue4.class.isAssignableFrom(cls)) {
            ((CommandRouterPeer) providerC.get()).registerAll(sharedListener);
        } else if (RendererConfig.class.isAssignableFrom(cls)) {
            ((CommandRouterPeer) providerA.get()).registerAll(sharedListener);
        } else if (RendererSettings.class.isAssignableFrom(cls)) {
            ((CommandRouterPeer) providerB.get()).registerAll(sharedListener);
        }
    }

    @Override
    public final Object get() {
        return sharedListener;
    }
}

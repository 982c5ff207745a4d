/*
 * Creates a new ElementsAdapter for each options value, pairing it with the elementFactory field
 * of the ProviderFactory2's activity component, passed without calling get().
 */
package unnamed;

final class EngagementRendererAdapter2 extends ElementsAdapterFactory {
    final ProviderFactory2 providerFactory2;

    public EngagementRendererAdapter2(ProviderFactory2 providerFactory2) {
        this.providerFactory2 = providerFactory2;
    }

    @Override
    public final ElementsAdapter createAdapter(ElementsOptions options) {
        return new ElementsAdapter(this.providerFactory2.activityComponent.elementFactory, options);
    }
}

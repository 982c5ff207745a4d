/*
 * Creates a new ElementsAdapter for each options value, pairing it with the elementFactory field
 * of the SwitchingProvider2's activity component, passed without calling get().
 */
package unnamed;

final class EngagementRendererAdapter extends ElementsAdapterFactory {
    final SwitchingProvider2 switchingProvider;

    public EngagementRendererAdapter(SwitchingProvider2 switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ElementsAdapter createAdapter(ElementsOptions options) {
        return new ElementsAdapter(this.switchingProvider.activityComponent.elementFactory, options);
    }
}

/*
 * Creates a new PanelHandler on each call. It combines the flag with a freshly resolved
 * PanelRequestHandler from the app component context held by ProviderFactory2.
 */
package unnamed;

final class PlayerProviderBridge implements HandlerFactory {
    final ProviderFactory2 providerFactory2;

    public PlayerProviderBridge(ProviderFactory2 providerFactory2) {
        this.providerFactory2 = providerFactory2;
    }

    @Override
    public final PanelHandler createHandler(boolean flag) {
        return new PanelHandler((PanelRequestHandler) this.providerFactory2.appComponent.context.panelRequestProvider.get(), flag);
    }
}

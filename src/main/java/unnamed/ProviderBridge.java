/*
 * Creates a new PanelHandler on each call. It combines the flag with a freshly resolved
 * PanelRequestHandler from the app component context held by SwitchingProvider2.
 */
package unnamed;

final class ProviderBridge implements HandlerFactory {
    final SwitchingProvider2 switchingProvider;

    public ProviderBridge(SwitchingProvider2 switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PanelHandler createHandler(boolean flag) {
        return new PanelHandler((PanelRequestHandler) this.switchingProvider.appComponent.context.panelRequestProvider.get(), flag);
    }
}

/*
 * Turns a Set into a new ImageLoaderFactory and fills the remaining slots from the SwitchProvider.
 * The EventHub comes from its component's providerI, five ValueSources come from its subcomponent,
 * and FeatureFlags comes from its component.
 */
package unnamed;

import java.util.Set;

final class ConfigSetProvider extends SetResolver {
    final SwitchProvider switchProvider;

    public ConfigSetProvider(SwitchProvider switchProvider) {
        this.switchProvider = switchProvider;
    }

    /**
     * Each call builds a fresh factory and calls get() on all seven providers again. The Set is
     * passed through as received. A subcomponent that is not a ServiceComponent throws
     * ClassCastException at the first cast.
     */
    @Override
    public final ImageLoaderFactory resolveSet(Set set) {
        SwitchProvider switchProvider = this.switchProvider;
        return new ImageLoaderFactory(
            (EventHub) switchProvider.component.providerI.get(),
            set,
            (ValueSource) ((ServiceComponent) switchProvider.subcomponent).sourceF.get(),
            (ValueSource) ((ServiceComponent) switchProvider.subcomponent).sourceH.get(),
            (ValueSource) ((ServiceComponent) switchProvider.subcomponent).sourceJ.get(),
            (ValueSource) ((ServiceComponent) switchProvider.subcomponent).sourceL.get(),
            (ValueSource) ((ServiceComponent) switchProvider.subcomponent).sourceN.get(),
            (FeatureFlags) switchProvider.component.featureFlags.get()
        );
    }
}

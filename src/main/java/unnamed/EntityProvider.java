/*
 * Supplies the entity of whichever reel watch listener the endpoint source finds. When none is
 * available it returns either null or a default instance, chosen by an offline check that is fed
 * an optional feature flag.
 */
package unnamed;

import java.util.Optional;

public final class EntityProvider implements EntitySource {
    private final StateListenerProvider endpointSource;
    private final AutoOfflineController clock;
    private final Optional optionalFlag;

    public EntityProvider(StateListenerProvider endpointSource, AutoOfflineController clock, Optional optionalFlag) {
        this.endpointSource = endpointSource;
        this.clock = clock;
        this.optionalFlag = optionalFlag;
    }

    @Override
    public final WatchEntity getEntity() {
        Optional optionalFlag = this.optionalFlag;
        boolean flagValue = optionalFlag.isPresent() && ((FeatureFlag)optionalFlag.get()).enabled;

        Optional listenerOpt = endpointSource.findListener();
        // A found listener whose entity is null also gives an empty result.
        listenerOpt = (true == listenerOpt.isPresent() ? Optional.ofNullable(((ReelWatchFragment)listenerOpt.get()).entity) : listenerOpt);

        if (clock.isOfflineEnabledOrFlagged(flagValue)) {
            return (WatchEntity)listenerOpt.orElse(null);
        } else {
            return (WatchEntity)listenerOpt.orElse(WatchEntity.DEFAULT_INSTANCE);
        }
    }
}

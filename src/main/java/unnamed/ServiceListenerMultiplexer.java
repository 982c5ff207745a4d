/*
 * Fans session start and close events out to an ActiveServiceTracker first and then to a fixed
 * listener list. The list holds one ServiceStartTracker when the flag for reporting concurrently
 * active services is set, and is empty otherwise. The tracker is therefore always called, and the
 * extra listener only when the flag is on.
 */
package unnamed;


import java.util.UUID;
import com.google.common.collect.ImmutableList;

public final class ServiceListenerMultiplexer implements SessionListener {
    public static final ClassLogger logger = ClassLogger.forClass(ServiceListenerMultiplexer.class);
    private final ActiveServiceTracker activeServiceTracker;
    private final ImmutableList listeners;

    public ServiceListenerMultiplexer(ActiveServiceTracker activeServiceTracker, PlayerConfig4 playerConfig) {
        this.activeServiceTracker = activeServiceTracker;
        FeatureFlagsSnapshot featureFlagsSnapshot = (FeatureFlagsSnapshot) playerConfig;
        // Requires the config to be a FeatureFlagsSnapshot; any other PlayerConfig4 makes this
        // cast throw ClassCastException.
        this.listeners = featureFlagsSnapshot.reportIfMultipleServicesActiveAtTheSameTime ? ImmutableList.of(new ServiceStartTracker()) : ImmutableList.of();
    }

    @Override
    public final void onMessage(UUID uuid, ServiceKind serviceKind) {
        this.activeServiceTracker.onMessage(uuid, serviceKind);
        CallbackConsumer3 consumer = new CallbackConsumer3(uuid, serviceKind, 8);
        this.listeners.forEach(consumer);
    }

    @Override
    public final void onClose(UUID uuid) {
        this.activeServiceTracker.onClose(uuid);
        ActionConsumer5 consumer = new ActionConsumer5(uuid, 9);
        this.listeners.forEach(consumer);
    }
}

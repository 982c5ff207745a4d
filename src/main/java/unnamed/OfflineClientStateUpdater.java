/*
 * Schedules the one-time "offline_client_state" background task when the client-state config in
 * the cached settings enables it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OfflineClientStateUpdater implements ClientStateTask {
    private static final long oneHourSeconds;
    private final BackgroundTaskScheduler client;
    private final CachedEntityStore settingsProvider;

    static {
        final TimeUnit hours = TimeUnit.HOURS;
        oneHourSeconds = 3600L;
    }

    public OfflineClientStateUpdater(final BackgroundTaskScheduler client, final CachedEntityStore settingsProvider) {
        this.client = client;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void updateClientState() {
        final OfflineClientConfig clientConfig = this.settingsProvider.getEntity().offlineClientConfig;
        ClientStateConfig clientState;
        // Falls back to the default instances at both levels, so a missing config or sub-config
        // never leads to a null dereference.
        if ((clientState = ((clientConfig == null) ? OfflineClientConfig.defaultInstance : clientConfig).clientStateConfig) == null) {
            clientState = ClientStateConfig.defaultInstance;
        }
        if (clientState.enabled) {
            // The delay never drops below 3600. A config value of 600 is raised to 3600, while a
            // value of 7200 is used as it is.
            this.client.scheduleOneTimeTask("offline_client_state", Math.max(OfflineClientStateUpdater.oneHourSeconds, clientState.timestampMillis), 1, 1, false, null, null, false);
        }
    }
}

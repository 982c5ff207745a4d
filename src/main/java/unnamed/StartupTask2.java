/*
 * Runs startup work when stopLegacy is called, using dependencies fetched from providers at that
 * moment. It may start the playback queue manager on either the background executor or the given
 * one, gated by a flag buffer bit and an enabled provider. Under an experiment flag it also
 * installs a consumer into the global hooks, with an error-handling fallback.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class StartupTask2 extends LifecycleBase {
    private final FlagBufferStore sessionHelper;
    private final Provider backgroundExecutorProvider;
    private final Provider enabledFlagProvider;
    private final Executor executor;
    private final ExperimentFlags experiments;
    private final Optional optionalProvider;
    private final Provider serviceProvider;
    private final Provider playerProvider;
    private final Provider featureProvider;
    private final Provider settingsProvider;

    /**
     * Providers are stored in a fixed order: enabled flag, service, player, settings, background
     * executor, feature.
     */
    public StartupTask2(Executor executor, Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, Provider provider36, FlagBufferStore experimentFlags, ExperimentFlags gservicesWrapper, Optional optional) {
        this.executor = executor;
        this.enabledFlagProvider = provider3;
        this.serviceProvider = provider32;
        this.playerProvider = provider33;
        this.settingsProvider = provider34;
        this.backgroundExecutorProvider = provider35;
        this.featureProvider = provider36;
        this.sessionHelper = experimentFlags;
        this.experiments = gservicesWrapper;
        this.optionalProvider = optional;
    }

    @Override
    protected final void stopLegacy() {
        boolean headerEnabled = ((HeaderDrawable) this.featureProvider.get()).enabled;
        this.serviceProvider.get();
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.settingsProvider.get();
        int baseValue = FeatureFlags6.baseValue;
        // Bit 1 of this flag buffer entry blocks the queue start; the bit must be clear and the
        // enabled provider must return true.
        if ((this.sessionHelper.getFlags(1074007586) & 1) == 0) {
            Provider provider3 = this.enabledFlagProvider;
            if (((Boolean) provider3.get()).booleanValue()) {
                PlaybackQueueManager2 playbackQueueManager2 = (PlaybackQueueManager2) this.playerProvider.get();
                // backgroundEnabled chooses the provider's background executor; otherwise the
                // executor given to the constructor is used.
                if (settingsSnapshot.getPrimaryConfig().backgroundEnabled) {
                    playbackQueueManager2.executeOrGet((Executor) this.backgroundExecutorProvider.get());
                } else {
                    playbackQueueManager2.executeOrGet(this.executor);
                }
            }
        }
        if (this.experiments.getBooleanFlagSafe(134, 45620953L, false)) {
            // The optional must be present, since Optional.get throws NoSuchElementException when
            // empty. If the inner provider yields null, ErrorHandlingConsumer(6) is installed
            // instead.
            Optional optional = this.optionalProvider;
            optional.isPresent();
            Consumer consumer2 = (Consumer) Optional.ofNullable((Consumer) ((Provider) optional.get()).get()).orElse(new ErrorHandlingConsumer(6));
            boolean lockdown = GlobalHooks.lockdown;
            // Overwrites the global consumer each time this runs with the flag on.
            GlobalHooks.context = consumer2;
        }
    }
}

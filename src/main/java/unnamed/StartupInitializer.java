/*
 * Startup work performed in stopLegacy(): depending on flags read from the FlagBufferStore it
 * schedules a delayed task, starts request queues and HTTP services, and finally registers
 * activity lifecycle callbacks on the Application. The constructor only stores its arguments;
 * stopLegacy calls each provider it uses at the point of use, so those behind a flag are requested
 * only when that flag's branch runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class StartupInitializer extends LifecycleBase {

    public final Provider initializedProvider;

    private final Provider innertubeClientProvider;
    private final Provider secondaryClientProvider;
    private final Provider primaryServiceProvider;
    private final Provider secondaryServiceProvider;
    private final Provider startupProvider;
    private final FlagBufferStore flagSource;
    private final Context appContext;
    /**
     * Used only when flag 1073814936 is true, to schedule DispatchRunnable21 with this instance 30
     * seconds later.
     */
    private final Provider scheduledExecutorProvider;
    private final Provider lifecycleCallbacksProvider;

    public StartupInitializer(Provider lifecycleCallbacksProvider,
            Context appContext,
            Provider innertubeClientProvider,
            Provider secondaryClientProvider,
            Provider primaryServiceProvider,
            Provider secondaryServiceProvider,
            Provider startupProvider,
            Provider initializedProvider,
            Provider scheduledExecutorProvider,
            FlagBufferStore flagSource) {
        this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
        this.appContext = appContext;
        this.innertubeClientProvider = innertubeClientProvider;
        this.secondaryClientProvider = secondaryClientProvider;
        this.primaryServiceProvider = primaryServiceProvider;
        this.secondaryServiceProvider = secondaryServiceProvider;
        this.startupProvider = startupProvider;
        this.initializedProvider = initializedProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.flagSource = flagSource;
    }

    /**
     * Steps run in a fixed order. The innertube queue starts unless all nine of its flags are
     * true, so eight true and 1073828824 false still starts it. The secondary queue starts when
     * 1073828825 is false, and both HTTP services start together only when 1073828820 is true.
     * Lifecycle callbacks are registered last; appContext must be an Application, or the cast
     * throws ClassCastException after the services have already started.
     */
    @Override
    protected final void stopLegacy() {
        int baseValue = FeatureFlags6.baseValue;
        // Each flag is read with getBoolean at its decision point rather than captured up front.
        FlagBufferStore flags = this.flagSource;

        // Schedule a delayed task if the flag is enabled
        if (flags.getBoolean(1073814936)) {
            ((ScheduledExecutorService) scheduledExecutorProvider.get()).schedule(
                    new DispatchRunnable21(this, 1), 30L, TimeUnit.SECONDS);
        }

        // Touch the startup provider
        startupProvider.get();

        // Start innertube client (skip only if all specific flags are present)
        if (!flags.getBoolean(1073815016)
                || !flags.getBoolean(1073829872)
                || !flags.getBoolean(1073829873)
                || !flags.getBoolean(1073829874)
                || !flags.getBoolean(1073829875)
                || !flags.getBoolean(1073829876)
                || !flags.getBoolean(1073820297)
                || !flags.getBoolean(1073828827)
                || !flags.getBoolean(1073828824)) {
            ((RequestQueue) innertubeClientProvider.get()).start();
        }

        // Start secondary client (skip only if flag is present)
        if (!flags.getBoolean(1073828825)) {
            ((RequestQueue) secondaryClientProvider.get()).start();
        }

        // Start HTTP services if flag is present
        if (flags.getBoolean(1073828820)) {
            ((HttpService) primaryServiceProvider.get()).start();
            ((HttpService) secondaryServiceProvider.get()).start();
        }

        // Register activity lifecycle callbacks
        ((Application) appContext).registerActivityLifecycleCallbacks(
                (Application.ActivityLifecycleCallbacks) lifecycleCallbacksProvider.get());
    }

}

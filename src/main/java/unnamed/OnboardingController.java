/*
 * Prepares kids onboarding status fetching. The constructor builds the
 * `KidsOnboardingResponseHandler`, adds this controller to the dispatching callbacks' action list,
 * and derives a timeout in seconds from configuration. `fetchStatus` only queues a
 * `DispatchRunnable17` holding this controller on the given executor.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class OnboardingController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/signin/flow/DefaultModularOnboardingController");
    public final AccountServiceRequestAggregator flowController;
    public final AccountSettingsStore stateHolder;
    public final Executor executor;
    public final BackgroundTaskScheduler settings;
    public final DispatchingCallbacks registry;
    public final ResponseCallback responseHandler;
    public final Provider accountProvider;
    /**
     * Configured minutes converted to seconds when bit 8 of the settings' `bitField` is set,
     * otherwise 3600. For example, 5 minutes gives 300.
     */
    public final long timeoutSeconds;

    public OnboardingController(ResultSource3 resultSource3, Executor executor, AccountSettingsStore signInStateHolder, CommandRouter2 commandRouter2, DefaultSignInController accountCache, AccountServiceRequestAggregator progressController, BackgroundTaskScheduler onboardingSettings, DispatchingCallbacks dispatchingCallbacks, ConfigSource4 configSource4, FragmentActivity appCompatActivity, Provider provider3) {
        this.stateHolder = signInStateHolder;
        this.executor = executor;
        this.flowController = progressController;
        this.settings = onboardingSettings;
        this.registry = dispatchingCallbacks;
        this.accountProvider = provider3;
        this.responseHandler = new KidsOnboardingResponseHandler(resultSource3, accountCache, commandRouter2, appCompatActivity);
        // Adds this controller to the registry's action list during construction.
        dispatchingCallbacks.actions.add(this);
        // A null settings message is replaced with the default instance before its bits are read.
        SettingsProto settings = configSource4.getSettings().settings;
        if (settings == null) {
            settings = SettingsProto.DEFAULT_INSTANCE;
        }
        if ((settings.bitField & 8) != 0) {
            this.timeoutSeconds = TimeUnit.MINUTES.toSeconds(settings.timeoutMinutes);
        } else {
            TimeUnit unit = TimeUnit.MINUTES;
            this.timeoutSeconds = 3600L;
        }
    }

    public final void fetchStatus() {
        DispatchRunnable17 runnable = new DispatchRunnable17(this, 4);
        executor.execute(runnable);
    }
}

/*
 * Fetches an FCM token for the Firebase app named "[DEFAULT]" and saves it through the
 * registration store. The retry policy comes from the cached account entity's config when all of
 * its retry parameters are set. registerAndSaveToken reports success, retry and failure to the
 * event logger, and returns the token only if it was also saved. onTokenReceived saves a pushed
 * token and raises FCM_TOKEN_CHANGED through the inherited handleEvent when it differs from the
 * earlier value. Both paths save through persistRegistrationId, which updates the shared volatile
 * registered flag.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

/**
 * The {@link BaseNotificationRegistrar} implementation to register for FCM notifications.
 */
public final class FcmNotificationRegistrar extends BaseNotificationRegistrar {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2");
    private final CachedEntityStore accountStore;
    private final ValueHolder7 eventLogger;
    private final NotificationSource registrationStore;
    /**
     * Result of the last save attempt with an id that passed the empty check; volatile so a write
     * on one thread is seen by reads on others.
     */
    private volatile boolean registered;

    public FcmNotificationRegistrar(NotificationSource payloadStore, SessionClient sessionClient, ScheduledExecutorService scheduledExecutorService, InnerTubeManager innerTubeManager, NotificationStatusStore notificationStatusStore, Context context, CachedEntityStore accountStore, Clock5 clock5, NetworkStateMonitor networkStateMonitor, DownloadCoordinator downloadCoordinator, ValueHolder7 notificationRegistrationLogger, FlagsProto flags) {
        // The request builder is built from four providers held in downloadCoordinator; each
        // provided value goes through requireNonNull, so a null from any of them fails
        // construction with NullPointerException.
        super(payloadStore, sessionClient, scheduledExecutorService, innerTubeManager, notificationStatusStore, context, clock5, networkStateMonitor, new RegistrationRequestBuilder(notificationStatusStore, Objects.requireNonNull((NotificationSource) ((Provider) downloadCoordinator.quaternaryHolder).get()), Objects.requireNonNull((Context) ((Provider) downloadCoordinator.tertiaryHolder).get()), Objects.requireNonNull((Clock5) ((Provider) downloadCoordinator.primaryHolder).get()), Objects.requireNonNull((CachedEntityStore) ((Provider) downloadCoordinator.secondaryHolder).get())), notificationRegistrationLogger, flags);
        this.registrationStore = payloadStore;
        this.accountStore = accountStore;
        this.eventLogger = notificationRegistrationLogger;
    }

    /**
     * Returns false without touching registered when the id fails the empty check. Otherwise waits
     * at most 30 seconds for the store's save; any exception from that wait sets registered to
     * false, and the result is whatever registered was just set to.
     */
    private final boolean persistRegistrationId(String registrationId) {
        boolean persisted = false;
        if (!TextChecks.isNullOrEmpty(registrationId)) {
            try {
                FutureCallbacks.getWithTimeout(this.registrationStore.saveRegistrationId(registrationId), new ConverterFunction(6), 30, TimeUnit.SECONDS);
                this.registered = true;
            } catch (Exception e) {
                SharedHelpers.logDebugWithCause(LOGGER.atWarning(), "Failed to save registration Id for some unknown reason", "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2", "persistRegistrationId", 'w', "FcmNotificationRegistrarV2.java", e);
                this.registered = false;
            }
            persisted = this.registered;
        }
        return persisted;
    }

    @Override
    public final OptionalResult registerAndSaveToken() {
        CachedEntity entity = this.accountStore.getEntity();
        RetryPolicy retryPolicy;
        if (entity != null) {
            ObakeConfig obakeConfig = entity.obakeConfig;
            ObakeOptions obakeOptions = (obakeConfig == null ? ObakeConfig.DEFAULT_INSTANCE : obakeConfig).config;
            // Bit 8 of the options' b field decides whether the retry config is read at all. A
            // missing config or options object is replaced by its DEFAULT_INSTANCE, so the check
            // then reads the default's bits: b = 9 goes on, b = 7 takes the default policy.
            if (((obakeOptions == null ? ObakeOptions.DEFAULT_INSTANCE : obakeOptions).b & 8) != 0) {
                ObakeConfig obakeConfig2 = entity.obakeConfig;
                ObakeOptions obakeOptions2 = (obakeConfig2 == null ? ObakeConfig.DEFAULT_INSTANCE : obakeConfig2).config;
                RetryConfig value = (obakeOptions2 == null ? ObakeOptions.DEFAULT_INSTANCE : obakeOptions2).value;
                if (value == null) {
                    value = RetryConfig.DEFAULT_INSTANCE;
                }
                // Example: bitField0 = 31 has bits 1, 2, 4, 8 and 16 set and selects the custom
                // policy; 15 leaves bit 16 clear and falls back to the default.
                int bits = value.bitField0;
                // A custom retry policy is used only when all of its parameters are set.
                if ((bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0 && (bits & 8) != 0 && (bits & 16) != 0) {
                    RetryPolicyFactory tte = this.retryPolicyFactory;
                    retryPolicy = tte.createWith(new RetryParams(value.initialDelay, value.maxDelay, value.multiplier, value.maxAttempts, value.jitter));
                } else {
                    retryPolicy = this.retryPolicyFactory.createDefault();
                }
            } else {
                retryPolicy = this.retryPolicyFactory.createDefault();
            }
        } else {
            retryPolicy = this.retryPolicyFactory.createDefault();
        }
        // Only the continue in the IOException handler re-enters this loop and every other path
        // returns, so a retriable IOException restarts the whole app lookup.
        while (true) {
            OptionalResult result;
            try {
                // Repeats while no default app is found and the policy still allows a retry; the
                // same policy object is asked after both kinds of failure.
                while (true) {
                    ArrayList arrayList = new ArrayList();
                    // Registered app instances are copied under LOCK so the search below runs
                    // without holding it.
                    synchronized (FirebaseAppHandle.LOCK) {
                        arrayList.addAll(FirebaseAppHandle.INSTANCES.values());
                    }
                    result = Optional.absent();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if ("[DEFAULT]".equals(((FirebaseAppHandle) it.next()).getName())) {
                            FirebaseAppHandle app = FirebaseAppHandle.getInstance();
                            // FirebaseInstanceId.getToken throws IOException on failure, which the
                            // handler below may retry.
                            result = OptionalResult.of(FirebaseInstanceId.getInstance(app).getToken(SharedHelpers.getDefaultId(app), "*"));
                            break;
                        }
                    }
                    if (result.isPresent()) {
                        // Success is reported before saving, so a failed save still leaves an
                        // FCM_SUCCESS event while the caller gets absent.
                        this.eventLogger.reportError(RegistrationStatus.FCM_SUCCESS);
                        if (!persistRegistrationId((String) result.get())) {
                            return Optional.absent();
                        }
                        return result;
                    }
                    if (!retryPolicy.shouldRetry()) {
                        ((LoggingApi) ((LoggingApi) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2", "registerAndSaveToken", 168, "FcmNotificationRegistrarV2.java")).log("Given up trying to get FCM Registration Id");
                        ErrorReportConfig.report(Severity.ERROR, LogCategory2.notification, "Internal FCM error. Given up trying to get FCM Registration Id");
                        this.eventLogger.reportError(RegistrationStatus.FCM_FAILED);
                        return Optional.absent();
                    }
                    this.eventLogger.reportError(RegistrationStatus.FCM_RETRY);
                }
            } catch (IOException e) {
                // A retriable IOException reports FCM_RETRY and continues; once the policy
                // refuses, it is logged as too many attempts and falls through to return absent.
                if (retryPolicy.shouldRetry()) {
                    ErrorReportConfig.report(Severity.WARNING, LogCategory2.notification, "Failed to register FCM, retriable error", e);
                    eventLogger.reportError(RegistrationStatus.FCM_RETRY);
                    continue;
                }
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Given up trying to get FCM Registration Id: ", "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2", "registerAndSaveToken", '\u00b8', "FcmNotificationRegistrarV2.java", e);
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.notification, "Too many attempts. Given up trying to get FCM Registration Id", e);
                eventLogger.reportError(RegistrationStatus.FCM_FAILED);
                result = Optional.absent();
            } catch (RuntimeException e2) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Could not register with FCM (Unrecoverable Error): ", "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2", "registerAndSaveToken", '\u00c6', "FcmNotificationRegistrarV2.java", e2);
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.notification, "Could not register with FCM (Unrecoverable Error)", e2);
                eventLogger.reportError(RegistrationStatus.FCM_FAILED);
                result = Optional.absent();
            }
            return result;
        }
    }

    @Override
    public final void onTokenReceived(String registrationId) {
        // Read before saving so the comparison below uses the value held before this call.
        String previousRegistrationId = this.registrationStore.getPayloadKey();
        // The && short-circuit runs equals only after a successful save; a null earlier value
        // compares unequal, so the event fires.
        if (persistRegistrationId(registrationId) && !registrationId.equals(previousRegistrationId)) {
            handleEvent(NotificationEvent.FCM_TOKEN_CHANGED);
        }
    }
}

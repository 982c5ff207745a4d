/*
 * Coordinates a real-time attestation request and its scheduled refresh, and keeps the outcome in
 * volatile fields that other threads read. requestAttestation fails fast with status 4 when its
 * offline check applies. Otherwise it builds an unbound engagement request with a fresh retry
 * policy, submits it on the scheduler, and passes the result and any failure to callbacks that
 * receive this object. scheduleRefresh cancels the pending refresh and schedules a new one after a
 * delay in seconds, using one of two chaining styles chosen by an experiment flag.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;

public final class RealTimeAttestation {
    public static final Duration TIMEOUT = Duration.ofSeconds(5L);
    public final Provider contextProvider;
    public volatile long lastRequestTimeMs;
    public final Clock5 logger;
    private final Provider localeProvider;
    public final Provider clockProvider;
    private final Provider accountProvider;
    public final SessionHolder2 attestationState;
    /**
     * Starts at 2; requestAttestation sets it to 4 when it fails fast for being offline.
     */
    public volatile int status = 2;
    private final Provider flagsProvider;
    private final Provider flagsProvider2;
    private final Provider experimentsProvider;
    private final Provider wmrProvider;
    private final Provider networkStatusProvider;
    private final Provider visitorProvider;
    public volatile String token = "";
    public final ScheduledFutureExecutor scheduler;
    /**
     * Starts as an already completed future, so the first scheduleRefresh can cancel it without a
     * null check.
     */
    volatile Future refreshTask = DoneFuture.NULL_FUTURE;

    public RealTimeAttestation(Provider provider3, Provider provider32, Provider provider33, ScheduledFutureExecutor scheduledFutureExecutor, Provider provider34, Clock5 clock5, Provider provider35, Provider provider36, Provider provider37, Provider provider38, Provider provider39, Optional optional, Provider provider310, Provider provider311) {
        this.wmrProvider = provider3;
        this.accountProvider = provider32;
        this.localeProvider = provider33;
        this.scheduler = scheduledFutureExecutor;
        this.networkStatusProvider = provider34;
        this.logger = clock5;
        this.clockProvider = provider35;
        this.flagsProvider = provider36;
        this.flagsProvider2 = provider37;
        this.experimentsProvider = provider38;
        // This clock provider is resolved once, at construction; the stored providers are resolved
        // at each use.
        this.attestationState = new SessionHolder2((Clock5) provider39.get());
        optional.isPresent();
        this.visitorProvider = provider310;
        this.contextProvider = provider311;
    }

    public static final void logInfo(String string2) {
        SpanUtils.logMessage("[RealTimeAttestation] ".concat(string2));
    }

    public static final void logError(String string2, Throwable throwable) {
        SpanUtils.logMessage("[RealTimeAttestation] " + string2 + " Error: " + throwable);
    }

    /**
     * synchronized, so concurrent callers build and submit requests one at a time; the returned
     * future completes later.
     */
    public final synchronized ListenableFuture requestAttestation() {
        // Fails fast only when the device is offline and attestation is not enabled. When
        // attestation is enabled, the request is attempted even while offline.
        if (!((NetworkStateMonitor) this.networkStatusProvider.get()).isConnected() && !this.isAttestationEnabled()) {
            this.status = 4;
            return FutureResults.immediateFailure(new Exception("The device is offline"));
        }
        Provider accountProvider = this.accountProvider;
        Identity identity = ((ResultProvider2) accountProvider.get()).getResult();
        Provider visitorProvider = this.visitorProvider;
        // A new retry policy is built for every request, with a retry callback from the visitor
        // provider's decider and a stream filter.
        InnerTubeRetryPolicyBuilder retryBuilder = InnerTubeRetryPolicy.createRetryPolicy(120000L);
        RetryDecider retryDecider = (RetryDecider) visitorProvider.get();
        retryBuilder.callback = new CallbackList(retryDecider, 5);
        retryBuilder.addFilter(new StreamFilter(1));
        InnerTubeRetryPolicy retryPolicy = retryBuilder.build();
        Provider wmrProvider = this.wmrProvider;
        EngagementService engagementService = (EngagementService) wmrProvider.get();
        // The account provider is read twice: the visitor ID and incognito flag come from the
        // first result, and the request carries the second.
        Identity requestIdentity = ((ResultProvider2) accountProvider.get()).getResult();
        String visitorId = ((VisitorIdSource) this.localeProvider.get()).getVisitorId(identity);
        boolean incognito = identity.isIncognito();
        DownloadCoordinator coordinator = engagementService.coordinator;
        Optional optional = Optional.empty();
        EngagementRequest engagementRequest = new EngagementRequest(coordinator, requestIdentity, visitorId, incognito, optional, true);
        engagementRequest.engagementType = EngagementType.ENGAGEMENT_TYPE_UNBOUND;
        // Success goes through callback 9, which returns a further future. Any Throwable,
        // including one from that step, is handled by callback 10, and both run on the direct
        // executor.
        return FluentFuture.from(((EngagementService) wmrProvider.get()).submit(engagementRequest, this.scheduler, retryPolicy))
                .transformAsync(new EffectFutureCallbacks(this, 9), MoreExecutors.directExecutor())
                .catching(Throwable.class, new EffectFutureCallbacks(this, 10), MoreExecutors.directExecutor());
    }

    /**
     * cancel(false) does not interrupt, so a refresh that is already running finishes; the delay l
     * is in seconds.
     */
    public final void scheduleRefresh(long l) {
        this.refreshTask.cancel(false);
        FlagBufferStore experimentFlags = (FlagBufferStore) this.experimentsProvider.get();
        int n = FeatureFlags6.baseValue;
        boolean bl = experimentFlags.getBoolean(1073820280);
        ScheduledFutureExecutor scheduler = this.scheduler;
        if (bl) {
            this.refreshTask = FluentTask.wrap(scheduler.schedule(new StartupTask3(9), l, TimeUnit.SECONDS))
                    .chainAsync(new EffectFutureCallbacks(this, 11), MoreExecutors.directExecutor());
        } else {
            this.refreshTask = FluentFuture.from(scheduler.schedule(new StartupTask3(10), l, TimeUnit.SECONDS))
                    .transformAsync(new EffectFutureCallbacks(this, 12), MoreExecutors.directExecutor());
        }
    }

    /**
     * The first flag chooses the source of the answer. When it is set, a second value from the
     * same flag store decides; otherwise the experiment flag provider does.
     */
    public final boolean isAttestationEnabled() {
        Provider object = this.experimentsProvider;
        FlagBufferStore experimentFlags = (FlagBufferStore) object.get();
        int n = FeatureFlags6.baseValue;
        return experimentFlags.getBoolean(1073808352)
                ? ((FlagBufferStore) object.get()).getBoolean(69172)
                : ((ExperimentFlags) this.flagsProvider2.get()).getBooleanFlagFromProvider(13, 45417830L);
    }

    public final void reportErrorCode(int n) {
        SpanUtils.reportCode(n, (MediaPlayerBridge) this.clockProvider.get());
    }

    public final void disableAttestation() {
        ((ExperimentFlags) this.flagsProvider.get()).getBooleanFlagSafe(139, 45800999L, false);
    }
}

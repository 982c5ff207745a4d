/*
 * Runs one of twenty actions on a payload object, chosen by a case id fixed at construction, so
 * one Runnable class can carry many unrelated jobs to an executor. Each case casts the payload to
 * the type it expects, so a mismatched id and payload fails with ClassCastException only when run.
 * Ids outside 0 to 19 fall to the default, which disposes the payload as case 5 does. The longest
 * case, 15, serves a request from cache when a usable entry exists and otherwise starts network
 * execution.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.telephony.TelephonyManager;

import java.util.Optional;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class DispatchRunnable17 implements Runnable {
    private final int caseId;
    public final Object payload;

    public DispatchRunnable17(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                // The database is closed only when no references remain, and the check runs under
                // the same lock that ResourceCloser case 0 holds while decrementing, so a release
                // cannot slip between the check and the close.
                synchronized (((SharedDatabaseHandle) this.payload).lock) {
                    if (((SharedDatabaseHandle) this.payload).refCount == 0) {
                        ((SharedDatabaseHandle) this.payload).closeDatabase();
                    }
                    break;
                }
            }
            case 1: {
                Future f = (Future) this.payload;
                try {
                    // Meant only for a future that has already finished; if the check fails or the
                    // future holds a failure, the exception is caught and the case ends silently.
                    Checks.checkWithArg(f.isDone(), "Future was expected to be done: %s", f);
                    SharedHelpers.getUninterruptibly(f);
                } catch (Exception e) {
                    // Failures are ignored.
                    break;
                }
                break;
            }
            case 2: {
                ((ClientLoggerImpl) this.payload).runScheduled();
                break;
            }
            case 3: {
                DataStoreRegistry registry = (DataStoreRegistry) this.payload;
                // Sign-in state is reloaded only when the current identity is an account identity
                // whose key has no entry in the settings snapshot; other identity types and any
                // exception skip the reload.
                Identity identity = ((IdentityStore) registry.cache).current();
                if (identity instanceof AccountIdentity2) {
                    try {
                        AccountIdentity2 accountIdentity = (AccountIdentity2) identity;
                        AccountSettingsStore store = (AccountSettingsStore) registry.variants;
                        Object result = AccountSettingsStore.find(accountIdentity.accountKey, store.snapshot());
                        if (result == null) {
                            ((DefaultSignInController) registry.experiments).reload(false, false);
                        }
                    } catch (Exception e) {
                        // Failures are ignored.
                    }
                }
                break;
            }
            case 4: {
                OnboardingController controller = (OnboardingController) this.payload;
                // The flow is shown only when the state holder is enabled and the account lacks
                // support; a follow-up check is scheduled only for a positive timeout, so a
                // timeout of 0 or less shows the flow without scheduling anything.
                if (controller.stateHolder.isEnabled() && !((AccountCapabilities) controller.accountProvider.get()).supported) {
                    controller.flowController.show(null, controller.responseHandler);
                    long timeoutSeconds = controller.timeoutSeconds;
                    if (timeoutSeconds > 0) {
                        controller.settings.schedule("modular_onboarding_check", timeoutSeconds, 2, 1, false, null, null, false);
                    }
                }
                break;
            }
            case 5: {
                ((Disposable) this.payload).dispose();
                break;
            }
            case 6: {
                BackgroundRefresher refresher = (BackgroundRefresher) this.payload;
                try {
                    // On success the id replaces the cached string; on failure the previous cached
                    // value stays and the error is logged.
                    String resolvedId = AdvertisingIdLoader.load(refresher.context).id;
                    refresher.cachedString = resolvedId;
                } catch (Exception e) {
                    LogUtil2.logWithLevel(LogUtil2.TAG, 6, "Failed to get advertising id", e);
                }
                break;
            }
            case 7: {
                ((LifecycleBase) this.payload).release();
                break;
            }
            case 8: {
                EventDispatcher5 dispatcher = (EventDispatcher5) this.payload;
                SwitchSupplier2 task = new SwitchSupplier2(dispatcher, 2);
                dispatcher.notifyHandlers(task);
                break;
            }
            case 9: {
                Object payload = this.payload;
                // Skipped when the callback already reports finished, so finish is not called
                // again from here.
                if (!((MaterializationCallback) payload).isFinished()) {
                    ((MaterializationCallback) payload).finish();
                    break;
                }
                break;
            }
            case 10: {
                Cellular5gDetector detector = (Cellular5gDetector) this.payload;
                TelephonyManager manager = (TelephonyManager) detector.context.getSystemService("phone");
                // getSystemService returns null when the service is unavailable; the detector is
                // then marked not pending and no strategy is attached.
                if (manager == null) {
                    detector.pending = false;
                    break;
                }
                detector.strategy.attach(manager);
                break;
            }
            case 11: {
                ((DeferredWork) this.payload).runDeferred();
                break;
            }
            case 12: {
                Provider provider = (Provider) this.payload;
                // The provider is called only for its side effect; the value it returns is
                // discarded.
                provider.get();
                break;
            }
            case 13: {
                ((Function0) this.payload).invoke();
                break;
            }
            case 14: {
                RequestDispatchJob job = (RequestDispatchJob) this.payload;
                Provider provider3 = job.provider;
                // The request is assembled from the job's source, key and provider and handed to
                // the sink on this same thread.
                AssembledRequest identityToUse = RequestAssembler.assemble(job.source, job.key, provider3);
                job.sink.accept(identityToUse);
                break;
            }
            case 15: {
                Object payload = this.payload;
                RequestController controller = (RequestController) payload;
                RequestState handler = controller.responseHandler;
                // A canceled request notifies the listener and clears the cancel flag, then
                // returns without touching the cache or the network.
                if (handler.isCanceled()) {
                    controller.listener.onCanceled(controller.request);
                    handler.clearCanceled();
                    return;
                }
                RequestEnvironment conditions = controller.config;
                RequestConfig2 request = controller.request;
                controller.cachedSessionId = request.getCacheKey();
                if (request.shouldExpireCache()) {
                    Cache2 cache = ((DefaultRequestEnvironment) conditions).cache;
                    String sessionId = controller.getSessionId();
                    cache.markExpired(sessionId, true);
                }
                if (!request.isCacheEnabled()) {
                } else {
                    Cache2 cache = ((DefaultRequestEnvironment) conditions).cache;
                    String id = controller.getSessionId();
                    CacheEntry5 entry = cache.get(id);
                    // Without type checking, or on a cache miss, the entry is used as it is
                    // (possibly null); with checking, only entries whose format is 2 have a parsed
                    // value to test.
                    if (!conditions.isTypeCheckEnabled() || entry == null) {
                        controller.cacheKey = entry;
                    } else {
                        CacheEntry6 parsedResult = entry.item;
                        if (parsedResult.getFormat() == 2) {
                            Object result = parsedResult.getParsedResult().value;
                            Class expectedType = request.getResponseClass();
                            // A parsed value that is not an instance of the expected response
                            // class is logged and evicted, never becomes the cache key, and flags
                            // alternate metrics for this request.
                            if (expectedType != null && !expectedType.isInstance(result)) {
                                Object cached = parsedResult.getParsedResult().value;
                                RequestController.LOG.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/common/network/cronet/volley/RequestController", "logCastFailure", 557, "RequestController.java").log("Cache cast failed. Expected %s, got %s", request.getResponseClass(), cached.getClass());
                                Cache2 cache2 = ((DefaultRequestEnvironment) conditions).cache;
                                String id2 = controller.getSessionId();
                                cache2.remove(id2);
                                controller.useAlternateMetrics = true;
                            } else {
                                controller.cacheKey = entry;
                            }
                        } else {
                            controller.cacheKey = entry;
                        }
                    }
                }
                // A non-expired entry is delivered at once: a format 2 entry as a parsed success
                // response, any other as its raw data and stored headers passed to reportError
                // with status 200.
                if (controller.cacheKey != null) {
                    CacheMetadata metadata = controller.cacheKey.metadata;
                    Clock5 scheduler = controller.scheduler;
                    boolean isExpired = metadata.isExpired(scheduler);
                    if (!isExpired) {
                        if (controller.cacheKey.item.getFormat() == 2) {
                            Object result = controller.cacheKey.item.getParsedResult().value;
                            result.getClass().getSimpleName();
                            CacheMetadata entryMetadata = controller.cacheKey.metadata;
                            ResponseChunk chunk = new ResponseChunk(result, entryMetadata, null, false);
                            SuccessResponse response = new SuccessResponse(chunk);
                            controller.deliver(response);
                        } else {
                            ExecutionOptions options = new ExecutionOptions(200, controller.cacheKey.item.getData(), controller.cacheKey.metadata.responseHeaders, true);
                            controller.reportError(options, null, true);
                        }
                        // A cache hit is recorded only when telemetry is configured.
                        Optional metrics = ((DefaultRequestEnvironment) conditions).telemetry;
                        if (metrics.isPresent()) {
                            CacheTelemetry metrics2 = (CacheTelemetry) metrics.get();
                            String id = controller.getSessionId();
                            metrics2.recordCacheHit(id, controller.cacheKey, ((DefaultRequestEnvironment) conditions).cache.getSize(), false);
                        }
                        boolean isExpired2 = controller.cacheKey.metadata.isSoftExpired(scheduler);
                        // A fresh cached response is final; only a soft-expired one goes on to the network.
                        if (!isExpired2) {
                            break;
                        }
                        // The cached response has already been delivered, so the network request
                        // that follows runs with metricsEnabled false.
                        controller.metricsEnabled = false;
                    }
                }
                // Reached when there was no entry or it was rejected, expired or soft-expired;
                // when a timer exists it records the start time before execute, and any exception
                // from timing or execution goes to fail.
                try {
                    RequestTimer collector = conditions.getTimer();
                    if (collector != null) {
                        ((RequestController) payload).reportResponse = true;
                        long startTime = collector.start(request);
                        ((RequestController) payload).startTime = startTime;
                    }
                    ((RequestController) payload).execute();
                } catch (Exception e) {
                    controller.fail(e);
                }
                break;
            }
            case 16: {
                ((DelayedUpdate) this.payload).runDelayed();
                break;
            }
            case 17: {
                InteractionTracker tracker = (InteractionTracker) this.payload;
                long ts = tracker.lastTimestamp;
                Long boxed = ts;
                // Observers receive the tracker's last timestamp boxed as a Long.
                tracker.notifyObservers(boxed);
                break;
            }
            case 18: {
                ((PostedCallback) this.payload).onPosted();
                break;
            }
            case 19: {
                ((LazyValue) this.payload).getValue();
                break;
            }
            // Any other id, negatives included, disposes the payload as case 5 does.
            default: {
                ((Disposable) this.payload).dispose();
                break;
            }
        }
    }
}

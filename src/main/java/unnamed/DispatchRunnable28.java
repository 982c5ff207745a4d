/*
 * Packs a numbered action and two captured objects into a Runnable, so the action can be handed to
 * an executor and run later. run() switches on kind and casts primary and secondary to the types
 * that action expects. It then does one step, for example logging cache metrics, scheduling a
 * playback check, flushing a pending event, completing a future, sending a suggestion request,
 * queuing a ping or forwarding an account change. The constructors differ only in which argument
 * becomes primary and which becomes secondary. The caller must pair each kind with objects of the
 * matching types, or the casts in run() throw ClassCastException.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import org.chromium.net.CronetEngine;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import org.chromium.net.RequestFinishedInfo;

public final class DispatchRunnable28 implements Runnable {
    /**
     * Fixed at construction and used only to pick the switch branch in run(); any value outside
     * 0–19 takes the default branch.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the arguments in the order given, so the first argument becomes primary.
     */
    public DispatchRunnable28(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Each kind runs one deferred action on the captured primary and secondary objects.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CacheMetrics cacheMetrics = ((CacheMetricsSource) ((AutoOfflineController) this.secondary).controllers).getMetrics();
                long currentSizeBytes = cacheMetrics.currentSizeBytes;
                // A value of -1 means unknown, and nothing is logged unless all four values are
                // known; for example 500, 1000, 2000 and 8000 record
                // "used.500.1000;avail.2000.8000;" followed by the details text.
                if (currentSizeBytes != -1L) {
                    long maxSizeBytes = cacheMetrics.maxSizeBytes;
                    if (maxSizeBytes != -1L) {
                        long freeDiskSpace = cacheMetrics.freeDiskSpace;
                        if (freeDiskSpace != -1L) {
                            long totalDiskSpace = cacheMetrics.totalDiskSpace;
                            if (totalDiskSpace != -1L) {
                                ((EventLogger5) this.primary).metricsSink.delegate.record("used." + currentSizeBytes + "." + maxSizeBytes + ";avail." + freeDiskSpace + "." + totalDiskSpace + ";" + cacheMetrics.details);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Object playerState = this.secondary;
                Object schedulerObject = this.primary;
                try {
                    MediaPlaybackSession mediaPlaybackSession = ((DelayedStateScheduler) schedulerObject).player;
                    // A check is scheduled only when the player is not yet prepared, a positive
                    // delay is set and a callback exists; if any of these fails, the case returns
                    // quietly.
                    if (!mediaPlaybackSession.isPrepared) {
                        long delayMs = ((DelayedStateScheduler) schedulerObject).delayMs;
                        if (delayMs > 0L) {
                            EventForwarder2 eventForwarder2 = ((DelayedStateScheduler) schedulerObject).callback;
                            if (eventForwarder2 != null) {
                                Object forwardTarget = eventForwarder2.target;
                                ((ElementsView) forwardTarget).executor.execute(RunnableWrapper.wrap(new ScheduledCallback((ElementsView) forwardTarget, mediaPlaybackSession, (PlayerState5) playerState, delayMs, 3)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    // Any RuntimeException resets delayMs to 0, so later runs fail the delayMs > 0
                    // test and schedule nothing; the failure is then logged as a player error with
                    // zero duration.
                    DelayedStateScheduler delayedStateScheduler = (DelayedStateScheduler) schedulerObject;
                    delayedStateScheduler.delayMs = 0L;
                    FailureDetailsBuilder errorEventBuilder = new FailureDetailsBuilder("player.exception");
                    errorEventBuilder.setDurationMillis(0L);
                    errorEventBuilder.throwable = e;
                    errorEventBuilder.details = "c.StuckPlaybackListener";
                    PlayerError playerError = errorEventBuilder.build();
                    delayedStateScheduler.player.logger.log(playerError);
                    return;
                }
            case 2:
                Object eventKey = this.secondary;
                EventDispatcher8 eventDispatcher8 = (EventDispatcher8) this.primary;
                ConcurrentHashMap pendingEvents = eventDispatcher8.pendingEvents;
                // Each pending entry is a Pair of a record and a Pair of two Longs; an absent key
                // makes get return null and throws NullPointerException.
                NamedRecord3 namedRecord3 = (NamedRecord3) ((Pair) pendingEvents.get(eventKey)).first;
                long longValue = ((Long) ((Pair) ((Pair) pendingEvents.get(eventKey)).second).first).longValue();
                long longValue2 = ((Long) ((Pair) ((Pair) pendingEvents.get(eventKey)).second).second).longValue();
                eventDispatcher8.dispatchEvent(eventDispatcher8.sink, namedRecord3, longValue, longValue2);
                // The entry is removed only after dispatch returns, so an exception thrown by
                // dispatch leaves it in the map.
                pendingEvents.remove(eventKey);
                return;
            // Cases 3 and 4 do the same thing: each removes the primary view from the secondary
            // container.
            case 3:
                Object firstView = this.primary;
                ((PlayerContainer2) this.secondary).removeView((View) firstView);
                return;
            case 4:
                Object secondView = this.primary;
                ((PlayerContainer2) this.secondary).removeView((View) secondView);
                return;
            case 5:
                Object future = this.primary;
                Object action = this.secondary;
                // On success the future completes with null; anything thrown, including Errors,
                // fails the future instead of escaping run().
                try {
                    ((Function0) action).invoke();
                    ((CallbackToFutureAdapter.Completer) future).set(null);
                    return;
                } catch (Throwable throwable) {
                    ((CallbackToFutureAdapter.Completer) future).setException(throwable);
                    return;
                }
            case 6:
                Object query = this.secondary;
                Object presenterObject = this.primary;
                MentionSuggestPresenter mentionSuggestPresenter = (MentionSuggestPresenter) presenterObject;
                // The query is stored on the presenter before the request is built, so the
                // presenter already holds it while the reply is pending.
                String pendingQuery = mentionSuggestPresenter.pendingQuery = (String) query;
                CallbackRouter callbackRouter = new CallbackRouter(presenterObject, 12);
                // The same shared byte array is attached as the payload of every suggestion
                // request.
                byte[] payload = ByteTable.bytes;
                MentionRequestContext mentionRequestContext = mentionSuggestPresenter.requestContext;
                MentionSuggestionsRequest mentionSuggestionsRequest = new MentionSuggestionsRequest(mentionRequestContext, pendingQuery);
                mentionSuggestionsRequest.setPayload(payload);
                Object requestExecutor = mentionRequestContext.executor;
                // The request is sent on the context's executor, but the callbacks run on the
                // direct executor, that is, on whichever thread completes the future; success goes
                // through CallbackRouter and failure through ErrorReporter4.
                FutureCallbacks.addCallback(((ProtoRequest) mentionRequestContext.protoRequest).sendAsyncOn(mentionSuggestionsRequest, (Executor) requestExecutor, null), MoreExecutors.directExecutor(), new ErrorReporter4(1), new ProfileEventConsumer(callbackRouter, 6), null);
                return;
            case 7:
                Object lazyItem = this.secondary;
                TimingRegistry timingRegistry = (TimingRegistry) this.primary;
                GeneratedMessageLite.Builder nanosSinceCreate = timingRegistry.lookup((AbstractLazyItem) lazyItem);
                // The lookup gives null when no builder was recorded for this item; in that case
                // nothing is stored.
                if (nanosSinceCreate == null) {
                    return;
                }
                // The builder is filed under the table entry chosen by the item's priority index.
                timingRegistry.store(TimingTable.fromIndex(((AbstractLazyItem) lazyItem).priority), nanosSinceCreate);
                return;
            case 8:
                Object builderObject = this.secondary;
                ((RequestSink) this.primary).accept((GeneratedMessageLite.Builder) builderObject);
                return;
            case 9:
                ((AuthTokenTask) this.primary).resultCallback.onResult(this.secondary);
                return;
            case 10:
                // Lazy resolves the listener only when this case runs, not when the runnable is
                // built.
                RequestFinishedInfo.Listener listener = (RequestFinishedInfo.Listener) ((Lazy) this.primary).get();
                ((CronetEngine) this.secondary).addRequestFinishedListener(listener);
                return;
            case 11:
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) this.secondary;
                RequestMessage requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder);
                int count = requestMessage.count_;
                String tag = requestMessage.tag_;
                ((DelayedPingDispatcher) this.primary).submit((RequestMessage) messageBuilder.build());
                return;
            case 12:
                // String.valueOf makes a null primary read as "null" in the message instead of
                // throwing.
                MessageException messageException = new MessageException("Invalid URI ".concat(String.valueOf(String.valueOf(this.primary))));
                ((ErrorListener2) this.secondary).onError(messageException);
                return;
            case 13:
                try {
                    HttpPingService httpPingService = (HttpPingService) this.secondary;
                    NetworkStateMonitor networkStateMonitor = httpPingService.networkClient;
                    // The request is stored for later either when there is no connection, or when
                    // the config is enabled and the network is type 0; after storing it, a one-off
                    // flush job is scheduled.
                    if (!networkStateMonitor.isConnectedOrConnecting() || (httpPingService.config.isEnabled() && networkStateMonitor.isNetworkType(0))) {
                        httpPingService.delayedSink.enqueue((HttpPingRequest) this.primary);
                        httpPingService.retryHelper.scheduler.scheduleOneOff("ping_flush_one_off", CacheSettings3.ONE_OFF_WINDOW, 1, 1, false, null, CacheSettings3.ONE_OFF_EXTRAS, false);
                        return;
                    }
                    // Otherwise the request goes in wrapped in Optional.of, which throws
                    // NullPointerException if primary is null.
                    httpPingService.delayedSink.enqueueOptional(Optional.of(this.primary));
                    return;
                } catch (RequestException2 requestException) {
                    SharedHelpers.logErrorWithCause(HttpPingService.LOGGER.atWarning(), "Auth failure occurs when storing offline request: %s", requestException.getLocalizedMessage(),
                            "com/google/android/libraries/youtube/net/ping/HttpPingService$1", "run", '\u0102',
                            "HttpPingService.java", requestException);
                    return;
                }
            case 14:
                // Turns the request exception into a MessageException that carries the same
                // message.
                MessageException authException = new MessageException(((RequestException2) this.primary).getMessage());
                ((ErrorListener2) this.secondary).onError(authException);
                return;
            case 15:
                ((CommandRouter2) ((RouterRef) ((RouterHolder) this.primary).routerRef).router).routeAllWith((List) this.secondary, null);
                return;
            case 16:
                NotificationPayload notificationPayload = ((NotificationProto) this.secondary).payload;
                ((NotificationHandler) this.primary).clock.onNotification(notificationPayload);
                return;
            case 17:
                SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.primary;
                Map subscriptions = subscriptionRegistry.subscriptions;
                // The lookup and the store removal both happen under the map's lock, so the entry
                // cannot change between them; a missing key does nothing.
                synchronized (subscriptions) {
                    PersistedSubscription persistedSubscription = (PersistedSubscription) subscriptions.get(this.secondary);
                    if (persistedSubscription != null) {
                        subscriptionRegistry.notificationStore.remove(persistedSubscription);
                    }
                }
                return;
            case 18:
                RegistrationController registrationController = (RegistrationController) this.secondary;
                // The converted primary is applied only when the forced-registration phase equals
                // 3; any other phase ignores it.
                if (registrationController.phaseTracker.getPhase(RegistrationPhase.REGISTRATION_FORCED) == 3) {
                    registrationController.setResult((RegistrationResult) RegistrationController.converter.apply(this.primary));
                    return;
                }
                return;
            case 19:
                AccountRequestHandler accountRequestHandler = (AccountRequestHandler) this.primary;
                AccountComponent accountComponent = (AccountComponent) accountRequestHandler.accountProvider.get();
                String accountName = accountComponent.getAccountName();
                String requestedName = (String) this.secondary;
                // equals is called on the requested name, so a null secondary throws, and a name
                // that differs from the current account drops the request.
                if (!requestedName.equals(accountName)) {
                    return;
                }
                ((AccountSink) accountRequestHandler.sinkProvider.get()).onAccount(requestedName, accountComponent.getAccountKey());
                return;
            // Covers kind 20 and every other value; it runs the same account-name check as case 19
            // but calls onAccountChanged instead of onAccount.
            default:
                AccountRequestHandler accountRequestHandler2 = (AccountRequestHandler) this.primary;
                AccountComponent accountComponent2 = (AccountComponent) accountRequestHandler2.accountProvider.get();
                String accountName2 = accountComponent2.getAccountName();
                String requestedName2 = (String) this.secondary;
                if (!requestedName2.equals(accountName2)) {
                    return;
                }
                ((AccountSink) accountRequestHandler2.sinkProvider.get()).onAccountChanged(requestedName2, accountComponent2.getAccountKey());
                return;
        }
    }

    /**
     * Takes secondary first and primary second, the reverse of the first constructor; the byte
     * array is not stored.
     */
    public DispatchRunnable28(Object secondary, Object primary, int kind, byte[] unusedMarker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Used for actions that cast secondary to String, such as the suggestion query and the
     * account-name cases.
     */
    public DispatchRunnable28(Object primary, String secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Puts the request in primary and the service in secondary, which matches the casts in case
     * 13.
     */
    public DispatchRunnable28(HttpPingService httpPingService, HttpPingRequest httpPingRequest, int kind) {
        this.kind = kind;
        this.primary = httpPingRequest;
        this.secondary = httpPingService;
    }
}

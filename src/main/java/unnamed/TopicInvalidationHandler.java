/*
 * Tracks invalidation topic subscriptions in a map, and on reset removes each of them from the
 * panel store, the map and the topic router. unsubscribeAll iterates over a copy of the map's
 * values while holding the map's lock and derives each topic's id with computeTopicId. It then
 * removes that id from the store and the map, and removes this handler's ExpiryGenerator from the
 * router's listener set for the topic. The inner synchronized block on the same map re-enters a
 * lock the thread already holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.common.flogger.GoogleLogger;

public final class TopicInvalidationHandler implements ViewBinder {
    public final EventForwarder2 logger;

    public final PanelSubscriptions notificationStore;
    public final TopicSubscriptionListener topicRouter;
    public final ExpiryGenerator invalidationListener;
    public final Map subscriptions;
    public final Handler mainHandler;

    public TopicInvalidationHandler(PanelSubscriptions notificationStore,
                                    TopicSubscriptionListener topicRouter, EventForwarder2 logger) {
        this.notificationStore = notificationStore;
        // getClass() rejects a null store with NullPointerException at construction.
        this.notificationStore.getClass();
        this.topicRouter = topicRouter;
        // unsubscribeAll removes this particular instance from router listener sets, so it must be
        // the same object that was registered.
        invalidationListener = new ExpiryGenerator(this);
        subscriptions = new HashMap();
        this.logger = logger;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void unsubscribeAll() {
        Map subscriptions = this.subscriptions;
        synchronized (subscriptions) {
            // Copying the values into an ArrayList lets the loop remove map entries without a
            // ConcurrentModificationException.
            for (ContinuationData scanResult : (Collection<ContinuationData>) new ArrayList(subscriptions.values())) {
                // getClass() throws NullPointerException if unwrap returns null, which stops the
                // remaining unsubscribes.
                TopicSubscriptionEntry entry = (TopicSubscriptionEntry) ErrorCodes.unwrap(scanResult, TopicSubscriptionEntry.class);
                entry.getClass();
                InvalidationTopic topic = entry.c;
                if (topic == null) {
                    topic = InvalidationTopic.DEFAULT_INSTANCE;
                }

                synchronized (subscriptions) {
                    // Both removals recompute the id, so the store and the map must be keyed by
                    // the same computeTopicId value used when the subscription was added.
                    notificationStore.removeTopic(computeTopicId(topic));

                    subscriptions.remove(computeTopicId(topic));

                    TopicSubscriptionListener topicRouter = this.topicRouter;
                    ExpiryGenerator invalidationListener = this.invalidationListener;
                    ThreadChecks.check();
                    if (invalidationListener == null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) TopicSubscriptionListener.logger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/notification/topic/GcmTopicNotificationInvalidationService",
                                "unsubscribe", 147, "GcmTopicNotificationInvalidationService.java"))
                                .log("Cannot unsubscribeAll a null listener.");
                    } else if (topic != null && !topic.e.isEmpty()) {
                        // Only topics with a non-empty e reach the router. An empty e logs a
                        // warning instead, but the store and map removals above have already
                        // happened.
                        String topicKey = TopicSubscriptionListener.topicKey(topic.e);
                        Map routerSubscriptions = topicRouter.subscriptions;
                        if (routerSubscriptions.containsKey(topicKey)) {
                            TopicSubscriptionState subscriptionState = (TopicSubscriptionState) routerSubscriptions.get(topicKey);
                            Set listeners = subscriptionState.listeners;
                            listeners.remove(invalidationListener);
                            // Drop the subscription once its last listener is gone.
                            if (subscriptionState.state == 2 && listeners.isEmpty()) {
                                subscriptionState.unsubscribe();
                            }
                        }
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) TopicSubscriptionListener.logger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/notification/topic/GcmTopicNotificationInvalidationService",
                                "unsubscribe", 152, "GcmTopicNotificationInvalidationService.java"))
                                .log("Cannot unsubscribeAll from a null invalidation ID or from without a topic.");
                    }
                }
            }
        }
    }

    /**
     * An empty e gives the hex of c followed by ahfl.f.f().j on d's bytes, so c = 255 starts the
     * id with "ff". Otherwise the id is ahfl.f.f().j on e's UTF-8 bytes.
     */
    public static String computeTopicId(InvalidationTopic topic) {
        String str_bytes;
        if (topic.e.isEmpty()) {

            str_bytes = Integer.toHexString(topic.c) + ahfl
                    .f.f().j(topic.d.G());

        } else {
            str_bytes = (ahfl.f.f().j(
                    topic.e.getBytes(StandardCharsets.UTF_8)));
        }
        return str_bytes;
    }

    @Override
    public final void reset() {
        unsubscribeAll();
    }
}

/*
 * Tracks one topic's subscription state and starts subscribe or unsubscribe operations for it. The
 * constructor normalizes the topic name and starts in state 4. subscribe() moves the state to 1
 * and unsubscribe() moves it to 3; each replaces operation with a newly started
 * TopicSubscriptionOperation built from the providers in the CacheStore. The fields are public so
 * the completion callback can advance the state and swap operations.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class TopicSubscription
{
    public int state;
    public final String topic;
    public final Set listeners;
    public final TopicSubscriptionListener listener;
    public final Executor executor;
    public TopicSubscriptionOperation operation;
    public String fcmToken;
    public final TopicRequest request;
    private final CacheStore factories;
    private final int options;
    
    public TopicSubscription(final CacheStore factories, final Executor executor, final String fcmToken, final TopicRequest request, final TopicSubscriptionListener listener, final int options) {
        this.fcmToken = fcmToken;
        this.request = request;
        // Requires bit 0x4 of request.count; otherwise checkState throws IllegalStateException.
        Preconditions.checkState((request.count & 0x4) != 0x0);
        String label = request.label;
        // Example: the label "news" becomes "/topics/news", while "/topics/news" and an empty
        // label stay as they are.
        if (!TextUtils.isEmpty((CharSequence)label) && !label.startsWith("/topics/")) {
            label = "/topics/".concat(String.valueOf(label));
        }
        // A null label passes the isEmpty check, so it throws NullPointerException here.
        label.getClass();
        this.topic = label;
        this.listener = listener;
        this.listeners = new HashSet();
        this.state = 4;
        this.executor = executor;
        this.factories = factories;
        this.options = options;
    }
    
    /**
     * n is the operation type: 1 for subscribe, 2 for unsubscribe.
     */
    private final TopicSubscriptionOperation createSubscription(final int n) {
        final String fcmToken = this.fcmToken;
        final TopicRequest request = this.request;
        TopicMetrics metrics;
        // Metrics are passed only when bit 0x20 is set, falling back to the default instance if
        // the field is null.
        if ((request.count & 0x20) != 0x0) {
            metrics = request.metrics;
            if (metrics == null) {
                metrics = TopicMetrics.defaultInstance;
            }
        }
        else {
            metrics = null;
        }
        final String topic = this.topic;
        final CacheStore factories = this.factories;
        final int options = this.options;
        // Each provider result is checked with getClass(), so a null dependency or a null token
        // throws NullPointerException before the operation is built.
        final BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler)((Provider)factories.primaryLruCache).get();
        backgroundTaskScheduler.getClass();
        final NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor)((Provider)factories.secondaryLruCache).get();
        networkStateMonitor.getClass();
        final EventBus eventBus = (EventBus)((Provider)factories.accountProvider).get();
        eventBus.getClass();
        final Executor executor = (Executor)((Provider)factories.resourceFactory).get();
        executor.getClass();
        final CachedEntityStore cachedEntityStore = (CachedEntityStore)((Provider)factories.config).get();
        cachedEntityStore.getClass();
        final InputPanelController settingsProvider = (InputPanelController)((Provider)factories.primaryMap).get();
        settingsProvider.getClass();
        fcmToken.getClass();
        return new TopicSubscriptionOperation((Provider)factories.secondaryMap, backgroundTaskScheduler, networkStateMonitor, eventBus, executor, cachedEntityStore, settingsProvider, (Provider)factories.settings, this, fcmToken, topic, n, metrics, options);
    }
    
    public final void subscribe() {
        // Without a token nothing happens: state and operation keep their current values.
        if (!TextUtils.isEmpty((CharSequence)this.fcmToken)) {
            this.state = 1;
            this.operation = this.createSubscription(1);
            this.operation.start();
        }
    }
    
    public final void unsubscribe() {
        // There is no token check here, so a null token throws inside createSubscription after the
        // state has already become 3.
        this.state = 3;
        this.operation = this.createSubscription(2);
        this.operation.start();
    }
}

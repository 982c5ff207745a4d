/*
 * Reacts to connectivity changes, completion callbacks and bus events by updating bandwidth state,
 * clearing media caches and invalidating the PoToken controller. registerListeners must run first:
 * it registers this object with networkStore as a Callback13 and with the event bus, so the
 * @EventSubscriber methods start receiving events. Both cache-clearing paths run only when their
 * mediaConfig flag is set. The two Lazy stores are resolved only inside a handler, not at
 * construction.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ConnectionLifecycle implements Callback13 {
    private final AppConfig2 bandwidthStore;
    private final PageCache sessionStore;
    private final CacheFilter deviceStore;
    private final ActionHandler7 networkStore;
    private final PlayerFlags2 settings;
    private final VideoCacheManager cache;
    private final Lazy userStore;
    private final EventBus eventBus;
    public final AbrStateReporter connectivityTracker;
    private final Lazy identityStore;

    public ConnectionLifecycle(
            AppConfig2 bandwidthStore,
            PageCache sessionStore,
            CacheFilter deviceStore,
            ActionHandler7 networkStore,
            PlayerFlags2 settings,
            Lazy userStore,
            EventBus eventBus,
            AbrStateReporter connectivityTracker,
            VideoCacheManager cache,
            Lazy identityStore) {
        this.bandwidthStore = bandwidthStore;
        this.cache = cache;
        this.sessionStore = sessionStore;
        this.deviceStore = deviceStore;
        this.networkStore = networkStore;
        this.settings = settings;
        this.userStore = userStore;
        this.eventBus = eventBus;
        this.connectivityTracker = connectivityTracker;
        this.identityStore = identityStore;
    }

    public final void registerListeners() {
        networkStore.addListener(this);
        eventBus.register(this);
    }

    public final void onConnectivityChanged(boolean z) {
        bandwidthStore.setOnline(z);

        // When going offline, save the collected bandwidth samples if enabled.
        if (!z && this.settings.persistBandwidthWhenOffline()) {
              // identityStore is resolved only on the offline path with the setting on, so going
              // online never builds the holder.
              BandwidthTrackerHolder holder = ((BandwidthTrackerHolder) identityStore.get());
              BandwidthSampleTracker tracker = holder.bandwidthSampleTracker;

              // The holder's tracker field may be null, and then nothing is persisted.
              if (tracker != null) {
                  tracker.persistBandwidthSamples();
              }
        }
    }

    @Override
    public final void onDone() {
        if (this.settings.mediaConfig().evictCachesOnDone) {
            VideoCacheManager cache = this.cache;
            // CacheTask with code 12 is handed to cache.config's execute rather than run here,
            // while the two clears below run directly on this thread.
            cache.config.execute(Tracing.wrap(new CacheTask(cache, 12)));
            this.sessionStore.cache.evictAll();
            this.deviceStore.entries.clear();
        }
    }

    @EventSubscriber
    public void onIdentityRemovedFromDevice(ResultWrapper2 event) {
        if (this.settings.mediaConfig().wipeCachesOnIdentityRemoved) {
            VideoCacheManager cache = this.cache;
            GeneratedMessageLite.Builder createBuilder = ClearCacheAction.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            ClearCacheAction clearCacheAction = (ClearCacheAction) BuilderAccess.instance(createBuilder);
            // Sets type_ to 1 and bit 0 of bitField0_, which marks that field as present in this
            // protobuf-lite message.
            clearCacheAction.type_ = 1;
            clearCacheAction.bitField0_ = 1 | clearCacheAction.bitField0_;

            AbstractEventLogger clearcutLogger = cache.clock;

            // legacyEnabled picks the path: legacy runs CacheTask 12 and logs a
            // CACHE_WIPEOUT_EVENT stamped with the request's creation time; otherwise
            // DispatchRunnable23 with code 19 receives the builder.
            if (clearcutLogger.legacyEnabled) {
                cache.config.execute(Tracing.wrap(new CacheTask(cache, 12)));

                PendingAction pendingAction = clearcutLogger.createEvent(createBuilder, EventKind.CACHE_WIPEOUT_EVENT);
                DelayedEventHandle createRequest = pendingAction.policy.dispatcher;

                long timestamp = createRequest.getCreatedTime();
                pendingAction.startTime = timestamp;

                createRequest.addListener(pendingAction);
            } else {
                cache.config.execute(
                    Tracing.wrap(new DispatchRunnable23(cache, createBuilder, 19)));
            }
        }
    }

    @EventSubscriber
    public void onUserSignIn(ResultHolder4 event) {
        // Sign-in and sign-out both invalidate the same lazily resolved PoTokenController.
        PoTokenController poTokenController = (PoTokenController) this.userStore.get();
        poTokenController.invalidate();
    }

    @EventSubscriber
    public void onUserSignOut(Flags3 event) {
        PoTokenController poTokenController = (PoTokenController) this.userStore.get();
        poTokenController.invalidate();
    }
}

/*
 * Publishes the session manager's discovered screens as media routes and starts or stops shared
 * discovery work as route owners come and go. buildDescriptor turns every SessionDescriptor into a
 * RouteDescriptor and records each id-to-descriptor pair in routesById, which
 * createRouteController later reads to resolve a route id back to its screen.
 * updateSessionAvailability adds or removes routeCategory in the manager's activeOwners set. The
 * first owner starts scanning, pings and timers, and the last one to leave stops them. The
 * connected and volume fields are written by MdxEventSubscriber, which publishes a rebuilt route
 * list after each change.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.IntentFilter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import dagger.Lazy;

// A Media Router Provider that implements MDX Route Providers.
public final class MdxMediaRouteProvider extends MediaRouteProviderBase {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/mediaroute/MdxMediaRouteProvider");
    private final CastConfigSource castConfigSource;
    private final Environment2 environment;
    public final MdxEventSubscriber eventListener;
    public final RouteRefreshTask refreshTask;
    /**
     * Maps route id to SessionDescriptor. It is cleared and refilled by every buildDescriptor
     * call, so only ids from the latest build resolve.
     */
    private final Map routesById;
    public final Executor executor;
    public final String routeCategory;
    public final Provider sessionManagerProvider;
    private final Provider currentSessionProvider;
    private final Executor taskExecutor;
    /**
     * True while the current session reports state 0; set by MdxEventSubscriber and read by
     * updateSessionAvailability.
     */
    public boolean connected;
    /**
     * When false, updateSessionAvailability always takes the teardown path, whatever connected
     * says.
     */
    public volatile boolean started;
    /**
     * Reported only on the route whose screen matches the current session.
     */
    public int volume;


    public MdxMediaRouteProvider(Context context, Executor executor, Executor taskExecutor, String routeCategory, Provider sessionManagerProvider, Provider currentSessionProvider, Environment2 environment, CastConfigSource castConfigSource) {
        super(context, null);
        this.routesById = new ConcurrentHashMap();
        this.started = false;
        this.connected = false;
        this.eventListener = new MdxEventSubscriber(this);
        this.sessionManagerProvider = sessionManagerProvider;
        this.currentSessionProvider = currentSessionProvider;
        // Kind 0 makes RouteRefreshTask treat its target as this provider and rebuild descriptors
        // on connect.
        this.refreshTask = new RouteRefreshTask(this, 0);
        this.executor = executor;
        this.taskExecutor = taskExecutor;
        this.routeCategory = routeCategory;
        this.environment = environment;
        this.castConfigSource = castConfigSource;
    }

    /**
     * Builds a route id from a descriptor. Cast devices drop every hyphen and the "uuid:" prefix,
     * so "uuid:ab-cd" becomes "abcd". Remote screens prefix their device token with "Remote-", and
     * all other descriptors use the raw token.
     */
    public static String routeIdOf(SessionDescriptor descriptor) {
        if (descriptor instanceof CastDevice) {
            return ((CastDevice) descriptor).device.value.replace("-", "").replace("uuid:", "");
        }

        if (descriptor instanceof MdxRemoteScreen) {
            return "Remote-".concat(descriptor.getDeviceToken().value);
        }

        return descriptor.getDeviceToken().value;
    }

    /**
     * Logs a failed descriptor lookup at warning level with the "MDX.mediaroute" tag and the
     * throwable as cause.
     */
    public static void logDescriptorFailure(Throwable th) {
        GoogleLogger logger2 = logger;
        GoogleLogger.Api level = logger2.atWarning();
        GoogleLogger.Api site = level.with(LogTags.TAG, "MDX.mediaroute");
        SharedHelpers.logDebugWithCause(site, "Failed to get the descriptor.", "com/google/android/libraries/youtube/mdx/mediaroute/MdxMediaRouteProvider", "onDiscoveryRequestChanged", '\u0084', "MdxMediaRouteProvider.java", th);
    }

    /**
     * Rebuilds the full route list from the manager's current descriptors and refreshes the id
     * lookup as a side effect. Each call replaces, rather than merges, earlier results.
     */
    public final RouteDescriptors buildDescriptor() {
        // Clearing first means ids of devices that have since gone away no longer resolve in
        // createRouteController.
        this.routesById.clear();
        List arrayList = new ArrayList();
        // Iterating a CopyOnWriteArrayList walks a snapshot, so descriptors added during the loop
        // do not throw and only show up on the next build.
        CopyOnWriteArrayList<SessionDescriptor> descriptors = ((MdxSessionManager) this.sessionManagerProvider.get()).descriptors;

        for (SessionDescriptor sessionDescriptor : descriptors) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addCategory(this.routeCategory);
            // The category stays empty unless a rule below sets it: a connected cast device whose
            // connection info names an app id, any cloud-paired device, or any remote screen.
            String str = "";
            if (sessionDescriptor instanceof CastDevice) {
                CastDevice castDevice = (CastDevice) sessionDescriptor;
                if (castDevice.isCastConnected() && castDevice.getConnectionInfo() != null && castDevice.getConnectionInfo().appId != null) {
                    str = "YouTube";
                }
            }
            if (sessionDescriptor instanceof CloudPairedDevice) {
                str = "YouTube";
            } else if (sessionDescriptor instanceof MdxRemoteScreen) {
                str = "YouTube";
            }

            String id = MdxMediaRouteProvider.routeIdOf(sessionDescriptor);
            String name = sessionDescriptor.getName();

            // A blank name is first reset to empty. It is replaced only when cast is enabled and
            // the descriptor is a remote screen that shares a discovery id with a known cast
            // device.
            if (name.trim().isEmpty()) {
                name = "";

                CastConfigSource castConfigSource = this.castConfigSource;
                if (castConfigSource.isCastEnabled() && sessionDescriptor instanceof MdxRemoteScreen) {
                    MdxRemoteScreen remoteScreen = (MdxRemoteScreen) sessionDescriptor;
                    MdxSessionManager mdxSessionManager = ((MdxSessionManager) this.sessionManagerProvider.get());
                    List<CastDevice> castDevices = mdxSessionManager.castDevices;

                    // Borrow the name of the first matching cast device that has a non-blank one.
                    search:
                    for (MdxDiscoveryId mdxDiscoveryId : remoteScreen.getExtraItems()) {
                        for (CastDevice castDevice : castDevices) {
                            // Cast devices without an id cannot match and are skipped.
                            if (castDevice.getDeviceId() == null) {
                                continue;
                            }

                            if (castDevice.getDeviceId().value.equals(mdxDiscoveryId.id)) {
                                String deviceName = castDevice.deviceName;
                                // A matching device with a blank name does not end the search, so
                                // a later match can still supply the name.
                                if (!deviceName.trim().isEmpty()) {
                                    name = deviceName;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }

            // Every route gets the same fixed type, volume handling, device type, enabled flag and
            // volume ceiling of 100; only id, name, category and extras vary.
            RouteDescriptorBuilder routeDescriptorBuilder = new RouteDescriptorBuilder(id, name);
            routeDescriptorBuilder.setIntentFilter(intentFilter);
            routeDescriptorBuilder.setType(1);
            routeDescriptorBuilder.setVolumeHandling(1);
            routeDescriptorBuilder.setCategory(str);
            routeDescriptorBuilder.setEnabled(true);
            routeDescriptorBuilder.setVolumeMax(100);
            routeDescriptorBuilder.setExtras(sessionDescriptor.toBundle());
            routeDescriptorBuilder.setDeviceType(1);

            DevicePickerSession devicePickerSession = (DevicePickerSession) this.currentSessionProvider.get();
            MdxSession mdxSession = devicePickerSession.session;
            // Only the route for the current session's screen carries volume and connection state.
            // Session state 0 maps to connection state 1, state 1 maps to 2, and any other state
            // leaves connection state unset.
            if (mdxSession != null && sessionDescriptor.isSameAs(mdxSession.getScreen())) {
                routeDescriptorBuilder.setVolume(this.volume);
                int state = mdxSession.getState();
                if (state == 0) {
                    routeDescriptorBuilder.setConnectionState(1);
                } else if (state == 1) {
                    routeDescriptorBuilder.setConnectionState(2);
                }
            }
            RouteDescriptor build = routeDescriptorBuilder.build();
            if (build.isValid()) {
                MediaRouteUtils.addRouteDescriptor(build, arrayList);
            } else {
                MetadataKey logTag = LogTags.TAG;
            }
            // The id is mapped even when the descriptor is invalid and left out of the published
            // list, so createRouteController can still resolve it.
            this.routesById.put(build.getId(), sessionDescriptor);
        }
        return new RouteDescriptors(arrayList, false);
    }

    @Override
    public final RouteController createRouteController(String routeId) {
        Object session = this.routesById.get(routeId);
        if (session == null) {
            return null;
        }

        AppComponent component = ((AppGraphHolder) this.environment.context).component;
        return new MdxRouteControllerImpl(ScopedProvider.wrap(component.playbackProvider), ScopedProvider.wrap(component.volumeProvider),
                (CastConfigSource) component.castConfigProvider.get(), (SessionDescriptor) session, routeId);
    }

    @Override
    public final void onDiscoveryRequestChanged(final DiscoveryRequest discoveryRequest) {
        TaskDispatcher runnable = new TaskDispatcher(this, discoveryRequest, 15, null);
        long duration = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ClockedTask task = new ClockedTask(clock, runnable, 1);
        ListenableFuture<?> futureResult = Futures.submit(task, taskExecutor);
        final ErrorDispatcher filter = new ErrorDispatcher(13);
        final HandoffCallback handoff = new HandoffCallback(this, 5);
        final Executor executor = FutureCallbacks.defaultExecutor;
        TaskCallback taskCallback = new TaskCallback(handoff, null, filter);
        TraceSlots slots = TraceHolder.SLOTS;
        TraceHolder slotA = slots.slotA;
        slotA = slots.slotC;
        Clock2 c = ClockFactory.create(false);
        ListenerAdapter2 finalFuture = new ListenerAdapter2(c, taskCallback, 0);
        futureResult.addListener(new CallbackDispatcher(futureResult, finalFuture), this.executor);
    }

    /**
     * Keeps the manager's shared discovery in step with this provider. Only a started provider
     * without a connected session registers its category; in every other case it unregisters.
     */
    public final void updateSessionAvailability() {
        MdxSessionManager manager = (MdxSessionManager) this.sessionManagerProvider.get();
        String routeCategory = this.routeCategory;
        String str;
        Set activeOwners;
        if (!this.started || this.connected) {
            str = routeCategory;
            MetadataKey logTag = LogTags.TAG;

            activeOwners = manager.activeOwners;
            // Removing only this category leaves other owners registered, and the shared work
            // below stops only once the set is empty.
            activeOwners.remove(str);
            if (activeOwners.isEmpty()) {
                manager.active = false;
                DelayedMessageHandler handler = manager.handler;
                // Drops any pending delayed messages of both kinds the start path can post, so no
                // delayed discovery step fires after teardown.
                handler.removeMessages(0);
                handler.removeMessages(1);

                ListenableFuture pingFuture = manager.pingFuture;
                if (pingFuture != null) {
                    // cancel(false) stops future runs without interrupting one already in
                    // progress; the field is nulled so the start path does not cancel it again.
                    pingFuture.cancel(false);
                    manager.pingFuture = null;
                }

                ExperimentFlags featureFlags = manager.featureFlags;
                // The same flag decides at start whether the timeout future is scheduled, so both
                // paths agree on whether it exists.
                if (featureFlags.getBooleanFlagSafe(166, 45677766L, false)) {
                    ListenableFuture timeoutFuture = manager.timeoutFuture;
                    if (timeoutFuture != null) {
                        timeoutFuture.cancel(false);
                        manager.timeoutFuture = null;
                    }
                }

                // The remote screen client is detached only when this flag is on and cast is
                // disabled; hasClient guards against removing a manager that was never added.
                if (featureFlags.getBooleanFlagSafe(164, 45673420L, false) && !manager.config.isCastEnabled()) {
                    Lazy remoteScreenClientProvider = manager.remoteScreenClientProvider;
                    RemoteScreenClient remoteScreenClient = (RemoteScreenClient) remoteScreenClientProvider.get();
                    if (remoteScreenClient.hasClient(manager)) {
                        remoteScreenClient = (RemoteScreenClient) remoteScreenClientProvider.get();
                        remoteScreenClient.removeClient(manager);
                    }
                }
            }

            Provider networkMonitorProvider = manager.networkMonitorProvider;
            NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
            networkMonitor.release();

            SubscriptionHolder subscriptions = manager.subscriptions;
            subscriptions.add(null);
        } else {
            str = routeCategory;
            MetadataKey logTag = LogTags.TAG;

            activeOwners = manager.activeOwners;
            // The first owner starts discovery and the periodic work.
            if (activeOwners.isEmpty()) {
                manager.active = true;
                ExperimentFlags featureFlags = manager.featureFlags;
                if (featureFlags.getBooleanFlagSafe(164, 45673420L, false)) {
                    Lazy remoteScreenClientProvider = manager.remoteScreenClientProvider;
                    if (!((RemoteScreenClient) remoteScreenClientProvider.get()).hasClient(manager)) {
                        ((RemoteScreenClient) remoteScreenClientProvider.get()).addClient(manager);
                    }
                }
                manager.startScan();
                manager.restartDiscovery();
                manager.active = true;

                // Any earlier ping future is cancelled first, so at most one ping loop is
                // scheduled by this path.
                ListenableFuture pingFuture = manager.pingFuture;
                if (pingFuture != null) {
                    pingFuture.cancel(false);
                    manager.pingFuture = null;
                }
                PingRunnable pingRunnable = new PingRunnable(manager, 8);
                TaskClock clock = manager.clock;
                ListeningScheduledExecutorService scheduledExecutor = manager.scheduledExecutor;
                // The ping runs first after 5000 ms and then every 5000 ms on the manager's
                // scheduled executor.
                manager.pingFuture = FutureScheduling.schedulePeriodically(pingRunnable, 5000L, 5000L, TimeUnit.MILLISECONDS, clock, scheduledExecutor);
                // With the flag on, a repeating timeout task starts after the configured discovery
                // delay and repeats every handler.intervalSeconds. Otherwise a single delayed
                // message is posted, its delay converted from seconds to milliseconds (3 s becomes
                // 3000 ms).
                if (featureFlags.getBooleanFlagSafe(166, 45677766L, false)) {
                    ListenableFuture timeoutFuture = manager.timeoutFuture;
                    if (timeoutFuture != null) {
                        timeoutFuture.cancel(false);
                        manager.timeoutFuture = null;
                    }
                    manager.timeoutFuture = FutureScheduling.schedulePeriodically(new TimeoutRunnable(manager, 7), manager.config.getDiscoveryDelaySeconds(), manager.handler.intervalSeconds, TimeUnit.SECONDS, clock, scheduledExecutor);
                } else {
                    DelayedMessageHandler handler = manager.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(1, new SessionMessage(manager, EmptyHolder.INSTANCE)),
                            Duration.ofSeconds(manager.config.getDiscoveryDelaySeconds()).toMillis());
                }
            }
            activeOwners.add(str);
            // When discovery is enabled, this acquires the network monitor and waits up to 10
            // seconds on timeoutScheduler for the first state passing PlaybackPredicate(0). The
            // result goes to SessionExpiryAction, and the subscription is kept in the manager's
            // subscriptions.
            if (manager.config.isDiscoveryEnabled()) {
                Provider networkMonitorProvider = manager.networkMonitorProvider;
                NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
                networkMonitor.acquire();

                SubscriptionHolder subscriptions = manager.subscriptions;
                Observable stateStream = ((NetworkMonitor) networkMonitorProvider.get()).stateStream.filter(new PlaybackPredicate(0)).first().toEventStream();
                StreamScheduler timeoutScheduler = manager.timeoutScheduler;
                subscriptions.add(stateStream.timeout(10L, TimeUnit.SECONDS, timeoutScheduler, false).observeOn(timeoutScheduler).subscribe(new SessionExpiryAction(manager, 10)));
            }
        }
    }
}

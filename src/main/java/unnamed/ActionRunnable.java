/*
 * Packs one of many deferred actions into a single Runnable: the constructor stores a dispatch id
 * and two untyped slots, and run() switches on that id, casts target and extra to the types that
 * branch expects and performs the action. The branches cover media-browser subscription reloads,
 * session-token delivery and client disconnects, wake and wifi lock updates moved onto worker
 * threads, audio route and device registration, audio listener callbacks, and applying a queued
 * player playback update. The caller must put the right object types in the right slot for each
 * id, because a mismatch only shows up as a ClassCastException when run executes.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRouter2;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.IMediaSession;
import android.util.Pair;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Preconditions;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch run() takes; it is fixed at construction and never changes.
     */
    private final int dispatchId;
    /**
     * Meaning depends on dispatchId: a listener reference, a lock flag, a router or device
     * tracker, a media id, a Runnable, a client wrapper or a playback update.
     */
    final Object target;
    final Object extra;

    /**
     * Generic overload; extra comes first in the parameter list, unlike the char[] overload.
     */
    public ActionRunnable(Object extra, Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Typed overload for the token-delivery branch (id 1), which reads the holder from target and
     * the token from extra.
     */
    public ActionRunnable(BrowserServiceHolder holder, MediaSessionCompat.Token token, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = holder;
        this.extra = token;
    }

    /**
     * The byte[] argument only selects this overload and is ignored; cases 6 and 8 use it with a
     * null array to schedule ids 7 and 9.
     */
    public ActionRunnable(Object extra, Object target, int dispatchId, byte[] marker) {
        this.dispatchId = dispatchId;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Same as the generic overload but takes target before extra; the char[] argument is ignored.
     */
    public ActionRunnable(Object target, Object extra, int dispatchId, char[] marker) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int id = this.dispatchId;
        int i = 0;
        switch (id) {
            // Forwards the AudioEvent in extra to the AudioListener held in the ListenerRef
            // target's context.
            case 17: {
                int sdkInt = Strings.sdkInt;
                Object listenerObject = ((ListenerRef) this.target).context;
                AudioListener listener = (AudioListener) listenerObject;
                Object event = this.extra;
                listener.onEvent((AudioEvent) event);
                return;
            }
            // Runs on the worker thread started by case 8 and passes the shared flag to the
            // controller's updateWifiLock.
            case 9: {
                Object target = this.target;
                Object extra = this.extra;
                ((ThreadLocalHolder) extra).updateWifiLock((AtomicBoolean) target);
                return;
            }
            // Wake-lock counterpart of case 9, started by case 6.
            case 7: {
                Object target = this.target;
                ((ThreadLocalHolder) this.extra).updateWakeLock((AtomicBoolean) target);
                return;
            }
            // Obtains MediaRouter2 for the Context in extra and registers a route callback and a
            // controller callback on one executor that wraps the listener. It then reports the
            // current routes once, so the listener starts from a snapshot instead of waiting for
            // the first change.
            case 10: {
                MediaRouterTracker router = (MediaRouterTracker) this.target;
                // getClass() acts as a null check: a missing listener fails here with a
                // NullPointerException before any callback is registered.
                router.listener.getClass();
                router.mediaRouter = MediaRouter2.getInstance((Context) this.extra);
                router.routeCallback = new RouteCallbackImpl();
                StateCallback listener = router.listener;
                listener.getClass();
                CallbackExecutor executor = new CallbackExecutor(listener, 1);
                router.mediaRouter.registerRouteCallback(executor, router.routeCallback, MediaRouterTracker.DISCOVERY_PREFERENCE);
                router.controllerCallback = new ControllerCallbackImpl(router);
                router.mediaRouter.registerControllerCallback(executor, router.controllerCallback);
                router.listener.onChanged(MediaRouterTracker.getRoutes(router.mediaRouter));
                return;
            }
            // Clears the sink's routed device if it appears in the device array in target, then
            // always refreshes routing. For example, routed device B with array [A, B] matches at
            // index 1, so routedDevice becomes null before refreshRouting runs.
            case 15: {
                AudioOutputSink session = ((DeviceRemovalCallback) this.extra).sink;
                AudioDeviceInfo selected = session.routedDevice;
                int flag = Strings.sdkInt;
                AudioDeviceInfo[] devices = (AudioDeviceInfo[]) this.target;
                int length = devices.length;
                while (i < length) {
                    if (java.util.Objects.equals(devices[i], selected)) {
                        session.routedDevice = null;
                        // Only one device can be the routed one, so scanning stops at the first
                        // match.
                        break;
                    }
                    i++;
                }
                session.refreshRouting();
                return;
            }
            // Calls sync on the DecoderStats in extra before notifying the listener's onStopped.
            case 18: {
                DecoderStats counters = (DecoderStats) this.extra;
                counters.sync();
                int flag = Strings.sdkInt;
                Object ctx = ((ListenerRef) this.target).context;
                ((AudioListener) ctx).onStopped();
                return;
            }
            // For every connected client, reloads the children of the media id in target once for
            // each subscription entry that client holds under that id.
            case 0: {
                ServiceState2 state = ((BrowserServiceHolder) this.extra).serviceImpl;
                ArrayMap connections = state.connections;
                for (IBinder binder : (Set<IBinder>) connections.keySet()) {
                    ClientConnection connection = (ClientConnection) connections.get(binder);
                    Object mediaId = this.target;
                    List list = (List) connection.subscriptions.get(mediaId);
                    if (list != null) {
                        for (Pair3 pair : (List<Pair3>) list) {
                            Bundle options = (Bundle) pair.second;
                            int pageIndex;
                            int pageSize;
                            if (options == null) {
                                pageIndex = -1;
                                pageSize = -1;
                            } else {
                                pageIndex = options.getInt("android.media.browse.extra.PAGE", -1);
                                pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                            }
                            // The check applies only when both paging values are present. It skips
                            // an entry whose last index on the page is negative. Page 2 of size 10
                            // gives 2*10+10-1 = 29 and is loaded, while negative values or a
                            // product that wraps past Integer.MAX_VALUE give a negative end and
                            // are skipped.
                            if (pageIndex != -1 && pageSize != -1) {
                                if (pageIndex * pageSize + pageSize - 1 < 0) {
                                    continue;
                                }
                            }

                            // Missing or partial paging options fall through to here with the raw
                            // Bundle, which may be null.
                            state.performLoadChildren((String) mediaId, connection, options);
                        }
                    }
                }
                break;
            }
            // Stamps the session's extra binder into each Bundle queued in pendingExtras, empties
            // the queue, and then gives the framework service the token.
            case 1: {
                Object item = this.target;
                BrowserServiceHolder holder = (BrowserServiceHolder) item;
                List pending = holder.pendingExtras;
                Object token = this.extra;
                // When the token has no extra binder, the queued bundles are still cleared, just
                // without the binder entry.
                if (!pending.isEmpty()) {
                    IMediaSession sessionBinder = ((MediaSessionCompat.Token) token).getExtraBinder();
                    if (sessionBinder != null) {
                        Iterator iterator = pending.iterator();
                        while (iterator.hasNext()) {
                            ((Bundle) iterator.next()).putBinder("extra_session_binder", sessionBinder.asBinder());
                        }
                    }
                    pending.clear();
                }
                // Runs even when nothing was queued, and needs holder.service to be set by this
                // point.
                holder.service.setSessionToken((MediaSession.Token) ((MediaSessionCompat.Token) token).getToken());
                break;
            }
            // Runs the Runnable in target. A RuntimeException does not propagate: it is wrapped
            // and posted to every registered listener entry on that entry's own executor.
            case 5: {
                Object target = this.target;
                try {
                    Runnable runnable = (Runnable) target;
                    runnable.run();
                    return;
                } catch (RuntimeException e) {
                    Object owner = this.extra;
                    WrappedException failure = new WrappedException(e);
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or
                    // removed during delivery do not disturb the loop.
                    for (ListenerEntry listener : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) ((ErrorReporter) owner).host.registry).entries) {
                        EventSink sink = listener.sink;
                        listener.executor.execute(new DispatchRunnable3(listener, sink, failure, 13));
                    }
                }
                break;
            }
            // Drops the connection registered for the client's binder and unlinks its death
            // recipient through the binder kept in the connection. Nothing happens when no
            // connection is registered under that binder.
            case 2: {
                MediaComponentWrapper client = (MediaComponentWrapper) this.target;
                IBinder clientBinder = client.getBinder2();
                ServiceState2 connectedService = (ServiceState2) ((CloseConfirmationHost) this.extra).value;
                ClientConnection connection = (ClientConnection) connectedService.connections.remove(clientBinder);
                if (connection != null) {
                    // Unlinking stops binderDied from later posting cleanup for a connection that
                    // is already removed.
                    connection.binderWrapper.getBinder2().unlinkToDeath(connection, 0);
                    return;
                }
                break;
            }
            // Same as case 2, but unlinks through the binder just looked up rather than the one
            // stored in the connection.
            case 3: {
                MediaComponentWrapper client = (MediaComponentWrapper) this.target;
                IBinder clientBinder = client.getBinder2();
                ServiceState2 connectedService = (ServiceState2) ((CloseConfirmationHost) this.extra).value;
                ClientConnection connection = (ClientConnection) connectedService.connections.remove(clientBinder);
                if (connection != null) {
                    clientBinder.unlinkToDeath(connection, 0);
                    return;
                }
                break;
            }
            // When the flag is set, moves the wifi lock update onto a new named thread as case 9.
            // The AtomicBoolean itself is passed on, so the worker sees whatever value it holds
            // when it runs.
            case 8: {
                Object target = this.target;
                Object extra = this.extra;
                WifiLockManager manager = (WifiLockManager) extra;
                AtomicBoolean enabled = (AtomicBoolean) target;
                if (!enabled.get()) {
                    return;
                }
                Object controller = manager.controller;
                new Thread(new ActionRunnable(controller, target, 9, (byte[]) null), "ExoPlayer:WifiLockManager").start();
                break;
            }
            // Wake-lock counterpart of case 8, handing off to case 7.
            case 6: {
                Object target = this.target;
                Object extra = this.extra;
                WakeLockManager manager = (WakeLockManager) extra;
                AtomicBoolean enabled = (AtomicBoolean) target;
                if (!enabled.get()) {
                    return;
                }
                Object controller = manager.controller;
                new Thread(new ActionRunnable(controller, target, 7, (byte[]) null), "ExoPlayer:WakeLockManager").start();
                break;
            }
            // Registers a device callback only if the context is audio capable and an AudioManager
            // is available, then pushes the initial device list to the listener.
            case 11: {
                AudioDeviceTracker observer = (AudioDeviceTracker) this.target;
                observer.listener.getClass();
                Object contextObject = this.extra;
                Context context = (Context) contextObject;
                if (Strings.isAudioCapable(context)) {
                    AudioManager systemService = (AudioManager) context.getSystemService("audio");
                    if (systemService != null) {
                        observer.audioManager = systemService;
                        AudioDeviceCallbackImpl deviceCallback = new AudioDeviceCallbackImpl(observer);
                        observer.deviceCallback = deviceCallback;
                        // The callback handler is bound to the current thread's Looper, so this
                        // branch must run on a Looper thread; otherwise requireNonNull throws.
                        systemService.registerAudioDeviceCallback(deviceCallback, new Handler((Looper) Objects.requireNonNull(Looper.myLooper())));
                        observer.listener.onChanged(observer.getDevices());
                    }
                }
                break;
            }
            // Applies a queued playback update once every operation it covers has been
            // acknowledged.
            case 12: {
                PlayerCore player = (PlayerCore) this.extra;
                int count = player.pendingOperationAcks;
                Object updateObject = this.target;
                PlaybackUpdate update = (PlaybackUpdate) updateObject;
                // For example, with 3 pending acks an update carrying 2 leaves 1 and applies
                // nothing; a later update carrying 1 brings the count to 0 and is applied.
                int remaining = count - update.operationAcks;
                player.pendingOperationAcks = remaining;
                boolean done = update.positionDiscontinuity;
                // The discontinuity is recorded even while acks are pending, so it survives until
                // the final update; a later reason overwrites an earlier one.
                if (done) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset.
                    if (!player.playbackInfo.timeline.isEmpty()) {
                        if (timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingPositionMs = 0L;
                        }
                    }

                    // A non-empty timeline is treated as a CombinedTimeline, and each child
                    // timeline is copied to the SourceHolder at the same index. checkArgument
                    // throws IllegalArgumentException if the counts differ.
                    if (!timeline.isEmpty()) {
                        List timelineList = Arrays.asList(((CombinedTimeline) timeline).timelines);
                        List holders = player.sourceHolders;
                        Preconditions.checkArgument(timelineList.size() == holders.size());
                        for (int index = 0; index < timelineList.size(); index++) {
                            ((SourceHolder) holders.get(index)).timeline = (MediaTimeline) timelineList.get(index);
                        }
                    }
                    boolean reportDiscontinuity;
                    long discontinuityPosition;
                    int discontinuityWindow;
                    if (player.hasPendingDiscontinuity) {
                        int bothEmpty = 0;
                        if (update.playbackInfo.timeline.isEmpty()) {
                            if (player.playbackInfo.timeline.isEmpty()) {
                                bothEmpty = 1;
                            }
                        }

                        boolean newPeriodConfirmed = update.playbackInfo.periodId.isSamePeriod(player.playbackInfo.periodId);
                        long newPosition = update.playbackInfo.positionUs;
                        long oldPosition = player.playbackInfo.startPositionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period is unchanged and the new positionUs equals the old
                        // startPositionUs. For example, the same period at 5000000 both times
                        // reports nothing.
                        if (bothEmpty != 0 || (newPeriodConfirmed && newPosition == oldPosition)) {
                            reportDiscontinuity = false;
                        } else {
                            reportDiscontinuity = true;
                        }

                        if (reportDiscontinuity) {
                            discontinuityWindow = player.currentWindowIndex();
                            // With an empty timeline or an ad period, the raw period position is
                            // reported; otherwise it is converted to a window position.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPosition = update.playbackInfo.positionUs;
                            } else {
                                PlaybackSnapshot info = update.playbackInfo;
                                discontinuityPosition = player.toWindowPosition(timeline, info.periodId, info.positionUs);
                            }
                        } else {
                            // A window of -1 with this sentinel position goes with the no-report
                            // case.
                            discontinuityWindow = -1;
                            discontinuityPosition = -9223372036854775807L;
                        }

                    } else {
                        reportDiscontinuity = false;
                        discontinuityWindow = -1;
                        discontinuityPosition = -9223372036854775807L;
                    }
                    // Cleared before applying, so the next batch of acks starts without a stale
                    // discontinuity.
                    player.hasPendingDiscontinuity = false;
                    player.applyPlaybackInfo(update.playbackInfo, 1, reportDiscontinuity, player.pendingDiscontinuityReason, discontinuityPosition, discontinuityWindow, false);
                }
                break;
            }
            // Unpacks an (Integer, MediaPeriodId) pair from extra and reports a created period;
            // case 14 does the same for a released period.
            case 13: {
                Object eventForwarder = this.target;
                Object extra = this.extra;
                EventForwarder forwarder = (EventForwarder) eventForwarder;
                Pair pair = (Pair) extra;
                int intValue = (Integer) pair.first;
                MediaPeriodId second = (MediaPeriodId) pair.second;
                forwarder.owner.eventListener.onPeriodCreated(intValue, second);
                return;
            }
            case 14: {
                Object eventForwarder = this.target;
                Object extra = this.extra;
                EventForwarder forwarder = (EventForwarder) eventForwarder;
                Pair pair = (Pair) extra;
                int intValue = (Integer) pair.first;
                MediaPeriodId second = (MediaPeriodId) pair.second;
                forwarder.owner.eventListener.onPeriodReleased(intValue, second);
                return;
            }
            case 16: {
                int sdkInt = Strings.sdkInt;
                Object listenerObject = ((ListenerRef) this.target).context;
                AudioListener listener = (AudioListener) listenerObject;
                listener.onStarted();
                return;
            }
            // Unlike cases 16 to 18, the listener reference sits in extra and the track config in
            // target; the default branch uses the same layout.
            case 19: {
                int sdkInt = Strings.sdkInt;
                Object config = this.target;
                Object listenerObject = ((ListenerRef) this.extra).context;
                ((AudioListener) listenerObject).onTrackInitialized((AudioTrackConfig) config);
                return;
            }
            // Counts down the callback's pending count, and only the run that brings it to zero
            // delivers target through onResult. A count of 3 takes three runs, and only the third
            // reports.
            case 4: {
                Object target = this.target;
                Object extra = this.extra;
                StateCallback callback = (StateCallback) extra;
                callback.pendingCount--;
                if (callback.pendingCount != 0) {
                    return;
                }

                callback.onResult(target);
                break;
            }
            // Any id not listed above is treated as a track release.
            default: {
                int sdkInt = Strings.sdkInt;
                Object config = this.target;
                Object listenerObject = ((ListenerRef) this.extra).context;
                ((AudioListener) listenerObject).onTrackReleased((AudioTrackConfig) config);
                return;
            }
        }
    }
}

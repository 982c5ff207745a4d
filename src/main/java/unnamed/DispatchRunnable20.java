/*
 * Packs up to four untyped objects and a case number so that one Runnable type can carry many
 * unrelated deferred actions. run() casts the fields back to the types its case expects and
 * performs that action. Each constructor fills the same four fields in a different order, so what
 * command, target, extra and payload mean depends on which constructor built the instance and
 * which case it selects. Cases 0 and 1 post a command to a Rive view's session, case 5 unschedules
 * and deletes a cache entry, case 6 loads format metadata, case 7 seeks, and every other case
 * number records a playback error. A constructor and case number that do not match fail with a
 * ClassCastException when run.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import dagger.Lazy;

public final class DispatchRunnable20 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own case, and every other value,
     * negative ones included, falls to the playback error handling.
     */
    private final int caseId;
    /**
     * The four object fields are untyped holders whose roles change from case to case. For
     * example, in case 5 command is the listener that failures are reported to, while in case 4 it
     * is the tick name.
     */
    public final Object command;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Stores fields for the case 2 layout: the attributes in command, the container in target, the
     * list in extra and the endpoint in payload.
     */
    public DispatchRunnable20(ViewAttributes attributes, FrameLayout container, RecyclerView recyclerView, Endpoint3 endpoint, int index) {
        this.caseId = index;
        this.command = attributes;
        this.target = container;
        this.extra = recyclerView;
        this.payload = endpoint;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                Object extra = this.extra;
                Object command = this.command;
                RiveAnimationDrawable session = (RiveAnimationDrawable) this.target;
                // Wraps the lazy provider, the command and the context into a task with code 6 and
                // queues it on the session. Case 1 differs only in using code 7. bindAnimation
                // builds case 0 for the primary command and case 1 for the secondary one.
                DeferredTask task = new DeferredTask((Lazy) this.payload, (CommandProto) command, (CommandContext) extra, 6);
                session.postToSession(task);
                break;
            }
            case 1: {
                Object extra = this.extra;
                Object command = this.command;
                RiveAnimationDrawable drawable = (RiveAnimationDrawable) this.target;
                DeferredTask task = new DeferredTask((Lazy) this.payload, (CommandProto) command, (CommandContext) extra, 7);
                drawable.postToSession(task);
                break;
            }
            case 2: {
                // The attributes' source is cast to two types and used for both steps. The
                // container and list are attached before the endpoint is handled.
                Object source = ((ViewAttributes) this.command).source;
                Object extra = this.extra;
                FrameLayout container = (FrameLayout) this.target;
                RecyclerView recyclerView = (RecyclerView) extra;
                ((BannerViewBinder) source).attachViews(container, recyclerView);
                Endpoint3 endpoint = (Endpoint3) this.payload;
                ((IrisController) source).handleEndpoint(endpoint);
                break;
            }
            case 3: {
                Object callback = this.payload;
                Object continuation = this.command;
                Object request = this.extra;
                ResultLoader loader = (ResultLoader) this.target;
                // Here command carries the continuation and extra carries the request, the reverse
                // of how the names read.
                loader.fetchAndDeliver((InnerTubeRequest) request, (ContinuationData) continuation, (Runnable) callback);
                break;
            }
            case 4: {
                // The dispatcher is fetched from the provider on every run rather than kept. The
                // tick is then built from command as the tick name and payload as the action
                // nonce, and logged with the event context held in extra.
                LatencyLogDispatcher dispatcher = (LatencyLogDispatcher) ((LatencyActionLogger) this.target).actionLoggerProvider.get();
                SectionTabBuilder builder = new SectionTabBuilder(0);
                builder.setTickName((String) this.command);
                builder.setActionNonce((String) this.payload);
                dispatcher.logTick(builder.buildTickInfo(), (EventContext) this.extra);
                break;
            }
            case 5: {
                Object segment = this.command;
                Object cacheEntry = this.extra;
                Object fileKey = this.payload;
                Object wrapper = this.target;
                try {
                    // The key is dropped from the scheduled set under the set's own monitor before
                    // the file is deleted. Because of this order, the key is no longer listed as
                    // scheduled even when deletion throws.
                    Set keySet = ((SegmentedFileCache) wrapper).scheduledKeys;
                    synchronized (keySet) {
                        keySet.remove(fileKey);
                    }
                    ((CacheEntry8) cacheEntry).delete();
                }
                catch (IOException e) {
                    // A delete failure is reported only when a listener was supplied; otherwise it
                    // is swallowed. The failure is wrapped as a CacheException and turned into a
                    // network error by the owner of the cache's listeners.
                    if (segment != null) {
                        ((AnalyticsLogger) segment).reportTo(((PlaybackHelper2) ((SegmentedFileCache) wrapper).listeners.owner).toNetworkError(new CacheException(e)));
                    }
                }
                break;
            }
            case 6: {
                OnlineMediaCache cache = (OnlineMediaCache) this.target;
                // Does nothing once the cache is closed. A null range becomes an absent Guava
                // Optional instead of being passed on as null.
                if (!cache.closed.get()) {
                    Object currentDownloadRange = this.extra;
                    com.google.common.base.Optional downloadRange = currentDownloadRange != null ? com.google.common.base.Optional.of(currentDownloadRange) : com.google.common.base.Optional.absent();
                    Object receiver = this.command;
                    Object segments = this.payload;
                    SpanUtils.loadFormatMetadata(downloadRange, cache.clock, cache.threadPool, cache.cacheKey, (List) segments, (FormatInitializationMetadataReceiver) receiver);
                    break;
                }
                break;
            }
            case 7: {

                PlayerBinding holder = (PlayerBinding) this.target;
                AnalyticsLogger logger;
                // The payload logger is used only for the base ExoPlayer type; every other player
                // type seeks with the no-op logger.
                if (holder.playerType != PlayerType.ANDROID_BASE_EXOPLAYER) {
                    logger = AnalyticsLogger.NO_OP;
                } else {
                    logger = (AnalyticsLogger) this.payload;
                }
                // The seek position comes from the command's seek parameters, and extra is passed
                // as the account source.
                holder.context.seekTo((AccountSource) this.extra, ((SeekParams) this.command).positionMs, null, null, null, logger, Optional.empty());
                break;
            }
            default: {
                // The flags are read outside the try block, so a failure here propagates instead
                // of going to reportPlatypusError.
                FallbackConfig fallbackConfig = (FallbackConfig) this.extra;
                boolean disableRetry = fallbackConfig.getDisableRetry();
                boolean disableSsdai = fallbackConfig.getDisableSsdai();

                Object session = this.command;
                Object error = this.payload;
                Object helper = this.target;

                try {
                    PlayerError original = (PlayerError) error;
                    // An error without a time is rebuilt with its duration taken from the ad
                    // state's size for this session.
                    if (!original.durationMillis.isPresent()) {
                        FailureDetailsBuilder builder = new FailureDetailsBuilder(original);
                        builder.setDurationMillis(((DataStore) ((AdSlotCoordinator)helper).adState).getSize((MediaPlaybackSession)session));
                        original = builder.build();
                    }
                    // A fatal error first removes the session's entry from the ad state and is
                    // then stored again below. A non-fatal error is stored without that removal.
                    if (original.fatal) {
                        ((DataStore) ((AdSlotCoordinator)helper).adState).remove((MediaPlaybackSession)session);

                        // retryError is the same object as original, so setting both flags changes
                        // the error that is stored below.
                        if (disableRetry) {
                            PlayerError retryError = original;
                            retryError.fatal = true;
                            retryError.noRetry = true;
                        }

                        // The fallback selector is added only when SSDAI is disabled and retry is
                        // not. With both flags set, the error marked no-retry is stored as it is.
                        if (disableSsdai && !disableRetry) {
                            FallbackSelector selector = new FallbackSelector(4);
                            FailureDetailsBuilder builder = new FailureDetailsBuilder(original);
                            builder.addExtra(selector);
                            PlayerError finalError = builder.build();
                            PlaybackListener10 listener = ((MediaPlaybackSession)session).eventSink;
                            ((DataStore) ((AdSlotCoordinator)helper).adState).store((MediaPlaybackSession)session, listener, finalError);
                        } else {
                            PlaybackListener10 listener = ((MediaPlaybackSession)session).eventSink;
                            ((DataStore) ((AdSlotCoordinator)helper).adState).store((MediaPlaybackSession)session, listener, original);
                        }
                    } else {
                        PlaybackListener10 listener = ((MediaPlaybackSession)session).eventSink;
                        ((DataStore) ((AdSlotCoordinator)helper).adState).store((MediaPlaybackSession)session, listener, original);
                    }
                }
                catch (RuntimeException e) {
                    // Any runtime failure while rebuilding or storing the error, a failed cast
                    // included, is reported with the session's event sink instead of being thrown.
                    PlaybackListener10 listener = ((MediaPlaybackSession)session).eventSink;
                    ((AdSlotCoordinator)helper).reportPlatypusError(e, listener);
                }
            }
        }
        return;
    }

    public DispatchRunnable20(Object target, Object extra, Object command, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.command = command;
        this.payload = payload;
    }

    /**
     * The argument order here is target, payload, extra, command, unlike the constructor above.
     * Swapping two arguments silently changes which role each object plays in run().
     */
    public DispatchRunnable20(Object target, Object payload, Object extra, Object command, int caseId, byte[] classTypes) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.command = command;
    }

    /**
     * Used by bindAnimation for cases 0 and 1: the view is the target, the lazy provider the
     * payload and the command context the extra.
     */
    public DispatchRunnable20(PinnedRiveView view, Lazy provider2, CommandProto command, CommandContext context, int index) {
        this.caseId = index;
        this.target = view;
        this.payload = provider2;
        this.command = command;
        this.extra = context;
    }

    /**
     * Case 4 layout: the logger holder is the target, the tick name goes in command, the action
     * nonce in payload and the event context in extra.
     */
    public DispatchRunnable20(LatencyActionLogger actionLogger, String tickName, String actionNonce, EventContext context, int index) {
        this.caseId = index;
        this.target = actionLogger;
        this.command = tickName;
        this.payload = actionNonce;
        this.extra = context;
    }

    /**
     * Case 6 layout: the metadata receiver sits in command, the download range in extra and the
     * segment list in payload.
     */
    public DispatchRunnable20(OnlineMediaCache cache, DownloadRange downloadRange, ArrayList segments, FormatInitializationMetadataReceiver analyticsConfig, int index) {
	    this.caseId = index;
	    this.target = cache;
	    this.extra = downloadRange;
	    this.payload = segments;
	    this.command = analyticsConfig;
    }
}

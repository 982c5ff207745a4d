/*
 * Turns player-response commands into GetReelItemWatch prefetch requests through a
 * ReelStateListener held in prefetchHandler. register hooks this controller into the dispatcher on
 * both routes. onCommand reacts to PrefetchResponse commands by registering their endpoint with
 * the handler when the flags allow. reloadReelItemWatch replaces the handler with one anchored at
 * a reel start time and replays a cached watch if one exists. release cancels the handler's
 * pending listeners and, unless retention is on, drops the handler.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ReelPlaybackController implements CommandListener {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController");
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ReelCallbacks player;
    public final ReelCommandDispatcher dispatcher;
    public final Executor executor;
    public final ReelInlineResponseExtractor handlerFactory;
    private final ReelErrorReporter errorReporter;
    public final FeatureConfig experiments;

    /**
     * Volatile and replaced at runtime. Each reader copies it to a local first, so a concurrent
     * reload or release cannot swap or null it partway through a method.
     */
    public volatile ReelStateListener prefetchHandler;

    public ReelPlaybackController(ReelCallbacks player, ReelCommandDispatcher dispatcher, Executor executor, FeatureConfig experiments, ReelErrorReporter errorReporter,
            ReelInlineResponseExtractor handlerFactory) {
        // These getClass calls reject a null dispatcher or executor with NullPointerException.
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        executor.getClass();
        this.executor = executor;
        this.player = player;
        this.experiments = experiments;
        this.errorReporter = errorReporter;
        this.handlerFactory = handlerFactory;

        // With retention on, a handler built by the shorter constructor, with no cpn, start time
        // or renderer, exists from the start, so prefetching can happen before any reload.
        if (experiments.retainPrefetchHandler()) {
            prefetchHandler = createPrefetchHandler(dispatcher, player, executor, experiments, handlerFactory);
        }
    }

    public static ReelStateListener createPrefetchHandler(ReelCommandDispatcher dispatcher, ReelCallbacks player, Executor executor, FeatureConfig experiments,
            ReelInlineResponseExtractor handlerFactory) {
        return new ReelStateListener(dispatcher, player, executor, new HashSet(), experiments, handlerFactory);
    }

    @Override
    public final void onCommand(CaptionAction command) {
        // Commands of any other type are ignored.
        if (command instanceof PrefetchResponse) {
            PrefetchResponse response = (PrefetchResponse)command;

            CommandProto endpoint = response.requestEndpoint;
            PlayerResponse playerResponse = response.response;
            boolean immediate = response.isImmediatePrefetch;

            // SABR path: only the handler's presence is checked. Its reelItem and start time are
            // not consulted.
            if (experiments.retainPrefetchHandler() && experiments.sabrPrefetchEnabled()) {
                ReelStateListener handler = prefetchHandler;

                if (handler == null) {
                    String message = "Sequencer ReelPlaybackController cannot trigger GetReelItemWatch prefetch due to invalid command or "
                            + "handler. Command is null?" + "false" + ", currentHandler is null?" + "true";
                    errorReporter.reportError(19, message);
                    LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController",
                            "onSequencerPlayerResponsePrefetchSabr", 183, "ReelPlaybackController.java").log("%s", (Object)message);

                    return;
                }

                // An immediate prefetch, or the global prefetch-disabled flag, suppresses the
                // request here.
                if (immediate || experiments.prefetchDisabled()) {
                    return;
                }

                handler.register(endpoint);
            } else {
                ReelStateListener handler = prefetchHandler;

                // This path needs the handler's reelItem to measure distance, so a handler without
                // one is reported as error 19 and skipped.
                if (handler == null || handler.reelItem == null) {
                    String message = "ReelPlaybackController cannot trigger GetReelItemWatch prefetch due to invalid command or handler. "
                            + "Command is null?" + "false" + ", currentHandler is null?" + (handler == null);
                    errorReporter.reportError(19, message);
                    LOGGER.atWarning()
                            .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController",
                                    "onSequencerPlayerResponsePrefetch", 222,
                                    "ReelPlaybackController.java")
                            .log("%s", (Object)message);

                    return;
                }

                long startTimeMillis = handler.reelItem.getReelStartTime(endpoint);
                // True when the endpoint's reel starts no later than one millisecond after the
                // handler's anchor. For example, with startMillis 5000, a reel at 5001 qualifies
                // and one at 5002 does not.
                boolean isPartialPreload = startTimeMillis <= handler.startMillis + 1;

                // Registers unless the request is immediate or prefetch is disabled, and then only
                // if one of these holds: the distance check is off, the reel is within the window
                // above, the remote flag reads false, or SABR prefetch is on. So with the check
                // on, the flag true and SABR off, a reel at startMillis + 2 is skipped.
                if (!immediate
                        && (!experiments.prefetchDistanceCheckEnabled() || isPartialPreload
                                || !((FlagStore)experiments.offlineStore).getBooleanFlagSafe(39, 45656750L, false)
                                || experiments.sabrPrefetchEnabled())
                        && !experiments.prefetchDisabled()) {
                    handler.register(endpoint);
                }
            }
        }
    }

    /**
     * Rebuilds the prefetch handler around a renderer. It logs a warning and changes nothing if
     * the navigator or the cpn is missing.
     */
    public final void reloadReelItemWatch(Optional reelNavigator, CommandProto renderer, String cpn) {
        if (reelNavigator.isEmpty()) {
            String message = "No reel navigator.";
            LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController",
                    "onReloadReelItemWatch", 327, "ReelPlaybackController.java").log(message);
        } else if (cpn == null) {
            String message = "No cpn.";
            LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController",
                    "onReloadReelItemWatch", 331, "ReelPlaybackController.java").log(message);
        } else {
            long reelStartTimeMillis = ((ReelNavigator)reelNavigator.get()).getReelStartTime(renderer);

            // A start time of Long.MIN_VALUE is treated as a renderer without a reel watch
            // endpoint; the existing handler is kept in that case.
            if (reelStartTimeMillis == Long.MIN_VALUE) {
                String message = "No reel watch endpoint.";
                LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController",
                        "onReloadReelItemWatch", 337, "ReelPlaybackController.java").log(message);

                return;
            }

            // Replaces any previous handler outright. Cancelling an old handler's listeners
            // happens only in release.
            prefetchHandler = new ReelStateListener(cpn, reelStartTimeMillis, dispatcher, (ReelNavigator)reelNavigator.get(), player, executor,
                    new HashSet(), experiments, renderer, handlerFactory);
            ReelStateListener handler = prefetchHandler;
            handler.getClass();
            // Playback is prepared and started only when a cached watch exists for the renderer;
            // otherwise only the handler is swapped. The new handler is passed to startPlayback.
            CachedWatch cachedWatch = player.getCachedWatch(renderer);
            if (cachedWatch != null) {
                player.preparePlayback(cachedWatch.getPlaybackData());
                player.startPlayback(renderer, cpn, null, handler, PlaybackOrigin.DEFAULT);
            }
        }
    }

    /**
     * No-op when no handler exists.
     */
    public final void prefetch(CommandProto command) {
        ReelStateListener handler = prefetchHandler;
        if (handler != null) {
            handler.register(command);
        }
    }

    /**
     * Subscribes on both dispatcher routes. The dispatcher uses one route per call, so each
     * command reaches this controller once, as long as the Rx flag does not change between
     * registration and dispatch.
     */
    public final void register() {
        dispatcher.addListener(this);
        disposables.add(dispatcher.events
            .subscribe(new ReelSessionConsumer(this, 0), new ErrorLoggingConsumer(0)));
    }

    public final void release() {
        if (prefetchHandler != null) {
            ReelStateListener handler = prefetchHandler;
            // The handler itself is marked cancelled before its listeners are walked.
            handler.cancelled = true;
            Set pendingListeners = handler.pendingListeners;

            for (ReelResultListener listener : (Set<ReelResultListener>)pendingListeners) {
                // Under this flag, listeners whose reelItem satisfies shouldHideItem are left
                // uncancelled. They are still removed from the set by the clear below.
                boolean preserveSabrCues = ((FlagStore)listener.flags.flagStore).getBooleanFlagSafe(184, 45761386L, false);
                if (preserveSabrCues) {
                    CommandProto reelItem = listener.reelItem;

                    if (reelItem != null && ReelCommandUtils.shouldHideItem(reelItem)) {
                        continue;
                    }
                }

                listener.cancelled = true;
            }

            // Clearing after the loop avoids modifying the set while iterating over it.
            pendingListeners.clear();
            // With retention on, the cancelled handler stays in place, and prefetch still passes
            // commands to it.
            if (!experiments.retainPrefetchHandler()) {
                prefetchHandler = null;
            }
        }
    }
}

/*
 * Each instance pairs a target object with an id, and run casts the target to the class that id
 * expects before calling into it, so a mismatched pair fails with ClassCastException. Ids 3 and 17
 * build new runners on the same target with ids 1, 18 or 17, which lets the check in 17 poll
 * itself every second and then hand off to the check in 18. Ids 7 and 19 do their work inline: a
 * snapshot and persist of queued stats, and native library pre-warming.
 */
package unnamed;

import androidx.media3.decoder.av1.Dav1dLibrary;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

// Runs one of several deferred tasks on the target, selected by dispatchId.
public final class TaskRunner7 implements Runnable {
    /**
     * Ids 0 through 19 select a branch; any other value falls to the default branch.
     */
    private final int dispatchId;
    public final Object target;

    /**
     * The id is not checked here; a bad pairing shows up only when run casts the target.
     */
    public TaskRunner7(Object target, int id) {
        this.dispatchId = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (dispatchId) {
            case 0: ((AppConfig2) target).runQueuedUpdate();
                break;
            case 1: ((AppConfig2) target).restartPrefetchEvaluation();
                break;
            case 2: ((AppConfig2) target).runQueuedRefresh();
                break;
            case 3: {
                AppConfig2 appConfig = (AppConfig2) target;
                // The runner passed in carries id 1; the controller is called here only when
                // checkOnThreadOrPost returns true.
                if (appConfig.checkOnThreadOrPost("restartPrefetchEvaluation", new TaskRunner7(target, 1))) {
                    appConfig.prefetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.PREFETCH_SEQUENCE_CHANGED, false);
                }
                break;
            }
            case 4: ((AppConfig2) target).runQueuedCheck();
                break;
            case 5: ((AppConfig2) target).runQueuedCleanup();
                break;
            case 6: ((PlayerHost2) target).context.context.notifyStateChange(true, 41);
                break;
            case 7: {
                BandwidthPersistence persistence = (BandwidthPersistence) target;
                int now = persistence.clock.nowSeconds();
                PlaybackStatsProto[] stats;
                // The deque is copied to an array and persisting is cleared under the target's
                // lock, so the loop below reads only the local array.
                synchronized (target) {
                    ArrayDeque dequeCopy = (ArrayDeque) ((BandwidthPersistence) target).samplesLoader.get();
                    stats = (PlaybackStatsProto[]) dequeCopy.toArray(new PlaybackStatsProto[dequeCopy.size()]);
                    ((BandwidthPersistence) target).persisting = false;
                }
                // Order follows the array; with now at 500 and eventType values 0 and 420, the
                // list becomes 500 and 420.
                List<PlaybackStatsProto> fixed = new ArrayList<>(stats.length);
                for (PlaybackStatsProto stat : stats) {
                    // Entries without a value get the current time filled in.
                    if (stat.eventType == 0) {
                        GeneratedMessageLite.Builder builder = stat.toBuilder();
                        BuilderAccess.copyOnWrite(builder);
                        ((PlaybackStatsProto) BuilderAccess.instance(builder)).eventType = now;
                        fixed.add((PlaybackStatsProto) builder.build());
                    } else {
                        fixed.add(stat);
                    }
                }
                // The update runs with the rebuilt list and its result future gets a
                // DispatchingCallback; nothing here waits for it.
                FutureCallbacks.addCallback(persistence.config.update(new ProtoTransform(fixed, 9)), new DispatchingCallback(8));
                break;
            }
            case 8: ((PlayerEngine) target).onPlaybackStarted();
                return;
            case 9: ((PlayerEngine) target).onReset();
                return;
            case 10: ((PlayerEngine) target).onBufferingEnded();
                return;
            case 11: ((PlayerEngine) target).onPlaybackEnded();
                return;
            case 12: ((PlayerEngine) target).onBufferingStarted();
                return;
            case 13: ((PlayerEngine) target).onReady();
                return;
            case 14: ((PlayerEngine) target).onReleased();
                return;
            case 15: ((PlayerEngine) target).onPlaybackPaused();
                return;
            case 16: ((TimeoutException2) target).rescheduleOrFinish();
                return;
            case 17: {
                GlTextureHelper helper = (GlTextureHelper) target;
                MediaPlaybackSession session2 = helper.session.playbackSession;
                // When the session is null, prepared, or has bufferingEnded set, polling stops and
                // clears its own task references without scheduling again.
                if (session2 == null || session2.isPrepared || session2.executor.bufferingEnded) {
                    helper.isPending = false;
                    helper.secondaryTask = null;
                    return;
                }
                if (!session2.isStarted) {
                    long playbackPositionMs = (Long) helper.glSurfaceProvider.get();
                    long liveMonotonicClockMs = (Long) helper.glContextProvider.get();
                    // j stays -1 unless both readings are known and the first is not behind the
                    // second; for example, 12000 and 9000 give 3000, which marks the session
                    // started if the threshold is 3000 or less.
                    long j = -1;
                    if (playbackPositionMs != -1 && liveMonotonicClockMs != -1 && playbackPositionMs >= liveMonotonicClockMs) {
                        j = playbackPositionMs - liveMonotonicClockMs;
                    }
                    if (j != -1 && j >= session2.streamInfo.getStuckBufferThresholdMs() && !session2.isStarted) {
                        session2.isStarted = true;
                    }
                }
                PlaybackConfigProto config = session2.streamInfo.settings.playbackConfig;
                // A null config is replaced by the default instance, so the field read below never
                // dereferences null.
                if (config == null) {
                    config = PlaybackConfigProto.DEFAULT_INSTANCE;
                }
                boolean autoplayBlocking = config.suppressStuckCheck && session2.mediaPlaylist.suppressionAllowed && !session2.isEnded;
                // Once the session is started and not suppressed, the id 18 check is scheduled
                // after at least 2000 ms: minDelayMs 500 gives 2000 and 3500 gives 3500. Otherwise
                // this check re-posts itself in 1000 ms.
                if (session2.isStarted && !autoplayBlocking) {
                    helper.isPending = false;
                    helper.secondaryTask = null;
                    helper.primaryTask = helper.executor.schedule(new TaskRunner7(target, 18), Math.max(session2.featureFlags.getStuckBufferConfig().minDelayMs, 2000L), TimeUnit.MILLISECONDS);
                    return;
                } else {
                    helper.secondaryTask = helper.executor.schedule(new TaskRunner7(target, 17), 1000L, TimeUnit.MILLISECONDS);
                    return;
                }
            }
            case 18: {
                GlTextureHelper helper = (GlTextureHelper) target;
                // The pending reference is cleared first, whether or not an error is reported.
                helper.primaryTask = null;
                MediaPlaybackSession session = helper.session.playbackSession;
                // The error is raised only if the session is still started, unprepared, not marked
                // bufferingEnded and in playbackState 2 when this runs.
                if (session != null && session.isStarted && !session.isPrepared && !session.executor.bufferingEnded && session.executor.playbackState == 2) {
                    session.logger.addParam("sbf", "1");
                    session.eventSink.onError(new PlayerError("android.stuck.bufferfull", ((Long) helper.glContextProvider.get()).longValue()));
                    return;
                }
                break;
            }
            case 19: {
                try {
                    // Any Throwable, including linkage errors from loading native code, is logged
                    // and swallowed, so run returns normally.
                    if (((PlayerConfig) target).shouldPrewarmDav1d()) {
                        Dav1dLibrary.isAvailable();
                    }
                    NativeLibraryLoader.preload();
                    return;
                } catch (Throwable e) {
                    MediaLog.logErrorWithCause(LogCategory.EXO, e, "Failed to pre-warm native libraries");
                    return;
                }
            }
            // The target must be a PlaybackEventHandler3 for every id not listed above.
            default: ((PlaybackEventHandler3) target).player.listener.controller.renderer.refresh();
                return;
        }
    }
}

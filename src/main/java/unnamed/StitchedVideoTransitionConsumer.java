/*
 * Handles enter and exit events for stitched videos on a shared VideoStatsMonitor. On entering a
 * non-default id, it builds an AdVideoStatsReporter for that id from the monitor's dependency
 * providers and starts it at the player clock minus the id's stored offset. On exiting the current
 * id, it pauses the reporter, saves its flags with the offset, and returns to the default id.
 * currentAdId, statsReporter and statsByAdId are shared with PlayerEventConsumer.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class StitchedVideoTransitionConsumer implements Consumer {
    public final VideoStatsMonitor monitor;

    public StitchedVideoTransitionConsumer(VideoStatsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void accept(Object obj) {
        MetricEvent metricEvent = (MetricEvent) obj;
        // isEnter selects the enter path; exits are handled after this block.
        if (metricEvent.isEnter) {
            String str = metricEvent.currentCpn;
            VideoStatsMonitor monitor = this.monitor;
            // Entering the default id releases any ad reporter and returns to main content.
            if (monitor.isDefaultAdId(str)) {
                monitor.resetToDefault();
                return;
            } else if (metricEvent.currentVideo.getStatsConfig().vssBaseUrl == null) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) VideoStatsMonitor.logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/player/features/serverstitch/VideoStatsMonitor",
                        "handleStitchedVideoTransition", 165, "VideoStatsMonitor.java")).log("Missing Vss base url");
                // Without a base URL no reporter is built and the current id stays unchanged.
                return;
            } else {
                String str2 = metricEvent.currentCpn;
                PlayerResponse playerResponse = metricEvent.currentVideo;
                long j = metricEvent.transitionMediaTimeMs;
                // A reporter is built only when the id differs from the current one; re-entering
                // the same id just restarts the existing reporter below.
                if (!str2.equals(monitor.currentAdId)) {
                    HashMap hashMap = monitor.statsByAdId;
                    ValueTriple statsEntry = (ValueTriple) hashMap.get(str2);
                    AlbumSource dependencies = monitor.dependencies;
                    // Flags saved at an earlier exit of this id restore live, muted and looping;
                    // on a first visit all three are false.
                    boolean z = statsEntry != null && ((PlaybackFlags) statsEntry.titleView).isLive;
                    boolean z2 = statsEntry != null && ((PlaybackFlags) statsEntry.titleView).isMuted;
                    boolean z3 = statsEntry != null && ((PlaybackFlags) statsEntry.titleView).isLooping;
                    // Each getClass() after get() throws NullPointerException for a missing
                    // dependency before the reporter is constructed.
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependencies.executorProvider.get();
                    scheduledExecutorService.getClass();
                    HttpPingService httpPingService = (HttpPingService) dependencies.httpPingServiceProvider.get();
                    httpPingService.getClass();
                    HttpRequestFactory httpRequestFactory = (HttpRequestFactory) dependencies.httpRequestFactoryProvider.get();
                    httpRequestFactory.getClass();
                    Clock5 clock5 = (Clock5) dependencies.clockProvider.get();
                    clock5.getClass();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) dependencies.networkStateMonitorProvider.get();
                    networkStateMonitor.getClass();
                    SettingsObserver settingsObserver = (SettingsObserver) dependencies.settingsObserverProvider.get();
                    settingsObserver.getClass();
                    PlaybackLoggingContext playbackLoggingContext = (PlaybackLoggingContext) dependencies.loggingContextProvider.get();
                    playbackLoggingContext.getClass();
                    OfflineStore offlineStore = (OfflineStore) dependencies.offlineStoreProvider.get();
                    offlineStore.getClass();
                    InteractionTracker interactionTracker = (InteractionTracker) dependencies.interactionTrackerProvider.get();
                    PlayerTimeSource playerTimeSource = (PlayerTimeSource) dependencies.timeSourceProvider.get();
                    playerTimeSource.getClass();
                    ResultSource3 resultSource3 = (ResultSource3) dependencies.resultSourceProvider.get();
                    resultSource3.getClass();
                    VideoStatsUrlBuilder videoStatsUrlBuilder = (VideoStatsUrlBuilder) dependencies.urlBuilderProvider.get();
                    videoStatsUrlBuilder.getClass();
                    CachedEntityStore cachedEntityStore = (CachedEntityStore) dependencies.entityStoreProvider.get();
                    cachedEntityStore.getClass();
                    ConfigSource4 configSource4 = (ConfigSource4) dependencies.configSourceProvider.get();
                    configSource4.getClass();
                    ExperimentFlags experimentFlags = (ExperimentFlags) dependencies.experimentFlagsProvider.get();
                    experimentFlags.getClass();
                    PlaybackModalityManager playbackModalityManager = (PlaybackModalityManager) dependencies.modalityManagerProvider.get();
                    playbackModalityManager.getClass();
                    PlaybackSessionTracker playbackSessionTracker = (PlaybackSessionTracker) dependencies.sessionTrackerProvider.get();
                    playbackSessionTracker.getClass();
                    ExperimentIdsProvider experimentIdsProvider = (ExperimentIdsProvider) dependencies.experimentIdsProvider.get();
                    StatsPingDispatcher statsPingDispatcher = (StatsPingDispatcher) dependencies.pingDispatcherProvider.get();
                    statsPingDispatcher.getClass();
                    // These three values are read from the InstanceProvider's value field rather
                    // than through get().
                    PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) ((InstanceProvider) dependencies.startDescriptorProvider).value;
                    PlaybackStartParameters playbackStartParameters = (PlaybackStartParameters) ((InstanceProvider) dependencies.startParametersProvider).value;
                    AbstractEventLogger abstractEventLogger = (AbstractEventLogger) dependencies.eventLoggerProvider.get();
                    abstractEventLogger.getClass();
                    Map extraParams = (Map) ((InstanceProvider) dependencies.extraParamsProvider).value;
                    extraParams.getClass();
                    AdSlotScheduler adSlotScheduler = (AdSlotScheduler) dependencies.adSlotSchedulerProvider.get();
                    adSlotScheduler.getClass();
                    monitor.statsReporter = new AdVideoStatsReporter(scheduledExecutorService, httpPingService, httpRequestFactory, clock5, networkStateMonitor, settingsObserver, playbackLoggingContext, offlineStore, interactionTracker, playerTimeSource, resultSource3, videoStatsUrlBuilder, cachedEntityStore, configSource4, experimentFlags, playbackModalityManager, playbackSessionTracker, experimentIdsProvider, statsPingDispatcher, playbackStartDescriptor, playbackStartParameters, abstractEventLogger, extraParams, dependencies.reporterProvider, adSlotScheduler, monitor.defaultAdId, playerResponse, str2, 1, z, z2, z3);
                    // The offset is stored only on the first visit, so re-entering keeps the media
                    // time of the first transition. For example, entering at 60000 stores (60000,
                    // flags, null).
                    if (statsEntry == null) {
                        hashMap.put(str2, new ValueTriple(Long.valueOf(j), monitor.statsReporter.getFlags(), null));
                    }
                    monitor.currentAdId = str2;
                }
                PlaybackState3 playbackState3 = monitor.playerClock;
                HashMap hashMap2 = monitor.statsByAdId;
                // The start position is the clock start time minus this id's offset. For example,
                // 62000 − 60000 = 2000. The raw start time is used when no entry exists.
                long j2 = playbackState3.startTime;
                ValueTriple statsEntry2 = (ValueTriple) hashMap2.get(str2);
                if (statsEntry2 != null) {
                    j2 = playbackState3.startTime - ((Long) statsEntry2.subtitleView).longValue();
                }
                AdVideoStatsReporter statsReporter = monitor.statsReporter;
                if (statsReporter != null) {
                    statsReporter.startAt(j2);
                    return;
                }
                return;
            }
        }
        // Exit path: only an exit of the current non-default id has any effect.
        String str3 = metricEvent.currentCpn;
        VideoStatsMonitor monitor2 = this.monitor;
        if (monitor2.isDefaultAdId(str3) || !str3.equals(monitor2.currentAdId)) {
            return;
        }
        AdVideoStatsReporter statsReporter2 = monitor2.statsReporter;
        if (statsReporter2 != null) {
            statsReporter2.pause();
            PlaybackFlags flags = monitor2.statsReporter.getFlags();
            HashMap hashMap3 = monitor2.statsByAdId;
            ValueTriple statsEntry3 = (ValueTriple) hashMap3.get(str3);
            // Keeps the existing offset, or 0 when none exists, and replaces the flags with the
            // reporter's latest so the next enter restores them.
            Long valueOf = statsEntry3 == null ? 0L : (Long) statsEntry3.subtitleView;
            hashMap3.put(str3, new ValueTriple(valueOf, flags, null));
            // Also releases the paused reporter and clears it.
            monitor2.resetToDefault();
        }
    }
}

/*
 * A single RxJava consumer whose caseId picks the event type it accepts and the target it updates.
 * Cases 0–3 forward pause, time, format and seek events to a VideoStatsMonitor's reporter,
 * rebasing positions to the current ad. Case 4 swaps a StoryboardFrameProvider's response, and any
 * other id passes a VideoChangedEvent to a VideoChangeHandler.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

public final class PlayerEventConsumer implements Consumer {
    /**
     * The target and the event must have the types expected for this caseId; otherwise a
     * ClassCastException is thrown.
     */
    private final int caseId;
    public final Object target;

    public PlayerEventConsumer(Object target, int i) {
        caseId = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = caseId;
        if (i != 0) {
            if (i == 1) {
                VideoTimeEvent timeEvent = (VideoTimeEvent) obj;
                VideoStatsMonitor monitor = (VideoStatsMonitor) target;
                // Time updates arriving while the default id is current are dropped.
                if (!monitor.isDefaultAdId(monitor.currentAdId)) {
                    long j = timeEvent.positionMs;
                    ValueTriple statsEntry = (ValueTriple) monitor.statsByAdId.get(monitor.currentAdId);
                    if (statsEntry != null) {
                        // Subtracts the media-time offset stored in subtitleView when the ad was
                        // entered. For example, position 65000 with offset 60000 becomes 5000.
                        j -= ((Long) statsEntry.subtitleView).longValue();
                    }
                    long j2 = timeEvent.durationMs;
                    TimelineSegment segment = monitor.timeline.getSegment(monitor.currentAdId);
                    if (segment instanceof AdSegment) {
                        // Replaces the duration with the ad track's own length, converted from
                        // seconds: 15 becomes 15000.
                        j2 = TimeUnit.SECONDS.toMillis(((AdSegment) segment).track.getDurationSeconds());
                    }
                    VideoTimeEvent timeEvent2 = new VideoTimeEvent(j, timeEvent.bufferedPositionMs, 0L, j2, timeEvent.seekableStartMs, timeEvent.seekableEndMs, timeEvent.wallClockMs, timeEvent.isLive, monitor.currentAdId);
                    AdVideoStatsReporter statsReporter = monitor.statsReporter;
                    if (statsReporter != null) {
                        statsReporter.onVideoTimeUpdate(timeEvent2);
                        return;
                    }
                    return;
                }
                return;
            }
            if (i == 2) {
                FormatSelectionEvent formatEvent = (FormatSelectionEvent) obj;
                // Only itags that GlUtil.isSpecialItag accepts are forwarded.
                if (GlUtil.isSpecialItag(formatEvent.itag)) {
                    AdVideoStatsReporter statsReporter2 = ((VideoStatsMonitor) target).statsReporter;
                    if (statsReporter2 != null) {
                        statsReporter2.onFormatSelected(formatEvent);
                        return;
                    }
                    return;
                }
                return;
            }
            if (i == 3) {
                SeekingEvent seekEvent = (SeekingEvent) obj;
                long j3 = seekEvent.seekTimeMs;
                VideoStatsMonitor monitor2 = (VideoStatsMonitor) target;
                AdSegment adSegment = monitor2.timeline.findSegmentSafe(j3);
                // Reported only when the seek lands inside the current ad's segment, with the same
                // offset rebasing applied.
                if (adSegment != null && adSegment.key.equals(monitor2.currentAdId) && !monitor2.isDefaultAdId(monitor2.currentAdId)) {
                    ValueTriple statsEntry2 = (ValueTriple) monitor2.statsByAdId.get(monitor2.currentAdId);
                    if (statsEntry2 != null) {
                        j3 -= ((Long) statsEntry2.subtitleView).longValue();
                    }
                    AdVideoStatsReporter statsReporter3 = monitor2.statsReporter;
                    if (statsReporter3 != null) {
                        statsReporter3.onSeek(j3, seekEvent.seekSource);
                        return;
                    }
                    return;
                }
                return;
            }
            if (i == 4) {
                PlayerResponse playerResponse = ((PlayerResponseEvent) obj).getPlayerResponse();
                if (playerResponse == null) {
                    return;
                }
                StoryboardFrameProvider frameProvider = (StoryboardFrameProvider) target;
                // Acts only when the response is a different instance. videoId is saved and
                // written back around setPlayerResponse so it keeps its prior value.
                if (playerResponse != frameProvider.playerResponse) {
                    String str = frameProvider.videoId;
                    frameProvider.setPlayerResponse(playerResponse);
                    frameProvider.playerResponse = playerResponse;
                    frameProvider.videoId = str;
                    return;
                }
                return;
            }
            // Every caseId other than 0 through 4 ends here.
            VideoChangedEvent videoChangedEvent = (VideoChangedEvent) obj;
            ((VideoChangeHandler) target).onVideoChanged(videoChangedEvent);
            return;
        }
        // The pause event's contents are not read; only its arrival matters.
        PauseEvent pauseEvent = (PauseEvent) obj;
        AdVideoStatsReporter statsReporter4 = ((VideoStatsMonitor) target).statsReporter;
        if (statsReporter4 != null) {
            statsReporter4.pause();
        }
    }
}

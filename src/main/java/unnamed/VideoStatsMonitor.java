/*
 * Holds the shared state for per-ad stats: which id is current (defaultAdId means main content),
 * the active reporter, and per-id offsets and flags, plus event streams captured once from the
 * event source. PlayerEventConsumer and StitchedVideoTransitionConsumer read and mutate these
 * public fields directly.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import javax.inject.Provider;
import io.reactivex.Flowable;

public final class VideoStatsMonitor {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/serverstitch/VideoStatsMonitor");
    public final PlaybackState3 playerClock;
    public final Observable bufferEvents;
    public final Observable cuepointEvents;
    public final Observable trackEvents;
    public final Observable pauseEvents;
    public final EventRelay segmentEvents;
    public final Observable positionEvents;
    public final Observable liveEvents;
    public final Observable seekEvents;
    public final Observable stateEvents;
    public final Observable errorEvents;
    public final Observable readyEvents;
    public final Provider sessionProvider;
    public final Observable events;
    public final ExperimentFlags playerFlags;
    public final Observable mainProvider;
    public final Flowable elementsClient;
    /**
     * Maps an id to a ValueTriple whose subtitleView holds the media-time offset and whose
     * titleView holds PlaybackFlags. The consumers above only add or replace entries.
     */
    public final HashMap statsByAdId;
    public final SerialQueue queue;
    public final String defaultAdId;
    public final AlbumSource dependencies;
    public final SegmentTimeline timeline;
    public String currentAdId;
    public AdVideoStatsReporter statsReporter;

    public VideoStatsMonitor(PlayerEventSource eventSource, Provider sessionProvider, SectionListDependencies dcomDeps, ExperimentFlags playerFlags) {
        // Both ids start as the source's title, so the monitor begins in the default state.
        this.currentAdId = eventSource.getTitle();
        this.defaultAdId = eventSource.getTitle();
        this.dependencies = eventSource.getDependencies();
        this.playerClock = eventSource.getPlayerClock();
        this.statsByAdId = new HashMap();
        this.events = eventSource.getEvents();
        this.positionEvents = eventSource.getPositionEvents();
        this.seekEvents = eventSource.getSeekEvents();
        this.stateEvents = eventSource.getStateEvents();
        this.errorEvents = eventSource.getErrorEvents();
        this.readyEvents = eventSource.getReadyEvents();
        this.pauseEvents = eventSource.getPauseEvents();
        this.segmentEvents = eventSource.getSegmentEvents();
        this.bufferEvents = eventSource.getBufferEvents();
        this.cuepointEvents = eventSource.getCuepointEvents();
        this.liveEvents = eventSource.getLiveEvents();
        this.trackEvents = eventSource.getTrackEvents();
        this.mainProvider = (Observable) dcomDeps.mainProvider;
        this.elementsClient = dcomDeps.getElementsClient();
        this.sessionProvider = sessionProvider;
        this.timeline = eventSource.getTimeline();
        this.playerFlags = playerFlags;
        this.queue = new SerialQueue(0);
    }

    /**
     * Leaves the reporter untouched when there is none. Otherwise it releases the reporter and
     * clears it, so a later enter builds a fresh one.
     */
    public final void resetToDefault() {
        this.currentAdId = this.defaultAdId;
        AdVideoStatsReporter statsReporter = this.statsReporter;
        if (statsReporter != null) {
            statsReporter.release();
            this.statsReporter = null;
        }
    }

    public final boolean isDefaultAdId(String str) {
        // Compares with equals on the argument, so a null id throws NullPointerException.
        return str.equals(this.defaultAdId);
    }
}

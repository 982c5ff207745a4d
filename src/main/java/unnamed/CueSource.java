/*
 * Accessors for a cue source's millisecond bounds, timeline, clock, name, manager and range.
 */
package unnamed;

public interface CueSource {
    long getMinMillis();

    long getMaxMillis();

    PlayerResponse getTimeline();

    Timeline getClock();

    String getName();
    
    CueRangeManager getMode();

    PlaybackRange getRange();
}

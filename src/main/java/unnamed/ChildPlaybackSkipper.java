package unnamed;

import java.util.List;

/**
 * Skips child playbacks and schedules their cue ranges.
 */
public interface ChildPlaybackSkipper {
    OperationResult skipClip(String fromCpn, String toCpn);

    OperationResult scheduleCueRanges(List videoPlayerResponses, PlaybackTiming schedule, String contentCpn);
}

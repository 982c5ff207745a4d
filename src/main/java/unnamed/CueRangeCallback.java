/*
 * Entry and exit callbacks that a cue range fires with its details, the range and the position.
 */
package unnamed;

public interface CueRangeCallback {
    void onEnd(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify);

    void onStart(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs);
}

/*
 * Defines four caption states and two read-only lookup tables, built once when the class loads,
 * that turn an initial-state value or a caption-mode value into one of those states.
 * CaptionTrackList chooses which table to use from a presence bit on the selected track info.
 * Several source values, including both weak modes, map to UNKNOWN.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public enum CaptionState {
    UNKNOWN,
    OFF,
    ON,
    ON_RECOMMENDED;

    /**
     * Both maps are unmodifiable. A key that is not in a map gives null, so callers fall back to
     * UNKNOWN themselves.
     */
    public static final Map 
        stateByInitialState, stateByCaptionMode;

    static {
        HashMap m = new HashMap();
        m.put(CaptionInitialState.CAPTIONS_INITIAL_STATE_UNKNOWN, UNKNOWN);
        m.put(CaptionInitialState.CAPTIONS_INITIAL_STATE_ON_REQUIRED, ON);
        m.put(CaptionInitialState.CAPTIONS_INITIAL_STATE_ON_RECOMMENDED, ON_RECOMMENDED);
        m.put(CaptionInitialState.CAPTIONS_INITIAL_STATE_OFF_REQUIRED, OFF);
        m.put(CaptionInitialState.CAPTIONS_INITIAL_STATE_OFF_RECOMMENDED, UNKNOWN);
        stateByInitialState = java.util.Collections.unmodifiableMap(m);

        HashMap m2 = new HashMap();
        m2.put(CaptionMode.UNKNOWN, UNKNOWN);
        m2.put(CaptionMode.ON, ON);
        m2.put(CaptionMode.OFF, OFF);
        m2.put(CaptionMode.ON_WEAK, UNKNOWN);
        m2.put(CaptionMode.OFF_WEAK, UNKNOWN);
        m2.put(CaptionMode.FORCED_ON, ON);
        stateByCaptionMode = java.util.Collections.unmodifiableMap(m2);
    }
}

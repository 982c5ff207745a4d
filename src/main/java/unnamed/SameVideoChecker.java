/*
 * Pair predicate over two player responses. It returns false when both have bit 8192 set and their
 * caption messages share non-empty text, have bit 2 present, and have indexes that step up by
 * exactly one. Otherwise it accepts only when both responses' cue-range state maps to mode 3.
 * Missing nested messages are replaced by default instances before any read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SameVideoChecker implements PairPredicate {

    @Override
    public final boolean accept(PlayerResponse response1, PlayerResponse response2) {
        // A null response or null video details throws NullPointerException.
        response1.getClass();
        response2.getClass();
        VideoDetails vid1 = response1.getVideoDetails();
        VideoDetails vid2 = response2.getVideoDetails();
        vid1.getClass();
        vid2.getClass();

        if ((vid1.flags & 8192) != 0 && (vid2.flags & 8192) != 0) {
            TrackCaption cap1 = vid1.caption != null ? vid1.caption : TrackCaption.DEFAULT_INSTANCE;
            cap1.getClass();
            TrackCaption cap2 = vid2.caption != null ? vid2.caption : TrackCaption.DEFAULT_INSTANCE;
            cap2.getClass();
            cap1.text.getClass();
            if (cap1.text.length() != 0) {
                if (Intrinsics.areEqual(cap1.text, cap2.text) && (cap1.bitField & 2) != 0 && (cap2.bitField & 2) != 0) {
                    // Order matters: only cap2.index equal to cap1.index + 1 rejects. For example,
                    // indexes 4 then 5 give false here, while 5 then 4 fall through to the mode
                    // check.
                    int lenDiff = cap2.index - cap1.index;
                    if (lenDiff == 1) {
                        return false;
                    }
                }
            }
        }
        PlayerConfig config1 = vid1.config;
        PlayerSettings settings1 = (config1 == null ? PlayerConfig.DEFAULT_INSTANCE : config1).playerSettings;
        CueRangeSetState range1 = (settings1 == null ? PlayerSettings.DEFAULT_INSTANCE : settings1).cueRangeState;
        if (range1 == null) {
            range1 = CueRangeSetState.DEFAULT_INSTANCE;
        }
        range1.getClass();
        PlayerConfig config2 = vid2.config;
        PlayerSettings settings2 = (config2 == null ? PlayerConfig.DEFAULT_INSTANCE : config2).playerSettings;
        CueRangeSetState range2 = (settings2 == null ? PlayerSettings.DEFAULT_INSTANCE : settings2).cueRangeState;
        if (range2 == null) {
            range2 = CueRangeSetState.DEFAULT_INSTANCE;
        }
        range2.getClass();
        int mode1 = EnumNumberHelpers.mapInt3(range1.mode);
        // Only mapInt3 results of 3 on both sides accept, so modes 3 and 2 give false.
        if (mode1 == 0 || mode1 != 3) {
            return false;
        }
        int mode2 = EnumNumberHelpers.mapInt3(range2.mode);
        return mode2 != 0 && mode2 == 3;
    }
}

/*
 * Immutable snapshot of caption-related mute state: a mute flag, whether captions were turned on
 * by muting, a cpn string, an int auto-caption state, two trigger flags and the current track. New
 * snapshots come from the static copy method, which keeps chosen fields from an existing snapshot
 * and replaces the rest, while value equality and hashing cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionMuteState {
    /**
     * toString reads this as 1 PENDING, 2 EVALUATED and any other value USER_OVERRIDDEN, and copy
     * rejects 0.
     */
    public final int autoCaptionState;
    public final String cpn;
    public final boolean captionEnabledByMute;
    public final CaptionTrack currentTrack;
    public final boolean isMuted;
    public final boolean triggerCaptionReset;
    public final boolean triggerCaptionSelect;

    public CaptionMuteState() {
        // Defaults to unmuted, no cpn, no track, both triggers off and auto-caption state 1
        // (PENDING).
        this(false, false, null, 1, false, false, null);
    }

    public CaptionMuteState(boolean isMuted, boolean captionEnabledByMute, String cpn, int autoCaptionState, boolean triggerCaptionSelect, boolean triggerCaptionReset, CaptionTrack currentTrack) {
        this.isMuted = isMuted;
        this.captionEnabledByMute = captionEnabledByMute;
        this.cpn = cpn;
        this.autoCaptionState = autoCaptionState;
        this.triggerCaptionSelect = triggerCaptionSelect;
        this.triggerCaptionReset = triggerCaptionReset;
        this.currentTrack = currentTrack;
    }

    /**
     * Each set bit in the last int keeps the source's field instead of the argument: 1 isMuted, 2
     * captionEnabledByMute, 4 cpn, 8 autoCaptionState, 16 triggerCaptionSelect, 32
     * triggerCaptionReset, 64 currentTrack. For example, mask 123 (127 minus 4) copies every field
     * but takes cpn from str, while mask 0 builds the result purely from the arguments.
     */
    public static CaptionMuteState copy(CaptionMuteState captionMuteState, boolean z, boolean z2, String str, int i, boolean z3, boolean z4, CaptionTrack subtitleTrack, int i2) {
        if ((i2 & 1) != 0) {
            z = captionMuteState.isMuted;
        }
        boolean z5 = z;
        if ((i2 & 2) != 0) {
            z2 = captionMuteState.captionEnabledByMute;
        }
        boolean z6 = z2;
        if ((i2 & 4) != 0) {
            str = captionMuteState.cpn;
        }
        String cpnValue = str;
        if ((i2 & 8) != 0) {
            i = captionMuteState.autoCaptionState;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            z3 = captionMuteState.triggerCaptionSelect;
        }
        boolean z7 = z3;
        if ((i2 & 32) != 0) {
            z4 = captionMuteState.triggerCaptionReset;
        }
        boolean z8 = z4;
        if ((i2 & 64) != 0) {
            subtitleTrack = captionMuteState.currentTrack;
        }

        // A resulting autoCaptionState of 0 reaches throw null, which raises NullPointerException,
        // so callers must pass a non-zero state or set bit 8 on a source whose state is non-zero.
        if (i3 != 0) {
            return new CaptionMuteState(z5, z6, cpnValue, i3, z7, z8, subtitleTrack);
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isEqual = false;
            if (obj instanceof CaptionMuteState) {
                CaptionMuteState that = (CaptionMuteState) obj;
                Boolean muted = this.isMuted;
                // cpn and currentTrack are compared null-safely, and the other five fields by
                // value.
                if (muted == that.isMuted && this.captionEnabledByMute == that.captionEnabledByMute && Intrinsics.areEqual(this.cpn, that.cpn) && this.autoCaptionState == that.autoCaptionState && this.triggerCaptionSelect == that.triggerCaptionSelect && this.triggerCaptionReset == that.triggerCaptionReset && Intrinsics.areEqual(this.currentTrack, that.currentTrack)) {
                    isEqual = true;
                }
            }
            return isEqual;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.cpn;
        int hashCode = str == null ? 0 : str.hashCode();
        int mutedHash = SharedHelpers.hashBoolean(this.isMuted);
        int enabledByMuteHash = SharedHelpers.hashBoolean(this.captionEnabledByMute);
        int selectHash = SharedHelpers.hashBoolean(this.triggerCaptionSelect);
        int resetHash = SharedHelpers.hashBoolean(this.triggerCaptionReset);
        CaptionTrack track = this.currentTrack;
        int trackHash = track != null ? track.hashCode() : 0;
        // Folds the fields with multiplier 31 in the order isMuted, captionEnabledByMute, cpn,
        // autoCaptionState, select, reset, track; a null cpn or track adds 0.
        return ((((((((((mutedHash * 31) + enabledByMuteHash) * 31) + hashCode) * 31) + this.autoCaptionState) * 31) + selectHash) * 31) + resetHash) * 31 + trackHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CaptionMuteState(isMuted=");
        sb.append(this.isMuted);
        sb.append(", captionEnabledByMute=");
        sb.append(this.captionEnabledByMute);
        sb.append(", cpn=");
        sb.append(this.cpn);
        sb.append(", autoCaptionState=");
        int i = this.autoCaptionState;
        // In this nested ternary, 1 prints PENDING, 2 prints EVALUATED, and anything else, such as
        // 3 or 0, prints USER_OVERRIDDEN.
        sb.append(i != 1 ? i != 2 ? "USER_OVERRIDDEN" : "EVALUATED" : "PENDING");
        sb.append(", triggerCaptionSelect=");
        sb.append(this.triggerCaptionSelect);
        sb.append(", triggerCaptionReset=");
        sb.append(this.triggerCaptionReset);
        sb.append(", currentTrack=");
        sb.append(this.currentTrack);
        sb.append(')');
        return sb.toString();
    }
}

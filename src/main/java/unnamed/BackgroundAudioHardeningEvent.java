/*
 * Immutable value describing one background-audio hardening start or end, built by
 * BackgroundAudioHardeningSink and logged and reported there. Equality and hashing cover all six
 * fields, and cpn and hardenedDurationMs are compared in a null-tolerant way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAudioHardeningEvent {
    public final String cpn;
    public final boolean hardened;
    public final int playerState;
    public final long elapsedRealtimeMs;
    /**
     * Null for start events; finishHardening fills it with the snapshot time minus the time passed
     * in.
     */
    public final Long hardenedDurationMs;
    public final HardeningLevel level;

    public BackgroundAudioHardeningEvent(String cpn, boolean hardened, int playerState, long elapsedRealtimeMs,
                Long hardenedDurationMs, HardeningLevel level) {
        // Fails fast with NullPointerException when level is null; the other fields are not
        // checked, and cpn and hardenedDurationMs may be null.
        level.getClass();
        this.cpn = cpn;
        this.hardened = hardened;
        this.playerState = playerState;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.hardenedDurationMs = hardenedDurationMs;
        this.level = level;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object instanceof BackgroundAudioHardeningEvent) {
                BackgroundAudioHardeningEvent other = (BackgroundAudioHardeningEvent) object;
                if (Intrinsics.areEqual(cpn, other.cpn) && hardened == other.hardened
                        && playerState == other.playerState
                        && elapsedRealtimeMs == other.elapsedRealtimeMs
                        && Intrinsics.areEqual(hardenedDurationMs, other.hardenedDurationMs)
                        && level == other.level) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        String cpn = this.cpn;
        int cpnHash = cpn == null ? 0 : cpn.hashCode();
        boolean hardened = this.hardened;
        int playerState = this.playerState;
        long elapsedRealtimeMs = this.elapsedRealtimeMs;
        Long hardenedDurationMs = this.hardenedDurationMs;
        int durationHash = hardenedDurationMs != null ? hardenedDurationMs.hashCode() : 0;
        // Standard 31-multiplier combination in field order, where a null cpn or duration
        // contributes 0. Two events that differ only by null versus a value hashing to 0 therefore
        // collide but stay unequal.
        return ((((cpnHash * 31 + SharedHelpers.hashBoolean(hardened)) * 31 + playerState) * 31
                + SharedHelpers.hashLong(elapsedRealtimeMs)) * 31 + durationHash) * 31
                + level.hashCode();
    }

    @Override
    public final String toString() {
        // This text is embedded verbatim in the sink's log message for each event.
        return "BackgroundAudioHardeningEvent(cpn=" + cpn + ", hardened=" + hardened
                + ", playerState=" + playerState + ", elapsedRealtimeMs=" + elapsedRealtimeMs
                + ", hardenedDurationMs=" + hardenedDurationMs + ", level=" + level + ")";
    }
}

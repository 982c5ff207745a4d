/*
 * Immutable record of the hardening level, cpn, player state and timestamp captured at one moment.
 * BackgroundAudioHardeningSink's start and finish methods consume it, and equality covers all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HardeningSnapshot {
    public final HardeningLevel levelWhilePlaying;
    public final String cpn;
    public final int state;
    /**
     * Snapshot time in milliseconds; the sink uses it both as the event time and as the value the
     * hardened duration is measured from.
     */
    public final long atMs;

    public HardeningSnapshot(HardeningLevel levelWhilePlaying, String cpn, int state, long atMs) {
        this.levelWhilePlaying = levelWhilePlaying;
        this.cpn = cpn;
        this.state = state;
        this.atMs = atMs;
    }

    /**
     * Reports whether any hardening level other than NONE was captured.
     */
    public final boolean hasLevel() {
        return levelWhilePlaying != HardeningLevel.NONE;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object instanceof HardeningSnapshot) {
                HardeningSnapshot other = (HardeningSnapshot) object;
                if (levelWhilePlaying == other.levelWhilePlaying && Intrinsics.areEqual(cpn, other.cpn)
                        && state == other.state && atMs == other.atMs) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // levelWhilePlaying is dereferenced without a null check, so a null level makes hashCode
        // throw.
        int levelHash = levelWhilePlaying.hashCode() * 31;
        String cpn = this.cpn;
        return ((levelHash + (cpn == null ? 0 : cpn.hashCode())) * 31 + state) * 31
                + SharedHelpers.hashLong(atMs);
    }

    @Override
    public final String toString() {
        return "Snapshot(levelWhilePlaying=" + levelWhilePlaying + ", cpn=" + cpn
                + ", state=" + state + ", atMs=" + atMs + ")";
    }
}

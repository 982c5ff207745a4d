/*
 * Immutable value record of one trim event. The constructor takes a bit mask whose set bits
 * replace particular arguments with defaults. equals and hashCode cover all eight fields, and
 * toString renders the eventPhase and suppressionReason codes as names.
 */
package unnamed;

public final class TrimDetails {
    private final int eventPhase;
    private final TaskPriority resultedTrimLevel;
    private final boolean isEscalated;
    private final boolean isThrottled;
    private final int suppressionReason;
    private final boolean wasInline;
    private final long trimDurationMs;
    private final int trimmersExecutedCount;

    public TrimDetails(int eventPhase, TaskPriority resultedTrimLevel, boolean isEscalated, boolean isThrottled, int suppressionReason, boolean wasInline, long trimDurationMs, int trimmersExecutedCount, int mask) {
        // set bits in mask mark parameters that take their default value
        if ((mask & 16) != 0) suppressionReason = 1;

        // suppressionReason must be nonzero after defaulting; 0 reaches throw null, which throws
        // NullPointerException. A 0 argument passes only when mask bit 16 has already forced it to
        // 1.
        if (suppressionReason == 0) throw null;

        // Bit 128 zeroes the count and bit 64 zeroes the duration. No bit is tested for eventPhase
        // or resultedTrimLevel, so those always come from the arguments. For example, mask 80 (16
        // + 64) gives suppressionReason 1 and duration 0 and keeps the rest.
        int executedCount = (mask & 128) == 0 ? trimmersExecutedCount : 0;
        long duration = (mask & 64) != 0 ? 0L : trimDurationMs;
        // Bits 32, 4 and 8 force wasInline, isEscalated and isThrottled to false; a clear bit
        // keeps the argument.
        boolean inline = ((mask & 32) == 0) & wasInline;
        boolean escalated = ((mask & 4) == 0) & isEscalated;
        boolean throttled = ((mask & 8) == 0) & isThrottled;

        this.eventPhase = eventPhase;
        this.resultedTrimLevel = resultedTrimLevel;
        this.isEscalated = escalated;
        this.isThrottled = throttled;
        this.suppressionReason = suppressionReason;
        this.wasInline = inline;
        this.trimDurationMs = duration;
        this.trimmersExecutedCount = executedCount;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other instanceof TrimDetails) {
                TrimDetails that = (TrimDetails) other;
                // resultedTrimLevel is compared by reference; every other field is compared by
                // value.
                if (this.eventPhase == that.eventPhase
                        && this.resultedTrimLevel == that.resultedTrimLevel
                        && this.isEscalated == that.isEscalated
                        && this.isThrottled == that.isThrottled
                        && this.suppressionReason == that.suppressionReason
                        && this.wasInline == that.wasInline
                        && this.trimDurationMs == that.trimDurationMs
                        && this.trimmersExecutedCount == that.trimmersExecutedCount) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiplier 31, matching the
        // fields equals compares.
        return ((((((this.eventPhase * 31 + this.resultedTrimLevel.hashCode()) * 31 + SharedHelpers.hashBoolean(this.isEscalated)) * 31 + SharedHelpers.hashBoolean(this.isThrottled)) * 31 + this.suppressionReason) * 31 + SharedHelpers.hashBoolean(this.wasInline)) * 31 + SharedHelpers.hashLong(this.trimDurationMs)) * 31 + this.trimmersExecutedCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrimFrameworkDetails(eventPhase=");
        // Phase 3 prints COMPLETED and 4 prints THROTTLED; any other value, e.g. 7, prints
        // CANCELLED_BY_ESCALATION.
        String eventPhaseStr = this.eventPhase != 3
                ? (this.eventPhase != 4 ? "EVENT_PHASE_TRIM_CANCELLED_BY_ESCALATION" : "EVENT_PHASE_TRIM_THROTTLED")
                : "EVENT_PHASE_TRIM_COMPLETED";
        sb.append(eventPhaseStr)
                .append(", resultedTrimLevel=")
                .append(this.resultedTrimLevel)
                .append(", isEscalated=")
                .append(this.isEscalated)
                .append(", isThrottled=")
                .append(this.isThrottled)
                .append(", suppressionReason=");

        // Reason 1 prints NONE and 2 prints COOLDOWN_ACTIVE; any other value prints
        // HIGHER_LEVEL_ACTIVE.
        String suppressionReasonStr = this.suppressionReason != 1
                ? (this.suppressionReason != 2 ? "SUPPRESSION_REASON_HIGHER_LEVEL_ACTIVE" : "SUPPRESSION_REASON_COOLDOWN_ACTIVE")
                : "SUPPRESSION_REASON_NONE";
        sb.append(suppressionReasonStr)
                .append(", wasInline=")
                .append(this.wasInline)
                .append(", trimDurationMs=")
                .append(this.trimDurationMs)
                .append(", trimmersExecutedCount=")
                .append(this.trimmersExecutedCount)
                .append(')');

        return sb.toString();
    }
}

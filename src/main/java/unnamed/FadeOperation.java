/*
 * Describes a fade by direction, start position, duration and curve, and turns a playback position
 * into progress between 0 and 1. The millisecond duration and end position are derived once in the
 * constructor. Equality and hashing use direction, start, the Duration itself and curve, not the
 * derived fields. In toString, direction 1 prints as FADE_IN and any other value as FADE_OUT;
 * curve 1 prints as LINEAR and any other value as EQUAL_POWER.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

/**
 * A fade in or out that starts at a playback position and lasts for a duration.
 */
public final class FadeOperation {
    public final int direction;
    private final Duration duration;
    private final long startPositionMs;
    public final int fadeCurve;
    public final long durationMs;
    public final long endPositionMs;

    public FadeOperation(int direction, long startPositionMs, Duration duration, int fadeCurve) {
        this.direction = direction;
        this.startPositionMs = startPositionMs;
        this.duration = duration;
        this.fadeCurve = fadeCurve;
        // toMillis drops sub-millisecond parts, so a duration under 1 ms becomes 0 and takes the
        // step path in getFadeGain.
        this.durationMs = duration.toMillis();
        // Example: start 1000 and duration 2000 ms give an end of 3000.
        this.endPositionMs = startPositionMs + this.durationMs;
    }

    public final float getFadeGain(long positionMs) {
        // A zero or negative duration makes a step: 0 before the start, 1 at or after it.
        if (this.durationMs <= 0) {
            return positionMs >= this.startPositionMs ? 1.0f : 0.0f;
        }
        // Linear progress, ignoring direction and curve. Example: start 1000, duration 2000,
        // position 2500 gives 1500/2000 = 0.75; positions before the start clamp to 0 and after
        // the end to 1.
        return RangesKt.coerceIn((float) (positionMs - this.startPositionMs) / ((float) this.durationMs), 0.0f, 1.0f);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeOperation)) {
            return false;
        }
        FadeOperation fadeOperation = (FadeOperation) obj;
        // Compares the Duration objects, so the truncated durationMs does not decide equality.
        return this.direction == fadeOperation.direction && this.startPositionMs == fadeOperation.startPositionMs && Intrinsics.areEqual(this.duration, fadeOperation.duration) && this.fadeCurve == fadeOperation.fadeCurve;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((((this.direction * 31) + Long.hashCode(this.startPositionMs)) * 31) + this.duration.hashCode()) * 31) + this.fadeCurve;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("FadeOperation(direction=");
        int i = this.direction;
        // Any direction other than 1 prints as FADE_OUT.
        if (i != 1) {
            str = "FADE_OUT";
        } else {
            str = "FADE_IN";
        }
        sb.append((Object) str);
        sb.append(", startPositionMs=");
        sb.append(this.startPositionMs);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", fadeCurve=");
        return sb.append((Object) (this.fadeCurve != 1 ? "EQUAL_POWER" : "LINEAR")).append(')').toString();
    }
}

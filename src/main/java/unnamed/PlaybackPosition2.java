/*
 * Immutable seek target made of a position plus before and after tolerances within which playback
 * may snap to a keyframe. Equality compares all three values, but hashing is not supported.
 */
package unnamed;

public final class PlaybackPosition2 {
    public final long positionMillis;
    public final long snapBeforeMillis;
    public final long snapAfterMillis;

    public PlaybackPosition2(long positionMillis, long snapBeforeMillis, long snapAfterMillis) {
        this.positionMillis = positionMillis;
        // Negative tolerances are clamped to 0, so -5 becomes 0. The position itself is kept as
        // given.
        this.snapBeforeMillis = Math.max(0, snapBeforeMillis);
        this.snapAfterMillis = Math.max(0, snapAfterMillis);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PlaybackPosition2) {
            boolean ret = object == this;
            if (ret) {
                return true;
            }
            PlaybackPosition2 position = (PlaybackPosition2) object;
            return this.positionMillis == position.positionMillis && this.snapBeforeMillis == position.snapBeforeMillis && this.snapAfterMillis == position.snapAfterMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Because hashCode throws, instances cannot serve as keys in hash-based collections even
        // though equals is defined.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Tolerances of zero are left out of the text. For example, (1000, 0, 200) prints the
        // position and only the after tolerance.
        return "Position(positionMillis=" + this.positionMillis + (this.snapBeforeMillis != 0 ? SharedHelpers.concatLongAfter(this.snapBeforeMillis, " snapToKeyframeToleranceBeforeMillis=") : "") + (this.snapAfterMillis != 0 ? SharedHelpers.concatLongAfter(this.snapAfterMillis, " snapToKeyframeToleranceAfterMillis=") : "") + ")";
    }
}

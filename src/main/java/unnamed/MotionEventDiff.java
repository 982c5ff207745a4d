/*
 * Immutable record of a motion event's change in translation, clockwise rotation and scale, each
 * held as an Optional that may be empty. createEmpty yields the value with all three empty.
 * ZERO_OFFSET and UNIT_SIZE supply a zero offset and a one-by-one size.
 */
package unnamed;

import android.util.SizeF;

import java.util.Optional;

public final class MotionEventDiff {
    public static final VectorF ZERO_OFFSET = new VectorF(0.0f, 0.0f);
    public static final SizeF UNIT_SIZE = new SizeF(1.0f, 1.0f);
    public final Optional translation;
    public final Optional rotationDegreesClockwise;
    public final Optional scale;

    public MotionEventDiff(Optional translation, Optional rotationDegreesClockwise, Optional scale) {
        this.translation = translation;
        this.rotationDegreesClockwise = rotationDegreesClockwise;
        this.scale = scale;
    }

    public static MotionEventDiff createEmpty() {
        Optional empty = Optional.empty();
        Optional empty2 = Optional.empty();
        Optional empty3 = Optional.empty();
        return new MotionEventDiff(empty, empty2, empty3);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MotionEventDiff) {
            MotionEventDiff motionEventDiff = (MotionEventDiff) obj;
            // Two diffs are equal only when all three optionals match, so an empty rotation
            // differs from a present zero rotation.
            if (this.translation.equals(motionEventDiff.translation) && this.rotationDegreesClockwise.equals(motionEventDiff.rotationDegreesClockwise) && this.scale.equals(motionEventDiff.scale)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is folded in, in field order, by xor and multiplication by 1000003.
        // The fields are dereferenced here, so they must be non-null.
        return ((((this.translation.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegreesClockwise.hashCode()) * 1000003) ^ this.scale.hashCode();
    }

    public final String toString() {
        Optional scaleValue = this.scale;
        Optional rotation = this.rotationDegreesClockwise;
        return "MotionEventDiff{translation=" + this.translation.toString() + ", rotationDegreesClockwise=" + rotation.toString() + ", scale=" + scaleValue.toString() + "}";
    }

    public MotionEventDiff() {
        throw null;
    }
}

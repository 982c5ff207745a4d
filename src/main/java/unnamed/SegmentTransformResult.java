/*
 * Value type for a transformed segment: optional translation, scale and rotation, plus the set of
 * guidelines active for that transform. Equality, hashing and the string form cover all four
 * fields in that order.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableSet;

public final class SegmentTransformResult {
    public final Optional translation;
    public final Optional scale;
    public final Optional rotationDegrees;
    public final ImmutableSet activeGuidelines;

    public SegmentTransformResult(Optional translation, Optional scale, Optional rotationDegrees, ImmutableSet activeGuidelines) {
        this.translation = translation;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
        // Only the guideline set is null-checked. The three optionals are dereferenced by equals,
        // hashCode and toString, so they must be non-null as well.
        if (activeGuidelines == null) {
            throw new NullPointerException("Null activeGuidelines");
        }
        this.activeGuidelines = activeGuidelines;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SegmentTransformResult) {
            SegmentTransformResult segmentTransformResult = (SegmentTransformResult) obj;
            // Set equality ignores order, so two results whose guidelines were inserted in a
            // different order are still equal.
            if (this.translation.equals(segmentTransformResult.translation) && this.scale.equals(segmentTransformResult.scale) && this.rotationDegrees.equals(segmentTransformResult.rotationDegrees) && this.activeGuidelines.equals(segmentTransformResult.activeGuidelines)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same fold as MotionEventDiff: xor, then multiply by 1000003 for each field,
        // ending with the guideline set's hash.
        return ((((((this.translation.hashCode() ^ 1000003) * 1000003) ^ this.scale.hashCode()) * 1000003) ^ this.rotationDegrees.hashCode()) * 1000003) ^ this.activeGuidelines.hashCode();
    }

    public final String toString() {
        ImmutableSet guidelines = this.activeGuidelines;
        Optional rotation = this.rotationDegrees;
        Optional scaleValue = this.scale;
        return "SegmentTransformResult{translation=" + this.translation.toString() + ", scale=" + scaleValue.toString() + ", rotationDegrees=" + rotation.toString() + ", activeGuidelines=" + guidelines.toString() + "}";
    }

    public SegmentTransformResult() {
        throw null;
    }
}

/*
 * Value naming a segment by id within a composition proto, together with a graphical segment
 * state, with structural equality, hash and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

public final class TargetSegment {
    private final CompositionProto$Composition composition;
    private final InsetsAnimationState graphicalSegment;
    private final String segmentId;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TargetSegment) && Intrinsics.areEqual(this.composition, ((TargetSegment) obj).composition) && Intrinsics.areEqual(this.segmentId, ((TargetSegment) obj).segmentId) && Intrinsics.areEqual(this.graphicalSegment, ((TargetSegment) obj).graphicalSegment);
        }
        return true;
    }

    public int hashCode() {
        // All three fields must be non-null here, though equals tolerates nulls.
        return (((this.composition.hashCode() * 31) + this.segmentId.hashCode()) * 31) + this.graphicalSegment.hashCode();
    }

    public String toString() {
        // The text form labels segmentId as segmentIdStr.
        return "TargetSegment(composition=" + this.composition + ", segmentIdStr=" + this.segmentId + ", graphicalSegment=" + this.graphicalSegment + ")";
    }

    public TargetSegment(CompositionProto$Composition composition, String segmentId, InsetsAnimationState graphicalSegment) {
        this.composition = composition;
        this.segmentId = segmentId;
        this.graphicalSegment = graphicalSegment;
    }
}

/*
 * Immutable value of twelve public final fields, all set once by the twelve-argument constructor.
 * FocusedStateBuilder.build() calls that constructor only after checking that every non-Optional
 * reference is non-null and both booleans were set. equals and hashCode cover all twelve fields in
 * the same order, so equal instances hash alike, and toString prints each of them.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.Optional;

public final class FocusedState2 {
    public final Optional activeGhostOverlayData;
    public final GuidelineSet activeGuidelines;
    public final Size boundSize;
    public final MotionEventDiff cumulativeMotionEventDiff;
    public final ServiceHelper guidelineHelper;
    public final boolean highlightTrashCan;
    public final InsetsAnimationState initialProto;
    public final boolean isTapPossible;
    public final Optional ghostOverlayHelper;
    public final Range scaleRange;
    public final Size playerDimensions;
    /**
     * The three Optional fields start empty in FocusedStateBuilder, so they hold Optional.empty()
     * rather than null unless a caller assigns null to its public fields.
     */
    public final Optional referenceId;

    /**
     * No null checks happen here; a null argument would make equals, hashCode or toString's
     * callers fail later with NullPointerException when the field is dereferenced.
     */
    public FocusedState2(Optional optional, Size size, InsetsAnimationState insetsAnimationState, MotionEventDiff motionEventDiff, boolean z, boolean z2, GuidelineSet guidelineSet, Optional optional2, Range range, ServiceHelper serviceHelper, Optional optional3, Size size2) {
        this.referenceId = optional;
        this.boundSize = size;
        this.initialProto = insetsAnimationState;
        this.cumulativeMotionEventDiff = motionEventDiff;
        this.isTapPossible = z;
        this.highlightTrashCan = z2;
        this.activeGuidelines = guidelineSet;
        this.activeGhostOverlayData = optional2;
        this.scaleRange = range;
        this.guidelineHelper = serviceHelper;
        this.ghostOverlayHelper = optional3;
        this.playerDimensions = size2;
    }

    public final Size getPlayerDimensions() {
        return this.playerDimensions;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // referenceId is compared first, so instances with different references are rejected
        // before the remaining eleven fields are examined.
        if ((obj instanceof FocusedState2) && this.referenceId.equals(((FocusedState2) obj).referenceId)) {
            FocusedState2 focusedState2 = (FocusedState2) obj;
            if (this.boundSize.equals(focusedState2.boundSize) && this.initialProto.equals(focusedState2.initialProto) && this.cumulativeMotionEventDiff.equals(focusedState2.cumulativeMotionEventDiff) && this.isTapPossible == focusedState2.isTapPossible && this.highlightTrashCan == focusedState2.highlightTrashCan && this.activeGuidelines.equals(focusedState2.activeGuidelines) && this.activeGhostOverlayData.equals(focusedState2.activeGhostOverlayData) && this.scaleRange.equals(focusedState2.scaleRange) && this.guidelineHelper.equals(focusedState2.guidelineHelper) && this.ghostOverlayHelper.equals(focusedState2.ghostOverlayHelper) && this.playerDimensions.equals(focusedState2.playerDimensions)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the referenceId hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash; booleans contribute 1231 for true and 1237 for
        // false, the same values as Boolean.hashCode.
        return ((((((((((((((((((((((this.referenceId.hashCode() ^ 1000003) * 1000003) ^ this.boundSize.hashCode()) * 1000003) ^ this.initialProto.hashCode()) * 1000003) ^ this.cumulativeMotionEventDiff.hashCode()) * 1000003) ^ (this.isTapPossible ? 1231 : 1237)) * 1000003) ^ (true != this.highlightTrashCan ? 1237 : 1231)) * 1000003) ^ this.activeGuidelines.hashCode()) * 1000003) ^ this.activeGhostOverlayData.hashCode()) * 1000003) ^ this.scaleRange.hashCode()) * 1000003) ^ this.guidelineHelper.hashCode()) * 1000003) ^ this.ghostOverlayHelper.hashCode()) * 1000003) ^ this.playerDimensions.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.referenceId);
        String valueOf2 = String.valueOf(this.boundSize);
        String valueOf3 = String.valueOf(this.initialProto);
        String valueOf4 = String.valueOf(this.cumulativeMotionEventDiff);
        String valueOf5 = String.valueOf(this.activeGuidelines);
        String valueOf6 = String.valueOf(this.activeGhostOverlayData);
        String valueOf7 = String.valueOf(this.scaleRange);
        String valueOf8 = String.valueOf(this.guidelineHelper);
        String valueOf9 = String.valueOf(this.ghostOverlayHelper);
        // The printed name is "FocusedState", not the class name, and every field appears in
        // declaration order of the constructor.
        return "FocusedState{referenceId=" + valueOf + ", boundSize=" + valueOf2 + ", initialProto=" + valueOf3 + ", cumulativeMotionEventDiff=" + valueOf4 + ", isTapPossible=" + this.isTapPossible + ", highlightTrashCan=" + this.highlightTrashCan + ", activeGuidelines=" + valueOf5 + ", activeGhostOverlayData=" + valueOf6 + ", scaleRange=" + valueOf7 + ", guidelineHelper=" + valueOf8 + ", ghostOverlayHelper=" + valueOf9 + ", playerDimensions=" + String.valueOf(this.playerDimensions) + "}";
    }

    /**
     * The no-argument constructor always throws NullPointerException, so instances can only come
     * from the twelve-argument one.
     */
    public FocusedState2() {
        throw null;
    }
}

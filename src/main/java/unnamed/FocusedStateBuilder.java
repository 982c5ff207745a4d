/*
 * Mutable builder for FocusedState2 whose reference fields are set either directly through public
 * fields or through null-checking setters. The two primitive booleans cannot signal absence
 * through null, so initBits records which of them has been set. build() returns a FocusedState2
 * only when both flags are recorded and all seven required references are non-null, and otherwise
 * throws listing every missing property. The copy constructor starts from an existing state with
 * everything already set.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.Optional;

public final class FocusedStateBuilder {
    public Optional ghostOverlayHelper;
    private GuidelineSet activeGuidelines;
    private Optional activeGhostOverlayData;
    public Size boundSize;
    public MotionEventDiff cumulativeMotionEventDiff;
    public ServiceHelper guidelineHelper;
    private InsetsAnimationState initialProto;
    /**
     * Bit 1 marks isTapPossible as set and bit 2 marks highlightTrashCan; build() requires the
     * value 3.
     */
    private byte initBits;
    private boolean isTapPossible;
    public Optional referenceId;
    public Range scaleRange;
    private boolean highlightTrashCan;
    public Size playerDimensions;

    public FocusedStateBuilder() {
        // Optionals default to empty, since build() never checks them and passes them straight
        // through.
        this.referenceId = Optional.empty();
        this.activeGhostOverlayData = Optional.empty();
        this.ghostOverlayHelper = Optional.empty();
    }

    public FocusedStateBuilder(FocusedState2 focusedState2) {
        // These empty defaults are immediately overwritten by the copied values.
        this.referenceId = Optional.empty();
        this.activeGhostOverlayData = Optional.empty();
        this.ghostOverlayHelper = Optional.empty();
        this.referenceId = focusedState2.referenceId;
        this.boundSize = focusedState2.boundSize;
        this.initialProto = focusedState2.initialProto;
        this.cumulativeMotionEventDiff = focusedState2.cumulativeMotionEventDiff;
        this.isTapPossible = focusedState2.isTapPossible;
        this.highlightTrashCan = focusedState2.highlightTrashCan;
        this.activeGuidelines = focusedState2.activeGuidelines;
        this.activeGhostOverlayData = focusedState2.activeGhostOverlayData;
        this.scaleRange = focusedState2.scaleRange;
        this.guidelineHelper = focusedState2.guidelineHelper;
        this.ghostOverlayHelper = focusedState2.ghostOverlayHelper;
        this.playerDimensions = focusedState2.playerDimensions;
        // Both booleans were copied from the source state, so both set-bits are recorded at once.
        this.initBits = (byte) 3;
    }

    public final void setInitialProto(InsetsAnimationState insetsAnimationState) {
        if (insetsAnimationState != null) {
            this.initialProto = insetsAnimationState;
            return;
        }
        throw new NullPointerException("Null initialProto");
    }

    public final void setIsTapPossible(boolean z) {
        this.isTapPossible = z;
        // Setting the bit even for false is what lets build() tell "set to false" from "never
        // set".
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setHighlightTrashCan(boolean z) {
        this.highlightTrashCan = z;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setActiveGhostOverlayData(GhostOverlayData ghostOverlayData) {
        // Optional.of throws NullPointerException on a null argument, so this setter cannot be
        // used to clear the overlay data.
        this.activeGhostOverlayData = Optional.of(ghostOverlayData);
    }

    public final void setActiveGuidelines(GuidelineSet guidelineSet) {
        if (guidelineSet != null) {
            this.activeGuidelines = guidelineSet;
            return;
        }
        throw new NullPointerException("Null activeGuidelines");
    }

    public final FocusedState2 build() {
        // The value 3 means both boolean setters were called or the copy constructor was used.
        if (this.initBits == 3) {
            Size size = this.boundSize;
            if (size != null) {
                InsetsAnimationState insetsAnimationState = this.initialProto;
                if (insetsAnimationState != null) {
                    MotionEventDiff motionEventDiff = this.cumulativeMotionEventDiff;
                    if (motionEventDiff != null) {
                        GuidelineSet guidelineSet = this.activeGuidelines;
                        if (guidelineSet != null) {
                            Range range = this.scaleRange;
                            if (range != null) {
                                ServiceHelper serviceHelper = this.guidelineHelper;
                                if (serviceHelper != null) {
                                    Size size2 = this.playerDimensions;
                                    if (size2 != null) {
                                        // referenceId, activeGhostOverlayData and
                                        // ghostOverlayHelper are passed on unchecked.
                                        return new FocusedState2(this.referenceId, this.boundSize, this.initialProto, this.cumulativeMotionEventDiff, this.isTapPossible, this.highlightTrashCan, this.activeGuidelines, this.activeGhostOverlayData, this.scaleRange, this.guidelineHelper, this.ghostOverlayHelper, this.playerDimensions);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only setIsTapPossible was called (initBits 1) and playerDimensions is null
        // while the other references are set, the message is "Missing required properties:
        // highlightTrashCan playerDimensions".
        StringBuilder sb = new StringBuilder();
        if (this.boundSize == null) {
            sb.append(" boundSize");
        }
        if (this.initialProto == null) {
            sb.append(" initialProto");
        }
        if (this.cumulativeMotionEventDiff == null) {
            sb.append(" cumulativeMotionEventDiff");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" isTapPossible");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" highlightTrashCan");
        }
        if (this.activeGuidelines == null) {
            sb.append(" activeGuidelines");
        }
        if (this.scaleRange == null) {
            sb.append(" scaleRange");
        }
        if (this.guidelineHelper == null) {
            sb.append(" guidelineHelper");
        }
        if (this.playerDimensions == null) {
            sb.append(" playerDimensions");
        }
        // Each missing name was appended with a leading space, so it follows the colon separated
        // by one space.
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}

/*
 * Three-argument RxJava function whose behaviour is chosen by caseId, with target supplying the
 * object each case acts on. Case 0 lays out the player from a flag, the panel offsets and a second
 * flag. Case 1 adds two integers and caps the sum at the viewport bottom when the third argument
 * is 1. Every other case null-checks its arguments and forwards them to a TernaryFunction.
 */
package unnamed;
import io.reactivex.functions.Function3;

public final class ThreeArgFunction implements Function3 {
    private final int caseId;
    public final Object target;

    public ThreeArgFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        switch (caseId) {
            case 0: {
                Boolean bool = (Boolean) arg1;
                EngagementPanelOffsets engagementPanelOffsets = (EngagementPanelOffsets) arg2;
                Boolean bool2 = (Boolean) arg3;
                boolean zBooleanValue = bool.booleanValue();
                // When the two flags differ, all padding and margins are zeroed and false is
                // returned; otherwise the offsets are applied and true is returned.
                if (zBooleanValue ^ bool2.booleanValue()) {
                    ReelPlayerLayoutController reelPlayerLayoutController = (ReelPlayerLayoutController) this.target;
                    reelPlayerLayoutController.setPlayerPadding(0);
                    reelPlayerLayoutController.applyPlayerMargin(0);
                    reelPlayerLayoutController.setOverlayPadding(0);
                    return Boolean.FALSE;
                }
                ReelPlayerLayoutController layoutController = (ReelPlayerLayoutController) this.target;
                // The flag and the offsets are stored on the controller only when its experiment
                // flag is on.
                if (layoutController.experimentFlags.isEnabled()) {
                    layoutController.layoutReady = bool;
                    layoutController.layoutData = engagementPanelOffsets;
                }
                // A true flag applies the x offset as a width offset and a peek offset with zero
                // margin; a false flag applies the y offset as a scroll offset with zero padding.
                if (zBooleanValue) {
                    int i = engagementPanelOffsets.xOffset;
                    layoutController.applyOffsetFromWidth(i);
                    layoutController.applyPlayerMargin(0);
                    layoutController.updatePeekOffset(i);
                } else {
                    layoutController.applyScrollOffset(engagementPanelOffsets.yOffset);
                    layoutController.setPlayerPadding(0);
                }
                return Boolean.TRUE;
            }
            case 1:
                int iIntValue = ((Integer) arg1).intValue() + ((Integer) arg2).intValue();
                // Example: 300 + 200 with mode 1 and a viewport bottom of 400 gives 400; any other
                // mode gives 500.
                return ((Integer) arg3).intValue() == 1 ? Integer.valueOf(Math.min(iIntValue, ((SlideAnimationController) this.target).viewport.getBounds().bottom)) : Integer.valueOf(iIntValue);
            case 2:
                arg1.getClass();
                arg2.getClass();
                arg3.getClass();
                return ((TernaryFunction) this.target).apply(arg1, arg2, arg3);
            default:
                arg1.getClass();
                arg2.getClass();
                arg3.getClass();
                return ((TernaryFunction) this.target).apply(arg1, arg2, arg3);
        }
    }
}

/*
 * Decides whether a theme view's chip color equals a target color, so a theme picker can pick the
 * entry to select. In mode 0 the target is a PromptStickerEditLayer, and its useAltLayout flag
 * picks which of two color resources to read through its inflater's context.
 */
package unnamed;

public final class ColorMatchFilter implements ColorPredicate {
    // 0: match the edit layer's default chip color; otherwise match the Integer color held in target
    private final int mode;
    public final Object target;

    public ColorMatchFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean matches(ScalableView scalableView) {
        // The target's type must fit the mode: an Integer target with mode 0, or a layer target
        // with any other mode, throws ClassCastException.
        if (this.mode != 0) {
            return scalableView.getChipColor() == ((Integer) this.target).intValue();
        }
        PromptStickerEditLayer promptStickerEditLayer = (PromptStickerEditLayer) this.target;
        if (promptStickerEditLayer.useAltLayout) {
            if (scalableView.getChipColor() == promptStickerEditLayer.layoutInflater.getContext().getResources().getColor(2131102551)) {
                return true;
            }
            return false;
        } else if (scalableView.getChipColor() == promptStickerEditLayer.layoutInflater.getContext().getResources().getColor(2131102555)) {
            return true;
        } else {
            return false;
        }
    }
}

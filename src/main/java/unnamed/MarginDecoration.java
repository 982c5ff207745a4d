package unnamed;

import android.view.ViewGroup;

/**
 * Sets one margin of a view's MarginLayoutParams, chosen by caseId: 1 the bottom margin (the IME
 * and bottom-navigation offsets), 0 the end margin (the horizontal offsets, paired with
 * MarginDecoration2 for the other side).
 */
public final class MarginDecoration implements ItemDecoration {
    private final int value;
    private final int caseId;

    public MarginDecoration(int value, int caseId) {
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final boolean apply(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        if (this.caseId != 0) {
            params.bottomMargin = this.value;
        } else {
            params.setMarginEnd(this.value);
        }
        return true;
    }
}

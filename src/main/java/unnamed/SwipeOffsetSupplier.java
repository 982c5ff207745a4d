/*
 * Supplies a SwipeLayout offset on each getValue call. caseId 0 gives the start view width as a
 * positive Integer; any other caseId gives the end view width negated.
 */
package unnamed;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

public final class SwipeOffsetSupplier implements ValueProvider6 {
    private final int caseId;
    public final SwipeLayout swipeLayout;

    public SwipeOffsetSupplier(SwipeLayout layout, int caseId) {
        this.caseId = caseId;
        this.swipeLayout = layout;
    }

    @Override
    public final Object getValue() {
        int caseId = this.caseId;
        SwipeLayout layout = this.swipeLayout;
        // The width is read at call time, so an end view 120 wide yields -120, and the value
        // follows later layout changes.
        return caseId != 0 ? Integer.valueOf(-layout.getEndViewWidth()) : Integer.valueOf(layout.getStartViewWidth());
    }
}

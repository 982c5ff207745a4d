/*
 * Holds a single view for the ViewHolder4 interface, returning it from getView. Its show and hide
 * callbacks do nothing.
 */
package unnamed;

import android.view.View;

public final class ViewSlot implements ViewHolder4 {
    private final View view;
    private final int caseId;

    public ViewSlot(View view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onHide() {}
}

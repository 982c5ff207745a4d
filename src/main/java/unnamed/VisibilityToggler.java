/*
 * Action listener that hides or shows a group of views around editor panel actions. Action 1
 * snapshots into savedViews those entries of allViews that need changing, then changes them.
 * Action 3 applies the reverse change to the same snapshot, and other ids do nothing. In mode 1,
 * action 1 hides and action 3 restores; in any other mode, action 1 shows and action 3 hides
 * again.
 */
package unnamed;

import android.view.View;

/* Hides or restores a set of views in response to editor panel actions. */
public final class VisibilityToggler implements ActionListener {
    /**
     * savedViews must be at least as long as allViews, because the snapshot writes by the same
     * index; both start empty.
     */
    public View[] allViews;
    public View[] savedViews;
    public int mode;
    public final EngagementPanelController owner;

    /** Creates a new VisibilityToggler. */
    public VisibilityToggler(EngagementPanelController owner) {
        this.owner = owner;
        allViews = new View[0];
        savedViews = new View[0];
        mode = 1;
    }

	@Override
    public final void onAction(int id, ViewVisibilityController2 viewVisibilityController) {
        if (id == 3) {
            int mode = this.mode;
            View[] views = savedViews;
            if (mode == 1) {
            	UiUtils2.showViews(views);
            } else {
            	UiUtils2.hideViews(4, views);
            }
        } else if (id == 1) {
            int n;
            int mode = this.mode;
            View[] views = savedViews;
            if (mode == 1) {
                views.getClass();

                // Only currently visible views are saved, so action 3 later shows just what this
                // step hid, not views hidden for other reasons.
                for (int i = 0; i < allViews.length; i++) {
                    View view = allViews[i];

                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        savedViews[i] = allViews[i];
                    } else {
                        savedViews[i] = null;
                    }
                }
                // 4 is View.INVISIBLE, so hidden views keep their layout space.
                UiUtils2.hideViews(4, savedViews);
            } else {
            	views.getClass();
            	n = 0;
            	while (n < allViews.length) {
            		View view = allViews[n];

            		// In this mode only non-visible views are saved, so action 3 hides just the
            		// views this step showed.
            		if (view != null && view.getVisibility() != View.VISIBLE) {
            			savedViews[n] = allViews[n];
            		} else {
            			savedViews[n] = null;
            		}
            		++n;
            	}
            	UiUtils2.showViews(savedViews);
            }
        }
    }
}

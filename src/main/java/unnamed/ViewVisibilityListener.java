package unnamed;

import android.view.View;

public final class ViewVisibilityListener implements ActionListener {
    public final EngagementPanelController controller;
    public final View view;
    public final boolean flipped;

    public ViewVisibilityListener(EngagementPanelController controller, View view, boolean flipped) {
        this.controller = controller;
        this.view = view;
        this.flipped = flipped;
    }

    @Override
    public final void onAction(int action, ViewVisibilityController2 viewHolder) {
        // Hides the view only for action 0 with no top panel. flipped chooses which child is
        // hidden, and nothing here shows it again.
        if (action == 0 && controller.getTopPanelId() == null) {
            int id;
            if (true != flipped) {
                id = 2131427611;
            } else {
                id = 2131431092;
            }

            CommonUtils.setVisibleOrGone(view.findViewById(id), false);
        }
    }
}

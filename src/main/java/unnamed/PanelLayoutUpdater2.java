/*
 * Receives each combined panel state and decides two styling choices from it. The wide layout
 * depends on container width, the root panel's bottom margin and the layout mode. The vertical
 * card requires a boolean flag to be on and the panel position to be 2. Both choices go to
 * ViewCornerUtil, which styles the two containers.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.view.ViewGroup;

// Consumes CardState to apply card styling to panel containers.
public final class PanelLayoutUpdater2 implements Consumer {
    public final PanelTransitionParams presenter;
    public final Context context;
    public final int layoutMode;
    public final ViewGroup primaryContainer;
    public final ViewGroup secondaryContainer;

    public PanelLayoutUpdater2(PanelTransitionParams presenter, Context context, int layoutMode,
                               ViewGroup primaryContainer, ViewGroup secondaryContainer) {
        this.presenter = presenter;
        this.context = context;
        this.layoutMode = layoutMode;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    public final void accept(Object arg) {
        RoundedCornerContext cardState = (RoundedCornerContext) arg;
        // Width is read from the container rect on every emission, so a resize can flip the
        // wide-layout choice on the next state.
        int width = cardState.epContainerViewRect.width();
        int panelMarginBottom = ((EngagementPanelModel) cardState.rootEngagementPanel.get()).getPanelMarginBottom();
        boolean useWideLayout = ViewCornerUtil.shouldUseWideLayout(context, width, panelMarginBottom, layoutMode);

        int panelPosition = ((EngagementPanelModel) cardState.rootEngagementPanel.get()).getPanelPosition();
        // The flag is checked first, so the panel position matters only when the flag is on.
        boolean verticalCard = presenter.visibilityB.getBooleanFlag(228, 45828593L, false)
                && panelPosition == 2;

        // Resize state and horizontal resizability are passed straight from the incoming state.
        // The fourth argument is always false here.
        ViewCornerUtil.applyCardStyle(
                context,
                cardState.isBeingResized,
                cardState.isResizableHorizontally,
                false,
                useWideLayout,
                primaryContainer,
                secondaryContainer,
                presenter.visibilityA,
                verticalCard);
    }
}

/*
 * Extends the panel controller base with two abstract hooks: subclasses supply a loading frame and
 * bind its loading state to a panel listener.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public abstract class AbstractLoadingFrameController extends AbstractPanelController {
    public AbstractLoadingFrameController(InteractionLogger2 interactionLogger2) {
        super(interactionLogger2);
    }

    public abstract LoadingFrameLayout getLoadingFrame();

    public abstract void bindLoadingState(PanelListener panelListener);
}

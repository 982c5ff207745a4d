/*
 * Contract for a panel controller that panel and transition code drive. It accepts commands for a
 * toolbar entity and reports readiness, visibility, animation and lock state. It also exposes
 * panel geometry and its content and provider views, and receives open, close, attach, detach and
 * data-update notifications.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Optional;

public interface EffectModel {

    void handleCommand(ToolbarEntityProto panel, CommandProto command);

    void bindRenderer(ToolbarEntityProto panel, SessionState state, PanelRendererData renderer);

    /**
     * Gives callers a check before passing a command to handleCommand or dispatchCommand.
     */
    boolean canHandle(ToolbarEntityProto panel, CommandProto command);

    boolean matchesId(String id, CommandProto command);

    boolean isReady();

    boolean isAnimating();

    void setExpanded(boolean expanded);

    void setCollapsed(boolean collapsed);

    boolean isEngaged();

    boolean isDismissed();

    boolean isLocked();

    boolean hasFlag(int flag);

    boolean isVisible();

    void dispatchCommand(ToolbarEntityProto panel, CommandProto command);

    void dispatchAnimatedCommand(ToolbarEntityProto panel, CommandProto command, boolean animate);

    int getPanelWidth();

    int getPanelHeight();

    int getPanelTop();

    int getPanelMarginBottom();

    int getPanelPosition();

    /**
     * PanelTransitionManager binds this provider into a slot's primary container when it shows a
     * panel.
     */
    PanelViewProvider getViewProvider();

    void setPanelRenderer(RendererSpec renderer);

    void onPanelOpened();

    void onPanelClosed();

    void onPanelDataChanged(CommandProto command);

    void setListener(PanelEventListener listener);

    /**
     * PanelTransitionManager attaches this view to a slot's secondary frame, and it looks the view
     * up there to find which slot holds the panel, so the same instance must be returned on each
     * call.
     */
    View getContentView();

    void onDataUpdated(CommandProto command);

    void release();

    boolean isOpen();

    int getItemPosition();

    double getOffsetRatio();

    double getProgress();

    double getScale();

    int getHeightFor(boolean flag);

    Context getHostContext();

    LayersInteractionLogger getElementContext();

    PanelRendererData getRenderer();

    PanelContent getPanelContent();

    PanelEndpoint getEndpoint();

    CommandRouter getCommandRouter();

    ToolbarEntityProto getCommand();

    Optional getSourceTag();

    String getPanelIdentifier();

    void onAttached();

    void onDetached();
}

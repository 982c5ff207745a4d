/*
 * Declares the panel contract that the panel's callers query and drive. EngagementPanelMapper
 * reads isEngaged, getPanelContent, getCommandRouter and getItemPosition through it, and often
 * unwraps the panel from an Optional first.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import java.util.Optional;

/**
 * An engagement panel as its host and size behaviour see it: its renderer and command, its
 * open/expanded/animating state, its measured size and position, and attach/detach callbacks.
 * AbstractPanelController implements it.
 */
public interface EngagementPanel {
    void handleCommand(ToolbarEntityProto panelRenderer, CommandProto tracking);

    void bindRenderer(ToolbarEntityProto panelRenderer, SessionState panelInfo, PanelData protoSource);

    void setExpanded(boolean expanded);

    void setCollapsed(boolean collapsed);

    boolean isEngaged();

    boolean isDismissed();

    boolean isLocked();

    boolean hasFlag(int options);

    boolean isVisible();

    boolean canHandle(ToolbarEntityProto panelRenderer, CommandProto tracking);

    boolean matchesId(String group, CommandProto panelIdentifier);

    boolean isReady();

    boolean isAnimating();

    void dispatchCommand(ToolbarEntityProto panelRenderer, CommandProto tracking);

    void dispatchAnimatedCommand(ToolbarEntityProto panelRenderer, CommandProto tracking, boolean expand);

    int getPanelWidth();

    int getPanelHeight();

    int getPanelMarginTop();

    int getPanelMarginBottom();

    int getPanelPosition();

    boolean isOpen();

    /**
     * EngagementPanelMapper case 12 maps a position of 3 to PanelSnapMode.DOWN_ONLY and any other
     * value to PanelSnapMode.NONE, so changing what 3 means changes snapping.
     */
    int getItemPosition();

    double getOffsetRatio();

    double getProgress();

    double getScale();

    int getHeightFor(boolean overlapping);

    Context getHostContext();

    LayersInteractionLogger getElementContext();

    PanelData getRenderer();

    /**
     * EngagementPanelMapper case 10 reads this set from a panel taken out of an Optional, and that
     * call throws if the Optional is absent.
     */
    ImmutableSet getPanelContent();

    ScrimTapBehavior getEndpoint();

    /**
     * EngagementPanelMapper case 14 returns this value unchanged.
     */
    LandscapePanelOpenStyle getCommandRouter();

    ToolbarEntityProto getCommand();

    Optional getSourceTag();

    String getPanelIdentifier();

    void onAttached();

    void onDetached();
}

/*
 * Exposes engagement-panel properties read from one bound renderer proto. bindRenderer stores the
 * renderer and session state. Most getters then read a renderer field only when its presence bit
 * in the bitmask c or d is set, and otherwise return a fixed fallback. Integer style fields go
 * through mapping helpers, and a mapped zero is replaced by a default. setExpanded records the
 * flag that isReady returns. Until bindRenderer has run, the renderer is null and the getters
 * return their fallbacks; the remaining non-final hooks are no-ops or constant returns that
 * subclasses can override.
 */
package unnamed;
import com.google.protobuf.Internal;

import android.content.Context;

import java.util.Optional;
import com.google.common.collect.ImmutableSet;

public abstract class AbstractPanelController implements EngagementPanel {
    /**
     * Null until bindRenderer runs; the getters below check it for null before reading any field.
     */
    public ToolbarEntityProto panelRenderer;
    protected SessionState panelInfo;
    public final LayersInteractionLogger host;
    /**
     * Starts false and is written only by setExpanded, so isReady reports the last value passed
     * there.
     */
    private boolean attached = false;

    public AbstractPanelController(LayersInteractionLogger host) {
        super();
        this.host = host;
    }

    @Override // unnamed.EngagementPanel
    public void handleCommand(ToolbarEntityProto panelRenderer, CommandProto tracking) {
    }

    @Override // unnamed.EngagementPanel
    public void bindRenderer(ToolbarEntityProto panelRenderer, SessionState panelInfo, PanelData protoSource) {
        this.panelRenderer = panelRenderer;
        this.panelInfo = panelInfo;
    }

    @Override // unnamed.EngagementPanel
    public final void setExpanded(boolean expanded) {
        this.attached = expanded;
    }

    @Override // unnamed.EngagementPanel
    public void setCollapsed(boolean collapsed) {
    }

    @Override // unnamed.EngagementPanel
    public final boolean isEngaged() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return false;
        }
        // The sign bit of c (-2147483648, i.e. 1 << 31) marks engaged as present. If that bit is
        // clear, the result is false even when engaged holds true.
        int tracking = panelRenderer.c;
        return (((-2147483648) & tracking) != 0) ? panelRenderer.engaged : false;
    }

    @Override // unnamed.EngagementPanel
    public final boolean isDismissed() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return false;
        }
        int tracking = panelRenderer.c;
        // Bit 1 << 30 of c gates dismissed in the same way that the sign bit gates engaged.
        return (((1073741824) & tracking) != 0) ? panelRenderer.dismissed : false;
    }

    @Override // unnamed.EngagementPanel
    public boolean isLocked() {
        return false;
    }

    /**
     * Returns true when no renderer is bound. Otherwise it returns false in three cases: the
     * timing checks below map endMs to 3; displayState maps to 3 or 4; or displayState maps to 5
     * and options is 2. For example, displayState mapping to 5 gives false for options 2 and true
     * for options 1.
     */
    @Override // unnamed.EngagementPanel
    public final boolean hasFlag(int options) {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return true;
        }
        // Bit 0x40 of c marks timing as present. A null timing is read through its default
        // instance instead.
        if ((panelRenderer.c & 0x40) != 0) {
            PanelTiming timing = panelRenderer.timing;
            PanelTiming timingOrDefault = timing;
            if (timing == null) {
                timingOrDefault = PanelTiming.DEFAULT_INSTANCE;
            }
            // endMs is consulted only when the low bit of startMs is set.
            if ((timingOrDefault.startMs & 1) != 0) {
                PanelTiming timing2 = panelRenderer.timing;
                PanelTiming timing2OrDefault = timing2;
                if (timing2 == null) {
                    timing2OrDefault = PanelTiming.DEFAULT_INSTANCE;
                }
                // Only a mapped value of 3 ends the check early. Every other value, including 0,
                // falls through to the displayState checks.
                int style = EnumNumberHelpers.mapInt3(timing2OrDefault.endMs);
                if (style != 0 && style == 3) {
                    return false;
                }
            }
        }

        ToolbarEntityProto panelRenderer2 = this.panelRenderer;
        if (panelRenderer2 == null) {
            return true;
        }
        // The same displayState is mapped once for each comparison. Results 3 and 4 reject
        // regardless of options.
        int state = panelRenderer2.displayState;
        int mapInt2 = EnumNumberHelpers.mapInt9(state);
        if (mapInt2 != 0 && mapInt2 == 3) {
            return false;
        }
        int mapInt3 = EnumNumberHelpers.mapInt9(state);
        if (mapInt3 != 0 && mapInt3 == 4) {
            return false;
        }
        int mapInt4 = EnumNumberHelpers.mapInt9(state);
        return !(((mapInt4 != 0 && mapInt4 == 5) && options == 2));
    }

    @Override // unnamed.EngagementPanel
    public boolean isVisible() {
        return false;
    }

    @Override // unnamed.EngagementPanel
    public boolean canHandle(ToolbarEntityProto panelRenderer, CommandProto tracking) {
        return false;
    }

    @Override // unnamed.EngagementPanel
    public boolean matchesId(String group, CommandProto panelIdentifier) {
        return false;
    }

    @Override // unnamed.EngagementPanel
    public final boolean isReady() {
        return this.attached;
    }

    @Override // unnamed.EngagementPanel
    public boolean isAnimating() {
        return true;
    }

    @Override // unnamed.EngagementPanel
    public void dispatchCommand(ToolbarEntityProto panelRenderer, CommandProto tracking) {
    }

    @Override // unnamed.EngagementPanel
    public void dispatchAnimatedCommand(ToolbarEntityProto panelRenderer, CommandProto tracking, boolean expand) {
        // Ignores expand and the given command, and calls canHandle with a null command while
        // discarding its result. Overrides of canHandle therefore see null here.
        canHandle(panelRenderer, null);
    }

    @Override // unnamed.EngagementPanel
    public final int getPanelWidth() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 2 of d marks widthStyle as present. An absent renderer or a clear bit gives 2. A
        // present value that maps to 0 gives 1.
        if (panelRenderer == null || (panelRenderer.d & 2) == 0) {
            return 2;
        }
        int widthValue = panelRenderer.widthStyle;
        int position = EnumNumberHelpers.mapInt9(widthValue);
        return position != 0 ? position : 1;
    }

    @Override // unnamed.EngagementPanel
    public int getPanelHeight() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 0x40 of d gates heightStyle, which is mapped with mapInt5 rather than mapInt9. The
        // fallbacks are 2 when absent and 1 when the mapped value is 0.
        if (panelRenderer == null || (panelRenderer.d & 0x40) == 0) {
            return 2;
        }
        int heightValue = panelRenderer.heightStyle;
        int heightStyle = EnumNumberHelpers.mapInt5(heightValue);
        return (heightStyle == 0) ? 1 : heightStyle;
    }

    @Override // unnamed.EngagementPanel
    public final int getPanelMarginTop() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 0x10 of d gates the top margin. Both the absent case and a mapped 0 give 1.
        if (panelRenderer == null || (panelRenderer.d & 0x10) == 0) {
            return 1;
        }
        int offset = panelRenderer.marginTopStyle;
        int width = AsyncSupport.marginTopStyleOf(offset);
        return width != 0 ? width : 1;
    }

    @Override // unnamed.EngagementPanel
    public final int getPanelMarginBottom() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 4 of d gates the bottom margin, with the same fallback of 1 as the top margin.
        if (panelRenderer == null || (panelRenderer.d & 4) == 0) {
            return 1;
        }
        int marginBottom = panelRenderer.marginBottomStyle;
        int width = AsyncSupport.marginBottomStyleOf(marginBottom);
        return width != 0 ? width : 1;
    }

    @Override // unnamed.EngagementPanel
    public final int getPanelPosition() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 0x20 of d gates positionStyle, with fallback 1.
        if (panelRenderer == null || (panelRenderer.d & 0x20) == 0) {
            return 1;
        }
        int position = SharedHelpers.mapPositionStyle(panelRenderer.positionStyle);
        return position != 0 ? position : 1;
    }

    @Override // unnamed.EngagementPanel
    public boolean isOpen() {
        return false;
    }

    @Override // unnamed.EngagementPanel
    public int getItemPosition() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return 1;
        }
        // No presence bit is checked, so an unset itemPosition is mapped directly, and a 0 result
        // becomes 1.
        int position = panelRenderer.itemPosition;
        int position2 = EnumNumberHelpers.mapInt3(position);
        return (position2 == 0) ? 1 : position2;
    }

    @Override // unnamed.EngagementPanel
    public final double getOffsetRatio() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 0x8000000 of c gates offsetRatio; when that bit is clear the ratio is 0.34.
        if (panelRenderer == null || (panelRenderer.c & 0x8000000) == 0) {
            return 0.34;
        }
        return panelRenderer.offsetRatio;
    }

    @Override // unnamed.EngagementPanel
    public final double getProgress() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // When bit 0x10000000 of c is clear, progress falls back to getOffsetRatio. With neither
        // bit set, the result is therefore 0.34.
        if (panelRenderer == null || (panelRenderer.c & 0x10000000) == 0) {
            return getOffsetRatio();
        }
        return panelRenderer.progress;
    }

    @Override // unnamed.EngagementPanel
    public final double getScale() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Bit 0x20000000 of c gates scale; when that bit is clear the result is the neutral 1.0.
        if (panelRenderer == null || (panelRenderer.c & 0x20000000) == 0) {
            return 1.0;
        }
        return panelRenderer.scale;
    }

    @Override // unnamed.EngagementPanel
    public final int getHeightFor(boolean overlapping) {
        // Returns 8388613 only when overlapping is true and the open style from getCommandRouter
        // is horizontal. Every other combination returns 17.
        return (overlapping && getCommandRouter() == LandscapePanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL) ? 8388613 : 17;
    }

    @Override // unnamed.EngagementPanel
    public Context getHostContext() {
        return null;
    }

    @Override // unnamed.EngagementPanel
    public final LayersInteractionLogger getElementContext() {
        return this.host;
    }

    @Override // unnamed.EngagementPanel
    public PanelData getRenderer() {
        return null;
    }

    @Override // unnamed.EngagementPanel
    public final ImmutableSet getPanelContent() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // A missing renderer or an empty snapStates list yields the shared default set.
        if (panelRenderer == null || panelRenderer.snapStates.size() <= 0) {
            return PanelSnapStates.SUPPORTED_SNAP_STATES;
        }
        // Each raw list entry is converted through the adapter, then copied into an immutable set.
        // Duplicate entries collapse, and later changes to the renderer list do not reach the
        // returned set.
        Internal.ListAdapter snapStates = new Internal.ListAdapter(panelRenderer.snapStates, ToolbarEntityProto.PARSER);
        return ImmutableSet.copyOf(snapStates);
    }

    @Override // unnamed.EngagementPanel
    public final ScrimTapBehavior getEndpoint() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP;
        }
        // Bit 1 of d gates scrimTapBehavior, and an absent value gives NOOP. A present number that
        // forNumber does not recognize gives UNSPECIFIED instead.
        if ((panelRenderer.d & 1) == 0) {
            return ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP;
        }

        int behaviorValue = panelRenderer.scrimTapBehavior;
        ScrimTapBehavior behavior = ScrimTapBehavior.forNumber(behaviorValue);
        return (behavior == null) ? ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED : behavior;
    }

    @Override // unnamed.EngagementPanel
    public final LandscapePanelOpenStyle getCommandRouter() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        if (panelRenderer == null) {
            return LandscapePanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN;
        }
        // No presence bit is checked here. A null timing falls back to its default instance, and
        // its durationMs is decoded as the open style, with unrecognized numbers giving UNKNOWN.
        PanelTiming panelTiming = panelRenderer.timing;
        PanelTiming panelInfo = panelTiming;
        if (panelTiming == null) {
            panelInfo = PanelTiming.DEFAULT_INSTANCE;
        }
        LandscapePanelOpenStyle style = LandscapePanelOpenStyle.forNumber(panelInfo.durationMs);
        return (style == null) ? LandscapePanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN : style;
    }

    @Override // unnamed.EngagementPanel
    public final ToolbarEntityProto getCommand() {
        // Returns the bound renderer itself, so the result is null before bindRenderer runs.
        return this.panelRenderer;
    }

    @Override // unnamed.EngagementPanel
    public Optional getSourceTag() {
        return Optional.empty();
    }

    @Override // unnamed.EngagementPanel
    public String getPanelIdentifier() {
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        // Returns null rather than an empty string when no renderer is bound.
        return (panelRenderer != null) ? CommonUtils3.getStringFromWrapper(panelRenderer) : null;
    }

    @Override // unnamed.EngagementPanel
    public void onAttached() {
    }

    @Override // unnamed.EngagementPanel
    public void onDetached() {
    }
}

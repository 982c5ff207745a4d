/*
 * Mutable builder for ReelTopBarModel that tracks which required values have been set. Each of the
 * five primitive setters records a bit in initBits, topBarButtons counts as set once it is
 * non-null, and build() either constructs the model or throws an exception naming every missing
 * property. The renderer fields are public and optional, and blockRegistry defaults to
 * Optional.empty().
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class ReelTopBarModelBuilder
{
    private Optional blockRegistry;
    private boolean shouldShowTopBar;
    private boolean logInteractions;
    private ImmutableList topBarButtons;
    public RendererProto contextualHeaderRenderer;
    public DetailContainer headerRenderer;
    public DetailContainer accessoryRenderer;
    public NamedListProto accessoryRendererTriggerConditions;
    private boolean shouldShowSendToTvButton;
    private float overlayUiBoostRatio;
    private boolean shouldHideBackButton;
    /**
     * Bit 0x1 is shouldShowTopBar, 0x2 logInteractions, 0x4 shouldShowSendToTvButton, 0x8
     * overlayUiBoostRatio and 0x10 shouldHideBackButton; 31 means all five are set.
     */
    private byte initBits;
    
    public ReelTopBarModelBuilder() {
        this.blockRegistry = Optional.empty();
    }
    
    /**
     * Copies every field of an existing model and marks all five bits, so build() succeeds at once
     * unless topBarButtons is null.
     */
    public ReelTopBarModelBuilder(final ReelTopBarModel reelTopBarModel) {
        this.blockRegistry = Optional.empty();
        this.shouldShowTopBar = reelTopBarModel.shouldShowTopBar;
        this.logInteractions = reelTopBarModel.logInteractions;
        this.topBarButtons = reelTopBarModel.topBarButtons;
        this.contextualHeaderRenderer = reelTopBarModel.contextualHeaderRenderer;
        this.headerRenderer = reelTopBarModel.headerRenderer;
        this.accessoryRenderer = reelTopBarModel.accessoryRenderer;
        this.accessoryRendererTriggerConditions = reelTopBarModel.accessoryRendererTriggerConditions;
        this.blockRegistry = reelTopBarModel.blockRegistry;
        this.shouldShowSendToTvButton = reelTopBarModel.shouldShowSendToTvButton;
        this.overlayUiBoostRatio = reelTopBarModel.overlayUiBoostRatio;
        this.shouldHideBackButton = reelTopBarModel.shouldHideBackButton;
        this.initBits = 31;
    }
    
    /**
     * Builds only when all five bits are set and the button list is non-null; otherwise it names
     * each missing property. For example, builder() followed directly by build() has initBits 30
     * and throws IllegalStateException "Missing required properties: shouldShowTopBar".
     */
    public final ReelTopBarModel build() {
        if (this.initBits == 31) {
            final ImmutableList topBarButtons = this.topBarButtons;
            if (topBarButtons != null) {
                return new ReelTopBarModel(this.shouldShowTopBar, this.logInteractions, topBarButtons, this.contextualHeaderRenderer, this.headerRenderer, this.accessoryRenderer, this.accessoryRendererTriggerConditions, this.blockRegistry, this.shouldShowSendToTvButton, this.overlayUiBoostRatio, this.shouldHideBackButton);
            }
        }
        final StringBuilder sb = new StringBuilder();
        if ((this.initBits & 0x1) == 0x0) {
            sb.append(" shouldShowTopBar");
        }
        if ((this.initBits & 0x2) == 0x0) {
            sb.append(" logInteractions");
        }
        if (this.topBarButtons == null) {
            sb.append(" topBarButtons");
        }
        if ((this.initBits & 0x4) == 0x0) {
            sb.append(" shouldShowSendToTvButton");
        }
        if ((this.initBits & 0x8) == 0x0) {
            sb.append(" overlayUiBoostRatio");
        }
        if ((this.initBits & 0x10) == 0x0) {
            sb.append(" shouldHideBackButton");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
    
    /**
     * Throws NullPointerException for null. It needs no init bit because the field starts as
     * Optional.empty().
     */
    public final void setBlockRegistry(final Optional blockRegistry) {
        if (blockRegistry != null) {
            this.blockRegistry = blockRegistry;
            return;
        }
        throw new NullPointerException("Null blockRegistry");
    }
    
    public final void setLogInteractions(final boolean logInteractions) {
        this.logInteractions = logInteractions;
        this.initBits |= 0x2;
    }
    
    public final void setOverlayUiBoostRatio(final float overlayUiBoostRatio) {
        this.overlayUiBoostRatio = overlayUiBoostRatio;
        this.initBits |= 0x8;
    }
    
    public final void setShouldHideBackButton(final boolean shouldHideBackButton) {
        this.shouldHideBackButton = shouldHideBackButton;
        this.initBits |= 0x10;
    }
    
    public final void setShouldShowSendToTvButton(final boolean shouldShowSendToTvButton) {
        this.shouldShowSendToTvButton = shouldShowSendToTvButton;
        this.initBits |= 0x4;
    }
    
    public final void setShouldShowTopBar(final boolean shouldShowTopBar) {
        this.shouldShowTopBar = shouldShowTopBar;
        this.initBits |= 0x1;
    }
    
    /**
     * Throws NullPointerException for null. A non-null value is what marks the list as set for
     * build().
     */
    public final void setTopBarButtons(final ImmutableList topBarButtons) {
        if (topBarButtons != null) {
            this.topBarButtons = topBarButtons;
            return;
        }
        throw new NullPointerException("Null topBarButtons");
    }
}

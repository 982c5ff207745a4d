/*
 * Immutable value describing a reel top bar: visibility, buttons, optional renderer protos, a
 * block registry Optional, a send-to-TV flag, an overlay UI boost ratio and a back-button flag.
 * Instances come from ReelTopBarModelBuilder, whose builder() presets every required field except
 * shouldShowTopBar, or from the create and createLegacy shortcuts built on it. equals, hashCode
 * and toString cover all eleven fields, and equals and hashCode handle the null renderer and
 * trigger-condition fields without throwing.
 */
package unnamed;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

public final class ReelTopBarModel
{
    public final boolean shouldShowTopBar;
    public final boolean logInteractions;
    /**
     * Non-null when built through ReelTopBarModelBuilder, whose setter rejects a null list.
     */
    public final ImmutableList topBarButtons;
    /**
     * This field and the three after it may be null. equals treats two nulls as equal, and
     * hashCode hashes null as 0.
     */
    public final RendererProto contextualHeaderRenderer;
    public final DetailContainer headerRenderer;
    public final DetailContainer accessoryRenderer;
    public final NamedListProto accessoryRendererTriggerConditions;
    /**
     * Expected to be non-null, because equals and hashCode call its methods without a null check;
     * the builder also rejects null.
     */
    public final Optional blockRegistry;
    public final boolean shouldShowSendToTvButton;
    /**
     * Compared by bit pattern in equals, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float overlayUiBoostRatio;
    public final boolean shouldHideBackButton;
    
    public ReelTopBarModel() {
        throw null;
    }
    
    public ReelTopBarModel(final boolean shouldShowTopBar, final boolean logInteractions, final ImmutableList topBarButtons, final RendererProto contextualHeaderRenderer, final DetailContainer headerRenderer, final DetailContainer accessoryRenderer, final NamedListProto accessoryRendererTriggerConditions, final Optional blockRegistry, final boolean shouldShowSendToTvButton, final float overlayUiBoostRatio, final boolean shouldHideBackButton) {
        this.shouldShowTopBar = shouldShowTopBar;
        this.logInteractions = logInteractions;
        this.topBarButtons = topBarButtons;
        this.contextualHeaderRenderer = contextualHeaderRenderer;
        this.headerRenderer = headerRenderer;
        this.accessoryRenderer = accessoryRenderer;
        this.accessoryRendererTriggerConditions = accessoryRendererTriggerConditions;
        this.blockRegistry = blockRegistry;
        this.shouldShowSendToTvButton = shouldShowSendToTvButton;
        this.overlayUiBoostRatio = overlayUiBoostRatio;
        this.shouldHideBackButton = shouldHideBackButton;
    }
    
    /**
     * Presets logInteractions, shouldShowSendToTvButton, topBarButtons (empty),
     * overlayUiBoostRatio (1.0) and shouldHideBackButton. Only setShouldShowTopBar is still needed
     * before build() succeeds.
     */
    public static ReelTopBarModelBuilder builder() {
        final ReelTopBarModelBuilder reelTopBarModelBuilder = new ReelTopBarModelBuilder();
        reelTopBarModelBuilder.setLogInteractions(false);
        reelTopBarModelBuilder.setShouldShowSendToTvButton(false);
        reelTopBarModelBuilder.setTopBarButtons(ImmutableList.of());
        reelTopBarModelBuilder.setOverlayUiBoostRatio(1.0f);
        reelTopBarModelBuilder.setShouldHideBackButton(false);
        return reelTopBarModelBuilder;
    }
    
    /**
     * Starts from the builder() defaults and sets the given visibility, buttons, contextual
     * header, send-to-TV flag and block registry, leaving logInteractions false. A null button
     * list or block registry throws NullPointerException.
     */
    @Deprecated
    public static ReelTopBarModel createLegacy(final boolean shouldShowTopBar, final ImmutableList topBarButtons, final RendererProto contextualHeaderRenderer, final boolean shouldShowSendToTvButton, final Optional blockRegistry) {
        final ReelTopBarModelBuilder builder = builder();
        builder.setShouldShowTopBar(shouldShowTopBar);
        builder.setTopBarButtons(topBarButtons);
        builder.contextualHeaderRenderer = contextualHeaderRenderer;
        builder.setShouldShowSendToTvButton(shouldShowSendToTvButton);
        builder.setBlockRegistry(blockRegistry);
        return builder.build();
    }
    
    /**
     * Leaves the buttons empty, the boost at 1.0, and the send-to-TV and hide-back flags false,
     * with header, accessory and trigger conditions null. A null blockRegistry throws
     * NullPointerException.
     */
    public static ReelTopBarModel create(final boolean shouldShowTopBar, final boolean logInteractions, final Optional blockRegistry) {
        final ReelTopBarModelBuilder builder = builder();
        builder.setShouldShowTopBar(shouldShowTopBar);
        builder.setLogInteractions(logInteractions);
        builder.headerRenderer = null;
        builder.accessoryRenderer = null;
        builder.accessoryRendererTriggerConditions = null;
        builder.setBlockRegistry(blockRegistry);
        return builder.build();
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ReelTopBarModel) {
            final ReelTopBarModel reelTopBarModel = (ReelTopBarModel)o;
            // Fields are compared in declaration order, and the method returns false at the first
            // difference.
            if (this.shouldShowTopBar == reelTopBarModel.shouldShowTopBar && this.logInteractions == reelTopBarModel.logInteractions && Objects.equals(this.topBarButtons, reelTopBarModel.topBarButtons)) {
                final RendererProto contextualHeaderRenderer = this.contextualHeaderRenderer;
                if (contextualHeaderRenderer != null) {
                    if (!contextualHeaderRenderer.equals(reelTopBarModel.contextualHeaderRenderer)) {
                        return false;
                    }
                }
                else if (reelTopBarModel.contextualHeaderRenderer != null) {
                    return false;
                }
                final DetailContainer headerRenderer = this.headerRenderer;
                if (headerRenderer != null) {
                    if (!headerRenderer.equals(reelTopBarModel.headerRenderer)) {
                        return false;
                    }
                }
                else if (reelTopBarModel.headerRenderer != null) {
                    return false;
                }
                final DetailContainer accessoryRenderer = this.accessoryRenderer;
                if (accessoryRenderer != null) {
                    if (!accessoryRenderer.equals(reelTopBarModel.accessoryRenderer)) {
                        return false;
                    }
                }
                else if (reelTopBarModel.accessoryRenderer != null) {
                    return false;
                }
                final NamedListProto accessoryRendererTriggerConditions = this.accessoryRendererTriggerConditions;
                if (accessoryRendererTriggerConditions != null) {
                    if (!accessoryRendererTriggerConditions.equals(reelTopBarModel.accessoryRendererTriggerConditions)) {
                        return false;
                    }
                }
                else if (reelTopBarModel.accessoryRendererTriggerConditions != null) {
                    return false;
                }
                // The float is compared through floatToIntBits, matching how hashCode mixes it in.
                if (this.blockRegistry.equals(reelTopBarModel.blockRegistry) && this.shouldShowSendToTvButton == reelTopBarModel.shouldShowSendToTvButton && Float.floatToIntBits(this.overlayUiBoostRatio) == Float.floatToIntBits(reelTopBarModel.overlayUiBoostRatio) && this.shouldHideBackButton == reelTopBarModel.shouldHideBackButton) {
                    return b;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        final int n = true != this.shouldShowTopBar ? 1237 : 1231;
        final int n2 = true != this.logInteractions ? 1237 : 1231;
        // 0xF4243 equals 1000003, the multiplier applied between fields, so the running hash
        // starts as 1000003 XOR the first field. For example, shouldShowTopBar true gives 1231 ^
        // 1000003.
        final int n3 = n ^ 0xF4243;
        final int n4 = (n3 * 1000003 ^ n2) * 1000003 ^ this.topBarButtons.hashCode();
        final RendererProto contextualHeaderRenderer = this.contextualHeaderRenderer;
        // Each null renderer contributes 0, so two models that equals accepts hash alike.
        final int n5 = (n4 * 1000003 ^ (contextualHeaderRenderer == null ? 0 : contextualHeaderRenderer.hashCode())) * 1000003;
        final DetailContainer headerRenderer = this.headerRenderer;
        final int n6 = (n5 ^ (headerRenderer == null ? 0 : headerRenderer.hashCode())) * 1000003;
        final DetailContainer accessoryRenderer = this.accessoryRenderer;
        final int n7 = (n6 ^ (accessoryRenderer == null ? 0 : accessoryRenderer.hashCode())) * 1000003;
        final NamedListProto accessoryRendererTriggerConditions = this.accessoryRendererTriggerConditions;
        return ((((n7 ^ (accessoryRendererTriggerConditions != null ? accessoryRendererTriggerConditions.hashCode() : 0)) * 1000003 ^ this.blockRegistry.hashCode()) * 1000003 ^ (true != this.shouldShowSendToTvButton ? 1237 : 1231)) * 1000003 ^ Float.floatToIntBits(this.overlayUiBoostRatio)) * 1000003 ^ (true == this.shouldHideBackButton ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        final Optional blockRegistry = this.blockRegistry;
        final NamedListProto accessoryRendererTriggerConditions = this.accessoryRendererTriggerConditions;
        final DetailContainer accessoryRenderer = this.accessoryRenderer;
        final DetailContainer headerRenderer = this.headerRenderer;
        final RendererProto contextualHeaderRenderer = this.contextualHeaderRenderer;
        return "ReelsTopBarModel{shouldShowTopBar=" + this.shouldShowTopBar + ", logInteractions=" + this.logInteractions + ", topBarButtons=" + String.valueOf(this.topBarButtons) + ", contextualHeaderRenderer=" + String.valueOf(contextualHeaderRenderer) + ", headerRenderer=" + String.valueOf(headerRenderer) + ", accessoryRenderer=" + String.valueOf(accessoryRenderer) + ", accessoryRendererTriggerConditions=" + String.valueOf(accessoryRendererTriggerConditions) + ", blockRegistry=" + String.valueOf(blockRegistry) + ", shouldShowSendToTvButton=" + this.shouldShowSendToTvButton + ", overlayUiBoostRatio=" + this.overlayUiBoostRatio + ", shouldHideBackButton=" + this.shouldHideBackButton + "}";
    }
}

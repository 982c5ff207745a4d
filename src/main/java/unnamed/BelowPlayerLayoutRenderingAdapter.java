/*
 * Enters a below-player layout by driving a card selector from the payload of the layout's
 * BelowPlayerRendererKey component. If the payload carries a section message, it is wrapped in a
 * CardSelectionRequest and passed to selectWithRequest. Otherwise the selector is reset and its
 * cards are tried in order until one binds the payload's animation extension data. When
 * shouldSkipEnter holds, no selection happens and only entry is logged, and exitLayout then skips
 * resetting the selector.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

@RenderingAdapterSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER, layoutComponents = BelowPlayerRendererKey.class)
public final class BelowPlayerLayoutRenderingAdapter implements LayoutRenderingAdapter {
    private final AdLogger listener;
    private final AdSlot slot;
    private final AdOpportunity layout;
    private final CardSelector cardSelector;
    private final CachedEntityStore playbackRequest;
    private final PlaybackModalityManager adPlayerAdapter;
    private final ExtendedTaskMetadata config;
    /**
     * Holds the shouldSkipEnter result of the last enter, so true means selection was skipped.
     */
    private boolean entered = false;

    public BelowPlayerLayoutRenderingAdapter(AdLogger listener, AdSlot slot, AdOpportunity layout, CardSelector cardSelector, CachedEntityStore playbackRequest, PlaybackModalityManager adPlayerAdapter) {
        this.listener = listener;
        this.slot = slot;
        this.layout = layout;
        this.cardSelector = cardSelector;
        this.playbackRequest = playbackRequest;
        this.adPlayerAdapter = adPlayerAdapter;
        config = (ExtendedTaskMetadata) layout.getComponent(BelowPlayerRendererKey.class);
    }

    @Override
    public final void requestEnterLayout() {
        if (entered = AdFeatureFlags.shouldSkipEnter(playbackRequest, adPlayerAdapter)) {
            this.listener.logEnter(this.slot, this.layout);
            return;
        }
        ExtendedTaskMetadata config = this.config;
        ExtensionContainer payload = config.payload;
        // A null payload is replaced by the default container, and a null section message selects
        // the card walk.
        SectionMessage2 sectionMessage = (SectionMessage2) PlaybackUtils.readExtension(payload == null ? ExtensionContainer.DEFAULT_INSTANCE : payload, SectionMessage2.sectionExtension);
        CardSelector cardSelector = this.cardSelector;
        if (sectionMessage == null) {
            AdOpportunity layout = this.layout;
            String adTag = layout.tag;
            PostClickEventLog2 postClick = (PostClickEventLog2) layout.postClickLog.get();
            cardSelector.reset();
            // Each card tried gets the post-click log as pendingAdInfo, or an empty Optional when
            // the log is null. The first card whose bindAdData returns true is selected and ends
            // the walk, so later cards are left untouched.
            for (AdSlotController controller : (List<AdSlotController>) cardSelector.cards) {
                controller.pendingAdInfo = Optional.ofNullable(postClick);
                GeneratedMessageLite.ExtendableMessage extension = config.payload;
                if (extension == null) {
                    extension = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(extension, animationExtension);
                Object cached = ExtensionAccess.getField(extension, animationExtension);
                // When the extension field is unset, its default value is bound instead.
                if (controller.bindAdData((DetailContainer) (cached == null ? animationExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationExtension, cached)))) {
                    cardSelector.selectSlot(controller);
                    break;
                }
            }
            // Marked done even when no card accepted the data. The selector's fallbackSlot, when
            // non-null, then gets onLayoutComplete.
            cardSelector.selectionDone = true;
            AdSlotController fallbackSlot = cardSelector.fallbackSlot;
            if (fallbackSlot != null) {
                fallbackSlot.onLayoutComplete();
            }
        } else {
            AdOpportunity layout = this.layout;
            String adTag = layout.tag;
            Optional optional = Optional.empty();
            GeneratedMessageLite.Builder requestBuilder = CardSelectionRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(requestBuilder);
            CardSelectionRequest instance = (CardSelectionRequest) BuilderAccess.instance(requestBuilder);
            instance.section = sectionMessage;
            // The 0x40 bit of bitField is set together with the section field on the request
            // before it is built.
            instance.bitField |= 0x40;
            cardSelector.selectWithRequest(optional, (CardSelectionRequest) requestBuilder.build(), (PostClickEventLog2) layout.postClickLog.get());
        }
        this.listener.logEnter(this.slot, this.layout);
    }

    @Override
    public final void exitLayout(int reason) {
        if (!this.entered) {
            this.cardSelector.reset();
        }
        this.listener.logExit(this.slot, this.layout, reason);
    }

    @Override
    public final void release() {}

    @Override
    public final AdOpportunity getLayoutRequest() {
        throw null;
    }

    @Override
    public final void onPause() {}
}

/*
 * Video ad base that serves a slot renderer, a timeline and an ad overlay from optional extensions
 * fetched with getExtension. Each getter passes a SwitchFunction12 with its own selector. Each
 * falls back to null or a default instance when the extension is missing.
 */
package unnamed;

import java.util.Optional;

public abstract class ExtendedVideoAd extends AbstractVideoAd {
    protected ExtendedVideoAd(String id, byte[] bytes, String token, String type, boolean enabled, ResponseWrapper response, String info, long timeValue, VideoAdTrackingModel trackingModel) {
        super(id, bytes, token, type, enabled, response, info, timeValue, trackingModel);
    }

    @Override
    public final CommandProto getSlotRenderer() {
        Optional extension = this.getExtension(new SwitchFunction12(17), ExtensionDeclarations.actionExtension);
        // A request only counts when mask 4096 is set in requestFlags; otherwise it is treated as
        // absent and the method returns null.
        if(true == extension.isPresent() && (((LargeRendererRequest)extension.get()).requestFlags & 4096) == 0) {
            extension = Optional.empty();
        }

        if(true == extension.isPresent()) {
            LargeRendererRequest request = (LargeRendererRequest) extension.get();
            CommandProto requestFooter = request.requestFooter;
            // A counted request without a footer yields the default instance, never null.
            if(requestFooter == null) {
                requestFooter = CommandProto.DEFAULT_INSTANCE;
            }

            extension = Optional.ofNullable(requestFooter);
        }

        return (CommandProto) extension.orElse(null);
    }

    @Override
    public final DualLinkMessage2 getTimeline() {
        return (DualLinkMessage2) this.getExtension(new SwitchFunction12(16), DualLinkExtensions.dualLinkExtension).orElse(DualLinkMessage2.DEFAULT_INSTANCE);
    }

    public final MultiRecordList getAdOverlay() {
        return (MultiRecordList) this.getExtension(new SwitchFunction12(15), MultiRecordListExtensions.multiRecordListExtension).orElse(null);
    }
}

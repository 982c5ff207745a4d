/*
 * Extends the page settings update request with a tab reference whose message shape depends on
 * pageType. It starts from the parent's builder, which already carries the page label. For
 * pageType 2 it adds a VariantPayload as the primary entry, and for pageType 3 an AlternatePayload
 * as the secondary entry; both carry tabId. validate runs the parent's checks before its own.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class ChannelPageSettingsExtendedRequest extends ChannelPageSettingsRequest {
    public int pageType;
    public String tabId;

    public ChannelPageSettingsExtendedRequest(DownloadCoordinator coordinator, ResultSource3 accountBroker) {
        super(coordinator, accountBroker);
    }

    @Override
    public final void validate() {
        super.validate();
        TextUtils2.checkNotBlank(tabId);
        // pageType 1 is rejected. Values other than 2 and 3 pass, but buildRequest then adds no
        // tab entry.
        Preconditions.checkState(pageType != 1);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        // Starting from the parent's builder means the page label is already set before any tab
        // entry is added.
        GeneratedMessageLite.Builder superBuilder = super.buildRequest();

        if (pageType == 2) {
            GeneratedMessageLite.Builder variantBuilder = VariantPayload.DEFAULT_INSTANCE.newBuilderForType();
            String targetTab = tabId;
            BuilderAccess.copyOnWrite(variantBuilder);
            VariantPayload vpay = (VariantPayload) BuilderAccess.instance(variantBuilder);
            // Throws a NullPointerException if tabId is null, before any field of the payload is
            // assigned.
            targetTab.getClass();
            vpay.b = 1;
            vpay.c = targetTab;

            BuilderAccess.copyOnWrite(superBuilder);
            ExtendedRequest extendedMsg = (ExtendedRequest) BuilderAccess.instance(superBuilder);
            VariantPayload builtTab = (VariantPayload) variantBuilder.build();
            ExtendedRequest defaultExtended = ExtendedRequest.DEFAULT_INSTANCE;
            builtTab.getClass();
            extendedMsg.primaryEntry = builtTab;
            // Bit 0x200 marks the primary entry as present; the pageType 3 branch marks the
            // secondary entry with bit 0x1000.
            extendedMsg.flags |= 0x200;
        }

        if (pageType == 3) {
            GeneratedMessageLite.Builder customBuilder = AlternatePayload.DEFAULT_INSTANCE.newBuilderForType();
            String targetTab = tabId;
            BuilderAccess.copyOnWrite(customBuilder);
            AlternatePayload crafted = (AlternatePayload) BuilderAccess.instance(customBuilder);
            targetTab.getClass();
            crafted.valueCase = 1;
            crafted.value = targetTab;

            BuilderAccess.copyOnWrite(superBuilder);
            ExtendedRequest dbMsg = (ExtendedRequest) BuilderAccess.instance(superBuilder);
            AlternatePayload builtCrafted = (AlternatePayload) customBuilder.build();
            ExtendedRequest defExt = ExtendedRequest.DEFAULT_INSTANCE;
            builtCrafted.getClass();
            dbMsg.secondaryEntry = builtCrafted;
            dbMsg.flags |= 0x1000;
        }

        return superBuilder;
    }
}

/*
 * Loads a dynamic section list renderer nested two extensions deep in the server rendering content
 * and checks its triggering layout ID and target ID. When a mutation registry is available, it
 * subscribes to the registry and replays the ad IDs the registry already holds.
 * loadAdBreakRenderer must run before onLayoutEnter, which inspects the stored renderer and the
 * registry flag; each branch of onLayoutEnter reports an error. onLayoutDetached removes the
 * registry listener.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class InFeedDynamicSectionListRenderingAdapter extends AdBreakLayoutBase {
    /**
     * When true, the registry is never touched, the triggering layout ID becomes optional, and
     * onLayoutEnter reports code 153.
     */
    private final boolean registryUnavailable;
    private final AdLayoutRegistry mutationRegistry;
    /**
     * Null until loadAdBreakRenderer passes every check; onLayoutEnter reports code 3 while it is
     * null.
     */
    private DynamicSectionListRenderer dynamicSectionListRenderer;

    public InFeedDynamicSectionListRenderingAdapter(AdSlot adSlot, AdOpportunity opportunity, AdLogger adLogger,
                                                    AdLayoutRegistry mutationRegistry, boolean registryUnavailable) {
        super(adSlot, opportunity, adLogger);
        this.mutationRegistry = mutationRegistry;
        this.registryUnavailable = registryUnavailable;
    }

    /**
     * Sends the message to both the ad error log and LogUtil.
     */
    private final void logError(String message) {
        AdUtils.logErrorMessage(this.layoutContext, this.layoutState, message);
        LogUtil.formatMessage(message);
    }

    @Override
    public final void onLayoutEnter() {
        // Each branch ends in reportError with 10 as the last argument, and none logs entry; a
        // missing renderer is reported before the registry flag is looked at.
        if (this.dynamicSectionListRenderer == null) {
            this.layoutManager.reportError(this.layoutContext, this.layoutState, new ErrorCodeException2("Missing DynamicSectionListRenderer.", 3), 10);
        } else if (this.registryUnavailable) {
            AdOpportunity opportunity = this.layoutState;
            String message = "InFeedDynamicSectionListRenderingAdapter: SectionListMutationRegistry is not registered.";
            AdUtils.logWarningWithAd(this.layoutContext, opportunity, message);
            this.layoutManager.reportError(this.layoutContext, this.layoutState, new ErrorCodeException2("SectionListMutationRegistry is not registered.", 153), 10);
        } else {
            AdOpportunity opportunity = this.layoutState;
            String message = "InFeedDynamicSectionListRenderingAdapter: Layout entry failed because feed mutation was unsuccessful or incomplete.";
            AdUtils.logWarningWithAd(this.layoutContext, opportunity, message);
            this.layoutManager.reportError(this.layoutContext, this.layoutState, new ErrorCodeException2("Feed mutation failed or incomplete.", 153), 10);
        }
    }

    @Override
    public final void loadAdBreakRenderer() {
        // Walks two levels: the outer extension on the server content, then the dynamic section
        // list extension on that renderer's content, using RendererContent.DEFAULT_INSTANCE when
        // the content is null. Each level is tested with hasField and then read, with a null value
        // replaced by the extension default. Any failed check logs and returns, leaving
        // dynamicSectionListRenderer null.
        ErrorLayoutHolder contentHolder = this.layoutState.serverRenderingContent;
        if (!contentHolder.isPresent()) {
            logError("InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.");
            return;
        }

        GeneratedMessageLite.ExtendableMessage msg = (GeneratedMessageLite.ExtendableMessage) contentHolder.get();
        GeneratedMessageLite.GeneratedExtension adEngagementPanelRenderer = ExtensionAccess.checkIsLite(ProtoOptionsHolder.extension);
        ExtensionAccess.verifyExtensionContainingType(msg, adEngagementPanelRenderer);

        if (!ExtensionAccess.hasField(msg, adEngagementPanelRenderer)) {
            logError("InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.");
            return;
        }

        adEngagementPanelRenderer = ExtensionAccess.checkIsLite(ProtoOptionsHolder.extension);
        ExtensionAccess.verifyExtensionContainingType(msg, adEngagementPanelRenderer);

        Object val = ExtensionAccess.getField(msg, adEngagementPanelRenderer);
        EngagementPanelRenderer kevlarRenderer = (EngagementPanelRenderer) (val == null ? adEngagementPanelRenderer.getDefaultValue() : ExtensionAccess.fromFieldSetType(adEngagementPanelRenderer, val));

        GeneratedMessageLite.ExtendableMessage rendererContent = kevlarRenderer.content != null ? kevlarRenderer.content : RendererContent.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension feedMutation = ExtensionAccess.checkIsLite(DynamicSectionListExtensions.extension);

        ExtensionAccess.verifyExtensionContainingType(rendererContent, feedMutation);
        if (!ExtensionAccess.hasField(rendererContent, feedMutation)) {
            logError("InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.");
            return;
        }

        rendererContent = kevlarRenderer.content != null ? kevlarRenderer.content : RendererContent.DEFAULT_INSTANCE;
        feedMutation = ExtensionAccess.checkIsLite(DynamicSectionListExtensions.extension);

        ExtensionAccess.verifyExtensionContainingType(rendererContent, feedMutation);
        val = ExtensionAccess.getField(rendererContent, feedMutation);
        DynamicSectionListRenderer sectionListRenderer = (DynamicSectionListRenderer) (val == null ? feedMutation.getDefaultValue() : ExtensionAccess.fromFieldSetType(feedMutation, val));

        // A triggering layout ID is only required when the mutation registry is in use.
        if (!((sectionListRenderer.bits & 2) != 0) || sectionListRenderer.triggeringLayoutId.isEmpty()) {
            if (!this.registryUnavailable) {
                logError("InFeedDynamicSectionListRenderingAdapter: Missing triggering layout ID.");
                return;
            }
        }

        // An ID counts as missing when its bit in bits is clear or the string is empty; e.g. bits
        // 4 with a non-empty targetId passes this check, and bits 6 with both strings set passes
        // both.
        if (!((sectionListRenderer.bits & 4) != 0) || sectionListRenderer.targetId.isEmpty()) {
            logError("InFeedDynamicSectionListRenderingAdapter: Missing target ID.");
            return;
        }

        // Stored before the registry setup, so the replayed onSectionRegistered calls can read it.
        this.dynamicSectionListRenderer = sectionListRenderer;

        if (!this.registryUnavailable) {
            AdLayoutRegistry registry = this.mutationRegistry;
            // ensureRegistered runs before the listener is added, and the IDs already held in
            // adIds are replayed so that IDs registered before this subscription are also seen.
            registry.ensureRegistered();
            registry.listeners.add(this);
            for (String adId : (Set<String>) registry.adIds) {
                onSectionRegistered(adId);
            }
        }
    }

    public final void onSectionRegistered(String adId) {
        DynamicSectionListRenderer dynamicSectionListRenderer = this.dynamicSectionListRenderer;
        if (dynamicSectionListRenderer != null && (dynamicSectionListRenderer.bits & 2) != 0) {
            TextUtils.equals(adId, dynamicSectionListRenderer.triggeringLayoutId);
        }
    }

    @Override
    public final void onLayoutExit(int reason) {
        // Exit only logs; the registry subscription is undone in onLayoutDetached.
        this.layoutManager.logExit(this.layoutContext, this.layoutState, reason);
    }

    @Override
    public final void onLayoutDetached() {
        // Removes the listener even when loadAdBreakRenderer never added it, as when
        // registryUnavailable is true or the load failed.
        AdLayoutRegistry registry = this.mutationRegistry;
        registry.listeners.remove(this);
    }
}

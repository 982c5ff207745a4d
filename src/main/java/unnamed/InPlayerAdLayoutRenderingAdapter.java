/*
 * Reads a set of player overlay items from the server rendering content and, on entry, checks that
 * each overlay has a non-empty identifier before logging entry. loadAdBreakRenderer must run
 * first; it stores the item set only when the outer extension and the item-set extension nested in
 * it are both present. onLayoutEnter uses a flag from the cached entity store to decide whether a
 * missing identifier is only logged or stops entry with an error. onLayoutExit logs exit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class InPlayerAdLayoutRenderingAdapter extends AdBreakLayoutBase {
    private final CachedEntityStore experimentFlags;
    /**
     * Null until loadAdBreakRenderer finds the item-set extension; while it is null, onLayoutEnter
     * does nothing, not even log entry.
     */
    private ItemSet overlayRenderer;

    /**
     * Both the utility and the store must be non-null, but only the store is kept.
     */
    public InPlayerAdLayoutRenderingAdapter(AdSlot adSlot, AdOpportunity opportunity, AdLogger adLogger, AdUtils adUtils, CachedEntityStore cachedEntityStore) {
        super(adSlot, opportunity, adLogger);
        Objects.requireNonNull(adUtils);
        Objects.requireNonNull(cachedEntityStore);
        this.experimentFlags = cachedEntityStore;
    }

    /**
     * Returns the overlay extension of one item, or the extension default when the stored value is
     * null, or null when the item lacks the extension, so callers pass over such items.
     */
    private static FeaturePlayerOverlayRenderer extractOverlayRenderer(RendererContent message) {
        ProtoDescriptor extension = FeatureExtensions.extension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(message, checkedExtension);

        if (ExtensionAccess.hasField(message, checkedExtension)) {
            GeneratedMessageLite.GeneratedExtension safeExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(message, safeExtension);
            Object value = ExtensionAccess.getField(message, safeExtension);
            return (FeaturePlayerOverlayRenderer) (value == null ? safeExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(safeExtension, value));
        }
        return null;
    }

    /**
     * Sends the message to both the ad error log and LogUtil.
     */
    private final void logError(String message) {
        AdUtils.logErrorMessage(this.layoutContext, this.layoutState, message);
        LogUtil.formatMessage(message);
    }

    @Override
    public final void onLayoutExit(int status) {
        ItemSet overlayRenderer = this.overlayRenderer;
        if (overlayRenderer != null) {
            Iterator iterator = overlayRenderer.items.iterator();
            while (iterator.hasNext()) {
                FeaturePlayerOverlayRenderer overlay = extractOverlayRenderer((RendererContent) iterator.next());
                if (overlay != null) {
                    overlay.name.isEmpty();
                }
            }
        }
        // Exit is logged whether or not the item set was loaded.
        this.layoutManager.logExit(this.layoutContext, this.layoutState, status);
    }

    @Override
    public final void loadAdBreakRenderer() {
        // Applies three checks in order: content present, outer extension present, and item-set
        // extension present on the outer renderer's content (the default RendererContent when that
        // content is null). The first check that fails logs and returns, leaving overlayRenderer
        // null.
        ErrorLayoutHolder layoutState = this.layoutState.serverRenderingContent;

        if (!layoutState.isPresent()) {
            logError("Error: Missing server rendering content in payload.");
            return;
        }

        GeneratedMessageLite.ExtendableMessage contentMessage = (GeneratedMessageLite.ExtendableMessage) layoutState.getComponent();
        GeneratedMessageLite.GeneratedExtension listExtension = ExtensionAccess.checkIsLite(ListExtensionHolder.listExtension);
        ExtensionAccess.verifyExtensionContainingType(contentMessage, listExtension);

        if (!ExtensionAccess.hasField(contentMessage, listExtension)) {
            logError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }

        listExtension = ExtensionAccess.checkIsLite(ListExtensionHolder.listExtension);
        ExtensionAccess.verifyExtensionContainingType(contentMessage, listExtension);
        Object extensionValue = ExtensionAccess.getField(contentMessage, listExtension);
        InPlayerOverlayRenderer overlayRenderer = (InPlayerOverlayRenderer) (extensionValue == null ? listExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(listExtension, extensionValue));

        GeneratedMessageLite.ExtendableMessage rendererExtensions = overlayRenderer.content != null ? overlayRenderer.content : RendererContent.DEFAULT_INSTANCE;
        listExtension = ExtensionAccess.checkIsLite(ItemSetExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(rendererExtensions, listExtension);

        if (!ExtensionAccess.hasField(rendererExtensions, listExtension)) {
            logError("Error: Missing PlayerOverlayLayerRenderer extension in payload.");
            return;
        }

        GeneratedMessageLite.ExtendableMessage finalExtensions = overlayRenderer.content != null ? overlayRenderer.content : RendererContent.DEFAULT_INSTANCE;
        listExtension = ExtensionAccess.checkIsLite(ItemSetExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(finalExtensions, listExtension);
        extensionValue = ExtensionAccess.getField(finalExtensions, listExtension);
        this.overlayRenderer = (ItemSet) (extensionValue == null ? listExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(listExtension, extensionValue));
    }

    @Override
    public final void onLayoutEnter() {
        ItemSet finalLayoutRenderer = this.overlayRenderer;

        if (finalLayoutRenderer != null) {
            CachedEntityStore experimentFlags = this.experimentFlags;
            // The strict flag decides how an empty identifier is handled. When it is off, each
            // empty identifier is logged and the loop goes on; when it is on, the first one is
            // reported with code 23 and entry is abandoned. E.g. items named "a" and "" give a
            // logged error followed by entry when off, and an error report with no entry when on.
            boolean isEnabled = CommonUtils.getFlags(experimentFlags).strictOverlayValidation;

            List overlayList = null;
            if (isEnabled) {
                overlayList = new ArrayList();
            }

            for (Object itemObj : finalLayoutRenderer.items) {
                RendererContent item = (RendererContent) itemObj;
                FeaturePlayerOverlayRenderer overlay = extractOverlayRenderer(item);

                // Items without the overlay extension are passed over with no identifier check.
                if (overlay != null) {
                    String identifier = overlay.name;
                    if (!identifier.isEmpty()) {
                        if (overlayList != null) {
                            overlayList.add(identifier);
                        }
                    } else if (!isEnabled) {
                        AdUtils.logErrorMessage(this.layoutContext, this.layoutState, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                    } else {
                        if (overlayList != null) {
                            Iterator iterator = overlayList.iterator();
                            while (iterator.hasNext()) {
                                String id = (String) iterator.next();
                            }
                        }
                        AdSlot adSlot = this.layoutContext;
                        AdOpportunity layoutState = this.layoutState;
                        AdUtils.logErrorMessage(adSlot, layoutState, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                        this.layoutManager.reportError(adSlot, layoutState, new ErrorCodeException2("Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.", 23), 10);
                        return;
                    }
                }
            }
            // Reached unless the strict flag stopped the loop at an empty identifier.
            this.layoutManager.logEnter(this.layoutContext, this.layoutState);
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Turns the layout's server rendering content into an overlay renderer, an optional layer of named
 * overlays and up to two timestamp cue runnables. Enter, exit and detach then act on what was
 * collected.
 */
public final class OrganicOverlayController extends AdBreakLayoutBase {
    private RangeSpan overlayRenderer;
    private ItemSet overlayLayer;
    /**
     * Runnables added while loading, at most one for the start cue and one for the end cue. They
     * are run once and cleared on detach.
     */
    private final List timestampCues = new ArrayList();
    /**
     * Names of valid overlays gathered in onLayoutEnter. They are cleared on exit so a later enter
     * does not add duplicates.
     */
    private final List overlayLabels = new ArrayList();

    public OrganicOverlayController(AdSlot adSlot, AdOpportunity opportunity, AdLogger logger, AdFeatureFlags featureFlags) {
        super(adSlot, opportunity, logger);
    }

    /**
     * Reports through both loggers. Callers return right after, leaving overlayRenderer null, and
     * onLayoutEnter turns that into an error for the layout manager.
     */
    private final void reportError(String message) {
        AdFeatureFlags.logError(layoutContext, layoutState, message);
        AdLogger.logWarning(message);
    }

    @Override
    public final void onLayoutExit(int errorState) {
        List labels = overlayLabels;
        for (String label : (List<String>) labels) {
        }
        // Cleared before notifying exit so the listing is empty whatever the manager does next.
        labels.clear();
        layoutManager.notifyExit(layoutContext, layoutState, errorState);
    }

    @Override
    public final void loadAdBreakRenderer() {
        // Each required extension is checked with has() before getField(). A missing one ends
        // loading with overlayRenderer still unset.
        AdOpportunity opportunity = layoutState;
        Object body = opportunity.renderingPayload.getValue();
        ExtendableProto payload = (ServerRenderingContent) body;
        if (payload == null) {
            reportError("Error: Missing server rendering content in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension checkedDescriptor = ExtensionChecks.checkIsLite(InPlayerAdLayoutExtensions.listExtension);
        payload.verifyExtension(checkedDescriptor);
        if (!payload.extensions.has(checkedDescriptor.descriptor)) {
            reportError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension checkedDescriptor2 = ExtensionChecks.checkIsLite(InPlayerAdLayoutExtensions.listExtension);
        payload.verifyExtension(checkedDescriptor2);
        Object fieldValue = payload.extensions.getField(checkedDescriptor2.descriptor);
        Object layout;
        // An absent field falls back to the extension's default value, so later casts never see
        // null here.
        if (fieldValue == null) {
            layout = checkedDescriptor2.defaultValue;
        } else {
            layout = checkedDescriptor2.fromValue(fieldValue);
        }
        ExtendableProto layoutPayload = ((InPlayerAdLayout) layout).icon;
        // A null icon is replaced by the default instance, so a missing icon is reported as a
        // missing extension below instead of failing on null.
        if (layoutPayload == null) {
            layoutPayload = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        layoutPayload.getClass();
        GeneratedMessageLite.GeneratedExtension descriptor = RangeSpanExtensions.rangeSpanExtension;
        GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionChecks.checkIsLite(descriptor);
        layoutPayload.verifyExtension(descriptor2);
        if (!layoutPayload.extensions.has(descriptor2.descriptor)) {
            reportError("Error: Missing OrganicMediaPlayerAdOverlayRenderer extension in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionChecks.checkIsLite(descriptor);
        layoutPayload.verifyExtension(descriptor3);
        Object field = layoutPayload.extensions.getField(descriptor3.descriptor);
        Object rangeSpanValue;
        if (field == null) {
            rangeSpanValue = descriptor3.defaultValue;
        } else {
            rangeSpanValue = descriptor3.fromValue(field);
        }
        rangeSpanValue.getClass();
        RangeSpan localRangeSpan = (RangeSpan) rangeSpanValue;
        // Set before the optional layer and timing are parsed. A missing layer or invalid timing
        // therefore does not stop onLayoutEnter from going on.
        overlayRenderer = localRangeSpan;
        ExtendableProto start = localRangeSpan.start;
        if (start == null) {
            start = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        ExtendableProto startPayload = start;
        GeneratedMessageLite.GeneratedExtension descriptor4 = ItemSetExtensions.itemSetExtension;
        GeneratedMessageLite.GeneratedExtension descriptor5 = ExtensionChecks.checkIsLite(descriptor4);
        startPayload.verifyExtension(descriptor5);
        // The overlay layer is optional. Without it overlayLayer stays null and no error is
        // logged.
        if (startPayload.extensions.has(descriptor5.descriptor)) {
            ExtendableProto startMessage = localRangeSpan.start;
            if (startMessage == null) {
                startMessage = ServerRenderingContent.DEFAULT_INSTANCE;
            }
            ExtendableProto layerPayload = startMessage;
            GeneratedMessageLite.GeneratedExtension descriptor6 = ExtensionChecks.checkIsLite(descriptor4);
            layerPayload.verifyExtension(descriptor6);
            Object layerField = layerPayload.extensions.getField(descriptor6.descriptor);
            Object layer;
            if (layerField == null) {
                layer = descriptor6.defaultValue;
            } else {
                layer = descriptor6.fromValue(layerField);
            }
            overlayLayer = (ItemSet) layer;
        }
        ExtendableProto end = localRangeSpan.end;
        if (end == null) {
            end = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        ExtendableProto endPayload = end;
        GeneratedMessageLite.GeneratedExtension descriptor7 = SpanMetricsExtensions.spanMetricsExtension;
        GeneratedMessageLite.GeneratedExtension descriptor8 = ExtensionChecks.checkIsLite(descriptor7);
        endPayload.verifyExtension(descriptor8);
        // Timing is optional as well. Only when it is present are its values validated.
        if (endPayload.extensions.has(descriptor8.descriptor)) {
            ExtendableProto endMessage = localRangeSpan.end;
            if (endMessage == null) {
                endMessage = ServerRenderingContent.DEFAULT_INSTANCE;
            }
            ExtendableProto metricsPayload = endMessage;
            GeneratedMessageLite.GeneratedExtension descriptor9 = ExtensionChecks.checkIsLite(descriptor7);
            metricsPayload.verifyExtension(descriptor9);
            Object metricsField = metricsPayload.extensions.getField(descriptor9.descriptor);
            Object timing;
            if (metricsField == null) {
                timing = descriptor9.defaultValue;
            } else {
                timing = descriptor9.fromValue(metricsField);
            }
            timing.getClass();
            OverlayTiming timingObj = (OverlayTiming) timing;
            int timingFlags = timingObj.count;
            // Both flag bits 4 and 8 must be set, width must be at least 0 and height above 0. For
            // example, count 12 with width 0 and height 5 passes, while count 4 fails.
            if ((timingFlags & 4) != 0 && (timingFlags & 8) != 0 && timingObj.width >= 0 && timingObj.height > 0) {
                ExtendableProto startCue = timingObj.start;
                if (startCue == null) {
                    startCue = ServerRenderingContent.DEFAULT_INSTANCE;
                }
                ExtendableProto startCuePayload = startCue;
                GeneratedMessageLite.GeneratedExtension descriptor10 = TimestampCueExtensions.timestampCueExtension;
                GeneratedMessageLite.GeneratedExtension descriptor11 = ExtensionChecks.checkIsLite(descriptor10);
                startCuePayload.verifyExtension(descriptor11);
                // Each cue is checked on its own. This yields zero, one or two entries in
                // timestampCues.
                if (startCuePayload.extensions.has(descriptor11.descriptor)) {
                    List cues = timestampCues;
                    ExtendableProto startCueObj = timingObj.start;
                    if (startCueObj == null) {
                        startCueObj = ServerRenderingContent.DEFAULT_INSTANCE;
                    }
                    ExtendableProto startCueExtPayload = startCueObj;
                    GeneratedMessageLite.GeneratedExtension descriptor12 = ExtensionChecks.checkIsLite(descriptor10);
                    startCueExtPayload.verifyExtension(descriptor12);
                    Object startCueField = startCueExtPayload.extensions.getField(descriptor12.descriptor);
                    Object startCueValue;
                    if (startCueField == null) {
                        startCueValue = descriptor12.defaultValue;
                    } else {
                        startCueValue = descriptor12.fromValue(startCueField);
                    }
                    LightweightLooperRunnable startCueItem = new LightweightLooperRunnable(20);
                    cues.add(startCueItem);
                }
                ExtendableProto endCue = timingObj.end;
                if (endCue == null) {
                    endCue = ServerRenderingContent.DEFAULT_INSTANCE;
                }
                ExtendableProto endCuePayload = endCue;
                GeneratedMessageLite.GeneratedExtension descriptor13 = ExtensionChecks.checkIsLite(descriptor10);
                endCuePayload.verifyExtension(descriptor13);
                if (endCuePayload.extensions.has(descriptor13.descriptor)) {
                    List cues = timestampCues;
                    ExtendableProto endCueObj = timingObj.end;
                    if (endCueObj == null) {
                        endCueObj = ServerRenderingContent.DEFAULT_INSTANCE;
                    }
                    ExtendableProto endCueExtPayload = endCueObj;
                    GeneratedMessageLite.GeneratedExtension descriptor14 = ExtensionChecks.checkIsLite(descriptor10);
                    endCueExtPayload.verifyExtension(descriptor14);
                    Object endCueField = endCueExtPayload.extensions.getField(descriptor14.descriptor);
                    Object endCueValue;
                    if (endCueField == null) {
                        endCueValue = descriptor14.defaultValue;
                    } else {
                        endCueValue = descriptor14.fromValue(endCueField);
                    }
                    StartupTask3 endCueItem = new StartupTask3(1);
                    cues.add(endCueItem);
                }
            } else {
                // Invalid timing is only logged. Loading does not return early and adds no cues.
                AdFeatureFlags.logError(layoutContext, layoutState, "Error: Invalid timing in organic timestamps overlay.");
            }
        }
    }

    @Override
    public final void onLayoutEnter() {
        // Without a renderer from loading, the layout fails with error code 3 and does not become
        // ready.
        if (overlayRenderer == null) {
            AdFeatureFlags.logError(layoutContext, layoutState, "Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.");
            layoutManager.notifyError(layoutContext, layoutState, new ErrorCodeException2("Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.", 3), 10);
            return;
        }
        // Read before the layer is scanned. Labels do not change the cue-based fallback below.
        boolean hasNoCues = timestampCues.isEmpty();
        ItemSet localOverlayLayer = overlayLayer;
        if (localOverlayLayer != null) {
            // Items lacking the named feature extension or having an empty name are logged and
            // skipped. The scan continues through all items.
            Iterator iterator = localOverlayLayer.items.iterator();
            boolean foundValidOverlay = false;
            while (iterator.hasNext()) {
                ExtendableProto payload = (ServerRenderingContent) iterator.next();
                GeneratedMessageLite.GeneratedExtension descriptor = FeatureExtensions.NAMED_FEATURE_EXTENSION;
                GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionChecks.checkIsLite(descriptor);
                payload.verifyExtension(descriptor2);
                if (payload.extensions.has(descriptor2.descriptor)) {
                    GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionChecks.checkIsLite(descriptor);
                    payload.verifyExtension(descriptor3);
                    Object overlayField = payload.extensions.getField(descriptor3.descriptor);
                    Object overlayObj;
                    if (overlayField == null) {
                        overlayObj = descriptor3.defaultValue;
                    } else {
                        overlayObj = descriptor3.fromValue(overlayField);
                    }
                    overlayObj.getClass();
                    FeatureOverlay overlay = (FeatureOverlay) overlayObj;
                    CharSequence name = overlay.name;
                    name.getClass();
                    if (name.length() == 0) {
                        AdFeatureFlags.logError(layoutContext, layoutState, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                    } else {
                        List labels = overlayLabels;
                        String labelName = overlay.name;
                        labelName.getClass();
                        labels.add(labelName);
                        foundValidOverlay = true;
                    }
                } else {
                    AdFeatureFlags.logError(layoutContext, layoutState, "Error: Missing FeaturePlayerOverlayRenderer extension in player overlay layer.");
                }
            }
            // One valid overlay is enough to report ready, whatever the cue list holds.
            if (foundValidOverlay) {
                layoutManager.notifyReady(layoutContext, layoutState);
                return;
            }
        }
        // Reached with a null layer or no valid overlay. Ready needs at least one cue; otherwise
        // error 149.
        if (hasNoCues) {
            layoutManager.notifyError(layoutContext, layoutState, new ErrorCodeException2("Error: No overlay shown and no label registered.", 149), 10);
        } else {
            layoutManager.notifyReady(layoutContext, layoutState);
        }
    }

    @Override
    public final void onLayoutDetached() {
        List cues = timestampCues;
        // Each cue runs exactly once. Clearing afterwards makes a repeated detach run nothing.
        for (Runnable cue : (List<Runnable>) cues) {
            cue.run();
        }
        cues.clear();
    }
}

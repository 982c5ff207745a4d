/*
 * Prepares an ad-break overlay layout from server rendering content and decides whether it can be
 * shown. loadAdBreakRenderer walks nested protobuf extensions: payload, then in-player layout,
 * then range span, then an optional item set layer and optional span metrics timing. It keeps the
 * range span, the layer and any timestamp cue runnables in fields. onLayoutEnter must come after
 * loading because it reads those fields. It collects non-empty overlay names and reports ready or
 * an error. onLayoutDetached runs and drops the cue runnables, and onLayoutExit clears the
 * collected labels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OrganicOverlayController extends AdBreakLayoutBase {
    /**
     * Set only once the payload, layout and range span extensions have all been found. It stays
     * null when loading bailed out early or has not run, and onLayoutEnter treats that as a fatal
     * error.
     */
    private RangeSpan overlayRenderer;
    /**
     * Stays null when the range span's start message lacks the item set extension; onLayoutEnter
     * then skips the label loop.
     */
    private ItemSet overlayLayer;
    /**
     * Runnables added while loading timing data, at most two per load (start and end). They are
     * run and removed in onLayoutDetached.
     */
    private final List timestampCues = new ArrayList();
    /**
     * Overlay names gathered by onLayoutEnter from the layer items.
     */
    private final List overlayLabels = new ArrayList();

    public OrganicOverlayController(AdSlot adSlot, AdOpportunity opportunity, AdLogger logger, AdFeatureFlags featureFlags) {
        super(adSlot, opportunity, logger);
    }

    /**
     * Used for the missing-payload cases in loadAdBreakRenderer, each of which returns right after
     * calling it. It logs with the current layout context and state, then formats the message.
     */
    private final void reportError(String message) {
        AdFeatureFlags.logError(layoutContext, layoutState, message);
        LogUtil.formatMessage(message);
    }

    @Override
    public final void onLayoutExit(int errorState) {
        List labels = overlayLabels;
        for (String label : (List<String>) labels) {
        }
        // Cleared so a later onLayoutEnter starts from an empty list rather than adding names on
        // top of old ones.
        labels.clear();
        // The exit reason passed in is forwarded unchanged to the layout manager.
        layoutManager.logExit(layoutContext, layoutState, errorState);
    }

    @Override
    public final void loadAdBreakRenderer() {
        AdOpportunity opportunity = layoutState;
        Object body = opportunity.renderingPayload.getValue();
        ExtendableProto payload = (ServerRenderingContent) body;
        // No payload at all is fatal: overlayRenderer stays null, so onLayoutEnter will report an
        // error.
        if (payload == null) {
            reportError("Error: Missing server rendering content in payload.");
            return;
        }
        // Each extension lookup follows the same steps: get the lite descriptor, check it against
        // the payload's message type, test hasField, then read with getField. A null field value
        // falls back to the descriptor's default value.
        GeneratedMessageLite.GeneratedExtension checkedDescriptor = ExtensionAccess.checkIsLite(InPlayerAdLayoutExtensions.listExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, checkedDescriptor);
        if (!ExtensionAccess.hasField(payload, checkedDescriptor)) {
            reportError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension checkedDescriptor2 = ExtensionAccess.checkIsLite(InPlayerAdLayoutExtensions.listExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, checkedDescriptor2);
        Object fieldValue = ExtensionAccess.getField(payload, checkedDescriptor2);
        Object layout;
        if (fieldValue == null) {
            layout = checkedDescriptor2.getDefaultValue();
        } else {
            layout = ExtensionAccess.fromFieldSetType(checkedDescriptor2, fieldValue);
        }
        // A missing icon message is replaced with the empty default instance. The next hasField
        // check then fails and reports an error, instead of hitting a null reference.
        ExtendableProto layoutPayload = ((InPlayerAdLayout) layout).icon;
        if (layoutPayload == null) {
            layoutPayload = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        // The getClass() calls throughout this file throw NullPointerException when the value is
        // null, so they act as explicit null checks.
        layoutPayload.getClass();
        GeneratedMessageLite.GeneratedExtension descriptor = RangeSpanExtensions.rangeSpanExtension;
        GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(descriptor);
        ExtensionAccess.verifyExtensionContainingType(layoutPayload, descriptor2);
        if (!ExtensionAccess.hasField(layoutPayload, descriptor2)) {
            reportError("Error: Missing OrganicMediaPlayerAdOverlayRenderer extension in payload.");
            return;
        }
        GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionAccess.checkIsLite(descriptor);
        ExtensionAccess.verifyExtensionContainingType(layoutPayload, descriptor3);
        Object field = ExtensionAccess.getField(layoutPayload, descriptor3);
        Object rangeSpanValue;
        if (field == null) {
            rangeSpanValue = descriptor3.getDefaultValue();
        } else {
            rangeSpanValue = ExtensionAccess.fromFieldSetType(descriptor3, field);
        }
        rangeSpanValue.getClass();
        RangeSpan localRangeSpan = (RangeSpan) rangeSpanValue;
        // Stored before the optional parts are read. A payload that lacks a layer or timing data
        // still leaves a non-null renderer for onLayoutEnter.
        overlayRenderer = localRangeSpan;
        ExtendableProto start = localRangeSpan.start;
        if (start == null) {
            start = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        ExtendableProto startPayload = start;
        GeneratedMessageLite.GeneratedExtension descriptor4 = ItemSetExtensions.itemSetExtension;
        GeneratedMessageLite.GeneratedExtension descriptor5 = ExtensionAccess.checkIsLite(descriptor4);
        ExtensionAccess.verifyExtensionContainingType(startPayload, descriptor5);
        // The item set layer is optional: without it no error is logged and overlayLayer keeps its
        // previous value.
        if (ExtensionAccess.hasField(startPayload, descriptor5)) {
            ExtendableProto startMessage = localRangeSpan.start;
            if (startMessage == null) {
                startMessage = ServerRenderingContent.DEFAULT_INSTANCE;
            }
            ExtendableProto layerPayload = startMessage;
            GeneratedMessageLite.GeneratedExtension descriptor6 = ExtensionAccess.checkIsLite(descriptor4);
            ExtensionAccess.verifyExtensionContainingType(layerPayload, descriptor6);
            Object layerField = ExtensionAccess.getField(layerPayload, descriptor6);
            Object layer;
            if (layerField == null) {
                layer = descriptor6.getDefaultValue();
            } else {
                layer = ExtensionAccess.fromFieldSetType(descriptor6, layerField);
            }
            overlayLayer = (ItemSet) layer;
        }
        ExtendableProto end = localRangeSpan.end;
        if (end == null) {
            end = ServerRenderingContent.DEFAULT_INSTANCE;
        }
        ExtendableProto endPayload = end;
        GeneratedMessageLite.GeneratedExtension descriptor7 = SpanMetricsExtensions.spanMetricsExtension;
        GeneratedMessageLite.GeneratedExtension descriptor8 = ExtensionAccess.checkIsLite(descriptor7);
        ExtensionAccess.verifyExtensionContainingType(endPayload, descriptor8);
        // Timing data is optional too; without the span metrics extension, no cues are added.
        if (ExtensionAccess.hasField(endPayload, descriptor8)) {
            ExtendableProto endMessage = localRangeSpan.end;
            if (endMessage == null) {
                endMessage = ServerRenderingContent.DEFAULT_INSTANCE;
            }
            ExtendableProto metricsPayload = endMessage;
            GeneratedMessageLite.GeneratedExtension descriptor9 = ExtensionAccess.checkIsLite(descriptor7);
            ExtensionAccess.verifyExtensionContainingType(metricsPayload, descriptor9);
            Object metricsField = ExtensionAccess.getField(metricsPayload, descriptor9);
            Object timing;
            if (metricsField == null) {
                timing = descriptor9.getDefaultValue();
            } else {
                timing = ExtensionAccess.fromFieldSetType(descriptor9, metricsField);
            }
            timing.getClass();
            OverlayTiming timingObj = (OverlayTiming) timing;
            int timingFlags = timingObj.count;
            // The timing is accepted only when bits 4 and 8 of count are both set, width is at
            // least 0 and height is above 0. Example: count 12 (4 and 8), width 0, height 500
            // passes. Count 4 fails and goes to the error log below.
            if ((timingFlags & 4) != 0 && (timingFlags & 8) != 0 && timingObj.width >= 0 && timingObj.height > 0) {
                ExtendableProto startCue = timingObj.start;
                if (startCue == null) {
                    startCue = ServerRenderingContent.DEFAULT_INSTANCE;
                }
                ExtendableProto startCuePayload = startCue;
                GeneratedMessageLite.GeneratedExtension descriptor10 = TimestampCueExtensions.timestampCueExtension;
                GeneratedMessageLite.GeneratedExtension descriptor11 = ExtensionAccess.checkIsLite(descriptor10);
                ExtensionAccess.verifyExtensionContainingType(startCuePayload, descriptor11);
                // A start cue is added only if the timing's start message carries the timestamp
                // cue extension.
                if (ExtensionAccess.hasField(startCuePayload, descriptor11)) {
                    List cues = timestampCues;
                    ExtendableProto startCueObj = timingObj.start;
                    if (startCueObj == null) {
                        startCueObj = ServerRenderingContent.DEFAULT_INSTANCE;
                    }
                    ExtendableProto startCueExtPayload = startCueObj;
                    GeneratedMessageLite.GeneratedExtension descriptor12 = ExtensionAccess.checkIsLite(descriptor10);
                    ExtensionAccess.verifyExtensionContainingType(startCueExtPayload, descriptor12);
                    Object startCueField = ExtensionAccess.getField(startCueExtPayload, descriptor12);
                    Object startCueValue;
                    if (startCueField == null) {
                        startCueValue = descriptor12.getDefaultValue();
                    } else {
                        startCueValue = ExtensionAccess.fromFieldSetType(descriptor12, startCueField);
                    }
                    LightweightLooperRunnable startCueItem = new LightweightLooperRunnable(20);
                    cues.add(startCueItem);
                }
                ExtendableProto endCue = timingObj.end;
                if (endCue == null) {
                    endCue = ServerRenderingContent.DEFAULT_INSTANCE;
                }
                ExtendableProto endCuePayload = endCue;
                GeneratedMessageLite.GeneratedExtension descriptor13 = ExtensionAccess.checkIsLite(descriptor10);
                ExtensionAccess.verifyExtensionContainingType(endCuePayload, descriptor13);
                // The end cue is handled the same way, independently of whether a start cue was
                // added.
                if (ExtensionAccess.hasField(endCuePayload, descriptor13)) {
                    List cues = timestampCues;
                    ExtendableProto endCueObj = timingObj.end;
                    if (endCueObj == null) {
                        endCueObj = ServerRenderingContent.DEFAULT_INSTANCE;
                    }
                    ExtendableProto endCueExtPayload = endCueObj;
                    GeneratedMessageLite.GeneratedExtension descriptor14 = ExtensionAccess.checkIsLite(descriptor10);
                    ExtensionAccess.verifyExtensionContainingType(endCueExtPayload, descriptor14);
                    Object endCueField = ExtensionAccess.getField(endCueExtPayload, descriptor14);
                    Object endCueValue;
                    if (endCueField == null) {
                        endCueValue = descriptor14.getDefaultValue();
                    } else {
                        endCueValue = ExtensionAccess.fromFieldSetType(descriptor14, endCueField);
                    }
                    StartupTask3 endCueItem = new StartupTask3(1);
                    cues.add(endCueItem);
                }
            } else {
                // Invalid timing is logged but does not end loading, and overlayRenderer is
                // already set. The layout can still become ready if a valid overlay label is
                // found.
                AdFeatureFlags.logError(layoutContext, layoutState, "Error: Invalid timing in organic timestamps overlay.");
            }
        }
    }

    @Override
    public final void onLayoutEnter() {
        // Reported with error code 3 and the value 10. It returns before any label is collected.
        if (overlayRenderer == null) {
            AdFeatureFlags.logError(layoutContext, layoutState, "Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.");
            layoutManager.reportError(layoutContext, layoutState, new ErrorCodeException2("Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.", 3), 10);
            return;
        }
        // Captured before the layer loop; the fallback decision at the end uses this value.
        boolean hasNoCues = timestampCues.isEmpty();
        ItemSet localOverlayLayer = overlayLayer;
        if (localOverlayLayer != null) {
            Iterator iterator = localOverlayLayer.items.iterator();
            boolean foundValidOverlay = false;
            // Every layer item is checked. A bad item (wrong extension or empty name) is logged
            // and skipped, and does not stop the loop.
            while (iterator.hasNext()) {
                ExtendableProto payload = (ServerRenderingContent) iterator.next();
                GeneratedMessageLite.GeneratedExtension descriptor = FeatureExtensions.NAMED_FEATURE_EXTENSION;
                GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(payload, descriptor2);
                if (ExtensionAccess.hasField(payload, descriptor2)) {
                    GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionAccess.checkIsLite(descriptor);
                    ExtensionAccess.verifyExtensionContainingType(payload, descriptor3);
                    Object overlayField = ExtensionAccess.getField(payload, descriptor3);
                    Object overlayObj;
                    if (overlayField == null) {
                        overlayObj = descriptor3.getDefaultValue();
                    } else {
                        overlayObj = ExtensionAccess.fromFieldSetType(descriptor3, overlayField);
                    }
                    overlayObj.getClass();
                    FeatureOverlay overlay = (FeatureOverlay) overlayObj;
                    CharSequence name = overlay.name;
                    name.getClass();
                    // An empty name counts as missing. Only non-empty names are added to
                    // overlayLabels.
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
            // One valid label is enough to report ready, whether or not any cues exist. Example:
            // items [no extension, name "x"] log one error, add "x", and report ready.
            if (foundValidOverlay) {
                layoutManager.notifyReady(layoutContext, layoutState);
                return;
            }
        }
        // Reached when there is no layer or no item produced a label. The layout is ready if at
        // least one timestamp cue exists, otherwise error 149 is reported.
        if (hasNoCues) {
            layoutManager.reportError(layoutContext, layoutState, new ErrorCodeException2("Error: No overlay shown and no label registered.", 149), 10);
        } else {
            layoutManager.notifyReady(layoutContext, layoutState);
        }
    }

    @Override
    public final void onLayoutDetached() {
        List cues = timestampCues;
        // Each cue runnable runs once. The list is then cleared, so a second detach runs nothing.
        for (Runnable cue : (List<Runnable>) cues) {
            cue.run();
        }
        cues.clear();
    }
}

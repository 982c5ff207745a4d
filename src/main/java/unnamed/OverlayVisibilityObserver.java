/*
 * Reacts to overlay visibility changes by driving the interaction logger, using state shared with
 * the overlay view model. A true value opens an overlay interaction. If a label was saved on the
 * previous hide, that label is written into the endpoint's label extension before logging, and
 * saved elements are re-added. A false value saves the current label, logs the renderer's parent
 * element, collects elements for the next show and flushes. Both paths are paired through the same
 * experiment gates, so what one side stores the other side consumes.
 */
package unnamed;

import android.text.TextUtils;


import io.reactivex.functions.Consumer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class OverlayVisibilityObserver implements Consumer {
    /**
     * Shared with the view model: the label and pending elements written on hide are read on the
     * next show.
     */
    public final OverlayViewModel sharedState;

    public OverlayVisibilityObserver(OverlayViewModel overlayState) {
        this.sharedState = overlayState;
    }

    @Override
    public final void accept(Object value) {
        // A null emission would fail on unboxing. true takes the show path and false the hide
        // path.
        boolean isVisible = (Boolean) value;
        OverlayViewModel state = this.sharedState;

        if (isVisible) {
            // The renderer's veType is used only when it is positive. With a null renderer, or a
            // veType of 0, the fallback 32633 is used.
            int veType = 32633;
            EngagementPanelRenderer renderer = state.overlayRenderer;
            if (renderer != null) veType = renderer.veType;
            if (veType <= 0) veType = 32633;

            String overlayLabel = state.overlayLabel;
            // TextUtils.isEmpty treats null and "" alike, so either logs the endpoint unchanged.
            if (TextUtils.isEmpty(overlayLabel)) {
                LayersInteractionLogger interactionLogger = state.interactionLogger;
                VeType rootVeType = VeTypeRegistry.createDefaultVeType(veType);
                SurfaceMode surfaceMode = SurfaceMode.OVERLAY;
                CommandProto endpoint = state.endpoint;
                interactionLogger.createInteractionWithContext(rootVeType, surfaceMode, endpoint, SpanUtils.getLoggingParams(endpoint, LoggingParamKind.PRIMARY), SpanUtils.getLoggingParams(state.endpoint, LoggingParamKind.SECONDARY));

                LoggingDirectives directableParent = LoggingDirectableUtil.extractDirectable(state.overlayRenderer);
                // A directable with bit 1 set logs the whole renderer. The header path below is
                // tried only when there is no such directable.
                if (directableParent != null && ((directableParent.bitField0 & 1) != 0)) {
                    interactionLogger.attachVisualElement(new VisualElementWrapper(directableParent.unknownFields, null));
                    interactionLogger.logInteractionEvent(state.overlayRenderer, InteractionMode.defaultCert, state.serviceParams);
                }
                else if (state.overlayRenderer != null) {
                    PanelHeader header = state.overlayRenderer.header;
                    if (header == null) {
                        header = PanelHeader.DEFAULT_INSTANCE;
                    }
                    // Only a header of kind 49399797 holds a HeaderRenderer, whose tracking params
                    // become the attached visual element.
                    if (header.kind == 49399797) {
                        PanelHeader currentHeader = state.overlayRenderer.header;
                        if (currentHeader == null) {
                            currentHeader = PanelHeader.DEFAULT_INSTANCE;
                        }
                        HeaderRenderer headerRenderer = currentHeader.kind == 49399797 ? (HeaderRenderer) currentHeader.renderer : HeaderRenderer.DEFAULT_INSTANCE;
                        interactionLogger.attachVisualElement(new VisualElementWrapper(headerRenderer.trackingParams.G()));
                    }
                }
            } else {
                LayersInteractionLogger interactionLogger = state.interactionLogger;
                VeType rootVeType = VeTypeRegistry.createDefaultVeType(veType);
                SurfaceMode surfaceMode = SurfaceMode.OVERLAY;
                // state.endpoint must be non-null here, since it is converted to a builder before
                // any check.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = ((GeneratedMessageLite.ExtendableBuilder) state.endpoint.toBuilder());
                GeneratedMessageLite.GeneratedExtension descriptor = LabelExtensions.labelExtension;
                CommandProto endpoint = state.endpoint;
                GeneratedMessageLite.GeneratedExtension extensionHandle = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(endpoint, extensionHandle);

                ExtensionType extensionType;
                Object extensionValue = ExtensionAccess.getField(endpoint, extensionHandle);
                if (extensionValue == null) {
                    extensionType = (ExtensionType) extensionHandle.getDefaultValue();
                } else {
                    extensionType = (ExtensionType) ExtensionAccess.fromFieldSetType(extensionHandle, extensionValue);
                }
                // Carry the saved overlay label into the logged endpoint.
                GeneratedMessageLite.Builder extensionBuilder = extensionType.toBuilder();
                overlayLabel = state.overlayLabel;
                overlayLabel.getClass();
                // copyOnWrite must precede the direct field writes so the existing extension
                // message is not modified. Bit 32 is set together with the label.
                BuilderAccess.copyOnWrite(extensionBuilder);
                ((ExtensionType) BuilderAccess.instance(extensionBuilder)).flags |= 32;
                ((ExtensionType) BuilderAccess.instance(extensionBuilder)).label = overlayLabel;
                commandBuilder.setExtension(descriptor, (ExtensionType) extensionBuilder.build());

                // The logged command carries the label, while both logging-param lookups still use
                // the unmodified state.endpoint.
                CommandProto builtCommand = (CommandProto) commandBuilder.build();
                interactionLogger.createInteractionWithContext(rootVeType, surfaceMode, builtCommand, SpanUtils.getLoggingParams(state.endpoint, LoggingParamKind.PRIMARY), SpanUtils.getLoggingParams(state.endpoint, LoggingParamKind.SECONDARY));

                FlagBufferStore experiments = state.experiments;
                int v = FeatureFlags6.baseValue;
                // This is the same gate the hide path uses when collecting pendingCommands, so
                // elements are replayed only under the conditions in which they were gathered.
                if (!experiments.getBoolean(1073828950)) {
                    ExperimentFlags visibilityFlag = state.primaryStyle;
                    if (visibilityFlag.getBooleanFlagSafe(5, 45363147L, false)) {
                        List pendingCommands = state.pendingCommands;
                        if (pendingCommands != null && !pendingCommands.isEmpty()) {
                            List commands = state.pendingCommands;
                            for (ElementInfo command : ((Iterable<ElementInfo>) commands)) {
                                interactionLogger.addElement(command, null);
                            }
                        }
                    }
                }
            }

            // When enabled, two fixed visual elements are handed to an ActionConsumer6 bound to
            // the logger. For entity content with bit 2097152 set, a container is also added.
            ExperimentFlags secondaryStyle = state.secondaryStyle;
            if (secondaryStyle.getBooleanFlagSafe(136, 45693775L, false)) {
                Queue queue = new ArrayDeque();
                queue.offer(new VisualElementWrapper(VeTypeRegistry.createVeType(96494)));
                queue.offer(new VisualElementWrapper(VeTypeRegistry.createVeType(31880)));

                LayersInteractionLogger interactionLogger = state.interactionLogger;
                queue.forEach(new ActionConsumer6(interactionLogger, 5));

                if (state.overlayRenderer != null) {
                    ShelfRendererList sections = state.overlayRenderer.content;
                    if (sections == null) {
                        sections = ShelfRendererList.DEFAULT_INSTANCE;
                    }
                    // Only content of kind 138681548 holds an EntityProto2; for any other kind,
                    // the default entity is checked.
                    EntityProto2 entity = sections.kind == 138681548 ? (EntityProto2) sections.items : EntityProto2.DEFAULT_INSTANCE;
                    if ((entity.flags & 2097152) != 0) {
                        interactionLogger.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(33917)));
                    }
                }
            }

            ExperimentFlags primaryVisibility = state.primaryStyle;
            // Tracking is stopped here on show and started on hide under the same flag.
            if (primaryVisibility.getBooleanFlagSafe(73, 45614663L, false)) {
                state.interactionLogger.stopTracking();
            }
        } else {
            LayersInteractionLogger interactionLogger = state.interactionLogger;
            // The label is captured before flush, and the next show reads it to relabel the
            // endpoint.
            state.overlayLabel = interactionLogger.getCurrentLabel();

            EngagementPanelRenderer renderer = state.overlayRenderer;
            if (renderer != null) {
                LoggingDirectives directableParent = LoggingDirectableUtil.extractDirectable(renderer);
                // The parent element is logged only when a renderer has been set.
                interactionLogger.logParentElement(new VisualElementWrapper(directableParent), state.serviceParams);
            }

            FlagBufferStore experiments = state.experiments;
            int v = FeatureFlags6.baseValue;
            if (!experiments.getBoolean(1073828950)) {
                ExperimentFlags visibilityFlag = state.primaryStyle;
                if (visibilityFlag.getBooleanFlagSafe(5, 45363147L, false)) {
                    VisibilityState2 visibilityState = interactionLogger.getVisibilityState();
                    // A null visibility state leaves the previous pendingCommands in place.
                    // plainLogTypes is preferred, and plainStates is used only when it is empty.
                    if (visibilityState != null) {
                        Map plainLogs = visibilityState.plainLogTypes;
                        if (!plainLogs.isEmpty()) {
                            state.pendingCommands = (List) plainLogs.entrySet().stream().filter(new DispatchingPredicate(8)).map(new DispatchingFunction9(12)).collect(ImmutableList.toImmutableList());
                        } else {
                            state.pendingCommands = (List) visibilityState.plainStates.entrySet().stream().filter(new DispatchingPredicate(9)).map(new DispatchingFunction9(13)).collect(ImmutableList.toImmutableList());
                        }
                    }
                }
            }

            ExperimentFlags visibilityFlag = state.primaryStyle;
            if (visibilityFlag.getBooleanFlagSafe(73, 45614663L, false)) {
                interactionLogger.startTracking();
            }
            // flush runs on every hide, whatever the flags.
            interactionLogger.flush();
        }
    }
}

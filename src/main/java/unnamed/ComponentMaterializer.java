/*
 * Builds a Component for one hybrid element, materializes it, and reports the outcome through a
 * MaterializationCallback. It restores per-element state from an optional ComponentStateCache on
 * the render context and creates the component. It then attaches a ComponentNotifier as observer
 * and materializes once, delivering a ResolvedElement through the notifier's callback. Debug
 * timeline events and inspection snapshots are produced only when the factory's debug settings
 * enable them. Any non-OK outcome is logged as an internal error, and unless an exception escapes,
 * a ComponentDisposer is installed once the component exists.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.base.Strings;

import android.text.TextUtils;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.ComponentState;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ComponentMaterializer implements MaterializerCallback {
    public final HybridComponentFactory context;
    public final ComponentContext renderContext;
    public final ElementNode node;
    public final HybridElement hybridElement;
    public final SubscriptionProcessorResolver processorResolver;
    public final SubscriptionResources subscriptionResources;
    public final String elementId;
    public final StateTracker stateTracker;

    public ComponentMaterializer(HybridComponentFactory context, ComponentContext renderContext,
                                  ElementNode node,
                                  HybridElement hybridElement,
                                  SubscriptionProcessorResolver processorResolver,
                                  SubscriptionResources subscriptionResources,
                                  String elementId,
                                  StateTracker stateTracker) {
        this.context = context;
        this.renderContext = renderContext;
        this.node = node;
        this.hybridElement = hybridElement;
        this.processorResolver = processorResolver;
        this.subscriptionResources = subscriptionResources;
        this.elementId = elementId;
        this.stateTracker = stateTracker;
    }

    @Override
    public final void materialize(MaterializationCallback callback) {
        try {
            ComponentContext renderContext = this.renderContext;
            // The cache is optional; without it componentState stays null and the component is
            // created with no saved state.
            ComponentStateCache stateCache = (ComponentStateCache) renderContext.findService(ComponentStateCache.class);
            SubscriptionResources sharedResources = this.subscriptionResources;
            HybridElement element = this.hybridElement;
            SubscriptionProcessorResolver subscriptionProcessorResolver = this.processorResolver;
            HybridComponentFactory hybridComponentFactory = this.context;
            ElementNode subscriptionConfig = this.node;
            ComponentState componentState;
            if (stateCache != null) {
                // A cached state for this node's stateKey is reused; on a miss a fresh one is
                // built from the factory's stateConfig.
                componentState = stateCache.get(subscriptionConfig.stateKey);
                if (componentState == null) {
                    componentState = ComponentState.create(hybridComponentFactory.stateConfig);
                }
            } else {
                componentState = null;
            }
            Component component;
            try {
                // The mapper passed here, kind 0, wraps a Throwable in a ComponentException titled
                // "Error creating Component", which the catch below hands to callback.fail.
                component = (Component) Component.createWithElement(element, subscriptionProcessorResolver,
                        (ComponentSharedResources) hybridComponentFactory.sharedResources.get(),
                        hybridComponentFactory.elementsConfig, componentState, sharedResources)
                        .a(new ComponentResultMapper(0));
            } catch (ComponentException e) {
                // Returning here attaches no observer and installs no disposer, since no component
                // exists.
                callback.fail(e);
                return;
            }
            // State is written back only when non-empty, so a miss that produced an empty state
            // leaves the cache untouched.
            if (stateCache != null && componentState != null && !componentState.isEmpty()) {
                stateCache.put(subscriptionConfig.stateKey, componentState);
            }
            ComponentDebuggerInfo componentDebuggerInfo;
            if (hybridComponentFactory.debugSettings.isInspectionEnabled()) {
                componentDebuggerInfo = new ComponentDebuggerInfo(this.elementId, component);
            } else {
                componentDebuggerInfo = null;
            }
            StateTracker tracker = this.stateTracker;
            String templateUri = component.getTemplateUri();
            tracker.setTemplateUri(templateUri);
            // The tracker gets the URI even when it is empty, but only a non-empty URI is appended
            // to the node's template record, with "|" as separator.
            if (!TextUtils.isEmpty(templateUri)) {
                subscriptionConfig.appendTemplate(templateUri, "|");
            }
            // The notifier observes the component and carries the callback, tracker, debugger info
            // and render context that the steps below read back from it.
            ComponentNotifier notifier = new ComponentNotifier(hybridComponentFactory, subscriptionConfig, tracker,
                    templateUri, component, callback, componentDebuggerInfo, renderContext);
            component.setObserver(notifier);
            HybridComponentFactory notifierFactory = notifier.factory;
            ElementDebugId debugId;
            // debugId is non-null only when timeline debugging is on; it gates the start event
            // below and is passed to endMaterialization.
            if (notifierFactory.debugSettings.isTimelineEnabled()) {
                debugId = DebuggerUtils.describeElement((DebuggerClient) notifierFactory.debuggerClient.get(), notifier.node);
            } else {
                debugId = null;
            }
            ReferenceState referenceState = null;
            ResolvedElement resolvedElement = null;
            int materializationNumber = 0;
            Status status = null;
            try {
                StateTracker notifierTracker = notifier.tracker;
                String notifierTemplateUri = notifier.templateUri;
                notifierTracker.onMaterializeStart();
                if (debugId != null) {
                    // Sends a timeline event stamped with the current time that wraps a
                    // MaterializeStartEvent holding the element id and template URI; each field
                    // write is paired with its presence bit in b.
                    GeneratedMessageLite.Builder createBuilder = MaterializeStartEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder);
                    MaterializeStartEvent startEvent = (MaterializeStartEvent) BuilderAccess.instance(createBuilder);
                    startEvent.c = debugId;
                    startEvent.b |= 1;
                    BuilderAccess.copyOnWrite(createBuilder);
                    MaterializeStartEvent startEvent2 = (MaterializeStartEvent) BuilderAccess.instance(createBuilder);
                    notifierTemplateUri.getClass();
                    startEvent2.b |= 2;
                    startEvent2.d = notifierTemplateUri;
                    MaterializeStartEvent startEvent3 = (MaterializeStartEvent) createBuilder.build();
                    DebuggerClient debuggerClient = (DebuggerClient) notifierFactory.debuggerClient.get();
                    GeneratedMessageLite.Builder createBuilder2 = TimelineEvent.DEFAULT_INSTANCE.newBuilderForType();
                    com.google.protobuf.Timestamp b = DebuggerUtils.currentTimestamp();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    TimelineEvent timelineEvent = (TimelineEvent) BuilderAccess.instance(createBuilder2);
                    b.getClass();
                    timelineEvent.e = b;
                    timelineEvent.b |= 1;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    TimelineEvent timelineEvent2 = (TimelineEvent) BuilderAccess.instance(createBuilder2);
                    startEvent3.getClass();
                    timelineEvent2.d = startEvent3;
                    timelineEvent2.c = 2;
                    debuggerClient.sendTimelineEvent(((TimelineEvent) createBuilder2.build()).toByteArray());
                }
                Component notifierComponent = notifier.component;
                StatusOr materializeWithResult = notifierComponent.materializeWithResult(true);
                // Without a value, the status is wrapped in a ComponentException that names the
                // node path, or "unknown path". The exception is reported through onError and its
                // status is kept for logging.
                if (!materializeWithResult.hasValue) {
                    ComponentException componentException = new ComponentException("Error materializing ComponentType for template "
                            + notifier.node.describePath("unknown path") + " with status " + materializeWithResult.status,
                            materializeWithResult.status.asException());
                    notifier.callback.onError(componentException);
                    status = Status.fromThrowable(componentException);
                } else {
                    MaterializationResult value = (MaterializationResult) materializeWithResult.value;
                    // A result that is present but null is treated as a failure too.
                    if (value == null) {
                        ComponentException componentException = new ComponentException("Error materializing ComponentType: No materialization result.");
                        notifier.callback.onError(componentException);
                        status = Status.fromThrowable(componentException);
                    } else {
                        // The wasm flag goes to the tracker, and the materialization number is
                        // kept for the ordering check after the finally block.
                        notifierTracker.setWasm(value.isWasm());
                        materializationNumber = value.materializationNumber();
                        try {
                            // If the reference state cannot be created, the error is reported and
                            // status stays non-OK, so no ResolvedElement is built.
                            referenceState = notifierFactory.referenceStates.create(value);
                        } catch (ComponentException e) {
                            notifier.callback.onError(e);
                            status = Status.fromThrowable(e);
                        }
                        // No error status yet means the reference state was created.
                        if (status == null) {
                            Component materializedComponent = notifier.component;
                            ComponentDebuggerInfo remoteDebugger = notifier.debuggerInfo;
                            // A snapshot is taken only when inspection is enabled and debugger
                            // info exists. It is built against the previous snapshot, and a null
                            // snapshot leaves the debugger unchanged.
                            if (notifierFactory.debugSettings.isInspectionEnabled() && remoteDebugger != null) {
                                ElementSnapshot debugNode = DebuggerUtils.snapshotElement(referenceState,
                                        NodeBuilder.fromModel(materializedComponent.debugLatestModel()),
                                        materializedComponent.latestSubscriptionConfig(), remoteDebugger.lastSnapshot,
                                        notifierFactory.referenceStates);
                                if (debugNode != null) {
                                    remoteDebugger.update(debugNode);
                                }
                            }
                            String versionTemplateUri;
                            // The template URI is attached to the result only when version maps
                            // are enabled and the URI is non-empty; otherwise it is null.
                            if (!notifierFactory.elementsConfig.getEnableVersionMaps()
                                    || TextUtils.isEmpty(versionTemplateUri = materializedComponent.getTemplateUri())) {
                                versionTemplateUri = null;
                            }
                            resolvedElement = new ResolvedElement(referenceState, value, remoteDebugger, versionTemplateUri);
                            status = Status.OK;
                        }
                    }
                }
            } finally {
                // Runs on every exit, including thrown exceptions, so the end of materialization
                // is always recorded; referenceState may still be null here.
                notifier.factory.endMaterialization(notifier.tracker, debugId, notifier.component, referenceState, notifier.node);
            }
            if (resolvedElement != null) {
                // Results are delivered only if newer than the last one delivered through this
                // notifier. With lastMaterializationNumber 5, a result numbered 6 invalidates the
                // render context and is passed on, while 5 or 4 is dropped. The lock keeps the
                // compare and the update together.
                synchronized (notifier) {
                    if (materializationNumber > notifier.lastMaterializationNumber) {
                        notifier.lastMaterializationNumber = materializationNumber;
                        notifier.renderContext.invalidate();
                        notifier.callback.onResult(resolvedElement);
                    }
                }
            }
            // Every branch that completes the try sets status, so it is non-null here; a non-OK
            // status is logged with its code and, if non-empty, its description.
            if (!status.isOk()) {
                GeneratedMessageLite.Builder createBuilder3 = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
                Status.Code code = status.getCode();
                int codeValue = code.value();
                BuilderAccess.copyOnWrite(createBuilder3);
                ErrorDetails details = (ErrorDetails) BuilderAccess.instance(createBuilder3);
                details.b = 1 | details.b;
                details.c = codeValue;
                String description = status.getDescription();
                if (!Strings.isNullOrEmpty(description)) {
                    description = status.getDescription();
                    BuilderAccess.copyOnWrite(createBuilder3);
                    ErrorDetails details2 = (ErrorDetails) BuilderAccess.instance(createBuilder3);
                    description.getClass();
                    details2.b |= 2;
                    details2.d = description;
                }
                GeneratedMessageLite.Builder createBuilder4 = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
                LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
                BuilderAccess.copyOnWrite(createBuilder4);
                ConfigMessage14 entry = (ConfigMessage14) BuilderAccess.instance(createBuilder4);
                entry.d = logType.number;
                entry.b |= 2;
                BuilderAccess.copyOnWrite(createBuilder4);
                ConfigMessage14 entry2 = (ConfigMessage14) BuilderAccess.instance(createBuilder4);
                ErrorDetails details3 = (ErrorDetails) createBuilder3.build();
                details3.getClass();
                entry2.j = details3;
                entry2.b |= 64;
                hybridComponentFactory.errorLogger.logError((ConfigMessage14) createBuilder4.build(), subscriptionConfig, status.getCause(), "componentDidUpdate error.");
            }
            // The disposer is installed even after an error reported through onError, because the
            // component was created and still has to be disposed.
            callback.setDisposer(new ComponentDisposer(hybridComponentFactory, component, componentDebuggerInfo, subscriptionConfig));
        } catch (Throwable thrown) {
            // Anything thrown, checked exceptions included, reaches the caller as is, although
            // materialize declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

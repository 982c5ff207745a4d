/*
 * Renders the steps of a flow into a vertical LinearLayout and sends each step's actions, tracking
 * element and progress to collaborating presenters. The constructor reads the optional parts of
 * the Prefix command from its presence bits. onStepUpdate handles only steps whose renderer
 * carries the element extension. In interactive mode it logs a screen using the visual element
 * from the previous binding, releases that binding's rendered element, then renders through a new
 * StepBinding that it keeps in stepBindings. In non-interactive mode it renders through the shared
 * presenter and logger. After rendering it dispatches actions, updates the tracker, and under
 * feature flags reports progress and resizes the step view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Optional;

import java.util.Arrays;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class FlowController implements FlowListener {
    private final Context context;
    public final LinearLayout container;
    /**
     * Provides the ElementConverter; get() is called each time a step is rendered.
     */
    private final Lazy stepsFactory;
    public final CheckedTextViewHelper bridge;
    private final ElementPresenter stepRenderer;
    private final FrameHostPresenter eventLogger;
    /**
     * Read with get() in onStepUpdate, onStart and onStop, so it must hold a FrameHostPresenter
     * before any of them runs; an empty Optional throws NoSuchElementException there.
     */
    private final Optional controller;
    private final FrameHostPresenter stepTracker;
    private final LayersInteractionLogger visualLogger;
    public final ExperimentFlags featureFlags;
    private final ImageHolder parentBinding;
    /**
     * Binding of the step most recently rendered in interactive mode. The next update reads its
     * logger's current visual element, and dismissStep releases its rendered element.
     */
    private Optional stepBindings = Optional.empty();
    private Optional lastStep = Optional.empty();
    private final Optional emptyStep;
    /**
     * Command-level action taken from the Prefix. It is dispatched only for steps that carry no
     * action of their own, that is, with step bit 4 clear.
     */
    private final Optional stepExtra;
    /**
     * Command-wide full-height setting. It never changes after construction, while
     * matchParentHeight is recomputed from it on each step.
     */
    private final boolean fullHeight;
    private Optional progressConfig = Optional.empty();
    /**
     * Layout mode applied to the step view by updateLayoutParams: true means fill the remaining
     * height, false means wrap content.
     */
    private boolean matchParentHeight;
    /**
     * Stays false unless Prefix bit 0x800 is set. It selects between per-step bindings and the
     * shared presenter in onStepUpdate.
     */
    private boolean nonInteractive = false;
    /**
     * The constructor resets it to false. It is public, and updateLayoutParams changes nothing
     * until it is true.
     */
    public boolean attached = false;
    /**
     * Created lazily on the first step that has progress bit 0x10 while the indicator flag is on,
     * then reused for later steps.
     */
    private LinearProgressIndicator progressIndicator;

    public FlowController(Context context, Lazy stepsFactory,
                          ElementPresenter stepRenderer,
                          CheckedTextViewHelper bridge, ExperimentFlags featureFlagAccessor,
                          ImageHolder parentBinding,
                          Prefix command,
                          FrameHostPresenter eventLogger,
                          FrameHostPresenter stepTracker, Optional controller,
                          LayersInteractionLogger visualLogger) {
        // The same empty Optional object serves as emptyStep and as the initial lastStep.
        Optional empty = Optional.empty();
        Optional pendingStep = Optional.empty();
        this.emptyStep = empty;
        this.context = context;
        this.stepsFactory = stepsFactory;
        this.stepRenderer = stepRenderer;
        this.eventLogger = eventLogger;
        this.stepTracker = stepTracker;
        this.controller = controller;
        this.visualLogger = visualLogger;
        this.bridge = bridge;
        this.featureFlags = featureFlagAccessor;
        ActionMessage extraAction = null;
        // Bit 2 marks the extra action as present, and a present but null field becomes the
        // default instance. stepExtra is therefore empty exactly when the bit is clear.
        if ((command.presenceBits & 2) != 0) {
            extraAction = command.extraAction;
            if (extraAction == null) {
                extraAction = ActionMessage.defaultInstance;
            }
        }
        this.stepExtra = Optional.ofNullable(extraAction);
        ProgressConfig config = null;
        // Bit 0x200 gates the progress config in the same way, so progressConfig is present
        // exactly when that bit is set.
        if ((command.presenceBits & 0x200) != 0) {
            config = command.progressConfig;
            if (config == null) {
                config = ProgressConfig.DEFAULT_INSTANCE;
            }
        }
        this.progressConfig = Optional.ofNullable(config);
        LinearLayout container = new LinearLayout(context);
        this.container = container;
        // 1 is LinearLayout.VERTICAL, so the progress indicator later added at index 0 sits above
        // the step view.
        container.setOrientation(1);
        this.attached = false;
        this.parentBinding = parentBinding;
        if ((command.presenceBits & 0x800) != 0) {
            this.nonInteractive = command.nonInteractive;
        }

        // Both fields start from the command's value. Only matchParentHeight is rewritten per
        // step, which lets a step turn full height on without losing the command default.
        this.matchParentHeight = this.fullHeight = command.fullHeight;
        this.lastStep = empty;
        pendingStep.isPresent();
    }

    private boolean isInteractive() {
        return !this.nonInteractive;
    }

    /**
     * Ignores state changes; rendering here is driven only by onStepUpdate.
     */
    @Override
    public final void onStateChanged(CommandProto state) {
    }

    /**
     * Renders one step and applies its side effects, in order: controller prepare, render
     * (interactive or not), action dispatch, tracker element, and the flag-gated progress and
     * layout. Each message field read is null-checked and replaced by the default instance, so the
     * extension lookups never receive null.
     */
    @Override
    public final void onStepUpdate(FlowStep step) {
        GeneratedMessageLite.ExtendableMessage renderer = step.renderer;
        if (renderer == null) {
            renderer = ActionMessage.defaultInstance;
        }

        Optional emptyStep = this.emptyStep;
        GeneratedMessageLite.GeneratedExtension elementExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(renderer, elementExtension);
        // A step without the element renderer extension is not rendered. Interactive mode returns
        // at once, and the non-interactive path reaches the end of the method having done nothing,
        // so no action or progress is processed for such steps.
        if (!ExtensionAccess.hasField(renderer, elementExtension)) {
            if (this.isInteractive()) {
                emptyStep.isPresent();
                return;
            }
        } else {
            // The controller is prepared before every render, and again by onStart.
            Optional controller = this.controller;
            controller.isPresent();
            ((FrameHostPresenter) controller.get()).prepare();
            if (this.isInteractive()) {
                CommandProto stateCommand;
                // The screen log for the new step records the visual element currently held by the
                // previous binding's logger, then clears that logger. With no previous binding, an
                // empty VisualElementInfo is attached instead.
                if (this.stepBindings.isPresent()) {
                    VisualElement visualElement = ((StepBinding) this.stepBindings.get()).visualLogger.getCurrentVisualElement();
                    GeneratedMessageLite.Builder infoBuilder = VisualElementInfo.DEFAULT_INSTANCE.newBuilderForType();
                    // When the logger holds no current element, the info stays at its default with
                    // no presence bits set.
                    if (visualElement != null) {
                        // copyOnWrite comes before each mutation so that the builder's own
                        // instance is changed and not a shared one. Bit 2 records veType and bit 1
                        // records trackingId.
                        BuilderAccess.copyOnWrite(infoBuilder);
                        VisualElementInfo info = (VisualElementInfo) BuilderAccess.instance(infoBuilder);
                        info.presenceBits |= 2;
                        info.veType = visualElement.veType;
                        BuilderAccess.copyOnWrite(infoBuilder);
                        VisualElementInfo updatedInfo = (VisualElementInfo) BuilderAccess.instance(infoBuilder);
                        String trackingId = visualElement.trackingId;
                        // getClass() makes a null trackingId fail here with NullPointerException
                        // before it is stored in the message.
                        trackingId.getClass();
                        updatedInfo.presenceBits |= 1;
                        updatedInfo.trackingId = trackingId;
                    }

                    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    commandBuilder.e(VisualElementInfoExtension.extension, (VisualElementInfo) infoBuilder.build());
                    stateCommand = (CommandProto) commandBuilder.build();
                    ((StepBinding) this.stepBindings.get()).visualLogger.clear();
                } else {
                    this.lastStep.isPresent();
                    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    commandBuilder.e(VisualElementInfoExtension.extension, VisualElementInfo.DEFAULT_INSTANCE);
                    stateCommand = (CommandProto) commandBuilder.build();
                }

                // Releases the previous step's rendered element before the new one is converted
                // and rendered. stepBindings still points at the old binding until it is replaced
                // below.
                this.dismissStep();
                GeneratedMessageLite.ExtendableMessage currentRenderer = step.renderer;
                if (currentRenderer == null) {
                    currentRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(currentRenderer, rendererExtension);
                StepBinding binding;
                if (ExtensionAccess.hasField(currentRenderer, rendererExtension)) {
                    // Each step gets a fresh StepBinding with a new logger from the parentBinding
                    // supplier, a converter from stepsFactory, and the shared presenter.
                    ImageHolder parentBinding = this.parentBinding;
                    ElementConverter converter = (ElementConverter) this.stepsFactory.get();
                    ElementPresenter presenter = this.stepRenderer;
                    LayersInteractionLogger logger = (LayersInteractionLogger) ((Supplier3) parentBinding.value).get();
                    // These getClass() calls act as null checks on the logger and the converter
                    // before the binding is built.
                    logger.getClass();
                    converter.getClass();
                    binding = new StepBinding(logger, converter, presenter);
                } else {
                    binding = (StepBinding) emptyStep.get();
                }

                GeneratedMessageLite.ExtendableMessage elementRenderer = step.renderer;
                if (elementRenderer == null) {
                    elementRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension elementLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(elementRenderer, elementLookup);
                Object elementValue = ExtensionAccess.getField(elementRenderer, elementLookup);
                // When the extension has no stored value, the extension's default ElementProto is
                // used.
                ElementProto element = (ElementProto) (elementValue == null ? elementLookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(elementLookup, elementValue));
                VeConfig veConfig = step.veConfig;
                VeType veType;
                // The step's VeConfig veType is used when its bit 1 is set; otherwise the fixed
                // number below is passed to createDefaultVeType.
                if (((veConfig == null ? VeConfig.DEFAULT_INSTANCE : veConfig).presenceBits & 1) != 0) {
                    VeConfig configuredVe = step.veConfig;
                    veType = VeTypeRegistry.createDefaultVeType(
                            (configuredVe == null ? VeConfig.DEFAULT_INSTANCE : configuredVe).veType);
                } else {
                    veType = VeTypeRegistry.createDefaultVeType(232113);
                }

                LayersInteractionLogger stepLogger = binding.visualLogger;
                // The screen is logged on the new binding's logger with the command built above.
                // This happens before tracking params are attached and before rendering.
                stepLogger.logScreen(veType, stateCommand, null);
                GeneratedMessageLite.ExtendableMessage trackedRenderer = step.renderer;
                if (trackedRenderer == null) {
                    trackedRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension trackingLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(trackedRenderer, trackingLookup);
                Object trackingValue = ExtensionAccess.getField(trackedRenderer, trackingLookup);
                ByteString trackingParams = ((ElementProto) (trackingValue == null ? trackingLookup.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(trackingLookup, trackingValue))).trackingParams;
                stepLogger.attachTrackingParams(new VisualElementWrapper(trackingParams, null));
                RenderOptions options = new RenderOptions();
                options.setInteractionLogger(stepLogger);
                // The converted element is kept as the binding's disposable so that dismissStep
                // can release it on the next update. binding.logger is the ElementPresenter, and
                // it renders with the step logger set in RenderOptions.
                binding.disposable = binding.stepFactory.convert(element);
                binding.logger.render(options, binding.disposable, false, false);
                // Stored only after rendering, so the next update reads this binding's logger and
                // releases its element.
                this.stepBindings = Optional.of(binding);
            } else {
                // Non-interactive path: renders through the presenter and logger passed to the
                // constructor. No StepBinding is made, no screen is logged, and nothing is left
                // for dismissStep to release.
                LayersInteractionLogger visualLogger = this.visualLogger;
                GeneratedMessageLite.ExtendableMessage trackedRenderer = step.renderer;
                if (trackedRenderer == null) {
                    trackedRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension trackingLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(trackedRenderer, trackingLookup);
                Object trackingValue = ExtensionAccess.getField(trackedRenderer, trackingLookup);
                ByteString trackingParams = ((ElementProto) (trackingValue == null ? trackingLookup.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(trackingLookup, trackingValue))).trackingParams;
                visualLogger.attachTrackingParams(new VisualElementWrapper(trackingParams, null));
                RenderOptions options = new RenderOptions();
                options.setInteractionLogger(visualLogger);
                ElementPresenter presenter = this.stepRenderer;
                ElementConverter converter = (ElementConverter) this.stepsFactory.get();
                GeneratedMessageLite.ExtendableMessage elementRenderer = step.renderer;
                if (elementRenderer == null) {
                    elementRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension elementLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(elementRenderer, elementLookup);
                Object elementValue = ExtensionAccess.getField(elementRenderer, elementLookup);
                presenter.render(options, converter.convert((ElementProto) (elementValue == null ? elementLookup.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(elementLookup, elementValue))), false, false);
            }

            // Bit 4 marks a step-level action. A FlowAction extension goes to handleAction;
            // failing that, an ElementProto extension goes to handleElement; otherwise nothing is
            // dispatched.
            if ((step.presenceBits & 4) != 0) {
                GeneratedMessageLite.ExtendableMessage action = step.action;
                if (action == null) {
                    action = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(FlowActionExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(action, actionExtension);
                if (ExtensionAccess.hasField(action, actionExtension)) {
                    FrameHostPresenter eventLogger = this.eventLogger;
                    GeneratedMessageLite.ExtendableMessage actionMessage = step.action;
                    if (actionMessage == null) {
                        actionMessage = ActionMessage.defaultInstance;
                    }

                    GeneratedMessageLite.GeneratedExtension actionLookup = ExtensionAccess.checkIsLite(FlowActionExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(actionMessage, actionLookup);
                    Object actionValue = ExtensionAccess.getField(actionMessage, actionLookup);
                    eventLogger.handleAction((FlowAction) (actionValue == null ? actionLookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionLookup, actionValue)));
                } else {
                    GeneratedMessageLite.ExtendableMessage elementAction = step.action;
                    if (elementAction == null) {
                        elementAction = ActionMessage.defaultInstance;
                    }

                    GeneratedMessageLite.GeneratedExtension elementActionExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(elementAction, elementActionExtension);
                    if (ExtensionAccess.hasField(elementAction, elementActionExtension)) {
                        FrameHostPresenter eventLogger = this.eventLogger;
                        GeneratedMessageLite.ExtendableMessage elementMessage = step.action;
                        if (elementMessage == null) {
                            elementMessage = ActionMessage.defaultInstance;
                        }

                        GeneratedMessageLite.GeneratedExtension elementMessageLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(elementMessage, elementMessageLookup);
                        Object elementMessageValue = ExtensionAccess.getField(elementMessage, elementMessageLookup);
                        eventLogger.handleElement((ElementProto) (elementMessageValue == null ? elementMessageLookup.getDefaultValue()
                                : ExtensionAccess.fromFieldSetType(elementMessageLookup, elementMessageValue)));
                    }
                }
            } else {
                // Without a step action, the command-level stepExtra is checked in the same order,
                // FlowAction first and then ElementProto. When stepExtra is empty, nothing is
                // dispatched.
                Optional stepExtra = this.stepExtra;
                if (stepExtra.isPresent()) {
                    GeneratedMessageLite.ExtendableMessage extraAction = (ActionMessage) stepExtra.get();
                    GeneratedMessageLite.GeneratedExtension extraActionExtension = ExtensionAccess.checkIsLite(FlowActionExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(extraAction, extraActionExtension);
                    if (ExtensionAccess.hasField(extraAction, extraActionExtension)) {
                        FrameHostPresenter eventLogger = this.eventLogger;
                        GeneratedMessageLite.ExtendableMessage extraMessage = (ActionMessage) stepExtra.get();
                        GeneratedMessageLite.GeneratedExtension extraMessageLookup = ExtensionAccess.checkIsLite(FlowActionExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(extraMessage, extraMessageLookup);
                        Object extraValue = ExtensionAccess.getField(extraMessage, extraMessageLookup);
                        eventLogger.handleAction((FlowAction) (extraValue == null ? extraMessageLookup.getDefaultValue()
                                : ExtensionAccess.fromFieldSetType(extraMessageLookup, extraValue)));
                    } else {
                        GeneratedMessageLite.ExtendableMessage extraElement = (ActionMessage) stepExtra.get();
                        GeneratedMessageLite.GeneratedExtension extraElementExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(extraElement, extraElementExtension);
                        if (ExtensionAccess.hasField(extraElement, extraElementExtension)) {
                            FrameHostPresenter eventLogger = this.eventLogger;
                            GeneratedMessageLite.ExtendableMessage extraElementMessage = (ActionMessage) stepExtra.get();
                            GeneratedMessageLite.GeneratedExtension extraElementLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                            ExtensionAccess.verifyExtensionContainingType(extraElementMessage, extraElementLookup);
                            Object extraElementValue = ExtensionAccess.getField(extraElementMessage, extraElementLookup);
                            eventLogger.handleElement((ElementProto) (extraElementValue == null ? extraElementLookup.getDefaultValue()
                                    : ExtensionAccess.fromFieldSetType(extraElementLookup, extraElementValue)));
                        }
                    }
                }
            }

            // For example, a command fullHeight of false with a step fullHeight of true gives true
            // for this step only; the next step without it goes back to false.
            this.matchParentHeight = step.fullHeight || this.fullHeight;
            // Bit 8 marks a tracking renderer. The tracker is cleared with null and then given the
            // element, and every other path sets null, so an earlier step's element does not carry
            // over.
            if ((step.presenceBits & 8) != 0) {
                GeneratedMessageLite.ExtendableMessage trackingRenderer = step.trackingRenderer;
                if (trackingRenderer == null) {
                    trackingRenderer = ActionMessage.defaultInstance;
                }

                GeneratedMessageLite.GeneratedExtension trackingExtension = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(trackingRenderer, trackingExtension);
                if (ExtensionAccess.hasField(trackingRenderer, trackingExtension)) {
                    FrameHostPresenter stepTracker = this.stepTracker;
                    stepTracker.setElement(null);
                    GeneratedMessageLite.ExtendableMessage trackedElement = step.trackingRenderer;
                    if (trackedElement == null) {
                        trackedElement = ActionMessage.defaultInstance;
                    }

                    GeneratedMessageLite.GeneratedExtension trackedLookup = ExtensionAccess.checkIsLite(ElementRendererExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(trackedElement, trackedLookup);
                    Object trackedValue = ExtensionAccess.getField(trackedElement, trackedLookup);
                    stepTracker.setElement((ElementProto) (trackedValue == null ? trackedLookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(trackedLookup, trackedValue)));
                } else {
                    this.stepTracker.setElement(null);
                }
            } else {
                this.stepTracker.setElement(null);
            }

            // Progress events need this flag (default false), a present progressConfig, and bit
            // 0x200 on the step, which marks progressState.
            ExperimentFlags featureFlagAccessor = this.featureFlags;
            if (featureFlagAccessor.getBooleanFlagSafe(31, 45412668L, false)
                    && this.progressConfig.isPresent()
                    && (step.presenceBits & 0x200) != 0) {
                CheckedTextViewHelper bridge = this.bridge;
                ProgressConfig config = (ProgressConfig) this.progressConfig.get();
                CommandProgressState state = step.progressState;
                if (state == null) {
                    state = CommandProgressState.DEFAULT_INSTANCE;
                }

                if (state != null) {
                    int configBits = config.b;
                    // Requires bits 1 and 2 of config.b, and bit 1 of the state, which gates
                    // stepIndex; otherwise no progress event is sent.
                    if ((configBits & 1) != 0 && (configBits & 2) != 0) {
                        int stateBits = state.presenceBits;
                        if ((stateBits & 1) != 0) {
                            int stepIndex = state.stepIndex;
                            int counterType = ahuh.ak(config.counterType);
                            // A value of 0 from ahuh.ak is replaced by 1 before the ProgressEvent
                            // is built.
                            int resolvedType = counterType == 0 ? 1 : counterType;
                            ProgressEvent stateChange = new ProgressEvent(stepIndex, resolvedType);
                            // Details are attached only when state bit 2 is set, with the default
                            // instance used for a null field.
                            if ((stateBits & 2) != 0) {
                                ProgressDetails details = state.details;
                                stateChange.details = details == null ? ProgressDetails.DEFAULT_INSTANCE : details;
                            }

                            // A flowType number with no enum constant maps to FLOW_TYPE_UNKNOWN.
                            FlowType flowType = FlowType.forNumber(config.flowType);
                            if (flowType == null) {
                                flowType = FlowType.FLOW_TYPE_UNKNOWN;
                            }

                            // With bit 4 of config.b, every update goes to onProgressForFlow along
                            // with the flow name. Otherwise the first update calls onFlowStarted
                            // and sets compatEnabled on the shared bridge, and later updates call
                            // onProgress.
                            if ((config.b & 4) != 0) {
                                Object view = bridge.view;
                                String flowName = config.flowName;
                                ((FlowProgressListener) view).onProgressForFlow(stateChange, flowType, flowName);
                            } else if (!bridge.compatEnabled) {
                                ((FlowProgressListener) bridge.view).onFlowStarted(stateChange, flowType);
                                bridge.compatEnabled = true;
                            } else {
                                ((FlowProgressListener) bridge.view).onProgress(stateChange, flowType);
                            }
                        }
                    }
                }
            }

            // A second flag, also default false, gates the linear indicator and the layout update.
            // The step progress is scaled by 100 and later truncated; for example, 0.375 becomes
            // 37.5 and then 37.
            if (featureFlagAccessor.getBooleanFlagSafe(32, 45412673L, false)) {
                if ((step.presenceBits & 0x10) != 0) {
                    float progress = step.progress * 100.0F;
                    if (this.progressIndicator == null) {
                        int[] colors = new int[1];
                        Context context = this.context;
                        LinearProgressIndicator indicator = new LinearProgressIndicator(context);
                        this.progressIndicator = indicator;
                        // The color comes from a theme attribute of the context. The array is
                        // replaced and the indicator invalidated only when it differs from the one
                        // already stored, which avoids a redundant redraw.
                        colors[0] = ThemeColors.resolveColor(context, 2130971056);
                        afgd spec = indicator.a;
                        if (!Arrays.equals(spec.e, colors)) {
                            spec.e = colors;
                            indicator.getIndeterminateDrawable().b.b();
                            indicator.invalidate();
                        }

                        ((afhj) indicator.a).b();
                        // Determinate mode is needed for setProgress values to show as a filled
                        // fraction.
                        this.progressIndicator.setIndeterminate(false);
                        // Index 0 places the indicator above the step view in the vertical
                        // container.
                        this.container.addView(this.progressIndicator, 0);
                    }

                    this.progressIndicator.setProgress((int) progress);
                    // Shows the indicator, after its delay when one is set.
                    afgc shownIndicator = this.progressIndicator;
                    int showDelay = shownIndicator.c;
                    if (showDelay > 0) {
                        Runnable show = shownIndicator.h;
                        // Removing the pending runnable first means repeated updates restart the
                        // delay rather than queueing several posts.
                        shownIndicator.removeCallbacks(show);
                        shownIndicator.postDelayed(show, showDelay);
                    } else {
                        shownIndicator.h.run();
                    }
                } else {
                    // Without progress bit 0x10, an indicator that already exists is hidden (8 is
                    // View.GONE) and kept for reuse; none is created.
                    LinearProgressIndicator indicator = this.progressIndicator;
                    if (indicator != null) {
                        indicator.setVisibility(8);
                    }
                }

                // Applies the matchParentHeight computed above to the step view, after any
                // indicator change.
                this.updateLayoutParams();
            }
        }
    }

    /**
     * Prepares the controller; controller must be present.
     */
    @Override
    public final void onStart() {
        Optional controller = this.controller;
        controller.isPresent();
        ((FrameHostPresenter) controller.get()).prepare();
    }

    /**
     * Dismisses the controller's host; controller must be present.
     */
    @Override
    public final void onStop() {
        Optional controller = this.controller;
        controller.isPresent();
        ((FrameHostPresenter) controller.get()).host.dismiss();
    }

    /**
     * Releases the rendered element of the last interactive binding. It leaves stepBindings and
     * disposable set, so onStepUpdate can still read that binding's logger afterwards. With no
     * binding, or a binding with no element, it does nothing.
     */
    public final void dismissStep() {
        Optional bindings = this.stepBindings;
        if (true == bindings.isPresent()) {
            RenderedElement disposable = ((StepBinding) bindings.get()).disposable;
            if (disposable != null) {
                disposable.release();
            }
        }
    }

    /**
     * Changes the view only when attached is true and the presenter's view is a direct child of
     * container. Full height uses a height of 0 with weight 1, so the view fills the space left
     * after the indicator. Otherwise the height is WRAP_CONTENT (-2), and the width is
     * MATCH_PARENT (-1) in both cases.
     */
    public final void updateLayoutParams() {
        if (this.attached) {
            LinearLayout.LayoutParams params;
            View view = this.stepRenderer.getView();
            if (view.getParent() == this.container) {
                if (this.matchParentHeight) {
                    params = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                } else {
                    params = new LinearLayout.LayoutParams(-1, -2);
                }

                view.setLayoutParams(params);
            }
        }
    }
}

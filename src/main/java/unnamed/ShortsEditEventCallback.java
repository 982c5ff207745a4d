/*
 * Dispatches one consumed value to one of many behaviours chosen by the case id fixed at
 * construction, casting the target to the type that case expects. Error cases log the throwable
 * through the view model with a fixed message. Other cases push project volumes, effect frames or
 * toolbelt renderers into editor state, build and wire the filter picker, or drive green-screen
 * and media-gen input visibility in the image editor. The rest forward the value to an observer, a
 * function or a future completer. A case id paired with a target of the wrong type fails with
 * ClassCastException at the first cast.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import androidx.fragment.app.Fragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.util.Pair;
import android.view.View;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.common.ui.CreationFeatureDescriptionView;
import com.google.android.libraries.youtube.creation.common.ui.ShortsEditToolButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import java.util.Optional;
import javax.inject.Provider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One Consumer class stands in for many callbacks, so the caller must pick target and caseId
 * together; nothing checks that they match.
 */
public final class ShortsEditEventCallback implements Consumer {
    /**
     * Values 0 to 19 select a case; any other value falls to the default branch, which treats the
     * target as a Function1.
     */
    private final int caseId;
    /**
     * Its type depends on caseId: ShortsEditViewModel for 0 to 10, Observer for 11,
     * ComposeFragmentMixin for 12, FilterPickerPresenter for 13, ImageEditorFragmentPeer for 16
     * and 17.
     */
    public final Object target;

    public ShortsEditEventCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int nextIndex;
        int i;
        switch (this.caseId) {
            case 0:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error observing composition changes");
                return;
            case 1:
                Optional<ProjectProto> optionalVolumes = (Optional) value;
                // An empty Optional is dropped, so the project keeps its current volumes.
                if (optionalVolumes.isPresent()) {
                    ((ShortsEditViewModel) this.target).getEditorProjectState().applyVolumes((ProjectProto) optionalVolumes.get());
                    return;
                }
                return;
            case 2:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error observing applied effects");
                return;
            case 3:
                // Only the value 0 triggers a reload; every other integer is ignored.
                if (((Integer) value).intValue() == 0) {
                    Object obj = this.target;
                    // Optional.ofNullable(null) yields an empty Optional, so the video loads with
                    // no context.
                    Optional emptyContext = Optional.ofNullable(null);
                    ((ShortsEditViewModel) obj).loadVideo(emptyContext);
                    return;
                }
                return;
            case 4:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error handling TTS control state update.");
                return;
            case 5:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error handling loading state update.");
                return;
            case 6:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error handling full page scrim update.");
                return;
            case 7:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error handling asset effect selection status update.");
                return;
            case 8:
                Optional latestEffects = (Optional) value;
                // A present EffectPair becomes a one-element list. An empty Optional stays empty
                // and turns into an empty list at orElse, so sendFrames always receives a list.
                Optional optional = true == latestEffects.isPresent() ? Optional.ofNullable(ImmutableList.of((EffectPair) latestEffects.get())) : latestEffects;
                ((ShortsEditViewModel) this.target).sendFrames((ImmutableList) optional.orElse(ImmutableList.of()));
                return;
            case 9:
                ((ShortsEditViewModel) this.target).logErrorToEcatcherAndLogcat((Throwable) value, "Error observing applied effects");
                return;
            case 10:
                Throwable error = (Throwable) value;
                // Unlike the other error cases, this one builds its own ClientErrorLoggable at
                // error level with category 16 and sends it straight to the event logger.
                ClientErrorLoggableBuilder builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 16;
                builder.setMessage("[ShortsCreation][Android][Edit] Error while observing on player playing status");
                builder.setThrowableException(error);
                ClientErrorLoggable loggable = builder.build();
                ((ShortsEditViewModel) this.target).eventLogger.onLoggable(loggable);
                return;
            case 11:
                ((Observer) this.target).onNext((Boolean) value);
                return;
            case 12:
                ImmutableList toolbeltButtonRenderers = (ImmutableList) value;
                int toolbeltButtonRenderersCount = toolbeltButtonRenderers.size();
                // The index advances through nextIndex, which is set inside the body, so each
                // renderer is visited once in list order.
                for (i = 0; i < toolbeltButtonRenderersCount; i = nextIndex) {
                    ToolbeltButtonRenderer toolbeltButtonRenderer = (ToolbeltButtonRenderer) toolbeltButtonRenderers.get(i);
                    ToolbeltButtonType buttonType = ToolbeltButtonType.forNumber(toolbeltButtonRenderer.type);
                    ToolbeltButtonType toolbeltButtonType = ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED;
                    // forNumber returns null for an unknown type number. Mapping it to
                    // UNSPECIFIED, which is not in the routed set, makes it get logged instead of
                    // throwing on buttonType.number.
                    if (buttonType == null) {
                        buttonType = toolbeltButtonType;
                    }
                    ComposeFragmentMixin composeFragment = (ComposeFragmentMixin) this.target;
                    nextIndex = i + 1;
                    // Filter picker, prompt sticker, sticker picker, generated asset report and
                    // vibe edit are always routed. The effect picker is routed only while
                    // filterPickerHandler is enabled; for example, EFFECT_PICKER with the handler
                    // disabled is logged, not published.
                    if (buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_FILTER_PICKER
                                && buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_PROMPT_STICKER
                                && buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_STICKER_PICKER
                                && buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_GENERATED_ASSET_REPORT
                                && buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_VIBE_EDIT
                                && (buttonType != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_EFFECT_PICKER
                                    || !composeFragment.filterPickerHandler.isEnabled())) {
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.creation, "[Creation][Android][VideoEditor]ShortsToolbeltButtonRenderer type not supported in Edit, ToolbeltButtonType = " + buttonType.number);
                    } else {
                        // Each routed button type has its own subject, and it receives the
                        // renderer wrapped in Optional.of.
                        composeFragment.filterPickerParams.getButtonSubject(buttonType).onNext(Optional.of(toolbeltButtonRenderer));
                    }
                }
                return;
            case 13: {
                ImmutableSet pickerStates = (ImmutableSet) value;
                FilterPickerPresenter filterPicker = (FilterPickerPresenter) this.target;
                View rootView = filterPicker.rootView;
                View toolbeltButton = rootView.findViewById(R.id.edit_header_filter_button);
                CreationFeatureDescriptionView featureDescription = (CreationFeatureDescriptionView) rootView.findViewById(R.id.creation_description_view_template);
                ShortsPlayerView mediaContainerView = (ShortsPlayerView) rootView.findViewById(R.id.short_editor_player_view_container);
                FiltersViewControllerConfig filterPickerConfig = filterPicker.filterPickerConfig;
                boolean initFiltersForEditorV2 = filterPickerConfig.initFiltersForEditorV2;
                // The flip button and the UI-card undo button are hidden only when the V2 flag is
                // on and the button is a CreationButtonView; otherwise only undo and redo are
                // hidden.
                View[] toBeHiddenViews = initFiltersForEditorV2 && (toolbeltButton instanceof CreationButtonView)
                    ? new View[]{rootView.findViewById(R.id.edit_header_undo_button), rootView.findViewById(R.id.edit_header_redo_button), rootView.findViewById(R.id.edit_header_flip_button), rootView.findViewById(R.id.edit_header_undo_button_ui_card)}
                    : new View[]{rootView.findViewById(R.id.edit_header_undo_button), rootView.findViewById(R.id.edit_header_redo_button)};
                // Both the selection action and the config flag are required; without either, the
                // toolbelt filter button is set to GONE and no picker is wired.
                if (pickerStates.contains(SelectionAction.GET_ASSET_FILTER_PICKER_EDITOR) && filterPickerConfig.assetBasedFilterPickerEnabled) {
                    FilterPickerParams activeParams;
                    // V2 takes its dialog from provider B and casts the button to
                    // CreationButtonView; the other path uses provider A and
                    // ShortsEditToolButtonView.
                    if (initFiltersForEditorV2) {
                        Provider provider = filterPicker.filterPickerViewModelB;
                        activeParams = new FilterPickerParams((FilterPickerDialog) provider.get(), (CreationButtonView) toolbeltButton);
                    } else {
                        Provider provider = filterPicker.filterPickerViewModelA;
                        activeParams = new FilterPickerParams((FilterPickerDialog) provider.get(), (ShortsEditToolButtonView) toolbeltButton);
                    }
                    FilterPickerDialog pickerDialog = activeParams.filterPickerController;
                    pickerDialog.updateVisibility(true);
                    MediaUtil2 mediaView = new MediaUtil2(featureDescription);
                    // Only renderers published on the FILTER_PICKER subject feed the dialog, after
                    // a map and a filter step.
                    Observable buttonRenderers = filterPicker.filterPickerFragmentMixin.filterPickerParams.getButtonSubject(ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_FILTER_PICKER).map(new TypedMapper(5)).filter(new FlowMapper2(19));
                    Observable selectionUpdates = filterPicker.sharedState.pickerState.selectionUpdates;
                    VeType creationElementType = VeTypeRegistry.createVeType(122896);
                    // These dialog fields are assigned before any subscription below is created.
                    pickerDialog.viewStore = mediaView;
                    pickerDialog.containerLayout = mediaContainerView;
                    pickerDialog.pickerHost = creationElementType;
                    ObservableScheduler uiScheduler = pickerDialog.pickerFactory;
                    Observable observedRenderers = buttonRenderers.observeOn(uiScheduler);
                    View buttonView = activeParams.buttonView;
                    // The three subscriptions all observe on the dialog's scheduler and go into
                    // its CompositeDisposable, so disposing that composite stops them together.
                    Disposable subscription = observedRenderers.subscribe(new MultiCallback(pickerDialog, buttonView, 7));
                    CompositeDisposable disposable = pickerDialog.disposables;
                    disposable.add(subscription);
                    // ProtoMessage.INSTANCE serves as the comparer, so consecutive equal selection
                    // updates are dropped.
                    disposable.add(selectionUpdates.observeOn(uiScheduler).distinctUntilChanged(ProtoMessage.INSTANCE).subscribeUpdates(new CallbackDispatcher8(pickerDialog, 4)));
                    disposable.add(((Flowable) pickerDialog.impressionHandler.target).toObservable().observeOn(uiScheduler).subscribe(new CallbackDispatcher8(pickerDialog, 5)));
                    // The presenter stores the dialog and marks it loaded only after all wiring is
                    // in place.
                    filterPicker.filterPickerController = pickerDialog;
                    filterPicker.filterPickerController.loaded = true;
                    ViewVisibilityToggler visibilityToggler = filterPicker.visibilityToggler;
                    Fragment fragment = filterPicker.fragment;
                    LifecycleRef lifecycle = fragment.getLifecycle();
                    visibilityToggler.mode = 1;
                    visibilityToggler.viewsToBeHidden = toBeHiddenViews;
                    // savedViews gets the same length as viewsToBeHidden, so the two arrays line
                    // up index for index; the toggler is registered only after both are set.
                    visibilityToggler.savedViews = new View[visibilityToggler.viewsToBeHidden.length];
                    visibilityToggler.host.getListenerRegistry().register(visibilityToggler);
                    // The lifecycle observer ties the toggler to the fragment's lifecycle.
                    lifecycle.addObserver(new ToggleLifecycleObserver(visibilityToggler, 0));
                    PanelHeightController heightController = filterPicker.heightController;
                    heightController.attach(fragment.getLifecycle(), mediaContainerView);
                    // The panel height comes from resources and is set after the controller is
                    // attached to the player container.
                    heightController.panelHeightPx = fragment.getResources().getDimensionPixelSize(R.dimen.filter_picker_panel_height);
                    return;
                }
                toolbeltButton.setVisibility(View.GONE);
                return;
            }
            case 14:
                ((Function1) this.target).invoke(value);
                return;
            case 15:
                ((ShortsEditorController) this.target).setVisible(((Boolean) value).booleanValue());
                return;
            case 16: {
                Pair valueAndState = (Pair) value;
                ImageEditorController2 controller = ((ImageEditorFragmentPeer) this.target).activeController;
                // With no active controller, the state change is ignored.
                if (controller != null) {
                    OpenState state = (OpenState) valueAndState.second;
                    // With this flag on, the gate is only told the new state and its return value
                    // is unused. Green-screen visibility then follows the state ordinal: 0 hides
                    // it, 1 shows it, and any other ordinal leaves it unchanged.
                    if (controller.experimentFlags.isFlagEnabledOrDefault(66, 45791091L, false)) {
                        if (controller.isCaptionEnabled()) {
                            Optional gate = controller.greenScreenOverlay;
                            // Consumer1 only carries the state here; its target is read back as
                            // the OpenState passed to the gate.
                            Consumer1 consumer = new Consumer1(state, 19);
                            if (true == gate.isPresent()) {
                                Object gateValue = gate.get();
                                OpenState targetState = (OpenState) consumer.target;
                                ((TransitionGate) gateValue).onStateChanged(targetState);
                            }
                        }
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                controller.setGreenScreenVisible(true);
                                return;
                            }
                            return;
                        }
                        controller.setGreenScreenVisible(false);
                        return;
                    }
                    // With the flag off, the gate's return value drives media-gen input visibility
                    // instead of the green screen.
                    if (controller.isCaptionEnabled()) {
                        Optional gate = controller.greenScreenOverlay;
                        // DeferredCall pairs the controller with the state; its first and second
                        // are read back just below.
                        DeferredCall call = new DeferredCall(controller, state, 6, null);
                        if (true == gate.isPresent()) {
                            Object gateValue = gate.get();
                            Object owner = call.first;
                            OpenState targetState = (OpenState) call.second;
                            boolean visible = ((TransitionGate) gateValue).onStateChanged(targetState);
                            ((ImageEditorController2) owner).setMediaGenInputVisible(visible);
                        }
                    }
                    if (controller.isShortsFlow()) {
                        controller.optionalCallback.isPresent();
                        return;
                    }
                }
                return;
            }
            case 17: {
                Optional compositionOption = (Optional) value;
                ImageEditorController2 controller = ((ImageEditorFragmentPeer) this.target).activeController;
                // Nothing happens without an active controller, with captions disabled, or when no
                // overlay gate is present.
                if (controller != null && controller.isCaptionEnabled()) {
                    Optional gate = controller.greenScreenOverlay;
                    DeferredCall call = new DeferredCall(controller, compositionOption, 4);
                    if (true == gate.isPresent()) {
                        Object gateValue = gate.get();
                        Object owner = call.first;
                        Object composition = call.second;
                        boolean visible;
                        // The hasEditableContent write and the isVisible read share one hold of
                        // the gate's lock, so no other update lands between them;
                        // setMediaGenInputVisible runs after the lock is released.
                        synchronized (((TransitionGate) gateValue).lock) {
                            // Content counts as editable when the composition is present and has
                            // more than one clip or any overlay. For example: one clip and no
                            // overlays gives false, one clip with one overlay gives true, two
                            // clips give true, and an empty Optional gives false.
                            int hasContent = !((Optional) composition).isEmpty() && (((ProjectProto) ((Optional) composition).get()).clips.size() > 1
                                    || ((ProjectProto) ((Optional) composition).get()).overlays.size() > 0) ? 1 : 0;
                            ((TransitionGate) gateValue).hasEditableContent = hasContent != 0;
                            visible = ((TransitionGate) gateValue).isVisible();
                        }
                        ((ImageEditorController2) owner).setMediaGenInputVisible(visible);
                        return;
                    }
                }
                return;
            }
            case 18:
                ((Function1) this.target).invoke(value);
                return;
            case 19:
                ((CallbackToFutureAdapter.Completer) this.target).setException((Throwable) value);
                return;
            default:
                ((Function1) this.target).invoke(value);
                return;
        }
    }
}

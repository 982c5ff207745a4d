/*
 * Routes RxJava emissions to one of many handlers, picked by an integer kind fixed at
 * construction, each casting the stored target and the emitted value to the types it works on. The
 * handlers cover entity serialization, config updates, error logging, step-by-step flow
 * navigation, applying layout specs to lists, grids and a component cache, size signals, status
 * bar state, latency timing, process-exit reporting and a primary-button playability check. A kind
 * paired with a target or value of another type fails with a ClassCastException when accept runs.
 * The arrow-form switch never falls through: each kind runs only its own branch.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class FlowEventConsumer implements Consumer {
    /**
     * Selects the branch in accept; values with no case of their own (including 9 and 19) invoke
     * the target as a Function1.
     */
    private final int kind;

    /**
     * Handler object the chosen branch acts on; its expected type depends on kind.
     */
    public final Object target;

    public FlowEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0 -> {
                // Wraps the current entity's serialized bytes in a SerializedEntity and offers it
                // to the target; with no current entity, an entity-less SerializedEntity is still
                // offered.
                EntityUpdate entityUpdate = (EntityUpdate) o;
                StoreEntity entity = entityUpdate.currentEntity;
                GeneratedMessageLite.Builder createBuilder = SerializedEntity.defaultInstance.newBuilderForType();
                if (entity != null) {
                    ByteString bytes = ByteString.copyFrom(entity.toByteArray());
                    // Makes the builder's message ready for direct field writes before entityBytes
                    // is set.
                    BuilderAccess.copyOnWrite(createBuilder);
                    SerializedEntity serializedEntity = (SerializedEntity) BuilderAccess.instance(createBuilder);
                    bytes.getClass();
                    // Sets presence bit 1 alongside the bytes so the built message reports
                    // entityBytes as present.
                    serializedEntity.bitField0 |= 1;
                    serializedEntity.entityBytes = bytes;
                }
                ((ResultObserver) this.target).offer((SerializedEntity) createBuilder.build());
                return;
            }
            case 1 -> {
                ((CallbackSink) this.target).updateFromConfig((ConfigUpdate) o);
                return;
            }
            case 2 -> {
                // Logs the throwable at severe level, using the text the target's dataSource
                // produces for it.
                Throwable th = (Throwable) o;
                ((GoogleLogger.Api) ((GoogleLogger.Api) MultiFeedbackTokenCommandHandler.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/converters/properties/commands/MultiFeedbackTokenCommandHandler", "onCommand", 78, "MultiFeedbackTokenCommandHandler.java")).log("%s", ((MultiFeedbackTokenCommandHandler) this.target).dataSource.describe(th).text);
                return;
            }
            case 3 -> {
                FlowState newState = (FlowState) o;
                FlowLoader sts = (FlowLoader) this.target;
                // Captures the previous step id and step order before resultState is replaced;
                // with no previous state they fall back to "" and an empty list.
                Optional optional = sts.resultState;
                String str = (String) (optional.isPresent() ? Optional.ofNullable(((FlowState) optional.get()).currentStepId) : optional).orElse("");
                Optional optional2 = sts.resultState;
                List list = (List) (optional2.isPresent() ? Optional.ofNullable(((FlowState) optional2.get()).stepIds) : optional2).orElse(ImmutableList.of());
                // resultState takes the new state even when the step id turns out to be unknown
                // below.
                sts.resultState = Optional.of(newState);
                String str2 = newState.currentStepId;
                // Step id with no entry, or mapped to null: if it differs from the previous id,
                // the initial command (when present) is dispatched and the listener told the step
                // is missing; a repeat of the same unknown id does nothing more.
                if (!sts.stepsById.containsKey(str2) || sts.stepsById.get(str2) == null) {
                    if (!str2.equals(str)) {
                        if (sts.initialState.isPresent()) {
                            sts.flowSource.dispatch((CommandMessage) sts.initialState.get());
                        }
                        sts.listener.onStepMissing();
                        return;
                    }
                    return;
                }
                // errorState holds the id of the last step handed to onStepChanged. Only when the
                // new id equals it and is not in pendingSteps is this a re-entry; every other case
                // runs the full step change.
                if (!sts.errorState.isPresent() || !((String) sts.errorState.get()).equals(str2) || sts.pendingSteps.contains(str2)) {
                    FlowStep step = (FlowStep) sts.stepsById.get(str2);
                    // empty holds the step recorded in errorState, looked up by id through the
                    // loader held by lookup; it is empty when no step was recorded yet.
                    String str3 = (String) sts.errorState.orElse(null);
                    Optional ofNullable = Optional.ofNullable(str3);
                    FlowLoaderFunction lookup = new FlowLoaderFunction(sts, 1);
                    Optional empty = true == ofNullable.isPresent() ? Optional.ofNullable((FlowStep) ((FlowLoader) lookup.source).stepsById.get(ofNullable.get())) : Optional.empty();
                    // Indices come from the previous state's step order. Example: order [a, b, c],
                    // previous id c (2), new id a (0) gives 0 < 2, a backward move; a previous id
                    // missing from the list gives -1, which no index can be below.
                    int indexOf = list.indexOf(str2);
                    int indexOf2 = list.indexOf(str);
                    // Moving back to an earlier step runs the previous step's back command.
                    if (indexOf != -1 && indexOf < indexOf2 && empty.isPresent() && (((FlowStep) empty.get()).flags & 128) != 0) {
                        CommandRouter2 commandRouter2 = sts.flowSource;
                        CommandMessage command = ((FlowStep) empty.get()).backCommand;
                        if (command == null) {
                            command = CommandMessage.DEFAULT_INSTANCE;
                        }
                        commandRouter2.dispatch(command);
                    }
                    // Order: back command, listener notice, record the new id, clear pending ids,
                    // exit command of the old step, then enter command of the new one.
                    sts.listener.onStepChanged(step);
                    sts.errorState = Optional.of(str2);
                    sts.pendingSteps.clear();
                    // Bit 64 on the previously recorded step asks for its exit command; a null
                    // command is sent as the default instance.
                    if (empty.isPresent() && (((FlowStep) empty.get()).flags & 64) != 0) {
                        CommandRouter2 commandRouter22 = sts.flowSource;
                        CommandMessage command2 = ((FlowStep) empty.get()).exitCommand;
                        if (command2 == null) {
                            command2 = CommandMessage.DEFAULT_INSTANCE;
                        }
                        commandRouter22.dispatch(command2);
                    }
                    // Bit 32 on the new step asks for its enter command, again replacing null with
                    // the default instance.
                    if ((step.flags & 32) != 0) {
                        CommandRouter2 commandRouter23 = sts.flowSource;
                        CommandMessage command3 = step.enterCommand;
                        if (command3 == null) {
                            command3 = CommandMessage.DEFAULT_INSTANCE;
                        }
                        commandRouter23.dispatch(command3);
                        return;
                    }
                    return;
                }
                // Same step again with nothing pending: only the listener is told; no commands are
                // dispatched.
                sts.listener.onStepReentered();
                return;
            }
            case 4 -> {
                LayoutSpec layoutSpec = (LayoutSpec) o;
                ListSectionController controller = (ListSectionController) this.target;
                ExperimentFlags flags = controller.flags;
                // With the experiment flag on, a spec equal to the stored one is dropped entirely,
                // skipping onLayoutSpecApplied too; with the flag off or flags missing every spec
                // is applied.
                if (flags == null || !flags.getBooleanFlagSafe(80, 45806925L, false) || !Objects.equals(controller.sectionWatcher, layoutSpec)) {
                    controller.sectionWatcher = layoutSpec;
                    View view = controller.contentView;
                    if (view instanceof RecyclerView) {
                        LayoutSpec currentSpec = controller.sectionWatcher;
                        RecyclerView recyclerView = (RecyclerView) view;
                        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) recyclerView.getLayoutManager();
                        int left = 0;
                        int top = 0;
                        int right = 0;
                        int bottom = 0;
                        // Padding stays 0 on all sides unless the manager is a FlowLayoutManager
                        // and a spec is stored.
                        if (layoutManager instanceof FlowLayoutManager && currentSpec != null) {
                            FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
                            boolean z = controller.useLayoutConfig;
                            LayoutPadding padding = currentSpec.getPadding();
                            // Direct path: column count is pushed to both the manager field and
                            // its C state, and a layout is requested only when the count actually
                            // changed.
                            if (!z) {
                                DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
                                int b = currentSpec.getColumnCount();
                                if (flowLayoutManager.E != b) {
                                    flowLayoutManager.E = b;
                                    LayoutState4 layoutState4 = flowLayoutManager.C;
                                    if (layoutState4.columnCount != b) {
                                        layoutState4.columnCount = b;
                                        layoutState4.onColumnCountChanged();
                                    }
                                    flowLayoutManager.requestLayout();
                                }
                                LayoutState4 layoutState = flowLayoutManager.C;
                                // A second flag picks dp fields converted to pixels with the
                                // view's display metrics; otherwise the px fields are used as
                                // given.
                                if (flags != null && flags.getBooleanFlagSafe(53, 45773172L, false)) {
                                    flowLayoutManager.o((int) DisplayUtils.dpToPx(displayMetrics, padding.primarySpacingDp));
                                    flowLayoutManager.p((int) DisplayUtils.dpToPx(displayMetrics, padding.secondarySpacingDp));
                                    left = (int) DisplayUtils.dpToPx(displayMetrics, padding.leftDp);
                                    top = (int) DisplayUtils.dpToPx(displayMetrics, padding.topDp);
                                    right = (int) DisplayUtils.dpToPx(displayMetrics, padding.rightDp);
                                    bottom = (int) DisplayUtils.dpToPx(displayMetrics, padding.bottomDp);
                                } else {
                                    flowLayoutManager.o(padding.primarySpacingPx);
                                    flowLayoutManager.p(padding.secondarySpacingPx);
                                    left = padding.leftPx;
                                    top = padding.topPx;
                                    right = padding.rightPx;
                                    bottom = padding.bottomPx;
                                }
                            } else {
                                // Config path keeps the existing mode, so only the column count,
                                // spacing and padding can make the new config differ; left, top,
                                // right and bottom stay 0 here.
                                FlowLayoutConfig config = new FlowLayoutConfig(currentSpec.getColumnCount(), padding.secondarySpacingDp, padding.primarySpacingDp, padding.leftDp, padding.rightDp, padding.topDp, padding.bottomDp, controller.layoutConfig.mode);
                                // An unchanged config skips reset and relayout.
                                if (!controller.layoutConfig.equals(config)) {
                                    controller.layoutConfig = config;
                                    // Runs the main-thread check before the manager state is reset
                                    // or a layout is requested.
                                    AndroidUtils.checkOnMainThread();
                                    if (controller.resetOnConfigChange) {
                                        flowLayoutManager.C.reset();
                                    }
                                    flowLayoutManager.requestLayout();
                                }
                            }
                        }
                        // Vertical padding adds the visible rect's top and bottom insets;
                        // horizontal padding uses the spec values alone. Example: spec top 8,
                        // inset top 24 gives paddingTop 32.
                        Rect visibleRect = controller.visibleRect;
                        int paddingTop = top + visibleRect.top;
                        int paddingBottom = bottom + visibleRect.bottom;
                        // Children are clipped to the padding only when there is no vertical padding.
                        boolean z2 = true;
                        if (paddingTop != 0 || paddingBottom != 0) {
                            z2 = false;
                        }
                        recyclerView.setClipToPadding(z2);
                        recyclerView.setPadding(left, paddingTop, right, paddingBottom);
                    }
                    // Called for every applied spec, including when the content view is not a
                    // RecyclerView.
                    controller.onLayoutSpecApplied();
                    return;
                }
                return;
            }
            case 5 -> {
                PagedGridAdapter adapter = (PagedGridAdapter) this.target;
                LayoutSpec layoutSpec3 = (LayoutSpec) o;
                // With the flag on, the spec is reapplied only when the page size for the new
                // column count differs from batchSize or the stored padding is missing or
                // different.
                if (adapter.flags.getBooleanFlagSafe(307, 45760391L, false)) {
                    int b3 = layoutSpec3.getColumnCount();
                    LayoutPadding padding2 = layoutSpec3.getPadding();
                    if (adapter.resolvePageSize(b3) != adapter.batchSize || !adapter.selection.isPresent() || !adapter.selection.get().equals(padding2)) {
                        adapter.selection = com.google.common.base.Optional.of(padding2);
                        adapter.applyLayoutSpec(layoutSpec3);
                        adapter.setColumnCount(b3);
                        return;
                    }
                    return;
                }
                // With the flag off, every spec stores its padding, is applied and sets the column
                // count, in that order.
                adapter.selection = com.google.common.base.Optional.of(layoutSpec3.getPadding());
                adapter.applyLayoutSpec(layoutSpec3);
                adapter.setColumnCount(layoutSpec3.getColumnCount());
                return;
            }
            case 6 -> {
                LayoutSpec layoutSpec4 = (LayoutSpec) o;
                ComponentCache componentCache = (ComponentCache) this.target;
                // A column count change marks layout and measurement dirty before storing the new
                // count; an equal count changes nothing.
                if (componentCache.columnCount != layoutSpec4.getColumnCount()) {
                    componentCache.layoutDirty = true;
                    componentCache.measureDirty = true;
                    componentCache.columnCount = layoutSpec4.getColumnCount();
                    return;
                }
                return;
            }
            case 7 -> {
                // Forwards the rect's width and height as the presenter's new size.
                Rect rect = (Rect) o;
                ((ResponsiveSignalPresenter) this.target).onSizeChanged(rect.width(), rect.height());
            }
            case 8 -> {
                // Same handling as kind 7, for a second signal source.
                Rect rect2 = (Rect) o;
                ((ResponsiveSignalPresenter) this.target).onSizeChanged(rect2.width(), rect2.height());
            }
            // Hands the emitted value to the target function; its return value is discarded.
            case 9 -> ((Function1) this.target).invoke(o);
            case 10 -> {
                OverrideState overrideState = (OverrideState) o;
                StatusBarController statusBarController = (StatusBarController) this.target;
                StateHolder stateHolder = statusBarController.overrideState;
                // Acts only on a changed value; the status bar is refreshed for every new state
                // except ENABLED_FROM_PROFILE.
                if (stateHolder.getValue() != overrideState) {
                    stateHolder.setValue(overrideState);
                    if (overrideState != OverrideState.ENABLED_FROM_PROFILE) {
                        statusBarController.refreshStatusBar();
                    }
                }
            }
            case 11 -> {
                ((StatusBarController) this.target).refreshStatusBar();
            }
            case 12 -> {
                YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) o;
                StatusBarController statusBarController2 = (StatusBarController) this.target;
                // Needs containers, the optional flag present and true (absent counts as false),
                // no connectivity and a player state of 8 before the presenter is touched.
                if (statusBarController2.hasContainers()) {
                    Optional optional2 = statusBarController2.optionalFlag;
                    optional2.isPresent();
                    if (((Boolean) optional2.orElse(false)).booleanValue() && !statusBarController2.connectivity.isConnected() && youTubePlayerStateEvent.state == 8) {
                        StatusBarPresenter statusBarPresenter = statusBarController2.statusBarRenderer;
                        statusBarPresenter.setPending(true);
                        // When the presenter is ready: in state 0 it is shown after a 500 ms delay
                        // and the method returns; in any other state it is updated at once.
                        if (statusBarPresenter.isReady()) {
                            if (statusBarPresenter.state == 0) {
                                statusBarPresenter.setPending(true);
                                statusBarPresenter.showDelayed(true, 500L);
                                return;
                            }
                            statusBarPresenter.update(true, false, false, false, null, false);
                        }
                    }
                }
            }
            case 13 -> ((DeviceStateMonitor) this.target).sendStatus((ScrollEventDetailed) o);
            case 14 -> {
                // true records the latency; false cancels the running timer.
                boolean booleanValue = ((Boolean) o).booleanValue();
                LatencyTracker latencyTracker = (LatencyTracker) this.target;
                if (!booleanValue) {
                    latencyTracker.cancelTimer();
                } else {
                    latencyTracker.recordLatency();
                }
            }
            case 15 -> ((LatencyTracker) this.target).cancelTimer();
            case 16 -> {
                ProcessExitInfoReporter processExitInfoReporter = (ProcessExitInfoReporter) this.target;
                // Reports the reporter's own pending value; the emitted value is ignored.
                processExitInfoReporter.updateProcessStateSummary(processExitInfoReporter.pending);
            }
            case 17 -> {
                EntityUpdate entityUpdate2 = (EntityUpdate) o;
                // A null update, a null entity or a null target ends the handler quietly; the
                // entity is treated as a PrimaryButtonEntity.
                if (entityUpdate2 != null) {
                    StoreEntity entity2 = entityUpdate2.currentEntity;
                    if (entity2 != null) {
                        Object obj = this.target;
                        PrimaryButtonEntity buttonEntity = (PrimaryButtonEntity) entity2;
                        if (obj != null && buttonEntity.getPrimaryButtonClicked()) {
                            ErrorResultCallback errorResultCallback = (ErrorResultCallback) obj;
                            int i6 = errorResultCallback.response.type;
                            // Response type numbers with no known status count as OK.
                            PlayabilityStatus fromNumber = PlayabilityStatus.fromNumber(i6);
                            if (fromNumber == null) {
                                fromNumber = PlayabilityStatus.OK;
                            }
                            // Age check: a pending confirmation already resolved to true is set
                            // and the policy re-initialized; a content check only sets the
                            // content-check flag.
                            if (fromNumber == PlayabilityStatus.AGE_CHECK_REQUIRED) {
                                PlayabilityPolicyBase playabilityPolicyBase = errorResultCallback.policy;
                                playabilityPolicyBase.pendingConfirmation = FutureUtil.immediate(Boolean.TRUE);
                                playabilityPolicyBase.onInit();
                            } else {
                                PlayabilityStatus fromNumber2 = PlayabilityStatus.fromNumber(i6);
                                if (fromNumber2 == null) {
                                    fromNumber2 = PlayabilityStatus.OK;
                                }
                                if (fromNumber2 == PlayabilityStatus.CONTENT_CHECK_REQUIRED) {
                                    errorResultCallback.policy.setContentCheckRequired(true);
                                }
                            }
                            // Proceed is delivered after any clicked status, including OK; the
                            // tick is logged only when the policy has a callback.
                            PlayabilityResult.deliverProceed(errorResultCallback.callback);
                            PlayabilityCallback playabilityCallback = errorResultCallback.policy.callback;
                            if (playabilityCallback != null) {
                                ((ReelPlayabilityCallback) playabilityCallback).reelLayout.logTick("r_wipbc");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 18 -> {
                // Logs the read failure, then reports an error to the target when one is set; the
                // emitted value is not used.
                LogUtil2.log(6, "Error reading primary button status from entity store", (Throwable) null);
                Object obj2 = this.target;
                if (obj2 != null) {
                    ((PlayabilityCallback) obj2).onError();
                    return;
                }
                return;
            }
            case 19 -> ((Function1) this.target).invoke(o);
            // Kinds with no case of their own behave like 9 and 19.
            default -> ((Function1) this.target).invoke(o);
        }
    }
    
}

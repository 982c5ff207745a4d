/*
 * Collects many unrelated single-result handlers into one callback class, with a case number given
 * at construction choosing the branch and the type that target and the argument are cast to. The
 * voice search branches move the fragment between loading, results and zero-state UI and treat a
 * cancelled request as silent. Other branches forward errors or values to entity loaders, call and
 * token callbacks and a checkbox preference. The payment branch ends a transaction, shows a dialog
 * or dispatches commands, notifies listeners, and logs success.
 */
package unnamed;
import io.reactivex.Completable;
import androidx.fragment.app.Fragment;

import android.widget.EditText;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreCheckBoxPreference;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public final class ResultCallback14 implements BitmapCallback {
    public final Object target;
    private final int caseId;

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                SearchResponse response = (SearchResponse) obj;
                VoiceSearchFragment fragment = (VoiceSearchFragment) this.target;
                // The query field is cleared and input re-enabled before the response is handled,
                // so the handling runs against an empty, editable field.
                EditText editText = fragment.searchEditText;
                if (editText != null) {
                    editText.setText("");
                }
                fragment.setInputEnabled(true);
                LottieAnimationView lottieAnimationView = fragment.loadingAnimation;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    fragment.loadingAnimation.setVisibility(8);
                }
                // A null response still resets the input and animation, but nothing is rendered.
                if (response != null) {
                    fragment.handleResponse(response);
                }
                // Switches the animation state only when the fragment already holds search state
                // after handling the response.
                if (!fragment.searchState.isEmpty()) {
                    fragment.updateAnimationState(2132018742);
                    return;
                }
                return;
            case 1:
                VoiceSearchFragment failedFragment = (VoiceSearchFragment) this.target;
                // Results visibility is updated for every failure; the zero state appears only
                // when the cause is not a CancellationException, so a cancelled request leaves the
                // screen as it was.
                failedFragment.updateResultsVisibility();
                if (!(((Throwable) obj).getCause() instanceof CancellationException)) {
                    failedFragment.showZeroState();
                    return;
                }
                return;
            case 2:
                ((Throwable) obj).getCause();
                VoiceSearchFragment fragment2 = (VoiceSearchFragment) this.target;
                LoadingFrameLayout loadingFrameLayout = fragment2.loadingLayout;
                if (loadingFrameLayout != null) {
                    loadingFrameLayout.setLoadingState(1);
                    fragment2.loadingLayout.setVisibility(8);
                }
                fragment2.startVoiceSearch("");
                return;
            case 3:
                SearchResponse response2 = (SearchResponse) obj;
                // Unlike case 0, this path touches no input or animation state and ignores a null
                // response.
                if (response2 != null) {
                    ((VoiceSearchFragment) this.target).handleResponse(response2);
                    return;
                }
                return;
            case 4:
                // Same as case 1 for cancellation, but it also clears the query field and
                // re-enables input before deciding whether to show the zero state.
                VoiceSearchFragment fragment3 = (VoiceSearchFragment) this.target;
                EditText editText2 = fragment3.searchEditText;
                if (editText2 != null) {
                    editText2.setText("");
                }
                fragment3.setInputEnabled(true);
                if (!(((Throwable) obj).getCause() instanceof CancellationException)) {
                    fragment3.showZeroState();
                    return;
                }
                return;
            case 5:
                Throwable throwable2 = (Throwable) obj;
                ((BitmapCallback) this.target).onResult("");
                return;
            case 6:
                // Runs only for an explicit false; true and null both skip the tooltip.
                if (Objects.equals((Boolean) obj, false)) {
                    VoiceSearchFragment tooltipFragment = (VoiceSearchFragment) this.target;
                    TooltipController tooltipController = tooltipFragment.embeddedSession;
                    if (tooltipController != null) {
                        ImageView imageView = tooltipFragment.backButton;
                        if (imageView != null) {
                            // The tooltip controller is attached to the back button's root view,
                            // so it needs both the session and the back button.
                            tooltipController.attach(imageView.getRootView());
                            // Shows the tooltip only if none is already showing and the error
                            // message view exists to anchor it; at most 0.6 of the width is used.
                            if (!tooltipFragment.embeddedSession.isPopupShowing() && tooltipFragment.errorMessage != null) {
                                TooltipSpecBuilder builder = TooltipSpec.builder();
                                builder.text = ((Fragment) this.target).getString(2132019477);
                                builder.anchor = tooltipFragment.errorMessage;
                                builder.setPosition(2);
                                builder.setStyle(1);
                                builder.setMaxWidthRatio(0.6f);
                                TooltipSpec spec = builder.build();
                                tooltipFragment.embeddedSession.show(spec);
                                PreferenceStoreHolder storeHolder = (PreferenceStoreHolder) tooltipFragment.preferencesProvider.get();
                                // After showing, the preference store is updated on the direct
                                // executor, so the update starts on the calling thread.
                                PreferenceUpdater update = new PreferenceUpdater(11);
                                ((Task2) storeHolder.target).update(update, MoreExecutors.directExecutor());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                SearchResponse response3 = (SearchResponse) obj;
                if (response3 != null) {
                    SpeechRecognizerSession session = (SpeechRecognizerSession) this.target;
                    // Needs both a non-null response and the experiment flag. It marks a mutation
                    // in progress and drops the previous command before forwarding to the panel
                    // controller, if one exists.
                    if (session.experiments.isFlagEnabled(258, 45835641L)) {
                        session.mutationInProgress = true;
                        session.previousCommand = null;
                        BitmapCallback panelController = session.panelController;
                        if (panelController != null) {
                            panelController.onResult(response3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ((VideoActionBarPresenter) this.target).lastVideoId = null;
                SharedHelpers.logErrorFromObject(VideoActionBarPresenter.logger.atSevere(), obj, "Failed to get VideoActionBarFillerBlock.", "com/google/android/apps/youtube/music/watchpage/VideoActionBarPresenter", "maybeRenderClientGeneratedVideoActionBar", '\u0150', "VideoActionBarPresenter.java");
                return;
            case 9:
                Boolean bool = (Boolean) obj;
                // Acts only on true. It submits work to the mini player helper at once, then after
                // 700 ms on the controller's task queue it runs a follow-up task for the same
                // target.
                if (bool != null && bool.booleanValue()) {
                    MiniPlayerController controller = (MiniPlayerController) this.target;
                    controller.miniPlayerHelper.submit(new ErrorLogger(15));
                    Completable.timer(700L, TimeUnit.MILLISECONDS, controller.taskQueue).subscribe(new TaskDispatcher3(this.target, 4));
                    return;
                }
                return;
            case 10:
                Throwable loadError = (Throwable) obj;
                ((EntityLoader) this.target).handleError(loadError);
                return;
            case 11:
                Throwable refreshError = (Throwable) obj;
                ((EntityLoader) this.target).handleRefreshError(refreshError);
                return;
            case 12:
                NetworkCacheHelper helper = (NetworkCacheHelper) obj;
                EntityLoader cache = (EntityLoader) this.target;
                // Calling getClass fails with NullPointerException for a null helper, before any
                // loader state changes.
                helper.getClass();
                NetworkCacheHelper newHelper = new NetworkCacheHelper((CacheEntry) helper.delegate);
                // Payload bytes are sent only when both the request sink and the bytes exist; the
                // value and state below are updated either way.
                if (!(cache.requestSink == null || helper.getPayloadBytes() == null)) {
                    cache.requestSink.send(new ByteArrayRequest(helper.getPayloadBytes()));
                }
                // Value and metadata come from the fresh helper and are stored before render, so
                // render sees the updated current value.
                cache.currentValue = newHelper.getValue();
                cache.currentState = newHelper.getMetadata();
                cache.render(cache.currentValue);
                return;
            case 13:
                Throwable e = (Throwable) obj;
                CallController controller2 = (CallController) this.target;
                // The call is marked joined before the error is reported, so the error handler
                // sees that state.
                controller2.onJoined();
                controller2.errorHandler.onError(e);
                return;
            case 14:
                CisaShimGaplessFlow cisaShimGaplessFlow = (CisaShimGaplessFlow) this.target;
                Throwable flowError = (Throwable) obj;
                ((DismissibleDialogFragment) cisaShimGaplessFlow.logger).dismissSafely();
                cisaShimGaplessFlow.finishTransaction();
                if (cisaShimGaplessFlow.isExperimentEnabled()) {
                    CommandRouter2 commandRouter = (CommandRouter2) cisaShimGaplessFlow.playerProvider.get();
                    CommandSet commandSet = ((TransactionParams) cisaShimGaplessFlow.timelineProvider).completionCommands;
                    Object extension = commandSet;
                    if (commandSet == null) {
                        extension = CommandSet.DEFAULT_INSTANCE;
                    }
                    ElementsUtils.dispatchSecondaryCommand(commandRouter, (CommandSet) extension);
                }
                ElementLogger2 logger = (ElementLogger2) cisaShimGaplessFlow.timelines;
                logger.showToast(logger.getErrorMessage(flowError));
                return;
            case 15:
                TransactionResponse paymentResult = (TransactionResponse) obj;
                CisaShimGaplessFlow cisaShimGaplessFlow2 = (CisaShimGaplessFlow) this.target;
                ((DismissibleDialogFragment) cisaShimGaplessFlow2.logger).dismissSafely();
                DialogRenderer renderer = null;
                // A null response is replaced by the default instance, so every later field read
                // works on a non-null value.
                if (paymentResult == null) {
                    paymentResult = TransactionResponse.DEFAULT_INSTANCE;
                }
                if (paymentResult != null) {
                    ChoiceHolder choiceHolder = paymentResult.choice;
                    // A renderer is taken only when the choice, or its default if unset, carries
                    // renderer case 64099105; otherwise renderer stays null.
                    if ((choiceHolder == null ? ChoiceHolder.DEFAULT_INSTANCE : choiceHolder).rendererCase == 64099105) {
                        ChoiceHolder choiceHolder2 = paymentResult.choice;
                        if (choiceHolder2 == null) {
                            choiceHolder2 = ChoiceHolder.DEFAULT_INSTANCE;
                        }
                        if (choiceHolder2.rendererCase == 64099105) {
                            renderer = (DialogRenderer) choiceHolder2.renderer;
                        } else {
                            renderer = DialogRenderer.DEFAULT_INSTANCE;
                        }
                    }
                }
                // When a dialog renderer is present, the dialog is shown, the transaction finished
                // and completion commands dispatched when enabled. The method then returns, so
                // none of the command, listener, status or logging steps below run.
                if (renderer != null) {
                    RendererDialogs.create(cisaShimGaplessFlow2.context, renderer, (CommandRouter2) cisaShimGaplessFlow2.playerProvider.get(), (LayersInteractionLogger) cisaShimGaplessFlow2.mediaProvider, null, true, true, null, null, null, null, (DialogTracker) cisaShimGaplessFlow2.scheduleProvider, false);
                    cisaShimGaplessFlow2.finishTransaction();
                    if (cisaShimGaplessFlow2.isExperimentEnabled()) {
                        CommandRouter2 commandRouter2 = (CommandRouter2) cisaShimGaplessFlow2.playerProvider.get();
                        CommandSet commandSet2 = ((TransactionParams) cisaShimGaplessFlow2.timelineProvider).completionCommands;
                        Object extension2 = commandSet2;
                        if (commandSet2 == null) {
                            extension2 = CommandSet.DEFAULT_INSTANCE;
                        }
                        ElementsUtils.dispatchQuaternaryCommand(commandRouter2, (CommandSet) extension2);
                        return;
                    }
                    return;
                }
                // Without a dialog, the response's own commands are dispatched before any listener
                // is notified.
                if (!paymentResult.commands.isEmpty()) {
                    ((CommandRouter2) cisaShimGaplessFlow2.playerProvider.get()).dispatchAll(paymentResult.commands);
                }
                Object paymentListener = cisaShimGaplessFlow2.experimentFlags;
                // A direct payment listener takes priority; only without one is the result
                // broadcast through the flow config holder.
                if (paymentListener != null) {
                    ((PaymentFlowListener2) paymentListener).onPaymentResult(paymentResult);
                } else {
                    ((ValueHolder7) cisaShimGaplessFlow2.flowConfig).notifyListenersWith(paymentResult);
                }
                if (cisaShimGaplessFlow2.isExperimentEnabled()) {
                    CommandRouter2 commandRouter3 = (CommandRouter2) cisaShimGaplessFlow2.playerProvider.get();
                    CommandSet commandSet3 = ((TransactionParams) cisaShimGaplessFlow2.timelineProvider).completionCommands;
                    Object extension3 = commandSet3;
                    if (commandSet3 == null) {
                        extension3 = CommandSet.DEFAULT_INSTANCE;
                    }
                    ElementsUtils.dispatchQuaternaryCommand(commandRouter3, (CommandSet) extension3);
                }
                // Status is read only when presence bit 32 is set. Status 2 finishes the
                // transaction and returns before success is logged.
                if ((paymentResult.presenceBits & 32) != 0) {
                    int resultStatus = EnumNumberHelpers.mapInt9(paymentResult.status);
                    if (resultStatus != 0 && resultStatus == 2) {
                        cisaShimGaplessFlow2.finishTransaction();
                        return;
                    }
                }
                if ((paymentResult.presenceBits & 32) != 0) {
                    int resultStatus2 = EnumNumberHelpers.mapInt9(paymentResult.status);
                    // Status 5 also finishes without logging, first setting container type 41 on
                    // the pending transaction if one exists.
                    if (resultStatus2 != 0 && resultStatus2 == 5) {
                        Object transaction = cisaShimGaplessFlow2.pendingTransaction;
                        if (transaction != null) {
                            ((ContainerBuilder) transaction).containerType = 41;
                        }
                        cisaShimGaplessFlow2.finishTransaction();
                        return;
                    }
                }
                ContainerBuilder containerBuilder = new ContainerBuilder((char[]) null);
                TransactionParams params = (TransactionParams) cisaShimGaplessFlow2.timelineProvider;
                // Any other outcome is logged as a success event; non-empty tracking params are
                // attached as the builder's fallback.
                if (!params.trackingParams.isEmpty()) {
                    containerBuilder.fallback = params.trackingParams;
                }
                AbstractEventLogger abstractEventLogger = (AbstractEventLogger) cisaShimGaplessFlow2.transactionLogger;
                // In the legacy mode the event is timed from the dispatcher's creation time and
                // registered as its listener; otherwise the event data is logged at once.
                if (abstractEventLogger.legacyEnabled) {
                    AbstractLazyItem item = abstractEventLogger.createEvent(containerBuilder.buildEventData(), EventKind.TRANSACTION_FLOW_SUCCEEDED);
                    DelayedEventHandle delayedEventHandle = item.policy.dispatcher;
                    item.startTime = delayedEventHandle.getCreatedTime();
                    delayedEventHandle.addListener(item);
                    return;
                }
                abstractEventLogger.logEvent(containerBuilder.buildLegacyEventData());
                return;
            case 16:
                Throwable resultError = (Throwable) obj;
                ElementLogger2 logger2 = ((CommandResultHandler) this.target).errorLogger;
                logger2.showToast(logger2.getErrorMessage(resultError));
                return;
            case 17:
                OneofValueHolder updateEvent = (OneofValueHolder) obj;
                if (updateEvent != null) {
                    int abilityCase = updateEvent.count;
                    // Ability cases 3 and 4 both dispatch the held value as a command; any other
                    // case, or a null event, is ignored.
                    if (abilityCase != 3) {
                        if (abilityCase == 4) {
                            ((CommandResultHandler) this.target).commandHandler.dispatch((CommandProto) updateEvent.c);
                            return;
                        }
                        return;
                    }
                    ((CommandResultHandler) this.target).commandHandler.dispatch((CommandProto) updateEvent.c);
                    return;
                }
                return;
            case 18:
                ((ClientTokenCallback) this.target).onFailure((Throwable) obj);
                return;
            case 19:
                ((ClientTokenCallback) this.target).onSuccess((byte[]) obj);
                return;
            default:
                Boolean b = (Boolean) obj;
                ((ProtoDataStoreCheckBoxPreference) this.target).applyStoredValue(b);
                return;
        }
    }

    public ResultCallback14(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}

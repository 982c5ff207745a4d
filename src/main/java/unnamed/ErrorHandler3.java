/*
 * Routes an asynchronous failure to one of twenty-one handlers chosen by caseIndex, where each
 * handler treats target as the type it expects and then logs, reports or updates that object. All
 * handling lives in onFailure, and accept only casts its argument to Throwable and forwards it, so
 * both entry points behave the same. The constructor just pairs a target with an index. Every case
 * except 15 casts target, so a mismatched pair throws ClassCastException only when a failure
 * arrives. Indexes above 19, and negative ones, fall to the default attestation-logging case.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.util.Log;
import android.widget.Toast;

public final class ErrorHandler3 implements FutureCallback2 {
    /**
     * Receiver for the chosen case, cast per case; case 15 uses it only as a log format argument.
     */
    public final Object target;
    // Selects which of the bundled failure handlers this instance runs.
    private final int caseIndex;

    public ErrorHandler3(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The switch runs one case per call, and each case returns on its own, so no two handlers ever
     * run for the same failure.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.caseIndex) {
            case 0:
                // Logs at severe level with the throwable attached, then sets inProgress back to
                // false so the flag does not stay set after this failure.
                SharedHelpers.logDebugWithCause(ModalFirstTimeUnicornPasswordPresenter.log.atSevere(), "Failed to send sign-in notification feedback", "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter", "sendSignInNotificationFeedback", '\u02d7', "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", th);
                ((ModalFirstTimeUnicornPasswordPresenter) this.target).inProgress.set(false);
                return;
            case 1:
                ((ModalFirstTimeUnicornPasswordPresenter) this.target).rootView.setVisibility(0);
                return;
            case 2:
                // Same steps as case 0 with a different message, including the same inProgress
                // reset.
                SharedHelpers.logDebugWithCause(ModalFirstTimeUnicornPasswordPresenter.log.atSevere(), "Failed to get delegated unicorn sign in email sent status", "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter", "sendSignInNotificationFeedback", '\u02c7', "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", th);
                ((ModalFirstTimeUnicornPasswordPresenter) this.target).inProgress.set(false);
                return;
            case 3:
                ((ChallengeContainer) this.target).navigator.navigateTo(1);
                return;
            case 4:
                ((ResponseCallback) this.target).onErrorResponse((ChunkError) th);
                return;
            case 5:
                // Order matters here: close the dialog unless the renderer asks to keep it, show
                // the described error, notify the listener if one is set, move the flow to state
                // 4, and only then dispatch the error command.
                ChallengeFlowState flowState = (ChallengeFlowState) this.target;
                Object obj = flowState.renderer;
                if (!((ChallengeRenderer) obj).keepDialogOnError) {
                    ((DismissibleDialogFragment) flowState.dialogFragment).dismissSafely();
                }
                ((ErrorHandler4) flowState.errorHandler).show(((ErrorHandler4) flowState.errorHandler).describe(th));
                Object obj2 = flowState.listener;
                if (obj2 != null) {
                    ChunkError failure = th != null ? (ChunkError) th : new ChunkError();
                    ((FailureListener) obj2).onFailure();
                }
                flowState.setState(4);
                // A renderer without onErrorCommand dispatches the default CommandSet instance, so
                // the dispatcher never receives null.
                ElementsUtils.dispatchSecondaryCommand((CommandRouter2) flowState.commandRouter, ((ChallengeRenderer) obj).onErrorCommand == null ? CommandSet.DEFAULT_INSTANCE : ((ChallengeRenderer) obj).onErrorCommand);
                return;
            case 6:
                // Dismisses the dialog before the throwable is shown through the source error
                // handler.
                ActionHandler5 actionHandler5 = (ActionHandler5) this.target;
                ((DismissibleDialogFragment) actionHandler5.fragment).dismissSafely();
                ((ErrorHandler4) actionHandler5.source).showThrowable(th);
                return;
            case 7:
                Object obj3 = this.target;
                // A request that already delivered an outcome ignores this failure, so it never
                // receives a second delivery from this path.
                if (((RequestConfig2) obj3).isDelivered()) {
                    return;
                }
                // Normalises the throwable: an existing ChunkError passes through unchanged, any
                // other throwable is wrapped in a new ChunkError, and null becomes a ChunkError
                // with the message "Unknown error".
                ChunkError chunkError;
                if (th != null) {
                    chunkError = null;
                    if (th instanceof ChunkError) {
                        chunkError = (ChunkError) th;
                    }
                    if (chunkError == null) {
                        chunkError = new ChunkError(th);
                    }
                } else {
                    chunkError = new ChunkError("Unknown error");
                }
                ((RequestConfig2) obj3).deliverError(chunkError);
                return;
            case 8:
                // Builds a warning-level client error with category 16, a fixed message and the
                // throwable as cause, then hands it to the controller's error logger.
                ClientErrorLoggableBuilder errorBuilder = ClientErrorLoggable.builder();
                errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                errorBuilder.category = 16;
                errorBuilder.setMessage("[ShortsCreation][Android][Camera]Failed to load green screen media thumbnail");
                errorBuilder.setThrowable(th);
                ClientErrorLoggable loggable = errorBuilder.build();
                ((GreenScreenController) this.target).errorLogger.log(loggable);
                return;
            case 9:
                // Both branches log the same message and attach the cause only when there is one;
                // handleAssetError still receives th even when it is null.
                if (th == null) {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect]Failed to retrieve effect asset.");
                } else {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect]Failed to retrieve effect asset.", th);
                }
                ((EffectAssetHandler) this.target).handleAssetError(th);
                return;
            case 10:
                // Cases 10 and 11 differ only in message and log site: each reports to the
                // retriever's error reporter first, then writes a severe log entry.
                SpanUtils.reportFailure(((XenoAssetRetriever) this.target).errorReporter, "XenoAssetRetrieverImpl parallelDataFetching failed: ", th);
                SharedHelpers.logDebugWithCause(XenoAssetRetriever.logger.atSevere(), "XenoAssetRetrieverImpl parallelDataFetching failed", "com/google/android/libraries/youtube/creation/effects/selection/innertube/XenoAssetRetrieverImpl", "retrieveXenoAssets", 'y', "XenoAssetRetrieverImpl.java", th);
                return;
            case 11:
                SpanUtils.reportFailure(((XenoAssetRetriever) this.target).errorReporter, "XenoAssetRetrieverImpl getAsset failed: ", th);
                SharedHelpers.logDebugWithCause(XenoAssetRetriever.logger.atSevere(), "XenoAssetRetrieverImpl getAsset failed", "com/google/android/libraries/youtube/creation/effects/selection/innertube/XenoAssetRetrieverImpl", "retrieveXenoAssets", '\u0080', "XenoAssetRetrieverImpl.java", th);
                return;
            case 12:
                ((PromptGenerationLogger) this.target).logWarning("[MediaGeneration][Android] Failed to retrieve prompts.");
                return;
            case 13:
                ((PromptGenerationLogger) this.target).recordLatencyStage("aa");
                return;
            case 14:
                SharedHelpers.logDebugWithCause(ConcreteFragment.logger.atSevere(), "Failed to get multi page sticker", "com/google/android/libraries/youtube/creation/videoeffects/fragment/MultiPageStickerCatalogFragment", "onStickerError", '\u022e', "MultiPageStickerCatalogFragment.java", th);
                // getActivity returns null once the fragment is detached, so the long toast
                // (length 1 is Toast.LENGTH_LONG) appears only while an activity is attached.
                FragmentActivity activity = ((Fragment) this.target).getActivity();
                if (activity != null) {
                    Toast.makeText(activity, R.string.sticker_category_load_error, 1).show();
                    return;
                }
                return;
            case 15:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) StickerClickHandler.logger.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/libraries/youtube/creation/videoeffects/fragment/StickerClickHandler", "deleteTextAssetFile", 107, "StickerClickHandler.java")).log("Failed to delete text asset: %s", this.target);
                return;
            case 16:
                // Cases 16 and 17 run identical steps: a platform warning, an error report with
                // the cause, then failing the edit flow with the same throwable.
                Log.w(StickerInputController.TAG2, "finalize edit is unsuccessful because of exception");
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "InteractiveStickerCreation [BaseInteractiveStickerController] finalizeEdit failed", th);
                ((StickerEditFlow) this.target).fail(th);
                return;
            case 17:
                Log.w(StickerInputController.TAG2, "finalize edit is unsuccessful because of exception");
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "InteractiveStickerCreation [BaseInteractiveStickerController] finalizeEdit failed", th);
                ((StickerEditFlow) this.target).fail(th);
                return;
            case 18:
                ((AbstractCommentRepliesPanel) this.target).onLoadError(th);
                return;
            case 19:
                SharedHelpers.logDebugWithCause(AttestationChallengeSender.logger.atSevere(), "Request to get attestation challenge failed.", "com/google/android/libraries/youtube/innertube/attestation/DelayedAttestationChallengeController", "sendAttestationChallengeServiceRequest", 'm', "DelayedAttestationChallengeController.java", th);
                // Records attestation outcome 2 on the sender's executor, with a status worked out
                // from the throwable by attestationStatusOf.
                SpanUtils.logAttestationOutcome(2, ((AttestationChallengeSender) this.target).executor, SpanUtils.attestationStatusOf(th));
                return;
            default:
                // Reached by every index not matched above; logs the failure and records
                // attestation event 7 on the sender's executor.
                SharedHelpers.logDebugWithCause(AttestationChallengeSender.logger.atSevere(), "LogAttestationRequest failed with error.", "com/google/android/libraries/youtube/innertube/attestation/DelayedAttestationChallengeController", "sendLogAttestationServiceRequest", '¸', "DelayedAttestationChallengeController.java", th);
                SpanUtils.logAttestationEvent(7, ((AttestationChallengeSender) this.target).executor);
                return;
        }
    }

    /**
     * Same index-to-handler mapping as onFailure, since each case only forwards.
     */
    @Override
    public final void accept(Object obj) {
        // Every case forwards to onFailure, so a value that is not a Throwable throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                onFailure((Throwable) obj);
                return;
            case 1:
                onFailure((Throwable) obj);
                return;
            case 2:
                onFailure((Throwable) obj);
                return;
            case 3:
                onFailure((Throwable) obj);
                return;
            case 4:
                onFailure((Throwable) obj);
                return;
            case 5:
                onFailure((Throwable) obj);
                return;
            case 6:
                onFailure((Throwable) obj);
                return;
            case 7:
                onFailure((Throwable) obj);
                return;
            case 8:
                onFailure((Throwable) obj);
                return;
            case 9:
                onFailure((Throwable) obj);
                return;
            case 10:
                onFailure((Throwable) obj);
                return;
            case 11:
                onFailure((Throwable) obj);
                return;
            case 12:
                onFailure((Throwable) obj);
                return;
            case 13:
                onFailure((Throwable) obj);
                return;
            case 14:
                onFailure((Throwable) obj);
                return;
            case 15:
                onFailure((Throwable) obj);
                return;
            case 16:
                onFailure((Throwable) obj);
                return;
            case 17:
                onFailure((Throwable) obj);
                return;
            case 18:
                onFailure((Throwable) obj);
                return;
            case 19:
                onFailure((Throwable) obj);
                return;
            default:
                onFailure((Throwable) obj);
                return;
        }
    }
}

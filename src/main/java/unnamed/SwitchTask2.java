/*
 * Packs many small deferred actions into one Runnable. The constructor records a case number and a
 * target, and run casts the target to the type that case expects and performs one step on it.
 * Steps include scheduling an action before dismissing a dialog, a self-reposting drain loop for a
 * paused engine thread, state delivery, challenge retry handling, listener completion, slot
 * fulfillment reporting and overlay state updates. Case number and target type must match, or the
 * cast throws ClassCastException when run executes.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.os.Handler;

import java.time.Duration;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.Futures;

public final class SwitchTask2 implements Runnable {
	/**
	 * Chooses the branch in run; any value outside 0 through 19 takes the default branch.
	 */
	private final int caseId;
    /**
     * Object that run acts on; its runtime type must match the cast in the branch chosen by
     * caseId.
     */
    public final Object target;

    public SwitchTask2(Object target, int i) {
    	this.caseId = i;
        this.target = target;
    }

    @Override
    public final void run() {
    	switch (caseId) {
            case 0:
                EndpointPeer peer = (EndpointPeer) target;
                // Reads the experiment config extension from the renderer, using the extension's
                // default when the field is unset; without a renderer, config stays null.
                GeneratedMessageLite.ExtendableMessage renderer = peer.renderer;
                ExperimentConfig2 config = null;
                if (renderer != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                    ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                    Object obj = ExtensionAccess.getField(renderer, extension);
                    config = (ExperimentConfig2) (obj == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, obj));
                }
                ActionHandler7 handler = peer.actionHandler;
                CompletionAction action = peer.completionAction;
                // The command is the config's sourceRef only when bit value 2 is set in
                // presenceBits, with DEFAULT_INSTANCE standing in for a null reference; otherwise
                // null is passed on.
                CommandProto command = 
                        config != null && (config.presenceBits & 2) != 0 
                            ? (config.sourceRef != null ? config.sourceRef : CommandProto.DEFAULT_INSTANCE)
                            : null;
                handler.schedule(action, command);
                peer.dialog.dismiss();
                break;
            case 1:
                EngineThread thread = (EngineThread) target;
                // The paused flag and the queue are checked, and the queue drained, all while
                // taskLock is held.
                synchronized (thread.taskLock) {
                    if (thread.isPaused && !thread.pendingTasks.isEmpty()) {
                        // Run the queued work, then reschedule for whatever is left of the interval.
                        long startNanos = System.nanoTime();
                        thread.runPendingTasks();
                        Duration elapsed = Duration.ofNanos(System.nanoTime() - startNanos);
                        Handler handler1 = thread.handler;
                        // Example: a 100 ms interval with 30 ms of work reposts after 70 ms; if
                        // the work took 120 ms, the negative remainder is clamped to 0 and the
                        // task reposts at once.
                        Duration remaining = thread.engine.interval.minus(elapsed);
                        long delayMillis = remaining.toMillis();
                        long finalDelay = Math.max(0L, delayMillis);
                        handler1.postDelayed(new SwitchTask2(thread, 1), finalDelay);
                    } else {
                        // Not paused, or nothing queued: the loop stops reposting and
                        // wakeupPending is cleared.
                        thread.wakeupPending.set(false);
                    }
                }
                break;
            case 2:
                // The BackgroundTask3's own target must be an UploadRequest.
                UploadRequest uploadRequest = (UploadRequest) ((BackgroundTask3) target).target;
                uploadRequest.process();
                return;
            case 3:
                // The set holds the single capability 0, so the registry is built from the array
                // [0].
                Set capabilities = new HashSet();
                capabilities.add(0);
                FeatureRegistry registry = new FeatureRegistry(Ints.toArray(capabilities));
                StateDispatcher dispatcher = (StateDispatcher) target;
                dispatcher.deliverRegistry(registry);
                return;
            // Cases 4 to 7 each pass one of the dispatcher's four stored states to its matching
            // deliver method.
            case 4:
                StateDispatcher ad4 = (StateDispatcher) target;
                ad4.deliverFirstState(ad4.firstState);
                return;
            case 5:
                StateDispatcher ad5 = (StateDispatcher) target;
                ad5.deliverSecondState(ad5.secondState);
                return;
            case 6:
                StateDispatcher ad6 = (StateDispatcher) target;
                ad6.deliverThirdState(ad6.thirdState);
                return;
            case 7:
                StateDispatcher ad7 = (StateDispatcher) target;
                ad7.deliverFourthState(ad7.fourthState);
                return;
            case 8:
                ModalFirstTimeUnicornPasswordPresenter presenter = (ModalFirstTimeUnicornPasswordPresenter) target;
                presenter.setActive(true);
                return;
            case 9:
                ChallengeOptionView view = (ChallengeOptionView) target;
                // With a retry limit and no retries left, report result 2 and leave the view as it
                // is.
                if (view.hasRetryLimit && view.retriesLeft <= 0) {
                    view.resultListener.onResult(2);
                    return;
                }
                // Reset the challenge: status color from a theme attribute, falling back to 0 when
                // absent, empty input, and the label shown through setTextOrHide.
                view.statusView.setTextColor(CommonUtils3.getOptionalColor(view.themedContext, 2130970961).orElse(0));
                view.entryView.setText("");
                String challengeLabel = view.context.getString(2132019440);
                UiUtil.setTextOrHide(view.messageView, challengeLabel);
                // Each reset under a limit uses one attempt; for example, retriesLeft 1 becomes 0,
                // so the next run reports result 2.
                if (view.hasRetryLimit) {
                    view.retriesLeft--;
                    return;
                }
                break;
            case 10:
                OnboardingController onboardingController = (OnboardingController) target;
                // Launches only when the state holder is ready; otherwise this run does nothing.
                if (onboardingController.stateHolder.isReady()) {
                    onboardingController.flowController.launch(null, onboardingController.responseHandler);
                    return;
                }
                break;
            case 11:
                DefaultSignInController cache = (DefaultSignInController) target;
                CopyOnWriteArraySet listeners = cache.callbacks;
                // CopyOnWriteArraySet iterates a snapshot, so each listener present at the start
                // gets onFinish once. Listeners added during the loop are not notified, yet clear
                // removes them too.
                for (ProgressListener2 listener : (CopyOnWriteArraySet<ProgressListener2>) listeners) {
                    listener.onFinish();
                }
                listeners.clear();
                return;
            case 12:
                ResultCacheEntry ad12 = (ResultCacheEntry) target;
                // Cases 12 and 13 compute output from input with AdFeatureFlags.evaluate and store
                // it on the target.
                ad12.output = AdFeatureFlags.evaluate(ad12.input);
                return;
            case 13:
                ResultCache ad13 = (ResultCache) target;
                ad13.output = AdFeatureFlags.evaluate(ad13.input);
                return;
            case 14:
                Disposable subscription = (Disposable) target;
                subscription.dispose();
                return;
            case 15:
                PlaybackControl controller = (PlaybackControl) target;
                controller.update(false, PlaybackTrigger.RESUME_INTERRUPTED_PLAYBACK);
                break;
            case 16:
                SlotFulfillment fulfillment = (SlotFulfillment) target;
                // A cancelled fulfillment only reports the cancellation, and pendingResult is
                // never read.
                if (!fulfillment.cancelled) {
                    AdOpportunity adOpportunity;
                    try {
                        // Futures.getDone throws if the future failed or is not yet done; both are
                        // caught below.
                        adOpportunity = (AdOpportunity) Futures.getDone(((SlotFulfillment) target).pendingResult);
                    } catch (ExecutionException | RuntimeException e) {
                        FulfillmentRequest context = fulfillment.request;
                        AdLogger adLogger = context.logger;
                        AdSlot adSlot = context.slot;
                        String str = "Fulfillment error: " + e.toString();
                        // A failure is sent to reportError as a SlotException with code 25 and the
                        // value 5, then logged with the slot id.
                        SlotException slotException = new SlotException(str, 25);
                        adLogger.reportError(adSlot, slotException, 5);
                        AdFeatureFlags.logError(adSlot, "Slot failed to be fulfilled.  slot id: " + adSlot.slotId + ". msg: " + e.getMessage());
                        return;
                    }
                    Object obj2 = fulfillment.transformer;
                    // An optional transformer may replace the opportunity before it is reported;
                    // without one, the raw result is used.
                    AdOpportunity resolved = obj2 != null ? ((OpportunityTransformer) obj2).transform(fulfillment.request.slot, adOpportunity) : adOpportunity;
                    FulfillmentRequest context = fulfillment.request;
                    AdLogger adLogger = context.logger;
                    AdSlot adSlot = context.slot;
                    adLogger.onSlotFulfilled(adSlot, resolved);
                    return;
                }
                FulfillmentRequest context = fulfillment.request;
                context.logger.onSlotCancelled(context.slot);
                return;
            case 17:
                PendingStateController controller2 = (PendingStateController) target;
                controller2.apply(controller2.pendingState);
                break;
            case 18:
                PlayerOverlayPresenter presenter2 = (PlayerOverlayPresenter) target;
                AdCtaOverlayState overlayState = presenter2.playerState;
                int playbackState = overlayState.visualState;
                boolean isFullscreen = overlayState.animate;
                // An eligible state logs a warning and is replaced by a copy with the flag
                // enabled; an ineligible one is left unchanged.
                if (PlaybackStateHelper.isEligibleForPlayback(overlayState)) {
                    VisualElementWrapper wrapper = new VisualElementWrapper(presenter2.playerState.trackingParams, null);
                    AdFeatureFlags.logWarning(null, "No interactionLogger available for logShown");
                    presenter2.playerState = PlaybackStateHelper.withFlagEnabled(presenter2.playerState);
                    return;
                }
                break;
            case 19:
                CtaOverlayPresenter shownLogger = (CtaOverlayPresenter) target;
                // Rebinds the presenter's current model.
                shownLogger.bind(shownLogger.model);
                break;
            default:
                CtaOverlayPresenter shownLogger2 = (CtaOverlayPresenter) target;
                // Same eligibility handling as case 18, applied to a CtaOverlayPresenter's
                // overlayState.
                AdCtaOverlayState ctaOverlayState = shownLogger2.overlayState;
                int playbackState2 = ctaOverlayState.visualState;
                boolean isFullscreen2 = ctaOverlayState.animate;
                if (PlaybackStateHelper.isEligibleForPlayback(ctaOverlayState)) {
                    VisualElementWrapper wrapper = new VisualElementWrapper(shownLogger2.overlayState.trackingParams, null);
                    AdFeatureFlags.logWarning(null, "No interactionLogger available for logShown");
                    shownLogger2.overlayState = PlaybackStateHelper.withFlagEnabled(shownLogger2.overlayState);
                    return;
                }
                break;
        }
    }

    public SwitchTask2(BackgroundTask3 task, int i) {
        this.caseId = i;
        this.target = task;
    }
}

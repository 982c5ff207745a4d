/*
 * Polls a SessionStore on an Android Handler after each delay in a list until a configuration
 * appears for a request. Each message carries a step index, the request token and the callbacks.
 * On a hit, handleMessage copies the found settings and tags them with the request. It then
 * completes the session through finishStep. On a miss it calls scheduleNext, which queues the
 * following step with that step's delay. Once the list is used up, it reports that no screen was
 * found.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.MetadataKey;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DelayedStepHandler extends Handler {
    /**
     * Sentinel that scheduleNext compares by identity to detect that no step is left.
     */
    private static final ErrorDetails2 EMPTY_STEP = new ErrorDetails2(-1, null, null);
    private final SessionStore store;
    /**
     * Delays in milliseconds, one per step; the step index selects the entry.
     */
    private final ImmutableList delays;

    public DelayedStepHandler(Looper looper, SessionStore store, ImmutableList delays) {
        super(looper);
        this.store = store;
        this.delays = delays;
    }

    /**
     * A null result reports failure kind 3 with the step number. Otherwise the session records
     * stepNumber + 1 attempts, stops discovering, moves to state 11 and receives the
     * configuration.
     */
    private static final void finishStep(CastSessionCallbacks callbackWrapper, CastSettings result, int stepNumber) {
        if (result == null) {
            callbackWrapper.onScreenNotFound(-1, 3, stepNumber);
            return;
        }
        CastSessionCallbacks callbackWrapper2 = callbackWrapper;
        YouTubeTvSession client = (YouTubeTvSession) callbackWrapper2.target;
        CastSettings result2 = result;
        MetadataKey logTag2 = LogTags.TAG;
        CastConfig dialClient = client.castConfig;
        client.attemptCount = stepNumber + 1;
        client.setDiscovering(false);
        client.stateMonitor.setState(11);
        client.onConfigFound(result2);
    }

    // Schedules the next attempt with its delay, or reports failure once the delays run out.
    final void scheduleNext(ErrorDetails2 dialParams) {
        ImmutableList iArr = this.delays;
        ErrorDetails2 emptyStep = EMPTY_STEP;
        int dialParams2 = dialParams.stepIndex;
        ImmutableList iArr2 = iArr;
        // With three delays, index -1 becomes step 0, step 1 becomes step 2, and step 2 yields the
        // sentinel because 2 is not below 3 - 1.
        ErrorDetails2 stepNumber = dialParams2 < iArr2.size() + -1 ? new ErrorDetails2(dialParams2 + 1, (Token4) dialParams.first, (CastSessionCallbacks) dialParams.second) : emptyStep;
        ErrorDetails2 nextStep = stepNumber;
        if (nextStep == emptyStep) {
            // The failure carries the index of the last step that was attempted.
            finishStep((CastSessionCallbacks) dialParams.second, null, dialParams2);
            return;
        }
        // The new step waits delays[nextStep.stepIndex] milliseconds before handleMessage runs it.
        sendMessageDelayed(Message.obtain(this, 1, nextStep), (long) ((Integer) iArr2.get(nextStep.stepIndex)).intValue());
    }

    @Override
    public final void handleMessage(Message message) {
        // Only messages with what 1, which scheduleNext posts, are handled; all others are
        // ignored.
        if (message.what == 1) {
            ErrorDetails2 dialStepData = (ErrorDetails2) message.obj;
            Object request = dialStepData.first;
            Object callback = dialStepData.second;
            CastSettings config = (CastSettings) this.store.lookup(request);
            if (config != null) {
                ModuleLogger logger = DialLauncher.logger;
                MetadataKey logTag2 = LogTags.TAG;
                // The copy gets a TaggedFlag(3, false) and the request token, and bit 64 in
                // presentFields marks the token as set.
                CastSettingsBuilder builder = new CastSettingsBuilder(config);
                TaggedFlag flag = new TaggedFlag(3, false);
                builder.setTaggedFlag(flag);
                builder.token = (Token4) request;
                builder.presentFields |= 64;
                CastSettings built = builder.build();
                finishStep((CastSessionCallbacks) callback, built, dialStepData.stepIndex);
                return;
            }
            scheduleNext(dialStepData);
        }
    }
}

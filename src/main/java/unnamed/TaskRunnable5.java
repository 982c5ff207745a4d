/*
 * Runs one deferred action against a single target object, with the action chosen by the integer
 * given at construction; ids 0 to 19 each have a branch, and any other id falls to the default
 * branch. The target's real type depends on that id, and each branch casts it before use. Some
 * branches chain: case 4 resets a FileWriter2 and posts a case 1 instance to report the timeout.
 * Cases 17 and 18 post a fresh instance of themselves after intervalMillis, so each keeps running
 * periodically on its handler.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.libraries.quantum.snackbar.Snackbar;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable5 implements Runnable {
    /**
     * Picks the branch in run(); it must match the target's type, or the cast in that branch
     * throws ClassCastException.
     */
    private final int caseId;
    /**
     * Held as Object because each id expects a different type, from FileWriter2 to MaterialButton.
     */
    public final Object target;

    public TaskRunnable5(Object value, int id, byte[] bytes) {
        caseId = id;
        target = value;
    }

    /**
     * The two constructors store the same two fields, so instances built either way behave alike.
     */
    public TaskRunnable5(Object value, int id) {
        caseId = id;
        target = value;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        // Default status code for cases 17 and 18, which change it to 1 or 3 depending on the
        // foreground flag or power level.
        int state = 2;
        switch (caseId) {
            case 0:
                ((FileWriter2) target).flush();
                return;
            case 1:
                IOException exception = new IOException("Conversation timeout waiting for response");
                ((FileWriter2) target).errorListener.onError(exception);
                return;
            case 2:
                Fragment fragment = ((CloseConfirmationHost) target).fragment;
                // Each fragment branch returns early when the fragment has no view, so none of
                // them touch widgets after the view is gone.
                if (UiHelpers3.isFragmentViewNull(fragment)) {
                    return;
                }
                VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) fragment;
                // When panelMode is 3, the search text is cleared; otherwise the status and
                // subtitle views are made visible again. In both cases the animation controller is
                // then reset.
                if (voiceSearchFragment.panelMode == 3) {
                    EditText editText = voiceSearchFragment.searchEditText;
                    if (editText != null) {
                        editText.setText("");
                    }
                } else {
                    TextView textView = voiceSearchFragment.statusText;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    TextView subtitleText = voiceSearchFragment.subtitleText;
                    if (subtitleText != null) {
                        subtitleText.setVisibility(0);
                    }
                }
                ButtonStateController buttonStateController = voiceSearchFragment.animationController;
                if (buttonStateController != null) {
                    buttonStateController.reset();
                    return;
                }
                return;
            case 3:
                IOException exception2 = new IOException("Audio buffer size limit exceeded");
                ((FileWriter2) target).errorListener.onError(exception2);
                return;
            case 4:
                ((GoogleLogger.Api) ((GoogleLogger.Api) FileWriter2.logger.forCurrentClass())
                        .withInjectedLogSite("com/google/android/libraries/youtube/search/voice/EmbeddedAssistant", "startConversation", 454, "EmbeddedAssistant.java"))
                        .log("Conversation watchdog timeout triggered. Resetting conversation.");
                FileWriter2 fileWriter2 = (FileWriter2) target;
                FileWriter2 assistant = fileWriter2;
                assistant.reset();
                // Posting case 1 after reset() means the error listener gets the timeout
                // IOException only once the conversation state has been cleared.
                TaskRunnable5 taskRunnable5 = new TaskRunnable5(fileWriter2, 1);
                assistant.handler.post(taskRunnable5);
                return;
            case 5:
                Fragment fragment2 = ((CloseConfirmationHost) target).fragment;
                if (UiHelpers3.isFragmentViewNull(fragment2)) {
                    return;
                }
                VoiceSearchFragment voiceSearchFragment2 = (VoiceSearchFragment) fragment2;
                // Does nothing while voice input, the keyboard or a restart is in progress, so an
                // active session is not cleared underneath it.
                if (voiceSearchFragment2.voiceInputStarted || voiceSearchFragment2.keyboardActive || voiceSearchFragment2.restartRequested) {
                    return;
                }
                ButtonStateController buttonStateController2 = voiceSearchFragment2.animationController;
                // FAILURE is logged only when the controller is in state 4; with no controller,
                // the experiments are still cleared and visibility still updated.
                if (buttonStateController2 != null && buttonStateController2.getState() == 4) {
                    voiceSearchFragment2.loggingHelper.logState(VoiceSearchState.FAILURE);
                }
                voiceSearchFragment2.experiments.clear();
                voiceSearchFragment2.updateResultsVisibility();
                return;
            case 6:
                Fragment fragment3 = ((CloseConfirmationHost) target).fragment;
                if (UiHelpers3.isFragmentViewNull(fragment3)) {
                    return;
                }
                VoiceSearchFragment voiceSearchFragment3 = (VoiceSearchFragment) fragment3;
                voiceSearchFragment3.logInteraction("voz_mf");
                // Marks input stopped and releases the session before the button state changes, so
                // the session is not left running behind an idle button.
                voiceSearchFragment3.voiceInputStarted = false;
                FileWriter2 fileWriter22 = voiceSearchFragment3.voiceSession;
                if (fileWriter22 != null) {
                    fileWriter22.release();
                }
                ButtonStateController buttonStateController3 = voiceSearchFragment3.animationController;
                if (buttonStateController3 != null) {
                    int i = voiceSearchFragment3.panelMode;
                    // The compact state is shown only for panelMode 3 with a compact layout; every
                    // other combination gets the default state.
                    if (i == 3 && voiceSearchFragment3.compactLayout) {
                        buttonStateController3.showCompactState();
                    } else {
                        buttonStateController3.showDefaultState();
                    }
                }
                int i2 = voiceSearchFragment3.panelMode;
                if (i2 == 3) {
                    EditText editText2 = voiceSearchFragment3.searchEditText;
                    String string = editText2 != null ? editText2.getText().toString() : "";
                    // Text of only whitespace, for example "  ", has trimmed length 0 and is not
                    // sent. A missing EditText counts as empty text.
                    if (TextUtils.getTrimmedLength(string) > 0) {
                        SpeechRecognizerSession speechRecognizerSession = voiceSearchFragment3.presenter;
                        if (speechRecognizerSession != null && voiceSearchFragment3.experimentFlag) {
                            speechRecognizerSession.sendRequest(string);
                        }
                    }
                    // For panelMode 3 the mic and input are disabled and the loading state is set,
                    // even when no request was sent.
                    voiceSearchFragment3.setMicEnabled(false);
                    voiceSearchFragment3.setInputEnabled(false);
                    voiceSearchFragment3.clearQueryFocus();
                    voiceSearchFragment3.setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING);
                    return;
                }
                return;
            case 7:
                if (((ResultHolder) target).value != null) {
                    return;
                }
                NoOpHolder instance = NoOpHolder.instance;
                return;
            case 8:
                ((ConversationDialog) target).dismiss();
                return;
            case 9:
                PendingTask pendingTask = (PendingTask) target;
                // A null task or one that is not ready is skipped rather than run.
                if (pendingTask == null || !pendingTask.isReady()) {
                    return;
                }
                pendingTask.execute();
                return;
            case 10:
                Object obj = target;
                ((ConversationDialog) target).controller.events.emit(new StreamLoader(obj, null));
                return;
            case 11:
                StageHost stageHost = ((StageTracker) target).host;
                // The finished flag is set before notifyStage(), so the host can read it when it
                // is notified.
                stageHost.finished = true;
                stageHost.notifyStage();
                return;
            case 12:
                ((Snackbar) target).a();
                return;
            case 13:
                ((Future) ((AtomicReference) target).get()).cancel(false);
                return;
            case 14:
                ((DeviceStateMonitor) target).cancelScheduledTasks();
                return;
            case 15:
                Object obj2 = target;
                MetricsScheduler metricsScheduler = (MetricsScheduler) obj2;
                // Locks the scheduler so that lastEventTime and the clock are read together. For
                // example, a clock of 5000 ms and a lastEventTime of 3000 ms send 2000.
                synchronized (obj2) {
                    metricsScheduler.sendStats(metricsScheduler.clock.getMillis() - metricsScheduler.lastEventTime);
                }
                return;
            case 16:
                ((AnrWatchdogThread) target).ticked = false;
                return;
            case 17:
                Object obj3 = target;
                Worker2 worker2 = (Worker2) obj3;
                long millis = ((DurationClock) worker2.backoff.clock).getDuration().toMillis();
                // If there is no tracker, or its flag is null, the target counts as foreground and
                // keeps state 2; only an explicit false gives state 3.
                AnrForegroundTracker anrForegroundTracker = (AnrForegroundTracker) worker2.foregroundRef.get();
                boolean foreground = true;
                if (anrForegroundTracker != null) {
                    Boolean bool = anrForegroundTracker.foreground;
                    if (bool != null) {
                        foreground = bool.booleanValue();
                    }
                }
                AtomicReference atomicReference = worker2.resultRef;
                if (true != foreground) {
                    state = 3;
                }
                atomicReference.set(new TimedState(millis, state, null));
                // Reposts itself with the same target, so the state is sampled every
                // intervalMillis.
                worker2.handler.postDelayed(new TaskRunnable5(obj3, 17), worker2.intervalMillis);
                return;
            case 18:
                Object obj4 = target;
                Worker3 worker3 = (Worker3) obj4;
                TimedBackoff timedBackoff = worker3.backoff;
                long millis2 = ((DurationClock) timedBackoff.clock).getDuration().toMillis();
                int powerLevel = ((PowerStateTracker) timedBackoff.delayPolicy).getPowerLevel();
                // Maps the power level to a status: level 2 gives 1, level 1 keeps 2, and any
                // other level gives 3.
                if (powerLevel == 2) {
                    state = 1;
                } else if (powerLevel != 1) {
                    state = 3;
                }
                worker3.lastState = new TimedState(millis2, state, null);
                AnrEventRecorder anrEventRecorder = worker3.recorder;
                // The recorder's start time is set to now plus delayMillis. For example, with a
                // clock of 1000 ms and a delayMillis of 500, startTime becomes 1500.
                anrEventRecorder.startTime = millis2 + worker3.delayMillis;
                if (anrEventRecorder.currentEvent != null) {
                    // notify() must be called while holding the lock on the thread object, or it
                    // throws IllegalMonitorStateException. The waiting thread is woken only when
                    // an event is pending.
                    synchronized (worker3.thread) {
                        worker3.thread.notify();
                    }
                }
                // Reschedules this same branch, so the sample repeats every intervalMillis.
                worker3.handler.postDelayed(new TaskRunnable5(obj4, 18), worker3.intervalMillis);
                return;
            case 19:
                ((RetryHandler) target).retry();
                return;
            default:
                MaterialButton materialButton = (MaterialButton) target;
                int i3 = 0;
                // The value stays 0 unless both flags are set and a shape exists. A shape of size
                // 40 gives (int)(40 × 0.11) = (int)4.4 = 4.
                if (materialButton.g && materialButton.i) {
                    ButtonShape shape = materialButton.b.a(false);
                    if (shape != null) {
                        i3 = (int) (shape.getSize() * 0.11f);
                    }
                }
                materialButton.h = i3;
                // The new value is stored before i() and invalidate() run, so both see it.
                materialButton.i();
                materialButton.invalidate();
                return;
        }
    }
}

/*
 * One Runnable type runs many small tasks: caseId picks the branch, and target is cast to the type
 * that branch needs, so a mismatched pair fails with ClassCastException when run. The cases cover
 * command collection for CommandRunner, closure and connection shutdown, batched event sending for
 * EventLogger2, program fetching with an optional delay, spinner and ripple animation steps,
 * showing and hiding the keyboard, and starting, stopping, releasing and invalidating drawables.
 * Some cases chain further instances: case 4 schedules case 5 and case 13 posts case 14. Every
 * throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.elements.interfaces.Closure;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class DispatchRunnable15 implements Runnable {
    /**
     * Selects the branch in run. Values without a case fall to default, which treats target as a
     * Drawable.
     */
    private final int caseId;
    public final Object target;

    public DispatchRunnable15(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.caseId) {
                case 0:
                    CommandRunner commandRunner = (CommandRunner) this.target;
                    // Case 0: a new request takes the runner's priority and empty codecs. Timeout
                    // and retry count are copied only when options exist; otherwise the request
                    // keeps the factory's values.
                    CommandRequest request = RequestFactory.create();
                    request.priority = commandRunner.priority;
                    request.setCodecs(EmptyCodecs.EMPTY);
                    CommandOptions commandOptions = commandRunner.options;
                    if (commandOptions != null) {
                        request.timeoutMs = commandOptions.timeoutMs;
                        request.retryCount = commandOptions.retryCount;
                    }
                    // Each collected result's value is put into the store under the runner's
                    // label, in the order collect returns them.
                    for (CommandResult commandResult : (List<CommandResult>) commandRunner.pending.collect(CommandType.COMMAND_EXECUTION.value, request)) {
                        commandRunner.store.put(commandRunner.label, commandResult.getValue());
                    }
                    break;
                case 1:
                    ((Closure) this.target).run();
                    break;
                case 2:
                    ((HttpURLConnection) this.target).disconnect();
                    break;
                case 3:
                    EventLogger2 eventLogger2 = (EventLogger2) this.target;
                    GeneratedMessageLite.Builder batchBuilder;
                    // Case 3: the builder is cloned under builderLock, so batches are built from a
                    // copy that the logger may keep changing.
                    synchronized (eventLogger2.builderLock) {
                        batchBuilder = ((EventLogger2) this.target).eventBuilder.clone();
                    }
                    List list;
                    // Events are copied and cleared in one step under eventLock, so events added
                    // afterwards wait for the next flush. Clearing flushScheduled lets the logger
                    // schedule that flush.
                    synchronized (eventLogger2.eventLock) {
                        list = ListSnapshots.copyOf(((EventLogger2) this.target).pendingEvents);
                        ((EventLogger2) this.target).pendingEvents.clear();
                        ((EventLogger2) this.target).flushScheduled = false;
                    }
                    int size = list.size();
                    int index = 0;
                    int batchCount = 0;
                    while (index < size) {
                        PendingEvent pendingEvent = (PendingEvent) list.get(index);
                        // startTimeMs acts as the per-batch event limit: once that many records
                        // are in the batch, it is sent and its events list is emptied. With a
                        // limit of 2 and 5 events, batches of 2 and 2 are sent, then the last 1
                        // after the loop. With a limit of 0, the first send is an empty batch and
                        // each later batch holds one event.
                        if (batchCount >= eventLogger2.startTimeMs) {
                            eventLogger2.sendEvent((EventBatch) batchBuilder.build());
                            BuilderAccess.copyOnWrite(batchBuilder);
                            EventBatch eventBatch = (EventBatch) BuilderAccess.instance(batchBuilder);
                            EventBatch eventBatch2 = EventBatch.DEFAULT_INSTANCE;
                            eventBatch.events = MessageAccess.emptyProtobufList();
                            batchCount = 0;
                        }
                        // Each event gets a new record builder. Every field set also ORs its
                        // presence bit into b: 1 timestamp, 2 elapsed, 32 duration, 64 label, 4
                        // error type, 8 error class, 16 stack trace.
                        GeneratedMessageLite.Builder recordBuilder = EventRecord.DEFAULT_INSTANCE.newBuilderForType();
                        long timestamp = pendingEvent.timestamp;
                        BuilderAccess.copyOnWrite(recordBuilder);
                        EventRecord eventRecord = (EventRecord) BuilderAccess.instance(recordBuilder);
                        eventRecord.b |= 1;
                        eventRecord.timestamp = timestamp;
                        long elapsed = pendingEvent.elapsed;
                        BuilderAccess.copyOnWrite(recordBuilder);
                        EventRecord eventRecord2 = (EventRecord) BuilderAccess.instance(recordBuilder);
                        eventRecord2.b |= 2;
                        eventRecord2.elapsed = elapsed;
                        long duration = pendingEvent.duration;
                        BuilderAccess.copyOnWrite(recordBuilder);
                        EventRecord eventRecord3 = (EventRecord) BuilderAccess.instance(recordBuilder);
                        eventRecord3.b |= 32;
                        eventRecord3.duration = duration;
                        String label = pendingEvent.label;
                        // The label is optional; null leaves both the field and its bit unset.
                        if (label != null) {
                            BuilderAccess.copyOnWrite(recordBuilder);
                            EventRecord eventRecord4 = (EventRecord) BuilderAccess.instance(recordBuilder);
                            eventRecord4.b |= 64;
                            eventRecord4.label = label;
                        }
                        Throwable throwable = pendingEvent.throwable;
                        // Stored as errorType minus 1, so 1 without a throwable and 2 with one.
                        // Every record sets this field.
                        int errorType = throwable != null ? 3 : 2;
                        BuilderAccess.copyOnWrite(recordBuilder);
                        EventRecord eventRecord5 = (EventRecord) BuilderAccess.instance(recordBuilder);
                        eventRecord5.errorType = errorType - 1;
                        eventRecord5.b |= 4;
                        if (throwable != null) {
                            String name = throwable.getClass().getName();
                            BuilderAccess.copyOnWrite(recordBuilder);
                            EventRecord eventRecord6 = (EventRecord) BuilderAccess.instance(recordBuilder);
                            // This getClass() call, and the ones on stackTrace and eventRecord8,
                            // act as null checks that throw NullPointerException before the field
                            // is set.
                            name.getClass();
                            eventRecord6.b |= 8;
                            eventRecord6.errorClass = name;
                            String stackTrace = "";
                            // The stack trace is written into a StringWriter. Failures while
                            // closing a writer are attached as suppressed exceptions, and an
                            // IOException from closing yields an empty trace instead of failing
                            // the batch.
                            try {
                                StringWriter stringWriter = new StringWriter();
                                try {
                                    PrintWriter printWriter = new PrintWriter(stringWriter);
                                    try {
                                        throwable.printStackTrace(printWriter);
                                        stackTrace = stringWriter.toString();
                                        printWriter.close();
                                        stringWriter.close();
                                    } catch (Throwable printError) {
                                        try {
                                            printWriter.close();
                                        } catch (Throwable closeError) {
                                            printError.addSuppressed(closeError);
                                        }
                                        throw printError;
                                    }
                                } catch (Throwable writeError) {
                                    try {
                                        stringWriter.close();
                                    } catch (Throwable closeError) {
                                        writeError.addSuppressed(closeError);
                                    }
                                    throw writeError;
                                }
                            } catch (IOException ignored) {
                                stackTrace = "";
                            }
                            BuilderAccess.copyOnWrite(recordBuilder);
                            EventRecord eventRecord7 = (EventRecord) BuilderAccess.instance(recordBuilder);
                            stackTrace.getClass();
                            eventRecord7.b |= 16;
                            eventRecord7.stackTrace = stackTrace;
                        }
                        EventRecord eventRecord8 = (EventRecord) recordBuilder.build();
                        BuilderAccess.copyOnWrite(batchBuilder);
                        EventBatch eventBatch3 = (EventBatch) BuilderAccess.instance(batchBuilder);
                        EventBatch eventBatch4 = EventBatch.DEFAULT_INSTANCE;
                        eventRecord8.getClass();
                        ProtobufList protoList = eventBatch3.events;
                        // The list in a built message may be immutable, so a mutable copy is
                        // installed before adding.
                        if (!protoList.isModifiable()) {
                            eventBatch3.events = MessageAccess.mutableCopy(protoList);
                        }
                        eventBatch3.events.add(eventRecord8);
                        index++;
                        batchCount++;
                    }
                    // Sends the final partial batch. An empty snapshot never enters the loop, so
                    // nothing is sent.
                    if (batchCount > 0) {
                        eventLogger2.sendEvent((EventBatch) batchBuilder.build());
                        BuilderAccess.copyOnWrite(batchBuilder);
                        EventBatch eventBatch5 = (EventBatch) BuilderAccess.instance(batchBuilder);
                        EventBatch eventBatch6 = EventBatch.DEFAULT_INSTANCE;
                        eventBatch5.events = MessageAccess.emptyProtobufList();
                    }
                    break;
                case 4:
                    ProgramManager programManager = (ProgramManager) this.target;
                    ProgramUpdater programUpdater = (ProgramUpdater) programManager.updaterProvider.get();
                    long delay = programManager.delayMillis;
                    // Case 4: a delay of zero or less fetches at once on this thread. Otherwise
                    // case 5 is scheduled through the updater's retryPolicy and fetches after
                    // delayMillis.
                    if (delay <= 0) {
                        programUpdater.fetchProgram();
                        break;
                    } else {
                        programUpdater.retryPolicy.schedule(new DispatchRunnable15(programUpdater, 5), delay);
                        break;
                    }
                case 5:
                    ((ProgramUpdater) this.target).fetchProgram();
                    break;
                case 6:
                    int[] intValues = new int[2];
                    SpinnerAnimator spinnerAnimator = (SpinnerAnimator) this.target;
                    // Case 6 starts the next spinner cycle: sweep restarts at 0 and rotation
                    // advances 216 degrees modulo 360, so 300 becomes 156. colors[0] is read after
                    // each updateColor call to give the animator its start and end values.
                    spinnerAnimator.resetState();
                    spinnerAnimator.sweep = 0.0f;
                    spinnerAnimator.rotation = (spinnerAnimator.rotation + 216.0f) % 360.0f;
                    spinnerAnimator.updateColor();
                    int[] colors = spinnerAnimator.colors;
                    intValues[0] = spinnerAnimator.colorIndex = colors[0];
                    spinnerAnimator.updateColor();
                    intValues[1] = colors[0];
                    spinnerAnimator.animator.setIntValues(intValues);
                    break;
                case 7:
                    ((ResultHolder) this.target).future.get();
                    break;
                case 8:
                    RecyclerElementController recyclerElementController = (RecyclerElementController) this.target;
                    RecyclerViewScrollListener recyclerViewScrollListener = recyclerElementController.stateManager;
                    // Case 8 reports the scroll only while the view is attached and a listener
                    // exists; otherwise it does nothing.
                    if (recyclerViewScrollListener != null && recyclerElementController.recyclerView.isAttachedToWindow()) {
                        recyclerViewScrollListener.onScrolled(recyclerElementController.recyclerView, 0, 0);
                        break;
                    }
                    break;
                case 9:
                    Object focusTarget = this.target;
                    // Case 9 asks for the soft keyboard only if focus was granted and the input
                    // method service is available. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    if (((PanelContainer) focusTarget).requestFocus()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) ((PanelContainer) focusTarget).getContext().getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput((View) focusTarget, 1);
                            break;
                        }
                    }
                    break;
                case 10:
                    PanelContainer panelContainer = (PanelContainer) this.target;
                    panelContainer.clearFocus();
                    InputMethodManager inputMethodManager2 = (InputMethodManager) panelContainer.getContext().getSystemService("input_method");
                    IBinder windowToken = panelContainer.getWindowToken();
                    // Case 10 always clears focus, but hiding the keyboard needs both the service
                    // and a window token, and getWindowToken returns null for a detached view.
                    if (inputMethodManager2 != null && windowToken != null) {
                        inputMethodManager2.hideSoftInputFromWindow(windowToken, 0);
                        break;
                    }
                    break;
                case 11:
                    KeyboardVisibilityListener.refreshView((View) this.target);
                    break;
                case 12:
                    KeyboardVisibilityListener keyboardVisibilityListener2 = (KeyboardVisibilityListener) this.target;
                    View view = keyboardVisibilityListener2.context;
                    // Case 12 refreshes and dismisses only when the listener still holds a view.
                    if (view != null) {
                        KeyboardVisibilityListener.refreshView(view);
                        keyboardVisibilityListener2.dismiss();
                        break;
                    }
                    break;
                case 13:
                    Object holder = this.target;
                    TaskHolder taskHolder = (TaskHolder) holder;
                    UpbMessageWrapper upbMessageWrapper = taskHolder.secondary;
                    // Case 13 sends an empty EventData to the secondary message if there is one.
                    // It then posts case 14, which starts runner if set, through ThreadUtils
                    // instead of running it inline.
                    if (upbMessageWrapper != null) {
                        taskHolder.config.send(upbMessageWrapper, EventData.newBuilder().build());
                    }
                    ThreadUtils.post(new DispatchRunnable15(holder, 14));
                    break;
                case 14:
                    Scheduler scheduler = ((TaskHolder) this.target).runner;
                    if (scheduler != null) {
                        scheduler.start();
                        break;
                    }
                    break;
                case 15:
                    ((AnimatedDrawable) this.target).stop();
                    break;
                case 16:
                    ((AnimatedDrawable) this.target).start();
                    break;
                case 17:
                    ((ImageRequestTarget) this.target).clearDrawable();
                    break;
                case 18:
                    ImageLayer2.releaseDrawable((Drawable) this.target);
                    break;
                case 19:
                    Object drawable = this.target;
                    RippleHostDrawable rippleHostDrawable = (RippleHostDrawable) drawable;
                    // Case 19 ends the ripple only when one is active and the drawable is not
                    // pressed: it notifies hostView and clears activeRipple. Whether it redraws
                    // afterwards depends on a byte read through Memory.peekByte.
                    if (rippleHostDrawable.activeRipple != null && !rippleHostDrawable.pressed) {
                        rippleHostDrawable.hostView.onRippleEnd(drawable);
                        rippleHostDrawable.activeRipple = null;
                        if (Memory.peekByte(FlagServices.b().address + 86L) != 0) {
                            rippleHostDrawable.invalidateSelf();
                            break;
                        }
                    }
                    break;
                // Default covers every other caseId, including negative ones.
                default:
                    ((Drawable) this.target).invalidateSelf();
                    break;
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped, so callers see the branch's original exception, whether checked
            // or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

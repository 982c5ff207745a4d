/*
 * Packs an integer id and up to three untyped argument slots into one Runnable, so many unrelated
 * deferred jobs can share a class. Each constructor decides which argument lands in which slot,
 * and the overloads with a trailing array differ only in that order. run() switches on the id and
 * casts the slots to the types that case expects, so an id that does not match the constructor's
 * slot order can fail with a ClassCastException. The cases cover fragment transitions, permission
 * and host-call dispatch, media period and event forwarding, preference lookup, database
 * transactions, future completion, background-work results, first-draw tracking and, by default,
 * oversized saved-state bundles.
 */
package unnamed;
import androidx.preference.PreferenceFragmentCompat;
import kotlin.NoWhenBranchMatchedException;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.lifecycle.Lifecycle;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import com.google.common.flogger.GoogleLogger;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.app.Activity;
import androidx.media3.common.Format;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.car.app.OnRequestPermissionsListener;
import androidx.car.app.IOnDoneCallback;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup.PreferencePositionCallback;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import android.support.v7.widget.RecyclerView.Adapter;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of several deferred tasks; the dispatch id given at construction selects which.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Chooses the branch of run(). Ids 0 to 19 each have their own case, and any other value,
     * negative included, falls through to the bundle-size check.
     */
    private final int dispatchId;
    /**
     * The slots hold whatever the constructor stored. run() casts each one to the type its case
     * needs, so what a slot means depends entirely on dispatchId.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The slot order matches case 1: container first, view second and animation info third.
     */
    public DispatchRunnable3(ViewGroup container, View view, AnimationInfo animationInfo, int id) {
        this.dispatchId = id;
        this.firstArg = container;
        this.secondArg = view;
        this.thirdArg = animationInfo;
    }

    /**
     * Stores the continuation first, the body second and the database third, which is the order
     * case 16 reads.
     */
    public DispatchRunnable3(CancellableTask continuation, AppDatabase database, TransactionBody body, int id) {
        this.dispatchId = id;
        this.firstArg = continuation;
        this.thirdArg = database;
        this.secondArg = body;
    }

    /**
     * The key goes in the first slot and the fragment in the second, matching case 15. The
     * preference may be null, and case 15 then looks the item up by key.
     */
    public DispatchRunnable3(PreferenceFragmentCompat fragment, Preference preference, String key, int id) {
        this.dispatchId = id;
        this.thirdArg = preference;
        this.firstArg = key;
        this.secondArg = fragment;
    }

    /**
     * The observer, listener and view order is the one case 19 reads.
     */
    public DispatchRunnable3(FirstDrawObserver observer, View view, ViewTreeObserver.OnDrawListener listener, int id) {
        this.dispatchId = id;
        this.thirdArg = view;
        this.secondArg = listener;
        this.firstArg = observer;
    }

    /**
     * The tracker, bundle and activity order is what the default branch expects.
     */
    public DispatchRunnable3(TransactionSizeTracker tracker, Bundle bundle, Activity activity, int id) {
        this.dispatchId = id;
        this.secondArg = bundle;
        this.thirdArg = activity;
        this.firstArg = tracker;
    }

    /**
     * The registry, evaluation and format order matches case 14.
     */
    public DispatchRunnable3(Object registry, Format format, DecoderReuseEvaluation evaluation, int id) {
        this.dispatchId = id;
        this.firstArg = registry;
        this.thirdArg = format;
        this.secondArg = evaluation;
    }

    /**
     * Generic overload: the first parameter goes to the second slot and the second parameter goes
     * to the first slot.
     */
    public DispatchRunnable3(Object second, Object first, Object third, int id) {
        this.dispatchId = id;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * The marker array is never stored or read. Its type only selects this overload, which puts
     * the first parameter in the third slot and the third parameter in the first.
     */
    public DispatchRunnable3(Object third, Object second, Object first, int id, byte[] marker) {
        this.dispatchId = id;
        this.thirdArg = third;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * The char[] marker selects this order: the parameters go to the second, third and first slots
     * respectively.
     */
    public DispatchRunnable3(Object second, Object third, Object first, int id, char[] marker) {
        this.dispatchId = id;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    /**
     * The short[] marker selects the third, first, second slot order.
     */
    public DispatchRunnable3(Object third, Object first, Object second, int id, short[] marker) {
        this.dispatchId = id;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        // Only case 18 uses these two flags. reschedule starts true, so the retry paths in that
        // case report true.
        boolean reschedule = true;
        boolean interrupted = false;
        switch (this.dispatchId) {
            case 0: {
                // The pop flag and named views come from the TransitionInfo. The fragments from
                // the first and second slots are passed in swapped order, with false as the last
                // argument.
                TransitionInfo info = (TransitionInfo) this.thirdArg;
                IndexedMap namedViews = info.namedViews;
                boolean isPop = info.isPop;
                FragmentBase outFragment = ((FragmentOperation) this.firstArg).fragment;
                TransitionHelper.notifySharedElements(((FragmentOperation) this.secondArg).fragment, outFragment, isPop, namedViews, false);
                break;
            }
            case 1: {
                int effectState = AnimationEffects.state;
                Object view = this.secondArg;
                ((ViewGroup) this.firstArg).endViewTransition((View) view);
                Object info = this.thirdArg;
                ((AnimationInfo) info).effect.controller.completeEffect((EffectInfo) info);
                break;
            }
            case 2:
                ((OnRequestPermissionsListener) this.thirdArg).onRequestPermissionsResult((List) this.secondArg, (List) this.firstArg);
                return;
            case 3: {
                Object dispatch = this.thirdArg;
                Object owner = this.secondArg;
                try {
                    // The provider is called only when an owner exists and its lifecycle has
                    // reached at least CREATED. A null owner or an earlier state only logs a
                    // warning.
                    if (owner != null && ((LifecycleSource) owner).getLifecycle().isAtLeast(Lifecycle.State.CREATED)) {
                        ((ValueProvider) dispatch).get();
                        return;
                    }
                    Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + dispatch);
                    return;
                } catch (WebViewException e) {
                    // The first slot must hold a String label here. A WebViewException from the
                    // provider is logged and not rethrown.
                    Log.e("CarApp.Dispatch", "Serialization failure in ".concat((String) this.firstArg), e);
                    return;
                }
            }
            case 4: {
                Object provider = this.secondArg;
                Object name = this.firstArg;
                Object callback = this.thirdArg;
                try {
                    // The provider's value is sent as a success under the name held in the first
                    // slot.
                    Object value = ((ValueProvider) provider).get();
                    CompatUtils.sendSuccess((IOnDoneCallback) callback, (String) name, value);
                    return;
                } catch (RuntimeException e2) {
                    // A RuntimeException is first reported to the callback as a failure and then
                    // rethrown wrapped, so the callback is notified and the running thread still
                    // sees the error.
                    CompatUtils.sendFailure((IOnDoneCallback) callback, (String) name, e2);
                    throw new RuntimeException(e2);
                } catch (WebViewException e3) {
                    // A WebViewException ends with only the failure report.
                    CompatUtils.sendFailure((IOnDoneCallback) callback, (String) name, e3);
                    return;
                }
            }
            case 5: {
                List periods = ((ListSupplier) this.firstArg).getList();
                PlaybackTracker tracker = ((EventCollector) this.thirdArg).tracker;
                PlayerHandle player = tracker.player;
                // The getClass() call serves only as a null check: a null player throws
                // NullPointerException before the queue is touched.
                player.getClass();
                // The list is copied into an ImmutableList, so later changes to the source list do
                // not alter the stored periods.
                ImmutableList frozenPeriods = ImmutableList.copyOf(periods);
                PeriodQueue queue = tracker.queue;
                queue.periods = frozenPeriods;
                // With an empty list, the playing and reading periods keep their earlier values.
                // Example: periods [A, B] make A the playing period and store the second slot's
                // object as the reading period.
                if (!periods.isEmpty()) {
                    Object reading = this.secondArg;
                    queue.playingPeriod = (MediaPeriodId) periods.get(0);
                    // Null check: a null reading period throws here, after the periods list and
                    // the playing period have already been updated.
                    reading.getClass();
                    queue.readingPeriod = reading;
                }
                // The current period is computed only when none is set. It comes from the player,
                // the stored list, the playing id and the queue's Timeline.Period.
                if (queue.currentPeriod == null) {
                    List queued = queue.periods;
                    Object playing = queue.playingPeriod;
                    Timeline.Period period = (Timeline.Period) queue.period;
                    MediaPeriodId playingId = (MediaPeriodId) playing;
                    queue.currentPeriod = PeriodQueue.findCurrentPeriod(player, (ImmutableList) queued, playingId, period);
                }
                queue.updateTimelines(player.getTimeline());
                return;
            }
            case 6: {
                Pair pair = (Pair) this.thirdArg;
                // The Pair carries an Integer and a MediaPeriodId, and a null Integer throws on
                // unboxing. Cases 7 to 9 read the same Pair layout and differ only in the handler
                // method and the payload taken from the first slot.
                int intValue = ((Integer) pair.first).intValue();
                MediaPeriodId periodId = (MediaPeriodId) pair.second;
                // Only this case null-checks the period id before forwarding.
                periodId.getClass();
                ForwardingSession session = ((EventForwarder3) this.secondArg).session;
                LoadData loadData = (LoadData) this.firstArg;
                session.handler.onDownstreamDiscarded(intValue, periodId, loadData);
                return;
            }
            case 7: {
                Pair pair2 = (Pair) this.thirdArg;
                int intValue2 = ((Integer) pair2.first).intValue();
                MediaPeriodId periodId2 = (MediaPeriodId) pair2.second;
                ForwardingSession session2 = ((EventForwarder3) this.secondArg).session;
                RemainingDurations durations = (RemainingDurations) this.firstArg;
                session2.handler.onDrmKeysRestored(intValue2, periodId2, durations);
                return;
            }
            case 8: {
                Pair pair3 = (Pair) this.thirdArg;
                int intValue3 = ((Integer) pair3.first).intValue();
                MediaPeriodId periodId3 = (MediaPeriodId) pair3.second;
                ForwardingSession session3 = ((EventForwarder3) this.secondArg).session;
                Exception error = (Exception) this.firstArg;
                session3.handler.onDrmSessionManagerError(intValue3, periodId3, error);
                return;
            }
            case 9: {
                Pair pair4 = (Pair) this.thirdArg;
                int intValue4 = ((Integer) pair4.first).intValue();
                MediaPeriodId periodId4 = (MediaPeriodId) pair4.second;
                ForwardingSession session4 = ((EventForwarder3) this.secondArg).session;
                LoadData loadData4 = (LoadData) this.firstArg;
                session4.handler.onUpstreamDiscarded(intValue4, periodId4, loadData4);
                return;
            }
            case 10: {
                int flags = Strings.flags;
                Object format = this.thirdArg;
                ((FormatListener) ((ContextRef) this.firstArg).context).onFormatChanged((Format) format);
                return;
            }
            case 11: {
                Object exc = this.firstArg;
                Object listener = this.secondArg;
                MediaEventNotifier notifier = (MediaEventNotifier) this.thirdArg;
                // Cases 11 and 12 take the event type and the period id from the notifier, and the
                // payload from the first slot.
                Object target = notifier.target;
                ((MediaEventListener) listener).onLoadError(notifier.eventType, (MediaPeriodId) target, (Exception) exc);
                return;
            }
            case 12: {
                Object remainingDurations = this.firstArg;
                Object listener = this.secondArg;
                MediaEventNotifier notifier = (MediaEventNotifier) this.thirdArg;
                Object target = notifier.target;
                ((MediaEventListener) listener).onDrmKeysRestored(notifier.eventType, (MediaPeriodId) target, (RemainingDurations) remainingDurations);
                return;
            }
            case 13: {
                Format format = ((FormatHolder) this.secondArg).format;
                // Null check on the holder's format, so a FormatError is never built without a
                // format.
                format.getClass();
                Throwable cause = (Throwable) this.thirdArg;
                FormatError formatError = new FormatError(cause, format);
                ((ErrorSink) this.firstArg).report(formatError);
                return;
            }
            case 14: {
                int flags = Strings.flags;
                Object evaluation = this.secondArg;
                Object format = this.thirdArg;
                ((VideoListener) ((EventRegistry) this.firstArg).registry).onInputFormatChanged((Format) format, (DecoderReuseEvaluation) evaluation);
                return;
            }
            case 15: {
                PreferenceFragmentCompat basePreferenceFragment = (PreferenceFragmentCompat) this.secondArg;
                // The adapter is read from the list's m field. A null adapter ends the task
                // without doing anything.
                Adapter adapter = basePreferenceFragment.mList.m;
                if (adapter instanceof PreferencePositionCallback) {
                    Object preference = this.thirdArg;
                    // A non-null Preference is looked up directly; otherwise the key in the first
                    // slot is used.
                    int position = preference != null ? ((PreferencePositionCallback) adapter).getPreferenceAdapterPosition((Preference) preference) : ((PreferencePositionCallback) adapter).getPreferenceAdapterPosition((String) this.firstArg);
                    // A result of -1 means the item is not in the adapter yet. Any other position
                    // is passed to ab on the list.
                    if (position != -1) {
                        basePreferenceFragment.mList.ab(position);
                        return;
                    }
                    String key = (String) this.firstArg;
                    RecyclerView recyclerView = basePreferenceFragment.mList;
                    Preference preference2 = (Preference) preference;
                    // Instead of calling ab now, an adapter data observer is registered carrying
                    // the adapter, list, preference and key.
                    adapter.registerObserver(new ScrollToPreferenceObserver(adapter, recyclerView, preference2, key));
                    return;
                } else if (adapter != null) {
                    // A non-null adapter that does not implement PreferencePositionCallback is
                    // rejected.
                    throw new IllegalStateException("Adapter must implement PreferencePositionCallback");
                } else {
                    return;
                }
            }
            case 16:
                // Any Throwable thrown inside, the casts included, cancels the continuation in the
                // first slot with that throwable instead of escaping run().
                try {
                    Object continuation = this.firstArg;
                    // The transaction block runs in the continuation's context with the
                    // Interceptor.KEY element removed.
                    ExecutionContext context = ((CancellableContinuationImpl) continuation).context.minusKey(Interceptor.KEY);
                    Object database = this.thirdArg;
                    Object body = this.secondArg;
                    AppDatabase appDatabase = (AppDatabase) database;
                    Coroutines.runInContext(context, new TransactionBlock(appDatabase, (CancellableTask) continuation, (TransactionBody) body, null, 1));
                    return;
                } catch (Throwable th) {
                    ((CancellableTask) this.firstArg).cancel(th);
                    return;
                }
            case 17:
                // Delegates to FutureCompletion.completeOnce with the flag, the completer and the
                // function from the second, third and first slots.
                FutureCompletion.completeOnce((AtomicBoolean) this.secondArg, (CallbackToFutureAdapter.Completer) this.thirdArg, (Function0) this.firstArg);
                return;
            case 18: {
                // The outcome's subtype picks the branch. Each branch writes its result into the
                // BooleanHolder in the first slot, and an unknown subtype throws
                // NoWhenBranchMatchedException.
                Object outcome = this.thirdArg;
                Object runnerArg = this.secondArg;
                Object resultRef = this.firstArg;
                if (outcome instanceof CompletedOutcome) {
                    WorkResult result = ((CompletedOutcome) outcome).result;
                    WorkRunner runner = (WorkRunner) runnerArg;
                    WorkSpecStore specStore = runner.specStore;
                    String workId = runner.workId;
                    WorkDatabase database = runner.database;
                    // The state is read before database.B().a(workId) runs, and every decision
                    // below uses that earlier read.
                    WorkInfo.State state = specStore.getState(workId);
                    database.B().a(workId);
                    // A null state writes false without calling the runner.
                    if (state != null) {
                        if (state == WorkInfo.State.RUNNING) {
                            // Only a RUNNING item acts on the result. A cancelled job goes to
                            // onCancelled instead of being marked SUCCEEDED or failed.
                            if (result instanceof SuccessResult) {
                                String tag = WorkRunnerLog.TAG;
                                WorkLogger.instance();
                                if (runner.job.isCancelled()) {
                                    runner.onCancelled();
                                } else {
                                    specStore.setState(WorkInfo.State.SUCCEEDED, workId);
                                    Data output = ((SuccessResult) result).output;
                                    output.getClass();
                                    specStore.setOutput(workId, output);
                                    DependencyStore dependencies = runner.dependencies;
                                    // One timestamp is taken before the loop, so every dependent
                                    // enqueued here gets the same enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    for (String dependent : (List<String>) dependencies.getDependents(workId)) {
                                        // A dependent moves from BLOCKED to ENQUEUED only when
                                        // hasCompletedPrerequisites returns true. Example: with
                                        // dependents X (BLOCKED, check true) and Y (ENQUEUED),
                                        // only X is updated and added to runner.enqueued.
                                        if (specStore.getState(dependent) == WorkInfo.State.BLOCKED && dependencies.hasCompletedPrerequisites(dependent)) {
                                            WorkLogger.instance();
                                            specStore.setState(WorkInfo.State.ENQUEUED, dependent);
                                            specStore.setEnqueueTime(dependent, currentTimeMillis);
                                            runner.enqueued.add(dependent);
                                        }
                                    }
                                }
                                reschedule = false;
                            } else if (result instanceof RetryResult) {
                                String tag = WorkRunnerLog.TAG;
                                WorkLogger.instance();
                                runner.retry(-256);
                            } else {
                                String tag = WorkRunnerLog.TAG;
                                WorkLogger.instance();
                                if (runner.job.isCancelled()) {
                                    runner.onCancelled();
                                } else {
                                    runner.fail(result);
                                }
                                reschedule = false;
                            }
                        } else if (!state.isFinished()) {
                            runner.retry(-512);
                        } else {
                            reschedule = false;
                        }
                    } else {
                        reschedule = false;
                    }
                    ((BooleanHolder) resultRef).value = reschedule;
                    return;
                }
                if (outcome instanceof FailedOutcome) {
                    // A failed outcome fails the runner with a new FailureResult and writes false.
                    FailureResult failure = new FailureResult();
                    ((WorkRunner) runnerArg).failWith(failure);
                    ((BooleanHolder) resultRef).value = false;
                    return;
                }
                if (outcome instanceof StoppedOutcome) {
                    int reason = ((StoppedOutcome) outcome).reason;
                    // The holder receives whatever interrupt returns for the stop reason.
                    boolean stopped = ((WorkRunner) runnerArg).interrupt(reason);
                    ((BooleanHolder) resultRef).value = stopped;
                    return;
                }
                if (!(outcome instanceof CancelledOutcome)) {
                    throw new NoWhenBranchMatchedException();
                }
                // An interrupted cancellation writes the result of interrupt(-256). Otherwise the
                // runner is failed and the holder gets the initial false.
                if (((CancelledOutcome) outcome).interrupted) {
                    interrupted = ((WorkRunner) runnerArg).interrupt(-256);
                } else {
                    FailureResult failure = new FailureResult();
                    ((WorkRunner) runnerArg).failWith(failure);
                }
                ((BooleanHolder) resultRef).value = interrupted;
                return;
            }
            case 19: {
                StartupTracker startupTracker = StartupTracker.getInstance();
                // The tracker flag is set only after the main-thread check.
                ThreadUtils.ensureMainThread();
                startupTracker.firstDrawDone.set(true);
                DrawState drawState = ((FirstDrawObserver) this.firstArg).state;
                // The state is marked drawn, the draw listener is removed from the view's tree
                // observer, and then the pending callbacks are cleared.
                drawState.drawn = true;
                Object listener = this.secondArg;
                ((View) this.thirdArg).getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) listener);
                drawState.callbacks.clear();
                return;
            }
            default: {
                Bundle bundle = (Bundle) this.secondArg;
                // The size check is strict: a bundle of exactly 500000 is kept, while anything
                // larger is logged, reported through the throttle and then cleared.
                int measureBundleSize = TransactionSizeTracker.measureBundleSize(bundle);
                if (measureBundleSize > 500000) {
                    Object tracker = this.firstArg;
                    GoogleLogger.Api logApi = (GoogleLogger.Api) ((GoogleLogger.Api) TransactionSizeTracker.logger.atWarning().with(LogTags.TAG, "TransactionTooLargeHdlr"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/activities/TransactionTooLargeHandler$1",
                            "run", 69, "TransactionTooLargeHandler.java");
                    Object activity = this.thirdArg;
                    logApi.log("TransactionTooLargeHandler: activity bundle too large, clearing. Size (bytes): %d Activity: %s",
                            measureBundleSize, activity);
                    String message = "TransactionTooLargeHandler: activity bundle too large, clearing. Size (bytes): "
                            + measureBundleSize + " Activity: " + activity;
                    // The throttle key is the line number at stack index 1 of the current thread,
                    // converted to a string.
                    String lineKey = Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber());
                    ReportThrottle throttle = ((TransactionSizeTracker) tracker).throttle;
                    long toEpochMilli = throttle.clock.now().toEpochMilli();
                    Map entries = throttle.entries;
                    // Report at most once per interval for each call site, counting the suppressed reports.
                    if (!entries.containsKey(lineKey)) {
                        entries.put(lineKey, new ThrottleEntry(toEpochMilli));
                        ErrorReporter.report(0, message);
                    } else {
                        ThrottleEntry entry = (ThrottleEntry) entries.get(lineKey);
                        // Example with an interval of 1000: a first report at time 0 sends 0; one
                        // at 400 only raises suppressed to 1; one at 1500 exceeds the interval,
                        // sends 1 and resets the entry to time 1500 with 0 suppressed.
                        if (toEpochMilli - entry.lastTime > throttle.interval) {
                            ErrorReporter.report(entry.suppressed, message);
                            entry.lastTime = toEpochMilli;
                            entry.suppressed = 0;
                        } else {
                            entry.suppressed++;
                        }
                    }
                    // The bundle is cleared on every oversized path, whether or not the report was
                    // throttled.
                    bundle.clear();
                    break;
                }
                if (measureBundleSize > 50000) {
                    MetadataKey key = LogTags.TAG;
                }
                break;
            }
        }
    }
}

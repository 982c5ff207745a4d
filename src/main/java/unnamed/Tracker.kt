/*
 * Keeps per-priority lists of refreshable sources, callables and collections, and on each
 * setLevelValue call decides whether to run that priority's lists now, hand them to a coroutine,
 * or skip and report why. A run is throttled per priority by lastRunTimes and the configured
 * latency. It is also held back while the critical counterpart from toCriticalPriority is current
 * or ran recently. currentPriority and dispatchJob hold the priority being run and the coroutine
 * carrying its callables, and resetPriority clears them. Outcomes go through report, which acts
 * only when the session's gate is present and enabled.
 */
package unnamed

import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class Tracker(
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val blockingDispatcher: CoroutineContext,
    @JvmField val clock: Clock5,
    private val configProvider: Provider4,
    private val labelProvider: Provider4,
    private val sessionProvider: Provider4
) : EventSink, LevelSink {

    /**
     * The coroutine running a priority's callables off the main thread; a later inline run cancels
     * it while it is active, and resetPriority drops it.
     */
    @JvmField var dispatchJob: Job? = null
    /**
     * CopyOnWriteArrayList lets setLevelValue iterate while other threads register, and
     * addIfAbsent keeps each entry once per priority.
     */
    @JvmField val taskListeners = ConcurrentHashMap<TaskPriority, CopyOnWriteArrayList<SnapshotSource>>()
    /**
     * When a priority has any of these callables, they run in a launched coroutine rather than
     * inline.
     */
    @JvmField val stepListeners = ConcurrentHashMap<TaskPriority, CopyOnWriteArrayList<RunnableCallable>>()
    @JvmField val completionListeners = ConcurrentHashMap<TaskPriority, CopyOnWriteArrayList<PagedCollection>>()
    /**
     * Time of each priority's last inline run, compared against the latency threshold to throttle
     * repeats.
     */
    @JvmField val lastRunTimes = ConcurrentHashMap<TaskPriority, Long>()

    /**
     * Priority being run, or NONE; volatile so a write on one thread is seen by the next check on
     * another.
     */
    @Volatile
    @JvmField var currentPriority = TaskPriority.NONE

    companion object {
        @JvmStatic
        fun toCriticalPriority(priority: TaskPriority): TaskPriority? {
            // Goes by ordinal, so reordering TaskPriority constants changes which priorities have
            // a critical counterpart; only ordinals 1 and 3 get one.
            return when (priority.ordinal) {
                1 -> TaskPriority.FOREGROUND_CRITICAL
                3 -> TaskPriority.BACKGROUND_CRITICAL
                else -> null
            }
        }
    }

    /**
     * Returns how many callables finished without throwing. A throwing callable is skipped, but
     * ensureActive before each call and after each failure rethrows cancellation, so a cancelled
     * scope stops the loop instead of having its CancellationException swallowed.
     */
    suspend fun runAllSuspending(scope: CoroutineScope, list: List<RunnableCallable>): Int {
        var ran = 0
        for (r in list) {
            scope.ensureActive()
            try {
                r.call()
                ran++
            } catch (t: Exception) {
                scope.ensureActive()
            }
        }
        return ran
    }

    /**
     * Passing a priority twice, or registering the same listener again, still leaves one entry per
     * list.
     */
    override fun addListener(listener: SnapshotSource, vararg priorities: TaskPriority) {
        for (p in priorities) {
            val addIfAbsent = taskListeners.computeIfAbsent(p) { CopyOnWriteArrayList() }
            addIfAbsent.addIfAbsent(listener)
        }
    }

    override fun removeListener(listener: SnapshotSource) {
        AccessibilityHelper.dispatchWithDefaults(this, listener)
    }

    /**
     * Clears state only while the given priority is still current, so a late call for a priority
     * that has since been replaced leaves the newer run's state alone.
     */
    fun resetPriority(priority: TaskPriority) {
        if (currentPriority == priority) {
            dispatchJob = null
            currentPriority = TaskPriority.NONE
        }
    }

    /**
     * remove matches by equality, so only entries equal to policy go; lists left empty stay in the
     * maps.
     */
    override fun setPolicy(policy: TrackingPolicy) {
        for (list in taskListeners.values) {
            (list as MutableList<Any?>).remove(policy)
        }
        for (list in stepListeners.values) {
            (list as MutableList<Any?>).remove(policy)
        }
        for (list in completionListeners.values) {
            (list as MutableList<Any?>).remove(policy)
        }
    }

    fun isEnabled(): Boolean {
        val pollingGate = (sessionProvider.get() as Optional<*>).orElse(null) as PollingGate?
        return pollingGate?.isEnabled() == true
    }

    override fun addTargeted(target: RunnableCallable, vararg priorities: TaskPriority) {
        for (p in priorities) {
            val addIfAbsent = stepListeners.computeIfAbsent(p) { CopyOnWriteArrayList() }
            addIfAbsent.addIfAbsent(target)
        }
    }

    override fun addTargetedCollection(target: PagedCollection, vararg priorities: TaskPriority) {
        // Every given priority is registered.
        for (i in priorities.indices) {
            val p = priorities[i]
            val addIfAbsent = completionListeners.computeIfAbsent(p) { CopyOnWriteArrayList() }
            addIfAbsent.addIfAbsent(target)
        }
    }

    override fun setLevelValue(priority: TaskPriority, level: Int) {
        if (priority == TaskPriority.NONE) {
            return
        }
        // The label is looked up only when enabled and on the main thread; otherwise reports carry
        // null.
        var label: String? = null
        if (isEnabled()) {
            if (SharedHelpers.isOnMainThread()) {
                val labeled = (labelProvider.get() as Optional<*>).orElse(null) as LabelSource?
                if (labeled != null) {
                    label = labeled.getLabel()
                }
            }
        }
        val now = clock.getMillis()
        val unsafeNameRetrievalOptions = configProvider.get() as MediaComponentWrapper
        // Level 15 makes the threshold 0, so any elapsed time of zero or more passes. Example:
        // latency 500 ms, last run at 1000, now 1300. Then 300 < 500, so any other level is
        // throttled and reported with reason 2, unless the critical check applies.
        val threshold = if (level == 15) {
            0L
        } else {
            unsafeNameRetrievalOptions.getMaxLatencyMs()
        }
        val lastTime = lastRunTimes[priority]
        if (lastTime == null || now - lastTime >= threshold) {
            val criticalPriority = toCriticalPriority(priority)
            // A priority with a critical counterpart waits while that counterpart is current or
            // ran within the threshold.
            var skip = criticalPriority != null &&
                ((currentPriority == criticalPriority) ||
                (lastRunTimes[criticalPriority]?.let { now - it < threshold } == true))
            if (!skip) {
                val flagEnabled = ((configProvider.get() as MediaComponentWrapper).target as ExperimentFlags)
                    .getBooleanFlagSafe(206, 45814561L, false)
                // With the flag off, every priority goes to the SessionStarter launch below.
                if (flagEnabled) {
                    // Ordinals 3 to 6 run their listeners inline when on the main thread.
                    when (priority.ordinal) {
                        // Ordinals 0 to 2 fall through to the SessionStarter launch; an ordinal
                        // above 6 throws.
                        0, 1, 2 -> {
                        }
                        3, 4, 5, 6 -> {
                            if (SharedHelpers.isOnMainThread()) {
                                // A job still running from an earlier call is cancelled before
                                // this run starts, and jobRunning is reported.
                                val jobRunning = dispatchJob?.isActive == true
                                if (jobRunning) {
                                    dispatchJob?.cancel(null)
                                    dispatchJob = null
                                }
                                lastRunTimes[priority] = now
                                // After a cancellation, the finally block restores NONE instead of
                                // the priority whose job was cancelled.
                                val oldPriority = if (jobRunning) TaskPriority.NONE else currentPriority
                                currentPriority = priority
                                val taskList: List<SnapshotSource> = taskListeners[priority] ?: emptyList()
                                val stepList: List<PagedCollection> = completionListeners[priority] ?: emptyList()
                                val completionList: List<RunnableCallable> = stepListeners[priority] ?: emptyList()
                                // Timed from here so the reported duration covers only the
                                // listener work.
                                val startTime = clock.getMillis()
                                var quickTasksRun = 0
                                var stepTasksRun = 0
                                try {
                                    for (task in taskList) {
                                        try {
                                            task.refresh()
                                            quickTasksRun++
                                        } catch (t: Exception) {
                                        }
                                    }
                                    for (step in stepList) {
                                        try {
                                            step.trimAroundCurrent()
                                            stepTasksRun++
                                        } catch (t: Exception) {
                                        }
                                    }
                                } finally {
                                    // Restores the earlier priority only when no callables remain
                                    // to launch and no other call has since taken currentPriority.
                                    // With callables pending, the priority stays current for the
                                    // coroutine.
                                    if (currentPriority == priority &&
                                        completionList.isEmpty()
                                    ) {
                                        currentPriority = oldPriority
                                    }
                                }
                                // With no callables, the run ends here and its duration and
                                // success count are reported.
                                if (completionList.isEmpty()) {
                                    if (isEnabled()) {
                                        report(
                                            level, TrimDetails(
                                                3,
                                                priority,
                                                jobRunning,
                                                false, 0, true,
                                                clock.getMillis() - startTime,
                                                quickTasksRun + stepTasksRun, 24
                                            ), label
                                        )
                                    }
                                    return
                                }
                                // Remaining callables run on the blocking dispatcher; the job is
                                // stored so a later inline run can cancel it.
                                scope.launch(
                                    blockingDispatcher,
                                    block = ReportingCoroutine(
                                        this,
                                        completionList,
                                        startTime,
                                        level,
                                        priority,
                                        jobRunning,
                                        quickTasksRun,
                                        stepTasksRun,
                                        label,
                                        null
                                    ) as suspend CoroutineScope.() -> Unit
                                ).also { dispatchJob = it }.invokeOnCompletion(SwitchFunction10(this, priority, 14) as (Throwable?) -> Unit)
                                return
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Reached when the flag is off, for ordinals 0 to 2, or off the main thread; the
                // work goes to SessionStarter with the timestamp taken above.
                scope.launch(dispatcher, block = SessionStarter(this, priority, level, label, now, null) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
        if (isEnabled()) {
            // 3: critical counterpart busy or recent, 2: this priority ran recently, 1: otherwise.
            val criticalPriority = toCriticalPriority(priority)
            val reason: Int = if (criticalPriority != null &&
                (currentPriority == criticalPriority ||
                (lastRunTimes[criticalPriority]?.let { now - it < threshold } == true))) {
                3
            } else {
                if (lastRunTimes[priority]?.let { now - it < threshold } == true) {
                    2
                } else {
                    1
                }
            }
            report(
                level, TrimDetails(
                    4,
                    priority, false,
                    true,
                    reason, false, 0, 0, 228
                ), label
            )
        }
    }

    /**
     * Launches MemoryStatsReporter only when the gate is present, enabled and ready; exceptions
     * from the provider or the launch are dropped and do not reach the caller.
     */
    fun report(level: Int, details: TrimDetails, label: String?) {
        if (isEnabled()) {
            try {
                val pollingGate = (sessionProvider.get() as Optional<*>).orElse(null) as PollingGate?
                if (pollingGate != null && pollingGate.isReady()) {
                    scope.launch(blockingDispatcher, block = MemoryStatsReporter(this, pollingGate, level, details, label, null) as suspend CoroutineScope.() -> Unit)
                }
            } catch (t: Exception) {
            }
        }
    }
}

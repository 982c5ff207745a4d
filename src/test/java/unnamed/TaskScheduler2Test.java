/*
 * Drives TaskScheduler2 with fake PlaybackTasks that log each start and pause call. A new task
 * whose priority is at least the active one's pauses it and starts; a lower one waits in a queue.
 * Removing a waiting task just dequeues it, while removing the active one starts a waiter. The
 * tests read activeTask and idleQueue directly and use priorities 0 to 2, plus 3 and 5 in the last
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** One active task at a time: equal or higher priority preempts, removal resumes the best waiter. */
public class TaskScheduler2Test {
    private final List<String> log = new ArrayList<>();
    private final TaskScheduler2 scheduler = new TaskScheduler2();

    /**
     * toString returns the name, so a failing assertion on activeTask or idleQueue prints readable
     * tasks.
     */
    private PlaybackTask task(String name, int priority) {
        return new PlaybackTask() {
            @Override public void start() { log.add("start " + name); }
            @Override public void pause() { log.add("pause " + name); }
            @Override public int getPriority() { return priority; }
            @Override public String toString() { return name; }
        };
    }

    @Test
    public void anEqualOrHigherPriorityTaskPausesTheActiveOneAndTakesOver() {
        PlaybackTask a = task("a", 1);
        PlaybackTask b = task("b", 1);
        PlaybackTask c = task("c", 2);

        scheduler.submitTask(a);
        // b has the same priority as a and still takes over, so a tie goes to the newer
        // submission.
        scheduler.submitTask(b);
        scheduler.submitTask(c);

        assertSame(c, scheduler.activeTask);
        assertEquals(List.of("start a", "pause a", "start b", "pause b", "start c"), log);
    }

    @Test
    public void aLowerPriorityTaskOnlyWaits() {
        PlaybackTask urgent = task("urgent", 2);
        PlaybackTask idle = task("idle", 0);

        scheduler.submitTask(urgent);
        // idle's priority of 0 is below urgent's 2, so it is queued in idleQueue without a start
        // call.
        scheduler.submitTask(idle);

        assertSame(urgent, scheduler.activeTask);
        assertEquals(List.of("start urgent"), log);
        assertEquals(List.of(idle), scheduler.idleQueue);
    }

    @Test
    public void removingTheActiveTaskResumesTheLatestWaiterOfTheHighestQueue() {
        PlaybackTask idle = task("idle", 0);
        PlaybackTask n1 = task("n1", 1);
        PlaybackTask n2 = task("n2", 1);
        PlaybackTask urgent = task("urgent", 2);
        scheduler.submitTask(idle);
        scheduler.submitTask(n1);
        scheduler.submitTask(n2);
        // Each submission is at least as high as the one before, so urgent ends up active with n2,
        // n1 and idle waiting.
        scheduler.submitTask(urgent);
        log.clear();

        // n2 comes back before n1, the latest paused within priority 1, and idle's priority 0
        // comes last; a resumed task gets start again, and the final removal starts nothing.
        scheduler.removeTask(urgent);
        assertSame(n2, scheduler.activeTask);
        scheduler.removeTask(n2);
        assertSame(n1, scheduler.activeTask);
        scheduler.removeTask(n1);
        assertSame(idle, scheduler.activeTask);
        scheduler.removeTask(idle);

        assertNull(scheduler.activeTask);
        assertEquals(List.of("start n2", "start n1", "start idle"), log);
    }

    @Test
    public void removingAWaitingTaskDequeuesItWithoutTouchingTheActiveOne() {
        PlaybackTask n1 = task("n1", 1);
        PlaybackTask n2 = task("n2", 1);
        scheduler.submitTask(n1);
        scheduler.submitTask(n2);
        log.clear();

        // n1 was waiting, so removing it neither starts nor pauses anything and n2 stays active.
        scheduler.removeTask(n1);
        assertSame(n2, scheduler.activeTask);
        assertEquals(List.of(), log);

        scheduler.removeTask(n2);
        assertNull(scheduler.activeTask);
    }

    @Test
    public void removingAWaitingTaskOfAnUnlistedPriorityKeepsItFromResuming() {
        PlaybackTask low = task("low", 3);
        PlaybackTask high = task("high", 5);
        scheduler.submitTask(low);
        scheduler.submitTask(high);
        log.clear();

        // low waits under priority 3; once it is removed, removing high leaves nothing to resume,
        // and the log stays empty.
        scheduler.removeTask(low);
        scheduler.removeTask(high);

        assertNull(scheduler.activeTask);
        assertEquals(List.of(), log);
    }
}

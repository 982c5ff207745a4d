/*
 * Gathers Job3 nodes in a lock-free stack rooted at head and drains them in batches through
 * FlushTask2 runs on the scheduler. push links each node above the current head via adjustTime,
 * which never gives it a later time than the head's, then swaps it in by compare-and-set.
 * scheduleWakeup keeps one pending FlushTask2 for the earliest deadline requested. A pinned head
 * marks a chain owned by a running flush. awaitCompletion pushes a FlagNode and waits on this
 * object until a flush sets done.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class DelayedDispatcher
{
    Consumer consumer;
    public volatile boolean done;
    public long dispatched;
    public long drained;
    volatile ScheduledFuture future;
    volatile FlushTask2 pending;
    private long removedCount;
    private long cancelCount;
    public final Clock5 clock;
    private final ScheduledExecutorService scheduler;
    public final Executor executor;
    public int slack;
    public int maxSpread;
    public final AtomicReference head;

    public DelayedDispatcher(
            Clock5 clock,
            ScheduledExecutorService scheduler,
            Executor executor,
            int slack,
            int maxSpread)
    {
        // slack must stay below 1000000 or construction fails; the head starts as a deadline
        // sentinel at time -1.
        if (slack < 1000000)
        {
            this.clock = clock;
            this.scheduler = scheduler;
            this.executor = executor;
            this.slack = slack;
            this.maxSpread = maxSpread;
            head = new AtomicReference(new DeadlineSentinel(-1L));
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the pinned sentinel a flush swaps in to claim the chain. A head at time -3 passes -3
     * on; otherwise the time is end plus 1073741825.
     */
    static final Job3 createNode(Job3 previous, long end)
    {
        long time = previous.time == -3L? -3L : end + 1073741825L;
        DeadlineSentinel resolved = new DeadlineSentinel(time);
        resolved.pinned = true;
        return resolved;
    }

    static final void describeChain(Job3 start)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("12345 {");
        int count = 0;
        Job3 node = start;
        while (node != null)
        {
            if (count > 0)
            {
                builder.append(", ");
            }
            builder.append(node.getClass().getSimpleName());
            node = node.next;
            count += 1;
        }
        builder.replace(0, 5, String.format(Locale.US, "%05d", count)).append(
                '}').toString();
    }

    /**
     * Keeps each node that is not a sentinel and whose time is not -3, unless it is a FlagNode.
     * Each kept node is prepended to a new list, so the newest-first stack comes back oldest
     * first. Kept nodes' next links are rewritten, and each adds to removedCount.
     */
    final Job3 detachNodes(Job3 start)
    {
        Job3 dead = null;
        Job3 node = start;
        while (node != null)
        {
            boolean isSentinel = node instanceof SentinelNode;
            Job3 next = node.next;
            if (!isSentinel && (node.time != -3L || node instanceof FlagNode))
            {
                this.removedCount += 1L;
                node.next = dead;
                dead = node;
            }
            node = next;
        }
        return dead;
    }

    /**
     * Clears only if pending is still the task for this deadline, so an earlier wakeup scheduled
     * meanwhile stays recorded.
     */
    public final synchronized void clearPending(long deadline)
    {
        FlushTask2 task = pending;
        if (task != null && task.deadline == deadline)
        {
            future = null;
            pending = null;
        }
    }

    /**
     * After a failed compare-and-set, the node's time and link are recomputed against the new
     * head. A wakeup is requested only when adjustTime reports that the node set its own time and
     * the chain is unpinned; a flush that owns a pinned chain rechecks the head itself.
     */
    public void push(Job3 node, long now)
    {
        AtomicReference buffer;
        while (true)
        {
            buffer = head;
            Job3 last = (Job3) buffer.get();
            boolean nonFlag = adjustTime(node, last, now);
            if (SharedHelpers.compareAndSetValue(buffer, last, node))
            {
                if (nonFlag && !node.pinned)
                {
                    scheduleWakeup(node, now);
                }
                return;
            }
        }
    }

    public final void pushSentinel(int priority, long now)
    {
        push(new SentinelNode(priority, 0), now);
    }

    public void scheduleWakeup(Job3 node, long now)
    {
        synchronized (this)
        {
            long deadline = node.time;
            long delay = Math.max(deadline - now, 0L);
            FlushTask2 task = pending;
            if (task != null)
            {
                if (task.deadline <= deadline)
                {
                    return;
                }
                future.cancel(false);
                cancelCount += 1L;
            }
            task = new FlushTask2(this, deadline);
            future = scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
            pending = task;
        }
    }

    /**
     * A positive delay is capped at maxSpread past now, though sentinels skip the cap. If the
     * result is below the head's time, the node keeps it when it is negative, when, once raised to
     * at least now, it equals now, or when it lies more than slack below the head's time;
     * otherwise the node inherits the head's time. Example with now 1000, delay 500, maxSpread
     * 200, slack 50: head 2000 gives 1200 and true, while head 1230 gives 1230 and false. The
     * head's pinned flag is copied and the node is linked to it.
     */
    final boolean adjustTime(Job3 node, Job3 head, long now)
    {
        boolean valid;
        long time = node.delay;
        if (time > 0L)
        {
            time = now + Math.min(time, maxSpread);
        }
        long bound = head.time;
        if (time < bound)
        {
            if (node instanceof SentinelNode)
            {
                time = node.delay + now;
            }
            if (time >= bound)
            {
                valid = false;
            } else
            {
                // non-negative times are clamped to >= now
                if (time >= 0L)
                {
                    time = Math.max(time, now);
                    valid = (time == now) || (time < bound - this.slack);
                } else
                {
                    valid = true;
                }
            }
            if (valid)
            {
                bound = time;
            }
        } else
        {
            valid = false;
        }
        node.time = bound;
        node.pinned = head.pinned;
        node.next = head;
        return valid;
    }

    /**
     * name is a timeout in milliseconds, with 0 meaning no limit. wait releases this monitor so a
     * flush can set done and call notifyAll. An interrupt restores the thread's flag and returns.
     */
    public final void awaitCompletion(long name, int count) 
    {
        if (done)
        {
            return;
        }
        long now = clock.getMillis();
        push(new FlagNode(count), now);
        long deadline = now + name;
        synchronized (this)
        {
            while (true)
            {
                if (done)
                {
                    break;
                }
                if (name != 0 && now >= deadline)
                {
                    break;
                }
                long timeout = name == 0? 0 : deadline - now;
                try
                {
                    wait(timeout);
                } catch (InterruptedException ignored)
                {
                    Thread.currentThread().interrupt();
                    return;
                }
                now = clock.getMillis();
            }
        }
    }
}

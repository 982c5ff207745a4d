/*
 * Scheduled wakeup that drains a DelayedDispatcher. It claims the whole chain by swapping the head
 * for a pinned sentinel, then gets the claimed nodes oldest first and feeds them to the consumer
 * through a NodeIterator. It keeps draining due nodes pushed in the meantime. It ends either by
 * setting done when the head is a deadline sentinel at -3, or by installing an unpinned sentinel
 * and scheduling the next wakeup.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

final class FlushTask2 implements Runnable
{
    final DelayedDispatcher owner;
    final long deadline;

    public FlushTask2(DelayedDispatcher owner, long deadline)
    {
        this.owner = owner;
        this.deadline = deadline;
    }

    @Override public final void run()
    {
        DelayedDispatcher owner = this.owner;
        // Forgets this task as the pending wakeup first, so pushes from here on can schedule a new
        // one.
        owner.clearPending(deadline);
        long tick = owner.clock.getMillis();
        Job3 found;
        while (true)
        {
            AtomicReference head = owner.head;
            found = (Job3) head.get();
            // A pinned head means another flush owns the chain and picks up new nodes itself, so
            // this run does nothing.
            if (found.pinned)
            {
                found = null;
                break;
            }
            if (SharedHelpers.compareAndSetValue(head, found, DelayedDispatcher.createNode(found, tick)))
            {
                DelayedDispatcher.describeChain(found);
                break;
            }
        }
        if (found == null)
        {
            return;
        }
        owner.dispatched += 1L;
        Job3 node = owner.detachNodes(found);
        do
        {
            // The consumer comes from the first ConsumerNode found and is cached on the
            // dispatcher, so later batches reuse it without such a node.
            Consumer consumer = owner.consumer;
            if (consumer == null)
            {
                // Take the consumer of the first consumer node in the chain.
                for (Job3 scan = node; scan != null; scan = scan.next)
                {
                    if (scan instanceof ConsumerNode)
                    {
                        consumer = ((ConsumerNode) scan).consumer;
                        break;
                    }
                }
                if (consumer != null)
                {
                    owner.consumer = consumer;
                }
            }
            if (consumer != null)
            {
                owner.drained += 1L;
                try
                {
                    ApiModelHelper.dispatch(consumer, new NodeIterator(node));
                } catch (RuntimeException thrown)
                {
                    // A failing consumer does not stop the drain; the exception is handed to the
                    // executor inside a CleanupRunnable.
                    owner.executor.execute(RunnableWrapper.wrap(new CleanupRunnable(thrown, 10)));
                }
            }
            tick = owner.clock.getMillis();
            while (true)
            {
                AtomicReference retry = owner.head;
                Job3 latest = (Job3) retry.get();
                boolean asDeadline = latest instanceof DeadlineSentinel;
                long time = latest.time;
                boolean isFlag = time == -3L;
                // Nodes above the claim sentinel are drained at once when the head's time is -3 or
                // falls within slack of tick, for example time 1040 with slack 50 at tick 1000. A
                // claim that detaches nothing is retried.
                if (!asDeadline && (isFlag || time < owner.slack + tick))
                {
                    if (SharedHelpers.compareAndSetValue(retry, latest, DelayedDispatcher.createNode(latest, tick)))
                    {
                        node = owner.detachNodes(latest);
                        if (node != null)
                        {
                            DelayedDispatcher.describeChain(node);
                            break;
                        }
                    }
                    continue;
                }
                // A deadline sentinel still at -3 ends the run by setting done and waking
                // awaitCompletion waiters under the dispatcher's monitor.
                if (asDeadline && isFlag)
                {
                    synchronized (owner)
                    {
                        owner.done = true;
                        owner.notifyAll();
                    }
                    node = null;
                    break;
                }
                Job3 sentinel = new SentinelNode(1073741825, 0);
                owner.adjustTime(sentinel, latest, tick);
                // adjustTime copied the head's pin. Clearing it releases the chain, so later
                // pushes can schedule wakeups and a later flush can claim it.
                sentinel.pinned = false;
                if (!SharedHelpers.compareAndSetValue(retry, latest, sentinel))
                {
                    continue;
                }
                // Only nodes left above the claim sentinel need a wakeup at the new sentinel's
                // time.
                if (!asDeadline)
                {
                    owner.scheduleWakeup(sentinel, tick);
                }
                DelayedDispatcher.describeChain(sentinel);
                node = null;
                break;
            }
        } while (node != null);
    }
}

/*
 * Runs one PlaybackTask at a time with preemption. A submitted task whose priority is at least the
 * active one's pauses the active task, queues it and starts. A lower one just waits. removeTask
 * drops a task from its queue and, if it was active, starts the most recently queued task from the
 * highest non-empty queue.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Keeps one active PlaybackTask; waiting tasks are queued by priority
// (0 idle, 1 normal, anything else urgent) and resumed from the highest queue.

public final class TaskScheduler2 {
    public final CopyOnWriteArrayList urgentQueue = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList normalQueue = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList idleQueue = new CopyOnWriteArrayList();
    public PlaybackTask activeTask;

    /**
     * addIfAbsent keeps a task from being queued twice.
     */
    private void enqueueTask(PlaybackTask task) {
        int priority = task.getPriority();
        if (priority != 0) {
            if (priority != 1) {
                urgentQueue.addIfAbsent(task);
            } else {
                normalQueue.addIfAbsent(task);
            }
        } else {
            idleQueue.addIfAbsent(task);
        }
    }

    public final void removeTask(PlaybackTask task) {
        if (task.getPriority() == 0) {
            idleQueue.remove(task);
        } else if (task.getPriority() == 1) {
            normalQueue.remove(task);
        } else {
            urgentQueue.remove(task);
        }

        // Removing a task that is neither queued nor active changes nothing.
        if (task == activeTask) {
            PlaybackTask next;
            if (!urgentQueue.isEmpty()) {
                // Taking the last element makes each queue last-in, first-out.
                next = (PlaybackTask) urgentQueue.remove(urgentQueue.size() - 1);
            } else if (!normalQueue.isEmpty()) {
                next = (PlaybackTask) normalQueue.remove(normalQueue.size() - 1);
            } else if (!idleQueue.isEmpty()) {
                next = (PlaybackTask) idleQueue.remove(idleQueue.size() - 1);
            } else {
                next = null;
            }
            activeTask = next;

            if (next != null) {
                next.start();
            }
        }
    }

    public final void submitTask(PlaybackTask task) {
        PlaybackTask current = activeTask;

        if (current == null) {
            task.start();
            activeTask = task;
            return;
        }

        // Equal priority also preempts: with a priority-1 task active, a new priority-1 task
        // pauses it and runs.
        if (task.getPriority() >= current.getPriority()) {
            current.pause();
            enqueueTask(current);
            task.start();
            activeTask = task;
        } else {
            enqueueTask(task);
        }
    }
}

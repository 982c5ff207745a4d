/*
 * Raises and restores the scheduling priority of a fixed list of threads in step with lifecycle
 * events: onResume boosts with phase 2, while onPause and onStop restore. The list holds "@UI",
 * whose real thread id is captured by the constructing thread, and "@CRITICAL", whose priority
 * goes through the ThreadPriorityController in its FlagRegistry. "RenderThread" is added when an
 * int flag is non-zero. Both passes are synchronized because they read and write the shared
 * boosted markers. An entry with no thread id that does not take the controller path, such as
 * "RenderThread", is skipped by both.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ThreadPriorityManager implements DefaultLifecycleObserver {
    private final ArrayList threads;
    public boolean enabled = false;

    public ThreadPriorityManager(FlagBufferStore experimentFlags, FlagRegistry flagRegistryContribution) {
        new ConcurrentHashMap();
        android.os.Process.myTid();
        this.threads = new ArrayList();

        this.threads.add(new ThreadState("@UI", 2, flagRegistryContribution));
        this.threads.add(new ThreadState("@CRITICAL", 1, flagRegistryContribution));

        int baseValue = FeatureFlags6.baseValue;
        boolean enableRenderThread = experimentFlags.getInt(1074010927) != 0;
        if (enableRenderThread) {
            this.threads.add(new ThreadState("RenderThread", 2, flagRegistryContribution));
        }
    }

    private synchronized void restorePriorities() {
        ArrayList threads = this.threads;
        int size = threads.size();
        for (int i = 0; i < size; i++) {
            ThreadState ts = (ThreadState) threads.get(i);
            boolean condition = ts.boosted;
            boolean isUiThread = ts.isUiThread;
            if (isUiThread) {
                // Controller entries are restored with adjustPriority(-1) and always unmarked.
                ThreadPriorityController controller = (ThreadPriorityController) ts.handle.context;
                controller.adjustPriority(-1);
                ts.boosted = false;
            } else {
                int tid = ts.tid;
                // A thread id of 0 marks an entry with no real thread, so it is left alone.
                if (tid != 0) {
                    int priority = android.os.Process.getThreadPriority(tid);
                    if (priority >= 0) {
                        ts.boosted = false;
                    } else {
                        // Android priorities lie between -20 and 19, so this always yields 0; for
                        // example, -20 + 1000 is clamped to 0. The marker stays set until a later
                        // pass sees a priority of 0 or above.
                        int newPriority = Math.min(priority + 1000, 0);
                        android.os.Process.setThreadPriority(tid, newPriority);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner executor) {
    }

    @Override
    public final void onStart(LifecycleOwner executor) {
    }

    public final synchronized void boostPriorities(int phase) {
        ArrayList threads = this.threads;
        int size = threads.size();
        for (int index = 0; index < size; index++) {
            ThreadState ts = (ThreadState) threads.get(index);
            boolean condition = ts.boosted;
            String name = ts.name;
            // Already-boosted entries are skipped except "@UI", which is always re-applied. Phase
            // 2 also skips level-1 entries, so "@CRITICAL" is not boosted from onResume.
            if (condition && !name.equals("@UI") || phase == 2 && ts.level == 1) {
                continue;
            }
            boolean isUiThread = ts.isUiThread;
            if (isUiThread) {
                FlagRegistry handle = ts.handle;
                Object flagsObject = handle.flags;
                int baseValue = FeatureFlags6.baseValue;
                FlagBufferStore flags = (FlagBufferStore) flagsObject;
                // Bits 5-8 of the flag give an offset added to -19, so the amount ranges from -19
                // (nibble 0) to -4 (nibble 15); nibble 3 gives -16.
                long flagValue = flags.getInt(1074404098);
                long shifted = flagValue >> 5;
                int nibble = (int) (15 & shifted);
                int boostAmount;
                if (nibble > 0) {
                    boostAmount = nibble + -19;
                } else {
                    boostAmount = -19;
                }
                ThreadPriorityController controller = (ThreadPriorityController) handle.context;
                ThreadPriorityController rawController = controller;
                rawController.adjustPriority(boostAmount);
            } else {
                int tid = ts.tid;
                if (tid == 0) {
                    continue;
                }
                int priority = android.os.Process.getThreadPriority(tid);
                // A lower value is more favoured, and -20 is the top of the range, so the priority
                // is only ever raised, never lowered.
                if (priority > -20) {
                    android.os.Process.setThreadPriority(tid, -20);
                }
            }
            ts.boosted = true;
        }
    }

    @Override
    public final void onPause(LifecycleOwner executor) {
        restorePriorities();
    }

    @Override
    public final void onStop(LifecycleOwner executor) {
        restorePriorities();
    }

    @Override
    public final void onResume(LifecycleOwner executor) {
        boostPriorities(2);
    }

    @Override
    public final void onDestroy(LifecycleOwner executor) {
    }
}

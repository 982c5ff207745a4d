/*
 * Keeps one thread's priority bookkeeping in a single AtomicLong, packed by PriorityStatePacker
 * and read through PriorityStateBits, so every change is a compare-and-set retry loop.
 * startSetting and finishSetting bracket a change. finishSetting calls applyPriority itself when
 * the setting bit is off and the combined priority changes. applyPriority sets the OS priority and
 * clears the setting state, then wakes the owning thread if the parked bit was set. parkWhile
 * blocks until that bit clears, and clearSetting clears a parked state without applying anything.
 */
package unnamed;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

public final class ThreadPriorityState {
  public final boolean fixedPriority;
  public final AtomicLong state;
  public final Thread thread;
  public int tid;
  /**
   * When true, finishSetting passes false where it would pass the observed setting bit, and it
   * skips parkWhile.
   */
  private final boolean noPark;
  public boolean pending;
  public boolean idle;

  public ThreadPriorityState(Thread thread, int tid, boolean started, int initialPriority, boolean fixedPriority,
      boolean noPark) {
    Objects.requireNonNull(thread);
    this.thread = thread;
    this.tid = tid;
    this.fixedPriority = fixedPriority;
    this.noPark = noPark;
    // Per-thread states from PriorityThreadLocal start not idle, while the state from
    // createThreadState starts idle.
    this.idle = !fixedPriority;
    this.state = new AtomicLong(
        PriorityStatePacker.packFlags(started, false, false, initialPriority, -21, -21, 0L));
  }

  /**
   * Parks only when the observed state has the setting bit. After each wakeup it rechecks the
   * parked bit, so spurious wakeups park again. Interrupts seen while still parked are cleared and
   * then restored on the thread when the method exits.
   */
  private void parkWhile(long observed) {
    if (PriorityStateBits.isSetting(observed)) {
      boolean interrupted = false;
      try {
        while (true) {
          LockSupport.park(this);
          if (!PriorityStateBits.isParked(this.state.get())) {
            break;
          }
          interrupted |= Thread.interrupted();
        }
      } finally {
        if (interrupted) {
          this.thread.interrupt();
        }
      }
    }
  }

  /**
   * Requires the setting bit; otherwise it throws IllegalStateException with a field dump and the
   * raw bits. Started threads get Process.setThreadPriority on tid, and other threads get
   * Thread.setPriority with the mapped value, each only when the value differs from
   * currentPriority. After a lost compare-and-set it rereads and reapplies. Because
   * currentPriority is updated after a Process call, an unchanged retry skips a second system
   * call.
   */
  public final void applyPriority(int currentPriority) {
    long current;
    while (true) {
      AtomicLong atomicLong = this.state;
      current = atomicLong.get();
      boolean isStarted = PriorityStateBits.isStarted(current);
      int poolLevel = PriorityStateBits.poolLevel(current, 2);
      int poolLevel2 = PriorityStateBits.poolLevel(current, 1);
      int poolLevel3 = PriorityStateBits.poolLevel(current, 0);
      if (PriorityStateBits.isSetting(current)) {
        boolean isStarted2 = PriorityStateBits.isStarted(current);
        int combinedPriority = PriorityStateBits.combinedPriority(isStarted,
            poolLevel, poolLevel2, poolLevel3);
        if (isStarted2) {
          if (combinedPriority != currentPriority) {
            Process.setThreadPriority(this.tid, combinedPriority);
            currentPriority = combinedPriority;
          }
        } else {
          int threadPriority = PriorityMapping.toThreadPriority(combinedPriority);
          if (threadPriority != PriorityMapping.toThreadPriority(currentPriority)) {
            this.thread.setPriority(threadPriority);
          }
        }
        if (atomicLong.compareAndSet(
            current,
            PriorityStateBits.updateState(current, false, false, false, 0, 0, 0L, 121))) {
          break;
        }
      } else {
        throw new IllegalStateException("Unexpected not set, saw State{"
            + "started=" + PriorityStateBits.isStarted(current)
            + ", setting=" + PriorityStateBits.isSetting(current)
            + ", pool=" + PriorityStateBits.poolLevel(current, 2)
            + ", local=" + PriorityStateBits.poolLevel(current, 1)
            + ", inherited=" + PriorityStateBits.poolLevel(current, 0) + "} "
            + Long.toBinaryString(current));
      }
    }
    // Uses the state from the winning iteration, waking a thread blocked in parkWhile.
    if (PriorityStateBits.isParked(current)) {
      LockSupport.unpark(this.thread);
    }
  }

  public final void finishSetting() {
    long current;
    while (true) {
      AtomicLong atomicLong = this.state;
      current = atomicLong.get();
      boolean isSetting = PriorityStateBits.isSetting(current) & !this.noPark;
      // The low 43 bits hold a counter that is advanced on every finish.
      long updateState = PriorityStateBits.updateState(
          current,
          false,
          false,
          isSetting,
          0,
          -21,
          (current & 8796093022207L) + 1,
          27);
      // With the setting bit already on, the new state is stored as is and no priority is applied
      // here.
      if (PriorityStateBits.isSetting(current)) {
        if (atomicLong.compareAndSet(current, updateState)) {
          break;
        }
      } else {
        int combinedPriority = PriorityStateBits.combinedPriority(
            PriorityStateBits.isStarted(current),
            PriorityStateBits.poolLevel(current, 2),
            PriorityStateBits.poolLevel(current, 1),
            PriorityStateBits.poolLevel(current, 0));
        // When the update leaves the combined priority unchanged, the state is stored without
        // touching the OS.
        if (combinedPriority
            == PriorityStateBits.combinedPriority(
                PriorityStateBits.isStarted(updateState),
                PriorityStateBits.poolLevel(updateState, 2),
                PriorityStateBits.poolLevel(updateState, 1),
                PriorityStateBits.poolLevel(updateState, 0))) {
          if (atomicLong.compareAndSet(current, updateState)) {
            break;
          }
        } else if (atomicLong.compareAndSet(
            current,
            PriorityStateBits.updateState(
                updateState, false, true, false, 0, 0, 0L, 125))) {
          // The stored state here is derived from updateState. The old state's combined priority
          // is passed as the one in effect, so the OS value changes only if the new one differs.
          applyPriority(
              PriorityStateBits.combinedPriority(
                  PriorityStateBits.isStarted(current),
                  PriorityStateBits.poolLevel(current, 2),
                  PriorityStateBits.poolLevel(current, 1),
                  PriorityStateBits.poolLevel(current, 0)));
          break;
        }
      }
    }
    // parkWhile returns at once unless the state read by the winning iteration had the setting
    // bit.
    if (!this.noPark) {
      parkWhile(current);
    }
  }

  /**
   * Retries until its compare-and-set wins. It then parks if the state it replaced had the setting
   * bit on.
   */
  public final void startSetting() {
    while (true) {
      AtomicLong atomicLong = this.state;
      long current = atomicLong.get();
      long updateState = PriorityStateBits.updateState(
          current,
          false,
          false,
          PriorityStateBits.isSetting(current),
          0,
          0,
          0L,
          122);
      if (atomicLong.compareAndSet(current, updateState)) {
        parkWhile(current);
        return;
      }
    }
  }

  /**
   * Returns at once when the parked bit is off; otherwise it retries until the cleared state is
   * stored.
   */
  public final void clearSetting() {
    while (true) {
      AtomicLong atomicLong = this.state;
      long current = atomicLong.get();
      if (!PriorityStateBits.isParked(current)
          || atomicLong.compareAndSet(
              current,
              PriorityStateBits.updateState(
                  current, false, false, false, 0, 0, 0L, 123))) {
        return;
      }
    }
  }

  @Override
  public final String toString() {
    return this.thread.getName() + " " + this.tid;
  }
}

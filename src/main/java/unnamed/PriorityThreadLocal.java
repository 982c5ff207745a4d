/*
 * Gives each thread its own ThreadPriorityState on first get(), built from that thread's tid and
 * current OS priority with fixedPriority true.
 */
package unnamed;

import android.os.Process;

public final class PriorityThreadLocal extends ThreadLocal {
  public static final PriorityThreadLocal INSTANCE = new PriorityThreadLocal();

  @Override
  public final Object initialValue() {
    int myTid = Process.myTid();
    return new ThreadPriorityState(
        Thread.currentThread(),
        myTid,
        true,
        Process.getThreadPriority(myTid),
        true,
        false);
  }
}

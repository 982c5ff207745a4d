/*
 * On the first activity creation, removes the stored idle handler from the main looper's queue and
 * sets removed. Later creations return early without touching the queue.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

public final class IdleHandlerRemover extends ActivityCallbacksAdapter {
  public IdleHandlerRemover(final IdleHandler2 m) {
    idleState = m;
  }

  @Override
  public final void onActivityCreated(Activity a, Bundle b) {
    final IdleHandler2 idleHandler = idleState;
    if (idleHandler.removed) return;
    Looper.getMainLooper().getQueue().removeIdleHandler((MessageQueue.IdleHandler)idleHandler.idleHandler);
    idleHandler.removed = true;
  }

  final IdleHandler2 idleState;
}

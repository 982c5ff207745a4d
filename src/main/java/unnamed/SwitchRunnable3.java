/*
 * Runs one of twenty-one small tasks against a single target, chosen by caseId in run(). Each
 * branch casts target to the type it needs, so each caseId must be paired with a target of the
 * matching type or run() throws ClassCastException. Ids 0 to 19 have their own branch, and any
 * other id falls to the default. Many branches make one call on the target; cases 3, 5, 12, 16 and
 * 19 hold the more involved logic.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.litho.ComponentTree;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchRunnable3 implements Runnable {
  private final int caseId;
  public final Object target;

  public SwitchRunnable3(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (caseId) {
    case 0:
      HostContext.$r8$lambda$vCwjfXDiSGcirCy4I008VOiJ_lw((HostContext) target);
      return;
    case 1:
      HostContext.menuHostHelper$lambda$0((HostContext) target);
      return;
    case 2:
      ((Resettable) target).reset(0);
      return;
    case 3: {
      Object pending;
      // The lock covers only reading the pending value and resetting it to NOT_SET, so setValue
      // runs outside the lock, and a value posted after the reset waits for a later run.
      synchronized (((PendingValueHolder) target).lock) {
        pending = ((PendingValueHolder) target).pendingValue;
        ((PendingValueHolder) target).pendingValue = PendingValueHolder.NOT_SET;
      }

      ((PendingValueHolder) target).setValue(pending);
      return;
    }
    case 4: {
      WeakReceiverTask task = (WeakReceiverTask) target;
      // The holder is weakly referenced; if it has been collected, the provider is never queried
      // and nothing is delivered.
      ReceiverHolder holder = (ReceiverHolder) ((WeakReference) task.holderRef).get();
      if (holder != null) {
        Object provider = task.provider;
        Object receiver = holder.receiver;
        int value = ((IntProvider) provider).get();
        ((IntReceiver) receiver).accept(value);
      }

      return;
    }
    case 5: {
      AudioSessionOwner owner = (AudioSessionOwner) target;
      Context context = owner.context;
      int version = Strings.version;
      int sessionId = AudioManagers.get(context).generateAudioSessionId();
      // generateAudioSessionId returns -1 (AudioManager.ERROR) when it fails, and that is stored
      // as 0.
      if (sessionId == -1) {
        sessionId = 0;
      }

      ValueState l = owner.sessionIdState;
      // The listener hears only of changes; an id equal to the stored one is dropped.
      if (((Integer) l.get()).intValue() != sessionId) {
        l.set(sessionId);
        owner.listener.onAudioSessionIdChanged(sessionId, true);
      }

      return;
    }
    case 6:
      ((Updatable) target).update();
      return;
    case 7:
      ((Startable) target).start();
      return;
    case 8:
      ((SelectionHolder) target).select(0);
      ((SelectionHolder) target).commit();
      return;
    case 9:
      ((AtomicBoolean) target).set(true);
      return;
    case 10:
      // A null target is skipped; otherwise cancel is called with a null argument.
      if (target != null) {
        ((Cancellable) target).cancel(null);
      }

      return;
    case 11: {
      Map cache = CompositionFactory.cache;
      ThreadLocal local = ThreadLocalStore.local;
      BuilderUtils.closeQuietly((Closeable) target);
      return;
    }
    case 12: {
      ProgressDrawable drawable = (ProgressDrawable) target;
      ProgressLayer layer = drawable.layer;
      // With no layer there is nothing to update, so the run does nothing.
      if (layer != null) {
        // drawLock is released on every exit once acquired. An interrupt drops this progress update
        // without error, and any other throwable is rethrown after release.
        try {
          drawable.drawLock.acquire();
          layer.setProgress(drawable.animator.currentValue());
        } catch (InterruptedException e) {
          return;
        } catch (Throwable e) {
          drawable.drawLock.release();
          throw e;
        }

        drawable.drawLock.release();
      }

      return;
    }
    case 13:
      ((ListenerRegistry) target).notifyListeners();
      return;
    case 14:
      ((LifecycleRegistrant) target).lifecycle.addListener((LifecycleCallback) target);
      return;
    case 15:
      // Priority 10 is Android's background level; it applies to the thread running this task and
      // stays lowered after target.run() returns.
      android.os.Process.setThreadPriority(10);
      ((Runnable) target).run();
      return;
    case 16:
      // Loops until shutdown is set or the thread is interrupted. Shutdown is read only between
      // removals, so a thread blocked in queue.remove() waits for the next enqueued reference or
      // an interrupt.
      while (true) {
        ReferenceCleaner cleaner = (ReferenceCleaner) target;
        boolean shutdown = cleaner.shutdown;
        if (shutdown) {
          return;
        }

        try {
          TrackedReference reference = (TrackedReference) cleaner.queue.remove();
          cleaner.cleanUp(reference);
          DequeueCallback callback = cleaner.callback;
        } catch (InterruptedException e) {
          // Restores the interrupt flag before exiting so the thread's owner can still see it.
          Thread.currentThread().interrupt();
          return;
        }
      }
    case 17:
      ((ComponentTree) target).k();
      return;
    case 18:
      ((RecyclerController) target).refresh();
      return;
    case 19: {
      RecyclerController controller = (RecyclerController) target;
      RecyclerView view = controller.recyclerView;
      // If the view has pending adapter updates and is attached and visible (visibility not 8,
      // View.GONE), retryRunnable is posted for the next animation frame. For example, retryCount
      // goes 0, 1, 2, 3 over three posts, and the fourth run sees 3, resets to 0 and dispatches
      // instead.
      if (view != null && view.hasPendingAdapterUpdates()) {
        RecyclerView attachedView = controller.recyclerView;
        if (attachedView.isAttachedToWindow() && attachedView.getVisibility() != 8) {
          int p = controller.retryCount;
          if (p >= 3) {
            controller.retryCount = 0;
            PendingAction action = controller.pendingAction;
            if (action.hasPending()) {
              action.dispatch(1);
            }

            return;
          }

          controller.retryCount = p + 1;
          View postView = controller.recyclerView;
          Runnable runnable = controller.retryRunnable;
          int version = ViewHelpers.version;
          postView.postOnAnimation(runnable);
          return;
        }
      } else {
        // With no view or no pending updates, any pending action is dispatched at once.
        PendingAction action = controller.pendingAction;
        if (action.hasPending()) {
          action.dispatch(1);
        }
      }

      // Also reached when updates are pending but the view is detached or GONE; the count resets
      // with no dispatch and no repost.
      controller.retryCount = 0;
      return;
    }
    default:
      // Any caseId outside 0 to 19 lands here with target taken as a RecyclerController, and
      // nothing is sent when its sink is null.
      EventSink sink = ((RecyclerController) target).eventSink;
      if (sink != null) {
        sink.send(new MusicRendererUtils(0));
      }
    }
  }

  public SwitchRunnable3(Object target, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.target = target;
  }
}

/*
 * Runs one of twenty small, unrelated actions, chosen by the case number passed with the target at
 * construction, plus a default branch that treats the target as a Future. run reads caseId once
 * and casts target to whatever type that branch needs, so the caller must pair each case with a
 * matching object. Branches share no state besides the target, and several change it, such as
 * clearing a layout flag, nulling a manager's state or cancelling a future. Case 16 schedules a
 * further TaskRunnable10 on completion, and cases 18 and 19 can end by throwing or by terminating
 * the process.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Process;
import android.view.ActionMode;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;
import com.google.android.libraries.parenttools.youtube.ParentToolsActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable16 implements Runnable {
   /**
    * Selects the branch in run; any value outside 0 to 19, negative ones included, falls to the
    * default branch.
    */
   private final int caseId;
   public final Object target;

   public DispatchRunnable16(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void run() {
      // Each branch casts target to the type it expects, so a target that does not match its case
      // fails with ClassCastException when run, not when constructed.
      switch(this.caseId) {
         case 0:
            ActionMode actionMode = ((TextSelectionController)this.target).actionMode;
            if (actionMode != null) {
               actionMode.invalidate();
            }
            break;
         case 1:
            try {
               // The finally block clears layoutRequested even when reading the size or
               // layoutChild throws, so the flag never stays set after this branch.
               ScrollNodeView node = (ScrollNodeView) this.target;
               int width = node.getWidth();
               int height = ((ScrollNodeView) this.target).getHeight();
               ((ScrollNodeView) this.target).layoutChild(width, height);
            } finally {
               ((ScrollNodeView) this.target).layoutRequested.set(false);
            }
            break;
         case 2:
            WrappedViewContainer container = (WrappedViewContainer) this.target;
            container.layoutWrappedView();
            break;
         case 3:
            ((CancellableHolder) this.target).future.cancel(false);
            break;
         case 4:
            StateRefresher refresher = (StateRefresher) this.target;
            refresher.refresh();
            break;
         case 5:
            GnpExecutorApiService service = (GnpExecutorApiService) this.target;
            service.c = service.c - 1;
            service.a();
            break;
         case 6:
            Fragment parentFragment = (Fragment) this.target;
            ParentToolsActivity parentActivity = (ParentToolsActivity) parentFragment.getActivity();
            if (parentActivity != null) {
               parentActivity.c(3, "");
            }
            break;
         case 7:
            Fragment fragment = (Fragment) this.target;
            // The target is used both as Fragment and as PendingRunnable, so it must be both.
            // With no activity, uiTask is dropped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.runOnUiThread(((PendingRunnable) this.target).uiTask);
            }
            break;
         case 8:
            ((PendingRunnable) this.target).runPending();
            break;
         case 9:
            ((PendingRunnable) this.target).runScheduled();
            break;
         case 10:
            ((PendingRunnable) ((CloseConfirmationHost) this.target).fragment).runPending();
            break;
         case 11:
            DataStoreRegistry registry = (DataStoreRegistry) this.target;
            // The registry's cache is both cast to EventBus and passed as the event's source, so
            // one object fills both roles.
            EventBus bus = (EventBus) registry.cache;
            ViewEvent event = new ViewEvent(registry.cache, 3, null);
            bus.dispatcher.dispatch(event);
            break;
         case 12:
            ((Cleaner) this.target).clean();
            break;
         case 13:
            // The callable runs on the binding's own executor, and the future returned by submit
            // is not kept here.
            FutureUtil.submit(new ListenerCallable((ListenerBinding) this.target), ((ListenerBinding) this.target).executor);
            break;
         case 14:
            ((BroadcastReceiver.PendingResult) this.target).finish();
            break;
         case 15:
            ((FlagSnapshotStore) this.target).fetchSnapshotAsync();
            break;
         case 16:
            FlagSnapshotStore store = (FlagSnapshotStore) this.target;
            ExecutorHolder environment = store.environment;
            // The transform runs on the environment's executor, and the listener added next, a
            // TaskRunnable10 with case 14, runs on that same executor once the future completes.
            ListenableFuture future = FlagConstants.from(environment).transform(new MultiStageFunction(store.resolvedName, 11), environment.executor());
            future.addListener(new TaskRunnable10(this.target, future, 14, null), environment.executor());
            break;
         case 17:
            FlagActionRunner runner = new FlagActionRunner(0);
            ElementsManager manager = (ElementsManager) this.target;
            // Every entry in the host map receives the same runner; state is cleared only after
            // all dispatches return, under the manager's own lock.
            Iterator iterator = ((Map) manager.host).values().iterator();

            while(iterator.hasNext()) {
               FlagStoreEntry holder = (FlagStoreEntry) iterator.next();
               holder.dispatch(runner);
            }

            synchronized (manager) {
               manager.state = null;
            }
            break;
         case 18:
            Throwable cause = ((ExecutionException) this.target).getCause();
            // The cause is rethrown unchecked; an ExecutionException with no cause yields a
            // RuntimeException whose cause is null.
            throw new RuntimeException(cause);
         case 19:
            // Terminates the process when the flag is set
            Boolean shouldKill = (Boolean) ((FlagHolder) this.target).flag.get();
            // A null flag value throws NullPointerException here when unboxed.
            if (shouldKill.booleanValue()) {
               Process.killProcess(Process.myPid());
               System.exit(0);
            }
            break;
         default:
            try {
               // Any Exception from FutureUtil.getResult is discarded, so a failed future never
               // propagates out of this branch.
               FutureUtil.getResult((Future) this.target);
            } catch (Exception ignored) {
            }
            break;
      }

   }
}

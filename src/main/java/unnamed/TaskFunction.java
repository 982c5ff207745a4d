/*
 * Handles one callback value by caseId. Case 0 receives whether all listeners already succeeded.
 * If so it loads the stored result; if not it waits on all dependency futures and then submits an
 * OfflineLoadTask. Case 1 collects qualifying PaintUnits into a list. Higher cases receive whether
 * the listeners just succeeded and, if so, record the version code in the version table. When flag
 * is set, a DeferredTaskRunnable then follows.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TaskFunction implements Function1 {
   private final int caseId;

   public final Object owner;
   public final boolean flag;

   public TaskFunction(TaskScope owner, boolean flag, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.flag = flag;
   }

   /**
    * Constructor for case 1, where owner is the list that PaintUnits are added to.
    */
   public TaskFunction(boolean flag, List owner, int caseId) {
      this.caseId = caseId;
      this.flag = flag;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      Object result;
      if (caseId != 0) {
         if (caseId != 1) {
            Boolean succeeded = (Boolean) value;
            succeeded.getClass();
            // A false outcome records nothing and returns an already-completed null result.
            if (succeeded) {
               boolean flag = this.flag;
               Object owner = this.owner;
               TaskScope scope = (TaskScope) owner;
               AccountHelper helper = scope.getHelper();
               SqlQuery query = new SqlQuery();
               query.setSql("INSERT INTO AllListenersSucceededVersionTable (version_code) VALUES (?)");
               int versionCode = scope.versionCode;
               query.bindLong((long) versionCode);
               ListenableFuture future = helper.submitFileTask(query.build());
               // Without flag, only the insert future is returned. With flag, a
               // DeferredTaskRunnable for this version runs afterwards on scope.executor, then is
               // mapped through WorkResultCallable case 1, which returns null.
               if (!flag) {
                  future.getClass();
                  return future;
               }

               result = FutureChains.transformFuture(future,
                     FutureChains.bindExecutor(new DeferredTaskRunnable(owner, versionCode, 4), scope.executor))
                     .mapResult(new WorkResultCallable(1), MoreExecutors.directExecutor());
            } else {
               result = CompletedFutures.NULL_RESULT;
            }
         } else {
            if (value instanceof PaintUnit) {
               boolean flag = this.flag;
               PaintUnit unit = (PaintUnit) value;
               // A unit is kept only when l() is true; with flag set, its y() must also be null.
               // For example, a unit with l() true and a non-null y() is added only if flag is
               // false.
               if ((!flag || unit.y() == null) && unit.l()) {
                  ((List) this.owner).add(unit);
               }
            }

            // Case 1 returns Unit whether or not anything was added.
            result = Unit.INSTANCE;
         }
      } else {
         Boolean succeeded = (Boolean) value;
         // Throws NullPointerException if the outcome is null.
         succeeded.getClass();
         boolean alreadySucceeded = succeeded;
         Object owner = this.owner;
         if (alreadySucceeded) {
            result = ((TaskScope) owner).loadResult();
         } else {
            TaskScope scope = (TaskScope) owner;
            Map providers = scope.providers;
            Object dependencies = ((InstanceProvider) scope.dependencies).value;
            dependencies.getClass();
            Iterable iterable = (Iterable) dependencies;
            Collection wrapped = new ArrayList<>(StdlibHelpers.sizeOrDefault(iterable));

            for (TaskFuture item : (Iterable<TaskFuture>) iterable) {
               // Case 3 wrappers call begin() on each dependency and report an immediate null
               // result for end.
               wrapped.add(new FutureWrapper(item, 3));
            }

            boolean flag = this.flag;
            CombinedFuture combined = FutureChains.allFutures(wrapped);
            // The OfflineLoadTask gets the scope's provider map and flag, and is submitted with
            // the combined future of all dependencies.
            result = scope.dispatcher.submit(new OfflineLoadTask(owner, providers, flag, 2), combined);
         }
      }

      return result;
   }
}

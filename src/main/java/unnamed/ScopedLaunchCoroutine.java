/*
 * Coroutine that starts a session's two worker tasks once earlier work has settled. On its first
 * run it takes its scope's Job, waits for the session's previous job, and then, if the given job
 * is already cancelled, waits for that job to finish as well. Afterwards it launches a
 * native-session task and a lifecycle task in the same scope, both given the current job. label
 * records which join it suspended at: 1 for the previous job, 2 for the cancelled job.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

final class ScopedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   Object currentJob;
   int label;
   private Object scope;
   final RiveSession session;
   final Job job;
   final RiveNativeSession nativeSession;
   final boolean enabled;
   final LifecycleOwner lifecycle;

   public ScopedLaunchCoroutine(RiveSession session, Job job, RiveNativeSession nativeSession, boolean enabled, LifecycleOwner lifecycle, Continuation completion) {
      super(2, completion);
      this.session = session;
      this.job = job;
      this.nativeSession = nativeSession;
      this.enabled = enabled;
      this.lifecycle = lifecycle;
   }

   /**
    * Stores the scope argument on the new instance, which invokeSuspend reads at label 0.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      ScopedLaunchCoroutine coroutine = new ScopedLaunchCoroutine(session, job, nativeSession, enabled, lifecycle, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object currentJob;
      CoroutineScope scope;
      resume: {
         // On resume, label 2 goes straight to launching, while label 1 falls through to the
         // cancelled-job check.
         if (label != 0) {
            currentJob = this.currentJob;
            if (label != 1) {
               scope = (CoroutineScope) this.scope;
               ResultKt.throwOnFailure(result);
               break resume;
            }
            scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.scope;
            CoroutineContext context = scope.getCoroutineContext();
            currentJob = (Job) context.get(Job.Key);
            // A scope without a Job fails here, before any task is launched.
            if (currentJob == null) {
               String message = "Current context doesn't contain Job in it: ".concat(String.valueOf(context));
               throw new IllegalStateException(message);
            }
            // Wait for the session's earlier job before starting.
            Job previousJob = this.session.previousJob;
            if (previousJob != null) {
               // Scope and current job are saved on the frame before join, because locals are lost
               // when the call suspends.
               this.scope = scope;
               this.currentJob = currentJob;
               this.label = 1;
               if (previousJob.join(this) == suspended) {
                  return suspended;
               }
            }
         }
         Job job = this.job;
         // A cancelled job is joined so it has fully completed before the new tasks start; a live
         // or null job is not waited for.
         if (job != null && job.isCancelled()) {
            this.scope = scope;
            this.currentJob = currentJob;
            this.label = 2;
            if (job.join(this) == suspended) {
               return suspended;
            }
         }
      }
      RiveNativeSession nativeSession = this.nativeSession;
      RiveSession session = this.session;
      boolean enabled = this.enabled;
      // Both tasks are launched without waiting for them, so this coroutine finishes right after
      // starting them.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeSessionTask(nativeSession, session, enabled, (Job) currentJob, null));
      LifecycleOwner lifecycle = this.lifecycle;
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionLifecycleTask(enabled, session, nativeSession, lifecycle, (Job) currentJob, null, 2));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScopedLaunchCoroutine)this.create((CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

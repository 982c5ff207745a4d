/*
 * Runs one of several suspending jobs as a single two-argument coroutine lambda, picked by caseId.
 * Cases 0 to 5 send a read request over a CommandQueue, then suspend until the pending-request
 * entry is resumed with the answer. The other cases pass an Intent, TaskParams or account bundle
 * to a handler that may suspend on its own. invoke builds a fresh copy through create and drives
 * it with invokeSuspend, whose label field tells a first run from a resumption. owner, payload,
 * syncVersion and extra hold different types per case, so each branch casts them back in the
 * layout its constructor wrote.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.rive.v1.core.CommandQueue;
import dagger.Lazy;

/**
 * create and invokeSuspend both dispatch on caseId, and each branch's casts of owner, payload and
 * extra must match the constructor that built the instance. A mismatch fails with
 * ClassCastException at run time.
 */
public final class CommandDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resumption state: 0 means the body has not run yet. Each case sets it to 1 (case 7 also uses
    * 2) just before a call that may suspend, so the next invokeSuspend returns the resumed result
    * instead of repeating the work.
    */
   int label;
   // Selects which suspended body this instance runs.
   private final int caseId;
   /**
    * For cases 0 to 5, the queue whose pendingRequests map gets the continuation and whose
    * onCommandSent is called after sending. In later cases it is an IntentProcessor,
    * AccountEntity, DownloadRequest2 or TaskParams.
    */
   final Object owner;
   /**
    * For cases 0 to 5, the queue whose p member and a() value are used for the native call.
    * Otherwise it is an Intent, a SyncRequester or a Context.
    */
   final Object payload;
   /**
    * Passed unchanged into every case's work: the native request, the bundle entry, or the
    * handler's process, handle or run call.
    */
   final long syncVersion;
   /**
    * For cases 0 to 5, the String passed as the last native-call argument. Otherwise it is a
    * DownloadRequest2, FetchReason, IntentTaskHandler or ScheduledTaskRunner.
    */
   final Object extra;


   /**
    * Constructor for case 0. The arity 2 given to super matches the invoke(scope, continuation)
    * shape of Function2.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }


   /**
    * Makes a new instance bound to the given continuation, with the same fields and caseId; the
    * value argument is not kept. Each case picks the overload whose parameter order matches how it
    * stored the fields.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CommandDispatchCoroutine coroutine;
      // A caseId outside 0 to 9 falls to default, which rebuilds the instance as case 10.
      switch (caseId) {
         case 0: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 0);
            break;
         }
         case 1: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            // The typed null only selects the overload for case 1. The array is never stored, so
            // cases 1 to 5 differ from case 0 only by caseId.
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 1, (byte[])null);
            break;
         }
         case 2: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 2, (char[])null);
            break;
         }
         case 3: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 3, (short[])null);
            break;
         }
         case 4: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 4, (int[])null);
            break;
         }
         case 5: {
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            String s = (String)extra;
            CommandQueue queue = (CommandQueue)payload;
            coroutine = new CommandDispatchCoroutine((CommandQueue)owner, continuation, queue, syncVersion, s, 5, (boolean[])null);
            break;
         }
         case 6: {
            Object owner = this.owner;
            Object payload = this.payload;
            Object extra = this.extra;
            long syncVersion = this.syncVersion;
            DownloadRequest2 request = (DownloadRequest2)extra;
            Intent intent = (Intent)payload;
            // The processor goes in owner, the Intent in payload and the request in extra;
            // invokeSuspend case 6 reads them back in that layout.
            return new CommandDispatchCoroutine((IntentProcessor) owner, intent, request, syncVersion, continuation, 6);
         }
         case 7: {
            Object payload = this.payload;
            Object owner = this.owner;
            long syncVersion = this.syncVersion;
            Object extra = this.extra;
            FetchReason reason = (FetchReason)extra;
            AccountEntity account = (AccountEntity)owner;
            // owner and payload swap roles here: the requester sits in payload and the account in
            // owner.
            return new CommandDispatchCoroutine((SyncRequester) payload, account, syncVersion, reason, continuation, 7);
         }
         case 8: {
            Object extra = this.extra;
            Object payload = this.payload;
            Object owner = this.owner;
            long syncVersion = this.syncVersion;
            DownloadRequest2 request = (DownloadRequest2)owner;
            // For cases 8 and 9 the handler is in extra and the request in owner, the reverse of
            // case 6.
            return new CommandDispatchCoroutine((IntentTaskHandler) extra, (Intent)payload, request, syncVersion, continuation, 8);
         }
         case 9: {
            Object extra = this.extra;
            Object payload = this.payload;
            Object owner = this.owner;
            long syncVersion = this.syncVersion;
            DownloadRequest2 request = (DownloadRequest2)owner;
            return new CommandDispatchCoroutine((IntentTaskHandler) extra, (Intent)payload, request, syncVersion, continuation, 9, null);
         }
         default: {
            Object extra = this.extra;
            Object owner = this.owner;
            Object payload = this.payload;
            long syncVersion = this.syncVersion;
            Context context = (Context)payload;
            TaskParams input = (TaskParams)owner;
            // The rebuild stores the runner in extra, TaskParams in owner and the Context in
            // payload, as invokeSuspend's default branch expects.
            return new CommandDispatchCoroutine((ScheduledTaskRunner) extra, input, context, syncVersion, continuation, 10);
         }
      }
      return coroutine;
   }

   /**
    * invoke calls this once with Unit, and resumption calls it again with the delivered result. It
    * returns COROUTINE_SUSPENDED while the body waits, otherwise the final value. Cases 0 to 5
    * leave the switch by break only when suspending, and then reach the shared return at the end.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      Object value;
      CoroutineSingletons suspended;
      switch (caseId) {
         case 0: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Rethrows when the resumption carries a failure, so an error from the answering side
            // surfaces in the caller rather than being returned as a value.
            ResultKt.throwOnFailure(result);
            // A nonzero label means the request was already sent, and result now holds the answer
            // delivered to the pending continuation, so it is returned as is.
            if (label != 0) {
               return result;
            }
            Object owner = this.owner;
            // Set before the request is registered, so the later resume, which re-enters
            // invokeSuspend, takes the already-sent path instead of sending a second time.
            this.label = 1;
            // Wraps this coroutine as intercepted by its dispatcher, so resuming the pending entry
            // continues this body there. initCancellability links it to the caller's Job so
            // cancellation can reach it.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellable.initCancellability();
            CommandQueue queue = (CommandQueue) owner;
            // The value returned here keys pendingRequests and is also passed to the native call,
            // which lets the answer be matched back to this continuation.
            long andIncrement = queue.o.getAndIncrement();
            Long key = new Long(andIncrement);
            // Registered before the native call, so an answer that arrives during the call already
            // finds its entry.
            queue.pendingRequests.put(key, cancellable);
            // Drops the pending request again if the caller is cancelled.
            cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 2));
            // If sending or onCommandSent throws, no answer will resume this entry. It is removed
            // before rethrowing so the map does not keep the continuation.
            try {
               Object payloadQueue;
               Object queue2 = payloadQueue = this.payload;
               ((CommandQueue) payloadQueue).p
                  .cppGetColorProperty(((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra);
               ((CommandQueue) owner).onCommandSent();
            } catch (Throwable t) {
               queue.pendingRequests.remove(new Long(andIncrement));
               throw t;
            }
            // Returns COROUTINE_SUSPENDED while no answer has arrived. If the entry was resumed
            // during the native call, it returns the answer itself, which is then returned at
            // once.
            value = cancellable.getResult();
            if (value == suspended) {
               break;
            }
            return value;
         }
         // Cases 1 to 5 repeat case 0 with a different native getter and a different third
         // PendingRequestCleanup argument: boolean with 0, list size with 5, number with 6, string
         // with 8, view-model properties with 11.
         case 1: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               this.label = 1;
               CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
               cancellable.initCancellability();
               CommandQueue queue = (CommandQueue) owner;
               long andIncrement = queue.o.getAndIncrement();
               Long key = new Long(andIncrement);
               queue.pendingRequests.put(key, cancellable);
               cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 0));
               try {
                  Object payloadQueue;
                  Object queue2 = payloadQueue = this.payload;
                  ((CommandQueue) payloadQueue).p
                     .cppGetBooleanProperty(
                        ((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra
                     );
                  ((CommandQueue) owner).onCommandSent();
               } catch (Throwable t) {
                  queue.pendingRequests.remove(new Long(andIncrement));
                  throw t;
               }
               value = cancellable.getResult();
               if (value == suspended) {
                  break;
               }
               return value;
            }
            // Resumed path: the request went out on the first run, and result is the delivered
            // answer.
            return result;
         }
         case 2: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               this.label = 1;
               CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
               cancellable.initCancellability();
               CommandQueue queue = (CommandQueue) owner;
               long andIncrement = queue.o.getAndIncrement();
               Long key = new Long(andIncrement);
               queue.pendingRequests.put(key, cancellable);
               cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 5));
               try {
                  Object payloadQueue;
                  Object queue2 = payloadQueue = this.payload;
                  ((CommandQueue) payloadQueue).p
                     .cppGetListSize(((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra);
                  ((CommandQueue) owner).onCommandSent();
               } catch (Throwable t) {
                  queue.pendingRequests.remove(new Long(andIncrement));
                  throw t;
               }
               value = cancellable.getResult();
               if (value == suspended) {
                  break;
               }
               return value;
            }
            return result;
         }
         case 3: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               this.label = 1;
               CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
               cancellable.initCancellability();
               CommandQueue queue = (CommandQueue) owner;
               long andIncrement = queue.o.getAndIncrement();
               Long key = new Long(andIncrement);
               queue.pendingRequests.put(key, cancellable);
               cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 6));
               try {
                  Object payloadQueue;
                  Object queue2 = payloadQueue = this.payload;
                  ((CommandQueue) payloadQueue).p
                     .cppGetNumberProperty(((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra);
                  ((CommandQueue) owner).onCommandSent();
               } catch (Throwable t) {
                  queue.pendingRequests.remove(new Long(andIncrement));
                  throw t;
               }
               value = cancellable.getResult();
               if (value == suspended) {
                  break;
               }
               return value;
            }
            return result;
         }
         case 4: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               this.label = 1;
               CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
               cancellable.initCancellability();
               CommandQueue queue = (CommandQueue) owner;
               long andIncrement = queue.o.getAndIncrement();
               Long key = new Long(andIncrement);
               queue.pendingRequests.put(key, cancellable);
               cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 8));
               try {
                  Object payloadQueue;
                  Object queue2 = payloadQueue = this.payload;
                  ((CommandQueue) payloadQueue).p
                     .cppGetStringProperty(((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra);
                  ((CommandQueue) owner).onCommandSent();
               } catch (Throwable t) {
                  queue.pendingRequests.remove(new Long(andIncrement));
                  throw t;
               }
               value = cancellable.getResult();
               if (value == suspended) {
                  break;
               }
               return value;
            }
            return result;
         }
         case 5: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               this.label = 1;
               CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
               cancellable.initCancellability();
               CommandQueue queue = (CommandQueue) owner;
               long andIncrement = queue.o.getAndIncrement();
               Long key = new Long(andIncrement);
               queue.pendingRequests.put(key, cancellable);
               cancellable.invokeOnCancellation(new PendingRequestCleanup(queue, andIncrement, 11));
               try {
                  Object payloadQueue;
                  Object queue2 = payloadQueue = this.payload;
                  ((CommandQueue) payloadQueue).p
                     .cppGetViewModelProperties(((CommandQueue) queue2).a(), andIncrement, this.syncVersion, (String) this.extra);
                  ((CommandQueue) owner).onCommandSent();
               } catch (Throwable t) {
                  queue.pendingRequests.remove(new Long(andIncrement));
                  throw t;
               }
               value = cancellable.getResult();
               if (value == suspended) {
                  break;
               }
               return value;
            }
            return result;
         }
         // The extra holds the DownloadRequest2 and payload the Intent, as the case 6 constructor
         // stored them.
         case 6: {
            value = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object owner = this.owner;
               Object payload = this.payload;
               Object extra = this.extra;
               long syncVersion = this.syncVersion;
               this.label = 1;
               DownloadRequest2 request = (DownloadRequest2)extra;
               Intent intent = (Intent)payload;
               // process receives this as its continuation. If it suspends, COROUTINE_SUSPENDED
               // goes up; the resumed call sees label 1 and returns Unit, so whatever process
               // produced is not passed on.
               if (((IntentProcessor) owner).process(intent, request, syncVersion, this) == value) {
                  return value;
               }
            }
            return Unit.INSTANCE;
         }
         // With label 1 or 2 the earlier handleBundle or scheduleFetch has completed, so only a
         // failure check remains before Unit is returned.
         case 7:
            value = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               ThreadUtils.ensureMainThread();
               // Both branches below receive the same bundle: the account, syncVersion under the
               // sync-version key, and the reason's code under the fetch-reason key.
               Bundle bundle = new Bundle();
               Object owner = this.owner;
               long syncVersion = this.syncVersion;
               Object extra = this.extra;
               AccountEntity account = (AccountEntity)owner;
               AccountBundles.putAccountRepresentation(bundle, account);
               bundle.putLong("com.google.android.libraries.notifications.INTENT_EXTRA_SYNC_VERSION", syncVersion);
               bundle.putInt(
                  "com.google.android.libraries.notifications.NOTIFICATIONS_FETCH_REASON",
                  ((FetchReason)extra).code
               );
               SyncRequester holder = (SyncRequester)this.payload;
               // The path depends on the requester's context. When targetsAtLeastO is false, the
               // bundle goes to the TaskConfig from taskConfigProvider. Otherwise scheduleFetch
               // gets the account, both providers and the bundle.
               if (!AndroidUtils.targetsAtLeastO(holder.context)) {
                  Object o2 = holder.taskConfigProvider.get();
                  // getClass throws NullPointerException if the provider returned null, before the
                  // cast is reached.
                  o2.getClass();
                  TaskConfig taskConfig = (TaskConfig) o2;
                  this.label = 1;
                  if (taskConfig.handleBundle(bundle, this) == value) {
                     return value;
                  }
               } else {
                  Lazy provider = holder.scheduleProvider;
                  Lazy provider1 = holder.taskConfigProvider;
                  // Label 2 records which branch suspended. Both labels resume the same way and
                  // return Unit.
                  this.label = 2;
                  if (holder.scheduleFetch(account, 2, provider, provider1, bundle, null, this) == value) {
                     return value;
                  }
               }
            }
            return Unit.INSTANCE;
         // Cases 8 and 9 have the same body: the handler in extra handles the Intent in payload
         // with the request in owner and syncVersion. Only the constructor overload used by create
         // differs.
         case 8: {
            value = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object extra = this.extra;
               Object payload = this.payload;
               Object owner = this.owner;
               long syncVersion = this.syncVersion;
               this.label = 1;
               DownloadRequest2 request = (DownloadRequest2)owner;
               if (((IntentTaskHandler) extra).handle((Intent)payload, request, syncVersion, this) == value) {
                  return value;
               }
            }
            return Unit.INSTANCE;
         }
         case 9: {
            value = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               Object extra = this.extra;
               Object payload = this.payload;
               Object owner = this.owner;
               long syncVersion = this.syncVersion;
               this.label = 1;
               DownloadRequest2 request = (DownloadRequest2)owner;
               if (((IntentTaskHandler) extra).handle((Intent)payload, request, syncVersion, this) == value) {
                  return value;
               }
            }
            return Unit.INSTANCE;
         }
         // Handles case 10 and any other caseId: gets a TaskHandler from the runner, builds a
         // DownloadRequest2 and runs the TaskParams with it.
         default: {
            value = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            if (label == 0) {
               // The handler is fetched through get() on the runner's context field on each first
               // run, before any of the instance fields are read.
               TaskHandler taskHandler = (TaskHandler) ((ScheduledTaskRunner) this.extra).context.get();
               Object owner = this.owner;
               DownloadRequest2 request;
               // When the Context in payload targetsAtLeastO, the request is created from
               // Toggles.timeoutFlag read with a null argument. Otherwise the no-argument factory
               // is used.
               if (AndroidUtils.targetsAtLeastO((Context)this.payload)) {
                  Toggles toggles = ToggleProvider.INSTANCE.toggles;
                  request = DownloadRequest2.create(Toggles.timeoutFlag.read(null));
               } else {
                  request = DownloadRequest2.create();
               }

               long syncVersion = this.syncVersion;
               this.label = 1;
               // As in the other handler cases, a suspended run returns COROUTINE_SUSPENDED, and
               // the resumed call returns Unit.
               if (taskHandler.run((TaskParams) owner, request, syncVersion, this) == value) {
                  return value;
               }
            }
            return Unit.INSTANCE;
         }
      }
      // Reached only by cases 0 to 5, when getResult reported that the answer has not arrived yet.
      value = suspended;
      return value;
   }

   /**
    * Entry point when the lambda is launched: it casts the scope and continuation, makes a fresh
    * instance with create, and starts its body with Unit as the first result. Each branch does the
    * same; the direct returns in 8, 9 and default give the same value as the break path.
    */
   @Override
   public final Object invoke(Object scope, Object cont) {
      Object result;
      switch (caseId) {
         case 0: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 1: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 2: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 3: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 4: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 5: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 6: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 7: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            result = ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
            break;
         }
         case 8: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            return ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
         }
         case 9: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            return ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
         }
         default: {
            Continuation coroutine = create((CoroutineScope)scope, (Continuation)cont);
            Object unit = Unit.INSTANCE;
            return ((CommandDispatchCoroutine)coroutine).invokeSuspend(unit);
         }
      }
      return result;
   }



   /**
    * Overload for case 1. The byte array only tells it apart from the other constructors and is
    * ignored.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId, byte[] bytes) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }



   /**
    * Overload for case 2. The char array is only an overload marker and is not stored.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId, char[] chars) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }



   /**
    * Overload for case 4. The int array is only an overload marker and is not stored.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId, int[] ints) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }



   /**
    * Overload for case 3. The short array is only an overload marker and is not stored.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId, short[] shorts) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }



   /**
    * Overload for case 5. The boolean array is only an overload marker and is not stored.
    */
   public CommandDispatchCoroutine(CommandQueue queue, Continuation continuation, CommandQueue queue1, long syncVersion, String extraValue, int caseId, boolean[] flags) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = queue;
      this.payload = queue1;
      this.syncVersion = syncVersion;
      this.extra = extraValue;
   }



   /**
    * Case 6 layout: processor in owner, Intent in payload, request in extra.
    */
   public CommandDispatchCoroutine(IntentProcessor processor, Intent intent, DownloadRequest2 request, long syncVersion, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.owner = processor;
      this.payload = intent;
      this.extra = request;
      this.syncVersion = syncVersion;
   }



   /**
    * Case 7 layout: requester in payload, account in owner, FetchReason in extra.
    */
   public CommandDispatchCoroutine(SyncRequester requester, AccountEntity account, long syncVersion, FetchReason reason, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.payload = requester;
      this.owner = account;
      this.syncVersion = syncVersion;
      this.extra = reason;
   }



   /**
    * Case 8 layout: handler in extra, Intent in payload, request in owner.
    */
   public CommandDispatchCoroutine(IntentTaskHandler handler, Intent intent, DownloadRequest2 request, long syncVersion, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.extra = handler;
      this.payload = intent;
      this.owner = request;
      this.syncVersion = syncVersion;
   }



   /**
    * Case 9 uses the same layout as case 8. The byte array only selects this overload and is
    * ignored.
    */
   public CommandDispatchCoroutine(IntentTaskHandler handler, Intent intent, DownloadRequest2 request, long syncVersion, Continuation continuation, int caseId, byte[] bytes) {
      super(2, continuation);
      this.caseId = caseId;
      this.extra = handler;
      this.payload = intent;
      this.owner = request;
      this.syncVersion = syncVersion;
   }



   /**
    * Case 10 layout: runner in extra, TaskParams in owner, Context in payload.
    */
   public CommandDispatchCoroutine(ScheduledTaskRunner runner, TaskParams input, Context context, long syncVersion, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.extra = runner;
      this.owner = input;
      this.payload = context;
      this.syncVersion = syncVersion;
   }
}

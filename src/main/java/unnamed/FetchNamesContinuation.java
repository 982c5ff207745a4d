/*
 * Suspending request that asks the native side for one named collection tied to a handle and waits
 * for the reply. invoke builds a fresh copy through create, and that copy's invokeSuspend
 * registers a cancellable continuation under a new request id in commandQueue's pendingRequests.
 * It then installs a cancellation cleanup, sends the query through remoteQueue and suspends. The
 * reply resumes it, and the second pass returns that reply. cid picks both the native call and the
 * id given to the cleanup.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.rive.v1.core.CommandQueue;

public final class FetchNamesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the request is sent and 1 once it is waiting; any nonzero value makes invokeSuspend
    * return its argument as the reply.
    */
   int label;
   // Selects which named collection is requested from the native side.
   private final int cid;
   /**
    * Owns the request-id source and pendingRequests; remoteQueue only issues the native call.
    */
   final CommandQueue commandQueue;
   final CommandQueue remoteQueue;
   /**
    * Native object the query is about, passed unchanged to every cpp call.
    */
   final long handle;

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid, byte[] marker) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid, char[] marker) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid, int[] marker) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid, short[] marker) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   public FetchNamesContinuation(CommandQueue commandQueue, Continuation completion, CommandQueue remoteQueue, long handle, int cid, boolean[] marker) {
      super(2, completion);
      this.cid = cid;
      this.commandQueue = commandQueue;
      this.remoteQueue = remoteQueue;
      this.handle = handle;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // A failed resume rethrows here before the label is checked.
      ResultKt.throwOnFailure(result);
      if (state != 0) {
         return result;
      }

      CommandQueue queue = this.commandQueue;
      // The label is set before suspending so that resumption takes the early return instead of
      // sending again.
      this.label = 1;
      // Mirrors suspendCancellableCoroutine: the intercepted continuation resumes on the caller's
      // dispatcher, and initCancellability links it to the caller's job.
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
      continuation.initCancellability();
      long requestId = queue.o.getAndIncrement();
      // Registered before the send, so a reply that arrives as soon as the native call returns
      // already finds its continuation.
      queue.pendingRequests.put(requestId, continuation);
      int handlerId;
      // cid 0 maps to 3, 1 to 1, 2 to 4, 3 to 7, 4 to 9 and anything else to 10; the value goes
      // only to PendingRequestCleanup.
      switch (this.cid) {
         case 0:
            handlerId = 3;
            break;
         case 1:
            handlerId = 1;
            break;
         case 2:
            handlerId = 4;
            break;
         case 3:
            handlerId = 7;
            break;
         case 4:
            handlerId = 9;
            break;
         default:
            handlerId = 10;
            break;
      }
      continuation.invokeOnCancellation(new PendingRequestCleanup(queue, requestId, handlerId));

      try {
         CommandQueue remote = this.remoteQueue;
         switch (this.cid) {
            case 0:
               remote.p.cppGetEnums(remote.a(), requestId, this.handle);
               break;
            case 1:
               remote.p.cppGetArtboardNames(remote.a(), requestId, this.handle);
               break;
            case 2:
               remote.p.cppGetFileAssets(remote.a(), requestId, this.handle);
               break;
            case 3:
               remote.p.cppGetStateMachineNames(remote.a(), requestId, this.handle);
               break;
            case 4:
               remote.p.cppGetViewModelInstanceViewModelName(remote.a(), requestId, this.handle);
               break;
            default:
               remote.p.cppGetViewModelNames(remote.a(), requestId, this.handle);
               break;
         }
         queue.onCommandSent();
      } catch (Throwable e) {
         queue.pendingRequests.remove(requestId);
         throw e;
      }

      // getResult gives the value if it was already delivered, or COROUTINE_SUSPENDED, which tells
      // the caller to wait for the resume.
      result = continuation.getResult();
      if (result != suspended) {
         return result;
      }

      return suspended;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.cid) {
         case 0:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 0);
         case 1:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 1, (byte[]) null);
         case 2:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 2, (char[]) null);
         case 3:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 3, (short[]) null);
         case 4:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 4, (int[]) null);
         default:
            return new FetchNamesContinuation(this.commandQueue, completion, this.remoteQueue, this.handle, 5, (boolean[]) null);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = create((CoroutineScope) scope, (Continuation) completion);
      return ((FetchNamesContinuation) created).invokeSuspend(Unit.INSTANCE);
   }
}

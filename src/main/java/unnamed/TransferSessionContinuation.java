/*
 * Saved frame for SessionController.transferSession: it keeps the queue across suspension and
 * re-enters transferSession with the stored result on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.rive.v1.core.CommandQueue;

public final class TransferSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public CommandQueue queue;
   final SessionController sessionController;

   public TransferSessionContinuation(SessionController controller, Continuation continuation) {
      super(continuation);
      this.sessionController = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      // The arguments are null because transferSession takes its state from this frame.
      return SessionController.transferSession(this.sessionController, null, null, null, this);
   }
}

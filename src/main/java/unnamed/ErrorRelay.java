package unnamed;

import app.rive.v1.core.CommandQueue;

public final class ErrorRelay implements awvv {
   final CommandQueue queue;
   final awzo continuation;
   final long requestId;
   final awxa result;
   final awvv onFailure;

   public ErrorRelay(CommandQueue queue, awzo continuation, long requestId, awxa result, awvv onFailure) {
      this.queue = queue;
      this.continuation = continuation;
      this.requestId = requestId;
      this.result = result;
      this.onFailure = onFailure;
   }

   /**
    * The throwable is not passed on. Cleanup goes through commandQueue.j, and onFailure only sees
    * the holder's value if it is non-null.
    */
   public final Object invoke(Object cause) {
      Throwable error = (Throwable)cause;
      CommandQueueLambda message = new CommandQueueLambda(6);
      awzp cancellable = (awzp)this.continuation;
      CommandQueue commandQueue = this.queue;
      long id = this.requestId;
      awxa holder = this.result;
      commandQueue.j(cancellable.b, message, new RequestCleanup(commandQueue, id, holder, this.onFailure));
      return awsp.a;
   }
}

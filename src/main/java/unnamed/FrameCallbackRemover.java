/*
 * Callback that unregisters a stored Choreographer frame callback from its Choreographer when
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.Choreographer;

final class FrameCallbackRemover implements Function1 {
   final Choreographer choreographer;
   final Choreographer.FrameCallback frameCallback;

   public FrameCallbackRemover(Choreographer choreographer, Choreographer.FrameCallback frameCallback) {
      this.choreographer = choreographer;
      this.frameCallback = frameCallback;
   }

   /**
    * The argument is ignored; every invocation issues removeFrameCallback and returns Unit.
    */
   public final Object invoke(Object cause) {
      this.choreographer.removeFrameCallback(this.frameCallback);
      return Unit.INSTANCE;
   }
}

package unnamed;

import android.view.Choreographer;

/**
 * Removes the frame callback once the waiter finishes, so Choreographer doesn't fire it
 * afterwards.
 */
final class FrameCallbackRemover implements awvv {
   final Choreographer choreographer;
   final Choreographer.FrameCallback frameCallback;

   public FrameCallbackRemover(Choreographer choreographer, Choreographer.FrameCallback frameCallback) {
      this.choreographer = choreographer;
      this.frameCallback = frameCallback;
   }

   /**
    * The cause is ignored, so removal happens the same way on success, failure or cancellation.
    */
   public final Object invoke(Object cause) {
      this.choreographer.removeFrameCallback(this.frameCallback);
      return awsp.a;
   }
}

/*
 * caseId picks the target for the float. Case 0 forwards it as a playback rate to a
 * MainThreadPlaybackListener's delegate. Case 1 passes it to AppConfig2.onValueChanged. Any other
 * value sets the rotation on a FrameRendererHost's renderer.
 */
package unnamed;

public final class ValueRunnable implements Runnable {
   public final Object target;
   public final float value;
   private final int caseId;
   public ValueRunnable(Object target, float value, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.value = value;
   }

   public final void run() {
      int caseId = this.caseId;
      float value;
      FrameRendererHost host;
      if(caseId != 0) {
         if(caseId != 1) {
            host = (FrameRendererHost)this.target;
            FrameRenderer renderer = host.renderer;
            value = this.value;
            // With no renderer the value is dropped. A FrameRendererException is handed to the
            // host rather than thrown out of run.
            if(renderer != null) {
               try {
                  renderer.setRotation(value);
               } catch (FrameRendererException exception) {
                  host.onRendererException(exception);
               }
            }
         } else {
            value = this.value;
            ((AppConfig2)this.target).onValueChanged(value);
         }
      } else {
         ((MainThreadPlaybackListener)this.target).delegate.onPlaybackRateChanged(this.value);
      }

   }
}

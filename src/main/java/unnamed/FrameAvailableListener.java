/*
 * Routes SurfaceTexture frame events by kind: 0 asks a GlSurfaceVideoView's GLSurfaceView to
 * render, 1 sets a FrameState flag, and any other kind counts the frame on a FrameSource and calls
 * its callback under the source's lock unless the source is closed. The target must match the kind
 * or the cast fails.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
   private final int kind;
   public final Object target;

   public FrameAvailableListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public FrameAvailableListener(FrameSource source, int kind) {
      this.kind = kind;
      this.target = source;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture texture) {
      int kind = this.kind;
      if (kind != 0) {
         Object target = this.target;
         if (kind != 1) {
            FrameSource source = (FrameSource) target;
            // Counted outside the lock, so frames that arrive after close still add to the count.
            source.frameCount.getAndIncrement();
            Object lock = source.lock;
            synchronized (lock) {
               if (!source.closed) {
                  FrameCallback callback = source.callback;
                  if (callback != null) {
                     callback.onFrame();
                  }
               }
            }
         } else {
            ((FrameState) target).flag.set(true);
         }
      } else {
         ((GlSurfaceVideoView) this.target).glSurfaceView.requestRender();
      }

   }
}

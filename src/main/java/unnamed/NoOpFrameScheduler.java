/*
 * A FrameScheduler that ignores every call, so posted callbacks never run.
 */
package unnamed;

import android.view.Choreographer;

public final class NoOpFrameScheduler implements FrameScheduler {
  @Override
  public void postFrameCallback(Choreographer.FrameCallback callback) {
  }
  @Override
  public void removeFrameCallback(Choreographer.FrameCallback callback) {
    
  }
}

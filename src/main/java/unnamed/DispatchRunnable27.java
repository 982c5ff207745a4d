/*
 * Runs one fixed action chosen by dispatchId against target, casting target to the type that
 * action needs. A caller must pair each id with a target of the matching type, or the cast throws.
 * Any id outside 0 to 19 falls through to the queuing-completed call on a SabrPlaybackController.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;


public final class DispatchRunnable27 implements Runnable {
   public final Object target;
   private final int dispatchId;

   public DispatchRunnable27(Object target, int dispatchId) {
      this.dispatchId = dispatchId;
      this.target = target;
   }

   @Override
   public final void run() {
       switch (dispatchId) {
           case 13: ((MediaFetchController) this.target).onStuckPlayback(); return;
           case 12: ((SabrPlaybackController2) this.target).reset(); return;
           case 11: ((MediaFetchController) this.target).onQueuingStarted(); return;
           // Ids 10 and 19 hold the BufferedRangeUtil class lock while calling, which keeps them
           // from running alongside other code that locks the same class.
           case 10: synchronized (BufferedRangeUtil.class) { ((PlaybackQueueManager3) this.target).fetchController.onAppEnterBackground(); } return;
           case 9: ((MediaFetchController) this.target).onAppEnterBackground(); return;
           case 8: ((BaseChunkMediaPeriod) this.target).prepare(); return;
           case 7: ((AudioSink) this.target).flush(); return;
           // The new-frame flag is set before rendering; any exception is passed to the renderer's
           // own error report instead of escaping the executor.
           case 6: try { ((SurfaceRenderer2) this.target).newFrameAvailable = true; ((SurfaceRenderer2) this.target).renderFrame(); } catch (Exception e) { ((SurfaceRenderer2) this.target).reportError(e); } return;
           // Ids 3, 4 and 5 only report a "player.exception" error tagged with the step name and
           // the task's position or session.
           case 5: ((PlaybackUpdateTask) this.target).listener.onError(new PlayerError("player.exception", ((PlaybackUpdateTask) this.target).positionUs, "c.SetNextMediaSource")); return;
           case 4: ((TransitionTask) this.target).controller.eventSink.report(new PlayerError("player.exception", ((TransitionTask) this.target).controller.transitionSession, "c.doPostTransitionCleanup")); return;
           case 3: ((TransitionTask) this.target).controller.eventSink.report(new PlayerError("player.exception", ((TransitionTask) this.target).controller.session, "c.clearNextMediaSource")); return;
           case 2: ((ExtendedVp9VideoRenderer) this.target).frameListener.release(); return;
           case 1: ((PlayerListener) this.target).notifyListener(null); return;
           // Ids 0 and 1 run the same call.
           case 0: ((PlayerListener) this.target).notifyListener(null); return;
           case 14: ((Iterable) this.target).forEach(new ItemConsumer(5)); return;
           case 15: ((MediaFetchController) this.target).onQueuingCompleted(); return;
           case 16: ((SabrPlaybackController) this.target).fetchController.onAppEnterBackground(); return;
           case 17: ((SabrPlaybackController) this.target).fetchController.onQueuingStarted(); return;
           case 18: ((SabrPlaybackController) this.target).fetchController.onStuckPlayback(); return;
           case 19: synchronized (BufferedRangeUtil.class) { ((SabrPlaybackController) this.target).fetchController.onAppEnterBackground(); } return;
           default: ((SabrPlaybackController) this.target).fetchController.onQueuingCompleted(); return;
       }
   }
}

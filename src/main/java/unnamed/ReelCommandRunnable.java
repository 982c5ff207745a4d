/*
 * Runnable that dispatches one of many small deferred actions by caseId, casting target to the
 * type that case expects. The cases cover reel pager scrolling, snap alignment, JS memory
 * notifications, ad accept and decline, player reset and seek, fragment release, and event
 * completion. Any caseId not listed, including 0-less negatives, falls to the default branch,
 * which expects an ItemSectionController.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.View;

import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.youtube.client.mobile.executor.JsExecutor;
import com.google.android.libraries.youtube.client.mobile.executor.JsMemoryPressureLevel;

import java.util.Optional;

public final class ReelCommandRunnable implements Runnable
{
   final private int caseId;
    public final Object target;
    public ReelCommandRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.caseId) {
            default: {
                ItemSectionController section=((ItemSectionController) target);
                // The count is decremented only while positive, and the reset fires on the run
                // that reaches zero. For example, a count of 2 resets on the second run, and a
                // count of 0 is left unchanged.
                if(section.pendingCount>0&&--section.pendingCount==0){
                    section.resetScrollState();
                }
                break;
            }
            case 19: {
                ((AdSlotHandler)target).runPendingUpdate();
                break;
            }
            case 18: {
                ((ZoomImageView)target).runPendingUpdate();
                break;
            }
            case 17: {
                // If the environment has no controller, or the controller no executor, the
                // notification is skipped rather than failing.
                final JSController javaScriptController=((JSEnvironment) ((JsEnvironmentHolder)target).environment.get()).getController();
                if(javaScriptController!=null){
                  final JsExecutor jsExecutor=javaScriptController.getJsExecutor();
                  if(jsExecutor!=null){
                      jsExecutor.lowMemoryNotification();
                  }
                }
                break;
            }
            case 16: {
                final JSController javaScriptController=((JSEnvironment) ((JsEnvironmentHolder)target).environment.get()).getController();
                if(javaScriptController!=null){
                  final JsExecutor jsExecutor=javaScriptController.getJsExecutor();
                  if(jsExecutor!=null){
                      jsExecutor.memoryPressureNotification(JsMemoryPressureLevel.CRITICAL);
                  }
                }
                break;
            }
            case 15:{
               ((VoidAction)target).run();
               break;
            }
            case 14: {
                AdSessionHandler handler=(AdSessionHandler) target;
                // The flag is set before the listener is called, so a decline handler already sees
                // the session as dismissed.
                handler.dismissed = true;
                AdDecisionListener listener=handler.listener;
                if (listener != null) {
                    listener.onDecline();
                }
                break;
            }
            case 13: {
                AdDecisionListener listener=((AdSessionHandler) target).listener;
                if (listener != null) {
                    listener.onAccept();
                }
                break;
            }
            case 12: {
                ((MuteController)target).clearPendingMuteButton();
                break;
            }
            case 11: {
                ReelPagerController c=((ReelPagerRequester)target).pager;
                // getAndSet(-1) consumes the pending value atomically, so each stored position is
                // scrolled to at most once. Any negative value means nothing is pending.
                int comp=c.pendingScrollX.getAndSet(-1);
                if(comp>=0){
                   c.reelRecyclerView.aj(comp);
                }
                break;
            }
            case 10: {
                ReelPagerController c=((ReelPagerRequester)target).pager;
                int comp=c.adapterPosition;
                // A negative adapter position means there is no item to act on.
                if(comp<0){
                    break;
                }
                c.reelRecyclerView.ab(comp);
                break;
            }
            case 9: {
                SnapRequest r=(SnapRequest)target;
                LayoutManager parent=(LayoutManager)r.layoutManager;
                // Finds the view the snap helper would settle on and smooth-scrolls to its adapter
                // position; no snap view means no scroll.
                View view=((SnapHelper)r.snapHelper).findSnapView(parent);
                if(view!=null){
                    int pos=parent.getPosition(view);
                    ((RecyclerView)r.recyclerView).smoothScrollToPosition(pos);
                }
                break;
            }
            case 8: {
                ViewabilityTracker tracker=((ViewabilityTracker)target);
                tracker.hideView();
                break;
            }
            case 7: {
                ViewabilityTracker tracker=((ViewabilityTracker)target);
                tracker.scheduleUpdate(2);
                break;
            }
            case 6: {
                ScreenHandler sc=(ScreenHandler)target;
                sc.fragment.pendingPlayer.isPresent();
                sc.fragment.pendingSeek.isPresent();
                break;
            }
            case 5: {
                ReelWatchFragment frag=(ReelWatchFragment)target;
                frag.overlayHelper.hide();
                break;
            }
            case 4: {
                ReelWatchFragment frag2=(ReelWatchFragment)target;
                // Checking and setting released under the fragment's lock lets releaseNow run at
                // most once, even if this case runs repeatedly or concurrently.
                synchronized (frag2.lock) {

                    if (!frag2.released) {
                        frag2.released = true;
                        frag2.releaseNow();
                    }
                    break;
               }
            }
            case 3: {
                ReelWatchFragment frag=(ReelWatchFragment)target;
                frag.refresh();
                break;
            }
            case 2: {
                ReelWatchFragment frag=(ReelWatchFragment)target;
                // When playback is inactive the player is reset, and if it is then ready, playback
                // is paused. When playback is active and the player is ready, it seeks to the
                // current cue's start, or 0 with no cue. Active but not ready only resets.
                if(frag.playbackState.isPlaybackActive() == false){
                   frag.player.reset();
                   if(frag.player.isReady()){
                      frag.seekHelper.pausePlayback(false, 19);
                        return;
                   }
                }else if(frag.player.isReady()){
                    CueSource src=frag.seekHelper.getCurrentCue();
                    frag.seekHelper.seekTo(src!=null?src.getMinMillis():0L,SeekSource.SEEK_SOURCE_ANDROID_LOAD_VIDEO_FRAME_IN_PAUSED_STATE_AFTER_BACKGROUND);
                    return;
                }else{
                    frag.player.reset();
                }
                break;
            }
            case 1: {
                // The error command is shown with an empty response.
                Optional response=Optional.empty();
                ((ReelEventHandler)target).showErrorCommand(response);
                return;
            }
            case 0: {
                ((ReelEventHandler)target).reelEvents.getEventSubject().emitCompleted();
                return;
            }
        }
    }
}

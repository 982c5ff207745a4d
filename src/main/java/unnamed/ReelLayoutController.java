/*
 * Keeps the reel player view, the current page's header and its overlay aligned with offsets
 * measured from the engagement panel and the recycler. bind must run first: it stores the player,
 * recycler and lifecycle holder and builds fullscreenStream. It then schedules setup tasks on that
 * holder and installs a ReelChildAttachListener so newly attached pages get bottomInset.
 * setPlayerPadding writes bottomInset and paddingState, and applyItemPadding reads bottomInset for
 * each page. reset undoes the listeners and, behind a flag, drops the view references, after which
 * most methods return early on the null playerView.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.reel.internal.pager.ReelRecyclerView;
import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

import java.util.concurrent.Callable;
import dagger.Lazy;

public final class ReelLayoutController {
   /**
    * Starts as a single false value and is replaced in bind by the combined panel/state stream.
    */
   public Observable fullscreenStream;
   public final BehaviorSubject enabledState;
   public boolean compactLayout;
   public final BehaviorSubject paddingState;
   public final AutoOfflineController experimentFlags;
   public final ImageHolder deviceInfo;
   public final Lazy playerStateProvider;
   private final Lazy settingsHolder;
   public final ReelPagerController itemManager;
   final private ReelPlayerHelper playerHelper;
   /**
    * The last bottom padding chosen by setPlayerPadding; applyItemPadding copies it onto each
    * page's header and overlay.
    */
   public int bottomInset;
   ReelRecyclerView recyclerView;
   ChildAttachListener attachListener;
   public EngagementPanelOffsets layoutData;
   public boolean layoutReady;
   ValueHolder7 fragment;
   public ReelPlayerView playerView;
   public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

   public ReelLayoutController(AutoOfflineController exper, ImageHolder img, Lazy p1, Lazy p2, ReelPagerController ctrl, ReelPlayerHelper playerH) {
      this.fullscreenStream = Observable.just(Boolean.FALSE);
      this.enabledState = BehaviorSubject.createDefault(Boolean.FALSE);
      this.bottomInset = 0;
      this.paddingState = BehaviorSubject.createDefault(0);
      this.attachListener = null;
      this.layoutData = null;
      this.layoutReady = false;
      this.globalLayoutListener = null;
      
      this.experimentFlags = exper;
      this.deviceInfo = img;
      this.playerStateProvider = p1;
      this.settingsHolder = p2;
      this.itemManager = ctrl;
      this.playerHelper = playerH;
   }

   private int getRecyclerHeight() {
      ReelRecyclerView view = this.recyclerView;
      return view != null ? view.getHeight() : 0;
   }
   
   /**
    * A null holder drops the task silently. Otherwise reel settings, or their default instance
    * when absent, decide whether it waits for the started or the resumed state.
    */
   private void runOnFragment(Callable task) {
      if(fragment==null){
         return;
      }
      SettingsMessage2 message=((ConfigEntityProvider) experimentFlags.scheduler).getEntity().reelSettings;
      if((message==null?SettingsMessage2.defaultInstance:message).useStartedCallback){
         this.fragment.runWhenStarted(task);
      }else{
         this.fragment.runWhenResumed(task);
      }
   }
   
   public final PageViewHolder getCurrentItem() {
      return NavigationController.extractHandle(itemManager.getCurrentItemOptional());
   }
   
   public final void applyPlayerMargin(int n){
      ReelPlayerView view=playerView;
      if(view==null){
         return;
      }
      // The player and the current page's header get the same margin, so the header stays aligned
      // with the player.
      view.hasPeekOffset=n>0;
      CommonUtils3.updateLayoutParamsIfPresent(view, 
            new MarginDecoration(n,1),ViewGroup.MarginLayoutParams.class);
      PageViewHolder current=getCurrentItem();
      if(current!=null){
         ViewGroup vg=current.headerContainer;
         if(vg!=null){
            CommonUtils3.updateLayoutParamsIfPresent(vg,
                  new MarginDecoration(n,1),ViewGroup.MarginLayoutParams.class);
         }
      } 
   }
   
   public final void setPlayerPadding(int padding) {
      ReelPlayerView preview=playerView;
      if (preview == null) {
         return;
      }
      // The flag passed to MarginDecoration2 is 1 only when there is no padding, and 0 otherwise.
      int padded = padding == 0 ? 1 : 0;
      CommonUtils3.updateLayoutParamsIfPresent(preview,
            new MarginDecoration2(padded,1,null),FrameLayout.LayoutParams.class);
      CommonUtils3.updateLayoutParamsIfPresent(playerView,
            new MarginDecoration(padding,0),ViewGroup.MarginLayoutParams.class);
      // bottomInset is stored before applyItemPadding, so the current page reads the new value.
      this.bottomInset=padding;
      applyItemPadding(getCurrentItem());
      
      boolean matches= ((OverlayVisibilityController) settingsHolder.get()).isMatchingCurrent(((ReelPlayerState) playerStateProvider.get()).getTopPanel(), false, false);
      if(matches){
         playerHelper.refreshLayout();
      }else if(deviceInfo.isEnabled()){
         playerHelper.refreshLayout();
      }
      if(experimentFlags.isNewLayoutEnabled()){
         // Only a matching top panel publishes the real padding; otherwise 0 is emitted. For
         // example, padding 120 with no match emits 0.
         this.paddingState.onNext(true == matches ? padding : 0);
      }
   }
   
   public final void setOverlayPadding(int padding) {
      if(playerView==null){
         return;
      }
      playerView.hasPeekOffset = padding > 0;
      CommonUtils3.updateLayoutParamsIfPresent(playerView,
            new MarginDecoration2(padding,2),ViewGroup.MarginLayoutParams.class);
      PageViewHolder page=getCurrentItem();
      if(page!=null){
         ViewGroup vg=page.headerContainer;
         if(vg!=null){
            CommonUtils3.updateLayoutParamsIfPresent(vg,
                  new MarginDecoration2(padding,2),ViewGroup.MarginLayoutParams.class);
         }
      }
   }
   
   final void updatePeekOffset(int limit) {
      View panel=((ReelPlayerState) playerStateProvider.get()).mainLayout;
      if(panel==null){
         return;
      }
      int width=panel.getWidth();
      // Scales the offset height by the share of width beyond the limit. Width 1000, limit 600 and
      // offset height 200 give 400/1000*200 = 80. With width 0 and a non-negative limit the
      // quotient is NaN, which the int cast turns into 0.
      setOverlayPadding((int)((double)Math.max(width-limit,0)/width*playerHelper.getOffsetHeight()));
   }
   
   public final void applyItemPadding(PageViewHolder item) {
      if(item==null){
         return;
      }
      ViewGroup pane=item.headerContainer;
      if(pane!=null){
         CommonUtils3.updateLayoutParamsIfPresent(pane,
               new MarginDecoration(bottomInset,0),ViewGroup.MarginLayoutParams.class);
      }
      ReelPlayerView preview=playerView;
      // The header is always updated, but the overlay only when a player is bound and the device
      // check passes for its context.
      if(preview==null||!deviceInfo.checkEnabled(preview.getContext())){
         return;
      }
      View overlay=item.overlayView;
      if(overlay!=null){
         OverlayVisibilityController contr=(OverlayVisibilityController) settingsHolder.get();
         int vis=bottomInset;
         String str=contr.lastKey;
         boolean enabled;
         if(str!=null){
            enabled=contr.flags.containsFlag(contr.context, str);
         }else{
            enabled=false;
         }
         // The overlay takes bottomInset only if the last key names a set flag; otherwise its
         // margin is 0. The second flag matches setPlayerPadding's rule and is 1 whenever that
         // margin is 0.
         vis=enabled?vis:0;
         int param2=enabled&&vis!=0?0:1;
         CommonUtils3.updateLayoutParamsIfPresent(overlay,
               new MarginDecoration2(param2,1,null),FrameLayout.LayoutParams.class);
         CommonUtils3.updateLayoutParamsIfPresent(overlay,
               new MarginDecoration(vis,0),ViewGroup.MarginLayoutParams.class);
      }
   }
   
   public final void removeLayoutListener() {
      ReelRecyclerView view=recyclerView;
      if(view==null){
         return;
      }
      ViewTreeObserver tree=view.getViewTreeObserver();
      // A dead observer or an absent listener leaves the field as is; a successful removal clears
      // it, so a repeated call does nothing.
      if(tree.isAlive()==false||globalLayoutListener==null){
         return;
      }
      tree.removeOnGlobalLayoutListener(globalLayoutListener);
      globalLayoutListener=null;
   }
   
   public final void applyOffsetFromWidth(int offset) {
      View panel = ((ReelPlayerState) playerStateProvider.get()).mainLayout;
      if(panel==null){
         return;
      }
      // Padding is the panel width left after the offset, clamped at 0; width 1080 and offset 700
      // give 380.
      setPlayerPadding(Math.max(panel.getWidth() - offset, 0));
   }
   
   public final void applyScrollOffset(int offset) {
      int m=0;
      boolean fixed=experimentFlags.isFullscreenSupported(),match=!compactLayout;
      if(fixed&&match){
         // Height 2000, offset 500 and offset height 300 give 1200 on this path and 1500 on the
         // other.
         m=Math.max(getRecyclerHeight()-offset-playerHelper.getOffsetHeight(), 0);
      }else{
         m=Math.max(getRecyclerHeight()-offset, 0);
      }
      if(((ReelPlayerState) playerStateProvider.get()).hasCurrentPanel()){
         setOverlayPadding(Math.max(playerHelper.getOffsetHeight()-offset, 0));
      }
      // A zero or negative offset leaves the player margin unchanged; only the overlay padding may
      // update.
      if(offset>0){
         applyPlayerMargin(m);
      }
   }
   
   public final void reset() {
      ReelRecyclerView cont=recyclerView;
      if(cont!=null){
         removeLayoutListener();
         ChildAttachListener listener=attachListener;
         if(listener!=null){
            cont.Y(listener);
            attachListener=null;
         }
      }
      layoutData=null;
      layoutReady=false;
      // Subscribers see padding drop to 0 even when the view references are kept.
      paddingState.onNext(0);
      if(experimentFlags.shouldReleaseOnReset()){
         recyclerView=null;
         playerView=null;
         fragment=null;
      }
   }
   
   public final boolean isFullscreenEnabled() {
      BehaviorSubject queue=enabledState;
      Object o=queue.getValue();
      // True only when the latest value is Boolean.TRUE; null or any other value counts as
      // disabled.
      return Boolean.TRUE.equals(o);
   }
   
   public final void bind(ReelPlayerView player, ReelRecyclerView cont, ValueHolder7 res) {
      playerView=player;
      recyclerView=cont;
      fragment=res;
      Lazy pro=playerStateProvider;
      Object ob=((ReelPlayerState) pro.get()).listenerHub.source;
      Observable ob2=((ReelPlayerState) pro.get()).coordinator.stateStream;
      // Seeding the panel events with a default lets combineLatest emit as soon as the state
      // stream does, and share() gives all subscribers one upstream subscription.
      Observable fut=((Observable)ob).startWith(PanelEvent.DEFAULT);
      fullscreenStream=Observable.combineLatest(new ObservableWrapper(fut),ob2,new CombineFunction(4)).share();
      if(fragment!=null){
         AutoOfflineController contr1=experimentFlags;
         if(contr1.isReelLayoutEnabled()){
            // The created-state task is skipped when preloading is enabled, while the follow-up
            // task is still queued through runOnFragment.
            if(!contr1.isPreloadEnabled()){
               fragment.runWhenCreated(new CallableTask(this,3));
            }
            runOnFragment(new CallableTask(this,4));
         }else if(contr1.isCompactEnabled()){
            runOnFragment(new CallableTask(this,5));
         }else{
            runOnFragment(new CallableTask(this,6));
         }
         ImageHolder hold=deviceInfo;
         ReelPlayerView preview=playerView;
         if(preview!=null&&hold.checkEnabled(preview.getContext())){
            runOnFragment(new CallableTask(this,7));
            runOnFragment(new CallableTask(this,8));
         }
      }
      ReelPlayerView preview2=player;
      // player must not be null, because its context is read even when no fragment was given.
      Context cont2=preview2.getContext();
      if(!deviceInfo.checkEnabled(cont2)||recyclerView==null){
         return;
      }
      ChildAttachListener listener=attachListener;
      // Any previous listener is handed back before a new one is registered, so binding twice does
      // not leave two listeners on the recycler.
      if(listener!=null){
         recyclerView.Y(listener);
      }
      attachListener=new ReelChildAttachListener(this,0);
      recyclerView.v(attachListener);
   }
}

/*
 * Moves playback callbacks onto the Android main thread before they reach a wrapped listener. Most
 * calls are packed into small Runnable tasks; runOnMainThread runs a task at once when already on
 * the main thread, and otherwise posts it to a Handler on the main looper. The queries getVariant
 * and getTrackSelection, and onSegmentsLoaded, skip this and call the delegate directly on the
 * caller's thread. Tasks built with this instance read delegate when they run; TaskRunner7 tasks
 * are given the delegate itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

public final class MainThreadPlaybackListener implements PlaybackListener10 {
   /**
    * Built when the class loads, so it creates a main-looper Handler around the no-op listener at
    * that point.
    */
   public static final MainThreadPlaybackListener NO_OP_LISTENER = new MainThreadPlaybackListener(PlaybackListener10.NO_OP);
   public final PlaybackListener10 delegate;
   private final Handler handler;
   public MainThreadPlaybackListener(PlaybackListener10 delegate) {
      super();
      this.delegate = delegate;
      // Bound to the main looper whatever thread builds the listener, so construction from a
      // background thread still delivers callbacks on the main thread.
      this.handler = new Handler(Looper.getMainLooper());
   }

   private final void runOnMainThread(Runnable task) {
      // A call made on the main thread runs immediately. It can therefore overtake tasks that
      // other threads posted earlier and that are still queued, so callback order across threads
      // is not guaranteed.
      if (SharedHelpers.isOnMainThread()) {
         task.run();
      } else {
         this.handler.post(RunnableWrapper.wrap(task));
      }
   }

   /**
    * The int given to each task picks which call the task class makes. Each task class has its own
    * mapping, so the same number means different calls in different classes.
    */
   @Override
   public final void onPlaybackEvent(PlaybackEvent event) {
      this.runOnMainThread(new TaskRunnable13(this, event, 17, null));
   }

   @Override
   public final void dispatchEvent( long positionMs, long durationMs, PlayerConfig6 config, boolean shouldResume, long timestamp, TransitionMode metadata) {
      this.runOnMainThread(new DispatchRunnable26(this, positionMs, durationMs, config, shouldResume, timestamp, metadata));
   }

   /**
    * Answered synchronously on the caller's thread, because a posted task could not return a
    * value.
    */
   @Override
   public final PlayerRole getVariant() {
      return this.delegate.getVariant();
   }

   @Override
   public final EventListener3 getTrackSelection() {
      return this.delegate.getTrackSelection();
   }

   @Override
   public final void setTrackIndex(int index) {
      this.runOnMainThread(new CaseRunnable(this, index, 12));
   }

   @Override
   public final void setQuality(int quality) {
      this.runOnMainThread(new CaseRunnable(this, quality, 11));
   }

   @Override
   public final void onPlaybackStarted() {
      PlaybackListener10 delegate = this.delegate;
      // Throws NullPointerException on the calling thread if delegate is null, instead of failing
      // later inside the posted task.
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 8));
   }

   /**
    * Not moved to the main thread. The delegate receives segment loads on whatever thread reports
    * them.
    */
   @Override
   public final void onSegmentsLoaded(AccountSource source, long start, long end, DataSpec2[] dataSpecs) {
      this.delegate.onSegmentsLoaded(source, start, end, dataSpecs);
   }

   @Override
   public final void onPlaybackPaused() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 15));
   }

   @Override
   public final void onError(PlayerError error) {
      this.runOnMainThread(new TaskRunnable13(this, error, 19, null));
   }

   @Override
   public final void onErrorForRole(PlayerError error, PlayerRole role) {
      this.runOnMainThread(new DispatchRunnable25((Object) this, (Object) error, (Object) role, 7, (short[]) null));
   }

   @Override
   public final void onFormatChange(FormatChange change) {
      this.runOnMainThread(new TaskRunnable13(this, change, 14));
   }

   @Override
   public final void onTimeRangeChanged(long start, long end) {
      // TimedRunnable case 0 calls delegate.onTimeRangeChanged, taking start from its timeoutMs
      // field and end from its elapsedMs field.
      this.runOnMainThread(new TimedRunnable(this, start, end, 0));
   }

   @Override
   public final void onIdentifierChanged(String identifier) {
      this.runOnMainThread(new TaskRunnable13(this, identifier, 16, null));
   }

   @Override
   public final void onPlaybackEnded() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 11));
   }

   @Override
   public final void onBufferingStarted() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 12));
   }

   @Override
   public final void onSeekRequested(long position, SeekSource source) {
      this.runOnMainThread(new DispatchRunnable11(this, position, source, 12));
   }

   @Override
   public final void onPlaybackRateChanged(float rate) {
      // ValueRunnable case 0 forwards the rate to delegate.onPlaybackRateChanged.
      this.runOnMainThread(new ValueRunnable(this, rate, 0));
   }

   @Override
   public final void onBufferingEnded() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 10));
   }

   @Override
   public final void onRoleChanged(PlayerRole role) {
      this.runOnMainThread(new TaskRunnable13(this, role, 15, null));
   }

   @Override
   public final void onReady() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 13));
   }

   @Override
   public final void onTimeUpdate(long time) {
      this.runOnMainThread(new SurfaceSwapTask(this, time, 17));
   }

   @Override
   public final void onMessage(EmptyMessage27 message) {
      this.runOnMainThread(new TaskRunnable13(this, message, 18, null));
   }

   @Override
   public final void onReleased() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 14));
   }

   @Override
   public final void onSeekStarted(long position, SeekSource source) {
      this.runOnMainThread(new DispatchRunnable11(this, position, source, 10));
   }

   @Override
   public final void onSeekCompleted(long position, SeekSource source) {
      this.runOnMainThread(new DispatchRunnable11(this, position, source, 11));
   }

   @Override
   public final void onStitchedSegmentsMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list, AccountSource source) {
      this.runOnMainThread(new DispatchRunnable25(this, list, source, 6));
   }

   @Override
   public final void onReset() {
      PlaybackListener10 delegate = this.delegate;
      delegate.getClass();
      this.runOnMainThread(new TaskRunner7(delegate, 9));
   }

}

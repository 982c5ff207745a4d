/*
 * Presents a PlayerHandle built from another handle, split over two fields. Getters and some
 * observables are passed straight to primary. The other observables come from secondary and are
 * cut off by takeUntil on subject, so once anything emits into the public subject each of those
 * streams completes while the primary ones keep running. Several getters and all the setters
 * instead hand this wrapper itself to ReelPlaybackUtils, so whatever those helpers read back from
 * the handle they are given goes through the delegation here.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.time.Duration;
import java.util.Optional;

public final class DelegatingWrapper implements PlayerHandle {
   /**
    * Holds unwrapDecorator(source), not source itself; getters, the ungated observables and the
    * legacy streams read from it.
    */
   private final PlayerHandle primary;
   /**
    * Also set from unwrapDecorator(source); its observables are gated by subjectObservable, and
    * getSecondary hands it to callers.
    */
   private final PlayerHandle secondary;
   /**
    * Public so outside code can emit into it; the first item emitted, whatever its value, ends
    * each gated stream.
    */
   public final BehaviorSubject subject;
   /**
    * The same subject typed as an Observable; each gated method passes it to takeUntil.
    */
   private final Observable subjectObservable;

   public DelegatingWrapper(PlayerHandle source) {
      // Both fields come from separate unwrapDecorator calls on the same source; whether they end
      // up as one object depends on what that method returns.
      this.primary = UiHelpers.unwrapDecorator(source);
      this.secondary = UiHelpers.unwrapDecorator(source);
      // Created with no initial value, so gated streams stay live until the first emission.
      // Because a BehaviorSubject replays its latest item to new subscribers, a gated stream
      // subscribed after that emission completes at once.
      BehaviorSubject playQueue = BehaviorSubject.create();
      this.subject = playQueue;
      this.subjectObservable = playQueue;
   }

   @Override
   public final Observable observeA() {
      // Events come from secondary and end with onComplete as soon as subject emits; takeUntil
      // disposes the secondary subscription at that point.
      return this.secondary.observeA().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeB() {
      // Not gated: read from primary and unaffected by subject, unlike observeA.
      return this.primary.observeB();
   }

   @Override
   public final Observable observeC() {
      return this.secondary.observeC().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeD() {
      return this.secondary.observeD().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeE() {
      return this.primary.observeE();
   }

   @Override
   public final Observable observeF() {
      // Gated like observeA; a new secondary-backed observable needs the same takeUntil to share
      // the cut-off.
      return this.secondary.observeF().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeG() {
      return this.primary.observeG();
   }

   @Override
   public final Observable observeH() {
      // Which source a stream uses is fixed per method, so moving one between primary and
      // secondary changes whether an emission on subject ends it.
      return this.primary.observeH();
   }

   @Override
   public final Observable observeI() {
      return this.secondary.observeI().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeJ() {
      return this.primary.observeJ();
   }

   @Override
   public final Observable observeK() {
      return this.secondary.observeK().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeL() {
      return this.secondary.observeL().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeM() {
      return this.primary.observeM();
   }

   @Override
   public final Observable observeN() {
      return this.secondary.observeN().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeO() {
      return this.secondary.observeO().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeP() {
      return this.primary.observeP();
   }

   @Override
   public final Observable observeQ() {
      return this.primary.observeQ();
   }

   @Override
   public final Observable observeR() {
      return this.primary.observeR();
   }

   @Override
   public final Observable observeS() {
      return this.secondary.observeS().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeT() {
      return this.secondary.observeT().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeU() {
      return this.secondary.observeU().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeV() {
      return this.primary.observeV();
   }

   @Override
   public final Observable observeW() {
      return this.primary.observeW();
   }

   @Override
   public final Observable observeX() {
      return this.primary.observeX();
   }

   @Override
   public final Observable observeY() {
      return this.primary.observeY();
   }

   @Override
   public final Observable observeZ() {
      return this.secondary.observeZ().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAa() {
      return this.secondary.observeAa().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAb() {
      return this.primary.observeAb();
   }

   @Override
   public final Observable observeAc() {
      return this.secondary.observeAc().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAd() {
      return this.secondary.observeAd().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAe() {
      return this.primary.observeAe();
   }

   @Override
   public final Observable observeAf() {
      return this.primary.observeAf();
   }

   @Override
   public final Observable observeAg() {
      return this.primary.observeAg();
   }

   @Override
   public final Observable observeAh() {
      return this.secondary.observeAh().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAi() {
      return this.secondary.observeAi().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAj() {
      return this.secondary.observeAj().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAk() {
      return this.secondary.observeAk().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAl() {
      return this.secondary.observeAl().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAm() {
      return this.secondary.observeAm().takeUntil(this.subjectObservable);
   }

   @Override
   public final Observable observeAn() {
      return this.primary.observeAn();
   }

   @Override
   public final Observable observeAo() {
      return this.primary.observeAo();
   }

   @Override
   public final Observable observeAp() {
      return this.secondary.observeAp().takeUntil(this.subjectObservable);
   }

   @Override
   public final int getIndex() {
      // Index, title and each Flag getter below are read from primary only; secondary is not
      // consulted for them.
      return this.primary.getIndex();
   }

   @Override
   public final Flag getFlagAA() {
      return this.primary.getFlagAA();
   }

   @Override
   public final Flag getFlagAB() {
      return this.primary.getFlagAB();
   }

   @Override
   public final Flag getFlagAC() {
      return this.primary.getFlagAC();
   }

   @Override
   public final Flag getFlagAD() {
      return this.primary.getFlagAD();
   }

   @Override
   public final Flag getFlagAE() {
      return this.primary.getFlagAE();
   }

   @Override
   public final Flag getFlagAF() {
      return this.primary.getFlagAF();
   }

   @Override
   public final Flag getFlagAG() {
      return this.primary.getFlagAG();
   }

   @Override
   public final Flag getFlagAH() {
      return this.primary.getFlagAH();
   }

   @Override
   public final Flag getFlagAI() {
      return this.primary.getFlagAI();
   }

   @Override
   public final Flag getFlagAJ() {
      return this.primary.getFlagAJ();
   }

   @Override
   public final Flag getFlagAK() {
      return this.primary.getFlagAK();
   }

   @Override
   public final Flag getFlagAL() {
      return this.primary.getFlagAL();
   }

   @Override
   public final Flag getFlagAM() {
      return this.primary.getFlagAM();
   }

   @Override
   public final Flag getFlagAN() {
      return this.primary.getFlagAN();
   }

   @Override
   public final Flag getFlagAO() {
      return this.primary.getFlagAO();
   }

   @Override
   public final Flag getFlagAP() {
      return this.primary.getFlagAP();
   }

   @Override
   public final Flag getFlagAQ() {
      return this.primary.getFlagAQ();
   }

   @Override
   public final Flag getFlagAR() {
      return this.primary.getFlagAR();
   }

   @Override
   public final Flag getFlagAS() {
      return this.primary.getFlagAS();
   }

   @Override
   public final Flag getFlagAT() {
      return this.primary.getFlagAT();
   }

   @Override
   public final Flag getFlagAU() {
      return this.primary.getFlagAU();
   }

   @Override
   public final Flag getFlagAV() {
      return this.primary.getFlagAV();
   }

   @Override
   public final Flag getFlagAW() {
      return this.primary.getFlagAW();
   }

   @Override
   public final Flag getFlagAX() {
      return this.primary.getFlagAX();
   }

   @Override
   public final Flag getFlagAY() {
      return this.primary.getFlagAY();
   }

   @Override
   public final Flag getFlagAZ() {
      return this.primary.getFlagAZ();
   }

   @Override
   public final String getTitle() {
      return this.primary.getTitle();
   }

   @Override
   public final Flag getFlagAu() {
      return this.primary.getFlagAu();
   }

   @Override
   public final Flag getFlagAv() {
      return this.primary.getFlagAv();
   }

   @Override
   public final Flag getFlagAw() {
      return this.primary.getFlagAw();
   }

   @Override
   public final Flag getFlagAx() {
      return this.primary.getFlagAx();
   }

   @Override
   public final Flag getFlagAy() {
      return this.primary.getFlagAy();
   }

   @Override
   public final Flag getFlagAz() {
      return this.primary.getFlagAz();
   }

   @Override
   public final long getDuration() {
      // Not taken from primary: the value is whatever ReelPlaybackUtils.getNextLoadMs computes
      // when given this wrapper.
      return ReelPlaybackUtils.getNextLoadMs(this);
   }

   @Override
   public final Flag getFlagBa() {
      return this.primary.getFlagBa();
   }

   @Override
   public final Flag getFlagBb() {
      return this.primary.getFlagBb();
   }

   @Override
   public final Flag getFlagBc() {
      return this.primary.getFlagBc();
   }

   @Override
   public final Flag getFlagBd() {
      return this.primary.getFlagBd();
   }

   @Override
   public final Flag getFlagBe() {
      return this.primary.getFlagBe();
   }

   @Override
   public final Flag getFlagBf() {
      return this.primary.getFlagBf();
   }

   @Override
   public final Flag getFlagBg() {
      return this.primary.getFlagBg();
   }

   @Override
   public final Flag getFlagBh() {
      return this.primary.getFlagBh();
   }

   @Override
   public final Flag getFlagBi() {
      return this.primary.getFlagBi();
   }

   @Override
   public final void releaseSegment() {
      // Like the seek, playback, loop and anchor setters below, this is done by a
      // ReelPlaybackUtils helper that receives the wrapper, not by calling primary or secondary
      // directly.
      ReelPlaybackUtils.releaseSegment(this);
   }

   @Override
   public final void limitSeekBefore(Duration duration) {
      // The duration is handed on unchanged with the wrapper; no clamping happens here.
      ReelPlaybackUtils.limitSeekBefore(this, duration);
   }

   @Override
   public final void limitSeekAfter(Duration duration) {
      ReelPlaybackUtils.limitSeekAfter(this, duration);
   }

   @Override
   public final void setPlaybackFlag(boolean enabled) {
      // The flag goes to the helper along with this wrapper; the wrapper stores nothing, since its
      // only fields are the two handles and the subject.
      ReelPlaybackUtils.setPlaybackFlag(this, enabled);
   }

   @Override
   public final void setAutoLoop(boolean enabled) {
      ReelPlaybackUtils.setAutoLoop(this, enabled);
   }

   @Override
   public final void updateReelAnchor(VideoRegionHolder region, float value) {
      ReelPlaybackUtils.updateReelAnchor(this, region, value);
   }

   @Override
   public final CueRangeManager getCueRangeManager() {
      // getCueRangeManager and getCueManager both return primary's objects, each through its own
      // accessor.
      return this.primary.getCueRangeManager();
   }

   @Override
   public final EventBridge getEventBridge() {
      return this.primary.getEventBridge();
   }

   public final PlayerHandle getSecondary() {
      // Not part of PlayerHandle: gives callers the handle whose streams are gated, so they can
      // reach it without the takeUntil cut-off.
      return this.secondary;
   }

   @Override
   public final CaptionTrack getPlayerStreamState() {
      // Stream state, position, volume, layout, track, playback info and config are also computed
      // by ReelPlaybackUtils from this wrapper rather than read from primary.
      return ReelPlaybackUtils.getPlayerStreamState(this);
   }

   @Override
   public final void prepareSegmentLoad(LoadPool pool, Duration duration, int type) {
      // Pool, duration and type are forwarded unchanged; the wrapper keeps no load state of its
      // own.
      ReelPlaybackUtils.prepareSegmentLoad(this, pool, duration, type);
   }

   @Override
   public final NotificationHelper getNotificationHelper() {
      return this.primary.getNotificationHelper();
   }

   @Override
   public final long getPosition() {
      return ReelPlaybackUtils.getLoadedDurationMs(this);
   }

   @Override
   public final Provider5 getAnalyticsProvider() {
      return this.primary.getAnalyticsProvider();
   }

   @Override
   public final Provider5 getAnalyticsProvider2() {
      return this.primary.getAnalyticsProvider2();
   }

   @Override
   public final Optional resolveMaxVolume(VideoRegionHolder region) {
      return ReelPlaybackUtils.resolveMaxVolume(this, region);
   }

   @Override
   public final LayoutInfo getUser() {
      return ReelPlaybackUtils.getLayoutInfo(this);
   }

   @Override
   public final CuePointProviderHolder getResourceHandle() {
      // The resource handle, lifecycle, token, download, scheduler, state, listener, album, stats
      // and cue accessors below all return primary's objects.
      return this.primary.getResourceHandle();
   }

   @Override
   public final TrackSelection2 getPlayerInfo() {
      return ReelPlaybackUtils.resolveTrackInfo(this);
   }

   @Override
   public final Lifecycle3 getLifecycle() {
      return this.primary.getLifecycle();
   }

   @Override
   public final PoToken getPoToken() {
      return this.primary.getPoToken();
   }

   @Override
   public final DownloadDialog getDownloadHelper() {
      return this.primary.getDownloadHelper();
   }

   @Override
   public final CuePointScheduler getCuePointScheduler() {
      return this.primary.getCuePointScheduler();
   }

   @Override
   public final PlaybackState2 getPlaybackState2() {
      return this.primary.getPlaybackState2();
   }

   @Override
   public final PlaybackStartDescriptor getPlaybackInfo() {
      return ReelPlaybackUtils.getPlaybackInfo(this);
   }

   @Override
   public final PlaybackStartParameters getPlayerConfig() {
      return ReelPlaybackUtils.getPlayerConfig(this);
   }

   @Override
   public final StreamCallback getStreamListener() {
      return this.primary.getStreamListener();
   }

   @Override
   public final AlbumSource getAlbumSource() {
      return this.primary.getAlbumSource();
   }

   @Override
   public final PlaybackStatsSession getPlaybackStatsSession() {
      return this.primary.getPlaybackStatsSession();
   }

   @Override
   public final CueRangePoller getCueRangePoller() {
      return this.primary.getCueRangePoller();
   }

   @Override
   public final CueRangeManager getCueManager() {
      return this.primary.getCueManager();
   }

   @Override
   public final EventListener getEventListener() {
      return this.primary.getEventListener();
   }

   @Override
   public final PlaybackState3 getPlaybackState3() {
      return this.primary.getPlaybackState3();
   }

   @Override
   public final Timeline getTimeline() {
      return this.primary.getTimeline();
   }

   @Override
   public final Observable observeLegacyX() {
      // The three legacy streams come from primary with no takeUntil, so they outlive an emission
      // on subject.
      return this.primary.observeLegacyX();
   }

   @Override
   public final Observable observeLegacyY() {
      return this.primary.observeLegacyY();
   }

   @Override
   public final Observable observeLegacyZ() {
      return this.primary.observeLegacyZ();
   }

   @Override
   public final StreamInfo getStreamInfo() {
      return this.primary.getStreamInfo();
   }

   @Override
   public final StreamSettings getStreamSettings() {
      // Stream info and settings also come from primary only.
      return this.primary.getStreamSettings();
   }
}

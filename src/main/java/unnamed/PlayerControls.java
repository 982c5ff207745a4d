/*
 * Turns user control actions into player and queue calls, recording each with the interaction
 * tracker first. Player operations go to the PlaybackController4 from playerProvider. Next,
 * previous and retry go to the QueueNavigator from secondaryProvider, fetched from the Provider on
 * each use. Public handler fields let another component take over dismiss, pause, play, next and
 * previous: a set handler runs instead of the default call, but the interaction is still recorded.
 * The constructor registers a CallbackDispatcher6, built from this object and playerProvider, on
 * the updates of the holder's value.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerControls {
   private final Provider playerProvider;
   private final Provider secondaryProvider;
   private final InteractionTracker eventLogger;
   private final PlaybackModalityManager configuration;
   private final PlaybackPauseState playbackFlags;
   private final LiveSampler seekCoordinator;
   private final EventSink uiEventSink;
   /**
    * When true, play does nothing at all, not even recording the interaction.
    */
   public boolean playBlocked = false;
   /**
    * Compared with the cue source's getMinMillis in skipPrevious; zero or below disables the
    * restart check.
    */
   public int restartThreshold;
   public SkipPreviousHandler previousOverride;
   public SkipNextHandler nextOverride;
   public DismissHandler dismissOverride;
   public PauseHandler pauseOverride;
   public PlayHandler playOverride;
   private PlayerControlsCallback callback;

   public PlayerControls(Provider playerProvider, Provider secondaryProvider, InteractionTracker eventLogger, PlaybackModalityManager configuration, PlaybackPauseState playbackFlags, ValueHolder7 holder, LiveSampler seekCoordinator, EventSink uiEventSink, PlaybackFeatureFlags featureFlags) {
      this.playerProvider = playerProvider;
      this.secondaryProvider = secondaryProvider;
      // eventLogger, configuration and featureFlags are checked for null in that order, before the
      // dispatcher is registered.
      if (eventLogger == null) {
         throw new NullPointerException();
      } else {
         this.eventLogger = eventLogger;
         if (configuration == null) {
            throw new NullPointerException();
         } else {
            this.configuration = configuration;
            this.playbackFlags = playbackFlags;
            this.seekCoordinator = seekCoordinator;
            this.uiEventSink = uiEventSink;
            if (featureFlags == null) {
               throw new NullPointerException();
            } else {
               SettableFuture3 updates = ((ClickTrackingParams)holder.value).getUpdates();
               CallbackDispatcher6 dispatcher = new CallbackDispatcher6(this, playerProvider, 16);
               updates.addListener(dispatcher);
            }
         }
      }
   }

   /**
    * Synchronized so concurrent callers share one lazily created callback.
    */
   public final synchronized ControlsCallback getCallback() {
      PlayerControlsCallback callback = this.callback;
      if (callback == null) {
         callback = new PlayerControlsCallback(this);
         this.callback = callback;
      }

      return callback;
   }

   public final void dismiss() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_DISMISS);
      // The background event is posted before the dismiss itself, whether or not an override
      // handles it.
      if (this.configuration.background) {
         this.uiEventSink.post(ControlEvent.BACKGROUND_DISMISS);
      }

      DismissHandler dismissHandler = this.dismissOverride;
      if (dismissHandler != null) {
         dismissHandler.onDismiss();
      } else {
         ((PlaybackController4)this.playerProvider.get()).dismiss();
      }
   }

   public final void pause() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_PAUSE);
      PlaybackPauseState flags = this.playbackFlags;
      // Set even when a pause override runs, so the shared pause state records every user pause.
      flags.pausedByUser = true;
      PauseHandler pauseHandler = this.pauseOverride;
      if (pauseHandler != null) {
         pauseHandler.onPause();
      } else {
         ((PlaybackController4)this.playerProvider.get()).pause();
      }
   }

   public final void play() {
      if (!this.playBlocked) {
         this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_PLAY);
         PlayHandler playHandler = this.playOverride;
         if (playHandler != null) {
            playHandler.onPlay();
         } else {
            ((PlaybackController4)this.playerProvider.get()).play();
         }
      }

   }

   /**
    * replay and retry have no override hook and always reach the player or queue.
    */
   public final void replay() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_REPLAY);
      ((PlaybackController4)this.playerProvider.get()).replay();
   }

   public final void retry() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_RETRY);
      ((QueueNavigator)this.secondaryProvider.get()).retry();
   }

   public final void seekRelative(long offset) {
      this.seekRelative(offset, SeekSource.SEEK_SOURCE_UNKNOWN);
   }

   /**
    * All absolute seeks go through seekAbsolute2; the one-argument form passes
    * SEEK_SOURCE_UNKNOWN.
    */
   @Deprecated
   public final void seekAbsolute(long position) {
      this.seekAbsolute2(position, SeekSource.SEEK_SOURCE_UNKNOWN);
   }

   @Deprecated
   public final void seekAbsolute(long position, SeekSource source) {
      this.seekAbsolute2(position, source);
   }

   public final void skipNext() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_SKIP_NEXT);
      // Unlike skipPrevious, no canNavigate check is made before navigating forward.
      SkipNextHandler nextHandler = this.nextOverride;
      if (nextHandler != null) {
         nextHandler.onSkipNext();
      } else {
         ((QueueNavigator)this.secondaryProvider.get()).navigate(NavigationDirection.NEXT);
      }
   }

   public final void skipPrevious() {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_SKIP_PREVIOUS);
      SkipPreviousHandler previousHandler = this.previousOverride;
      if (previousHandler != null) {
         previousHandler.onSkipPrevious();
      } else {
         // Example with restartThreshold 3000: a seekable player whose cue source reports
         // getMinMillis 5000 seeks to 0. With 2000 it moves to the previous item if the queue can
         // go back, otherwise it seeks to 0. A player that is not seekable, has no cue source, or
         // has a threshold of 0 tries the previous item first.
         Provider player = this.playerProvider;
         CueSource cueSource;
         // Go to the previous item unless playback is past the restart threshold; otherwise restart the current one.
         if (!((PlaybackController4)player.get()).isSeekable() || this.restartThreshold <= 0
               || (cueSource = ((PlaybackController4)player.get()).getCueSource()) == null
               || cueSource.getMinMillis() <= this.restartThreshold) {
            Provider queue = this.secondaryProvider;
            NavigationDirection direction = NavigationDirection.PREVIOUS;
            if (((QueueNavigator)queue.get()).canNavigate(direction)) {
               ((QueueNavigator)queue.get()).navigate(direction);
               // Returning skips the seek below; reaching that seek means either the restart case
               // or no previous item.
               return;
            }
         }

         ((PlaybackController4)player.get()).seekToPosition(0L);
      }

   }

   public final void seekRelative(long offset, SeekSource source) {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_SEEK_RELATIVE);
      // Sampling starts before the seek is issued, in both seek paths.
      this.seekCoordinator.startSampling();
      ((PlaybackController4)this.playerProvider.get()).seekRelative(offset, source);
   }

   @Deprecated
   public final void seekAbsolute2(long position, SeekSource source) {
      this.eventLogger.recordInteraction(InteractionSource.PLAYER_CONTROL_SEEK_ABSOLUTE);
      this.seekCoordinator.startSampling();
      ((PlaybackController4)this.playerProvider.get()).seekAbsolute(position, source);
   }
}

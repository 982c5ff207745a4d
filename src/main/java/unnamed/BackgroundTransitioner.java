/*
 * Moves playback into a bound background player Service and back again. Callers drive it through
 * requestPlayback, onVideoChanged, onTransitionComplete, play, resume and stop. These update an
 * int state (1 at rest, 3 pending, 2 after notifyTransition), the modality manager, and the
 * controller's visible and shown flags. The isBufferingOptimized flag chooses between two binding
 * paths: a fresh BackgroundServiceConnection for each bind, kept in serviceConnection, or the
 * single defaultConnection tracked by bindRequested, serviceBound and pendingStart. Leaving state
 * 3 can replay a playWhenReady choice on the registered PlaybackService.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import javax.inject.Provider;

public final class BackgroundTransitioner {
   private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/background/BackgroundTransitioner");
   public final NetworkMonitor networkMonitor;
   private final PlaybackServiceFeatures features;
   public final CachedEntityStore entityStore;
   public final Lazy controllerProvider;
   public final Provider backgroundProvider;
   private final ExperimentFlags experiments;
   public final PlaybackModalityManager modality;
   private final Executor backgroundExecutor;
   public final PlayerFlags flags;
   /**
    * Guards serviceBound and pendingStart, which BackgroundServiceConnection also writes from its
    * service callbacks.
    */
   public final Object lock;
   /**
    * A non-null session makes isForeground true, and in onTransitionComplete it lets a loading
    * video qualify.
    */
   public Provider5 sessionSupplier;
   public final PlayerEventHandler secondaryHandler;
   private final PlayerHolder playerHolder;
   private final Provider intentProvider;
   private final ForegroundController foregroundController;
   public final PlayerEventHandler primaryHandler;
   /**
    * Not assigned in this class; setState reads it only when leaving state 3.
    */
   public SessionRegistration registration;
   private final ValueHolder7 valueHolder;
   /**
    * Together with pendingResponse, this caches the player's item and a newer response seen in
    * state 3; resolveVideo returns the newer one only while the player still reports this item.
    */
   private PlayerResponse lastResponse;
   public boolean bindRequested;
   public boolean serviceBound;
   /**
    * Set by ensureBound when a foreground start must wait for the connection; onServiceConnected
    * consumes it, and clearPending and clearState drop it.
    */
   public boolean pendingStart;
   /**
    * Keeps onVideoChanged from calling startService again until unbind resets it.
    */
   private boolean serviceStartRequested;
   public BackgroundServiceConnection serviceConnection;
   private final ServiceConnection defaultConnection;
   private final Provider playerStateProvider;
   private final Lazy policyProvider;
   public int state;
   private final PlaybackReadiness readiness;
   public boolean started;
   private PlayerResponse pendingResponse;
   private final Provider telemetryProvider;
   public final Context context;

   /**
    * getClass() throws NullPointerException early if context, intentProvider, modality,
    * networkMonitor or valueHolder is null; the other dependencies are stored without a check.
    */
   public BackgroundTransitioner(Context context, Provider intentProvider, PlaybackModalityManager modality, Provider playerStateProvider, Provider backgroundProvider, NetworkMonitor networkMonitor, ForegroundController foregroundController, PlayerHolder playerHolder, CachedEntityStore entityStore, Lazy controllerProvider, Lazy policyProvider, PlayerFlags flags, PlaybackServiceFeatures features, ValueHolder7 valueHolder, PlaybackReadiness readiness, ExperimentFlags experiments, Executor backgroundExecutor, Provider telemetryProvider) {
      this.lock = new Object();
      context.getClass();
      this.context = context;
      intentProvider.getClass();
      this.intentProvider = intentProvider;
      modality.getClass();
      this.modality = modality;
      this.playerStateProvider = playerStateProvider;
      this.backgroundProvider = backgroundProvider;
      networkMonitor.getClass();
      this.networkMonitor = networkMonitor;
      this.foregroundController = foregroundController;
      this.playerHolder = playerHolder;
      this.entityStore = entityStore;
      this.controllerProvider = controllerProvider;
      this.policyProvider = policyProvider;
      this.flags = flags;
      this.features = features;
      valueHolder.getClass();
      this.valueHolder = valueHolder;
      this.primaryHandler = new PlayerEventHandler(this);
      this.secondaryHandler = new PlayerEventHandler(this);
      this.readiness = readiness;
      this.experiments = experiments;
      this.backgroundExecutor = backgroundExecutor;
      // SwitchSupplier.get returns null, so until this field is replaced, isForeground depends
      // only on flags, features and valueHolder.
      this.sessionSupplier = new SwitchSupplier(0);
      this.telemetryProvider = telemetryProvider;
      this.state = 1;
      this.bindRequested = false;
      // A single shared connection for the non-buffering-optimized path, so bindService and
      // unbindService use the same object.
      this.defaultConnection = new BackgroundServiceConnection(this);
      this.serviceStartRequested = false;
   }

   /**
    * Asks the injected policy about the video that resolveVideo picks, along with the current
    * state. With PlayabilityChecker, state 3 lets an unindexable video through while the network
    * is up.
    */
   private final boolean canShowPlayer() {
      return ((PlayabilityPredicate) this.policyProvider.get()).canPlay(this.resolveVideo(), this.state);
   }

   /**
    * Starts the player service in the foreground and returns whether the request went through. On
    * API 31 and later a ForegroundServiceStartNotAllowedException is logged and sent to telemetry
    * as a category 21, type 412 warning, and the method returns false. On success it notifies the
    * controller (buffering-optimized mode) or asks foregroundController for foreground (data saver
    * mode).
    */
   private final boolean startForegroundPlayer() {
      LogTag logTag = LogTag.MEDIASESSION;
      if (Build.VERSION.SDK_INT >= 31) {
         try {
            this.context.startForegroundService((Intent) this.intentProvider.get());
         } catch (ForegroundServiceStartNotAllowedException e) {
            SharedHelpers.logErrorWithCause(LOGGER.atWarning().with(LogTags.TAG, "YTPL.background"),
                  "%s: Failed to start foreground priority player Service due to Android S+ restrictions",
                  "BackgroundTransitioner",
                  "com/google/android/libraries/youtube/player/background/BackgroundTransitioner",
                  "startForegroundPriorityBackgroundService", '\u044d', "BackgroundTransitioner.java", e);
            ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.category = 21;
            builder.type = 412;
            builder.setMessage("Failed to start foreground priority player Service due to Android S+ restrictions");
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.setThrowableException(e);
            ClientErrorLoggable loggable = builder.build();
            ((ClientErrorListener) this.telemetryProvider.get()).onLoggable(loggable);
            return false;
         }
      } else {
         // Below API 31 the call is not wrapped, so any exception reaches the caller.
         this.context.startForegroundService((Intent) this.intentProvider.get());
      }

      PlayerFlags flags = this.flags;
      if (flags.isBufferingOptimized()) {
         ((PlaybackController) this.controllerProvider.get()).notifyForeground();
      } else if (flags.isDataSaverEnabled()) {
         this.foregroundController.requestForeground();
      }

      return true;
   }

   /**
    * Stores the new state. When leaving 3 with a registration present, applyPending decides
    * whether the service's playWhenReady is replayed from the registration's registered flag.
    * Example: reset() goes from 3 to 1 with true, so an enabled registration replays. stop() goes
    * from 3 to 1 with false, so nothing is replayed, and in buffering-optimized mode the
    * registration may only be reset.
    */
   private final void setState(int newState, boolean applyPending) {
      int previousState = this.state;
      this.state = newState;
      SessionRegistration registration = this.registration;
      if (previousState == 3 && newState != 3 && registration != null) {
         if (this.flags.isBufferingOptimized()) {
            if (!applyPending) {
               if (registration.owner.experiments.isBufferingOptimized()) {
                  registration.reset();
               }

               return;
            }
         } else if (!applyPending) {
            return;
         }

         if (registration.enabled) {
            // Read before reset(), which may change it.
            boolean registered = registration.registered;
            PlaybackService service = registration.owner;
            if (service.experiments.isBufferingOptimized()) {
               registration.reset();
            }

            service.playWhenReady(registered);
         }

         PlaybackService service = registration.owner;
         if (!service.experiments.isBufferingOptimized()) {
            service.serviceListener = null;
         }
      }
   }

   /**
    * Returns the player's current item only while isForeground holds, and null otherwise. In
    * buffering-optimized mode the cached pendingResponse replaces that item while the player still
    * reports lastResponse. Once the player has moved to another item the cache is stale and is
    * cleared.
    */
   private final PlayerResponse resolveVideo() {
      Object player = this.playerHolder.player;
      boolean foreground = this.isForeground();
      PlayerResponse response = null;
      if (foreground) {
         if (player != null) {
            response = ((VideoPlayerDelegate) player).getCurrentItem();
         }

         if (this.flags.isBufferingOptimized() && this.pendingResponse != null) {
            if (ResponseComparator.INSTANCE.matches(response, this.lastResponse)) {
               response = this.pendingResponse;
            } else {
               this.clearCache();
            }
         }
      }

      return response;
   }

   private final void clearPending() {
      synchronized (this.lock) {
         this.pendingStart = false;
      }
   }

   private final void clearCache() {
      this.pendingResponse = null;
      this.lastResponse = null;
   }

   /**
    * Logs the message and sends it to telemetry as a category 21, type 410 warning, prefixed with
    * the class name.
    */
   private final void reportError(String message) {
      PlayerLogger.warnFormat(LogTag.BACKGROUND, "%s: %s", "BackgroundTransitioner", message);
      ClientErrorListener listener = (ClientErrorListener) this.telemetryProvider.get();
      ErrorBuilder2 builder = ClientErrorLoggable.builder();
      builder.category = 21;
      builder.type = 410;
      builder.setMessage("BackgroundTransitioner: ".concat(message));
      builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
      listener.onLoggable(builder.build());
   }

   /**
    * Does nothing when low-data mode and inline-in-feed are both on, or when there is no network.
    */
   private final void updateVisibility(boolean visible) {
      if ((!this.flags.isLowDataEnabled() || !this.modality.isInlineInFeed()) && this.networkMonitor.isNetworkAvailable()) {
         ((PlaybackController) this.controllerProvider.get()).setVisible(visible);
      }
   }

   private final void showPlayer() {
      ((PlaybackController) this.controllerProvider.get()).setShown(this.startForegroundPlayer());
   }

   /**
    * Makes sure the service is bound and starts it in the foreground once everything is ready. It
    * is skipped for inline-in-feed under one experiment flag, and when the background-live flag is
    * on with no network. In buffering-optimized mode it binds a fresh connection, or calls resume
    * if one already exists. Otherwise it binds defaultConnection once, then either starts the
    * foreground service or defers the start through pendingStart.
    */
   private final void ensureBound() {
      if (!this.experiments.getBooleanFlagSafe(25, 45639979L, false) || !this.modality.isInlineInFeed()) {
         PlayerFlags flags = this.flags;
         if (!flags.isBackgroundLiveEnabled() || this.networkMonitor.isNetworkAvailable()) {
            if (flags.isBufferingOptimized()) {
               if (this.serviceConnection == null) {
                  Intent intent = (Intent) this.intentProvider.get();
                  intent.getClass();
                  BackgroundServiceConnection connection = new BackgroundServiceConnection(this);
                  this.serviceConnection = connection;
                  try {
                     // When bindService returns false no callback will follow, so the field is
                     // cleared. The identity check leaves the field alone if it was replaced in
                     // the meantime.
                     if (!this.context.bindService(intent, connection, 1) && this.serviceConnection == connection) {
                        this.serviceConnection = null;
                     }
                  } catch (RuntimeException e) {
                     if (this.serviceConnection == connection) {
                        this.serviceConnection = null;
                     }
                     throw e;
                  }
               } else {
                  this.resume();
               }
            } else {
               if (!this.bindRequested) {
                  Intent intent = (Intent) this.intentProvider.get();
                  intent.getClass();
                  // Flags value 1 is Context.BIND_AUTO_CREATE, so the bind also creates the
                  // service.
                  this.context.bindService(intent, this.defaultConnection, 1);
                  this.bindRequested = true;
                  // On the first bind, unless the deep-link flag is on or isBackgroundReady holds,
                  // the start is left to onServiceConnected, which tests the same condition.
                  if (!this.flags.isDeepLinkEnabled() && !this.isBackgroundReady()) {
                     return;
                  }
               }

               if (this.isPlayable() && this.started && this.modality.ready) {
                  if (this.isMediaSessionActive()) {
                     // serviceBound is tested and pendingStart is set under the same lock that
                     // onServiceConnected uses, so a connection that arrives in between cannot
                     // miss the request.
                     synchronized (this.lock) {
                        // Defer until the service reports itself connected.
                        if (!this.serviceBound) {
                           this.pendingStart = true;
                           return;
                        }
                     }
                  }

                  this.startForegroundAndShow();
               }
            }
         }
      }
   }

   /**
    * Moves the modality to the background, drops its player and sets state 2 without replaying
    * playWhenReady.
    */
   private final void notifyTransition() {
      PlaybackModalityManager modality = this.modality;
      modality.setBackground(true);
      modality.clearPlayer();
      ServiceSession session = (ServiceSession) this.sessionSupplier.get();
      this.setState(2, false);
   }

   /**
    * True when a session exists or the dynamic-quality flag is on. Otherwise enableSequencerV2
    * decides when neither the buffering-optimized nor the ads-persist flag is set, and valueHolder
    * decides when either one is.
    */
   private final boolean isForeground() {
      if (this.sessionSupplier.get() == null) {
         PlayerFlags flags = this.flags;
         if (!flags.isDynamicQualityEnabled()) {
            return !flags.isBufferingOptimized() && !flags.isAdsPersistEnabled() ? this.features.enableSequencerV2 : this.valueHolder.isEnabled();
         }
      }

      return true;
   }

   /**
    * play and resume do not show the player while this is true.
    */
   private final boolean isHeadsetMode() {
      boolean bufferingOptimized = this.flags.isBufferingOptimized();
      Lazy controllerProvider = this.controllerProvider;
      return bufferingOptimized
         ? ((PlaybackController) controllerProvider.get()).isForegroundVisible()
         : ((PlaybackController) controllerProvider.get()).isBackgroundVisible();
   }

   /**
    * Reports the binding state of the active path: the current connection's connected flag, or
    * serviceBound read under the lock.
    */
   private final boolean isConnected() {
      boolean connected;
      if (this.flags.isBufferingOptimized()) {
         BackgroundServiceConnection connection = this.serviceConnection;
         connected = connection != null && connection.connected;
      } else {
         synchronized (this.lock) {
            connected = this.serviceBound;
         }
      }

      return connected;
   }

   /**
    * Drops the caches and any deferred start, hides the player, and goes to state 1, replaying
    * playWhenReady when leaving state 3.
    */
   public final void reset() {
      this.clearCache();
      this.clearPending();
      this.updateVisibility(false);
      this.setState(1, true);
   }

   /**
    * Acts only when isPlayable holds: binds the service and attaches or detaches the controller's
    * player by flag. Under the subtitle-style flag it also shows the player while the modality is
    * not yet ready, provided the service is connected and headset mode is off.
    */
   public final void play() {
      if (this.isPlayable()) {
         this.ensureBound();
         PlayerFlags flags = this.flags;
         boolean attach = flags.mainFlags.getBooleanFlagSafe(308, 45740767L, false);
         Lazy controllerProvider = this.controllerProvider;
         if (attach) {
            ((PlaybackController) controllerProvider.get()).attachPlayer();
         } else {
            ((PlaybackController) controllerProvider.get()).detachPlayer();
         }

         if (flags.isSubtitleStyleEnabled()) {
            PlaybackModalityManager modality = this.modality;
            if (!modality.ready && !modality.isInlineInFeed() && this.networkMonitor.isNetworkAvailable() && this.started
                  && this.isPlayable() && IndexingUtil.canIndex(this.resolveVideo()) && this.isConnected() && !this.isHeadsetMode()) {
               LogTag logTag = LogTag.MEDIASESSION;
               if (flags.isBufferingOptimized()) {
                  this.showPlayer();
               } else {
                  this.startForegroundAndShow();
               }
            }
         }
      }
   }

   /**
    * Shows the player only in state 2, with a connected serviceConnection, a ready modality, a
    * playable video, started set and headset mode off.
    */
   public final void resume() {
      BackgroundServiceConnection connection = this.serviceConnection;
      if (connection != null && connection.connected && this.state == 2 && this.modality.ready && this.isPlayable()
            && this.started && !this.isHeadsetMode()) {
         this.showPlayer();
      }
   }

   /**
    * Returns the modality to the foreground with the new sources and media view, and goes to state
    * 1 without replaying playWhenReady.
    */
   public final synchronized void applyResult(MediaViewParams params, PlaybackSources sources) {
      PlaybackModalityManager modality = this.modality;
      modality.attachPlayer(sources);
      modality.ready = false;
      this.clearCache();
      this.clearPending();
      this.setState(1, false);
      modality.setBackground(false);
      modality.player = params.mediaView;
      if (params.broadcastImmediately) {
         modality.publishPlayerState();
      }

      ServiceSession session = (ServiceSession) this.sessionSupplier.get();
   }

   /**
    * Clears the cached responses and enters state 3 if the modality is already ready. Then, under
    * a flag, it posts a MultiTaskRunnable to backgroundExecutor; otherwise it calls stopPlayback
    * directly.
    */
   public final void requestPlayback() {
      LogTag logTag = LogTag.MEDIASESSION;
      if (this.state == 0) {
         throw null;
      }

      this.clearCache();
      // If the modality is not ready the state is left as is, for onTransitionComplete to classify
      // later.
      if (this.modality.ready) {
         this.setState(3, false);
      }

      if (this.flags.mainFlags.getBooleanFlagSafe(252, 45717649L, false)) {
         this.backgroundExecutor.execute(RunnableWrapper.wrap(new MultiTaskRunnable(this, 2)));
      } else {
         this.stopPlayback();
      }
   }

   /**
    * Ignored while playback is remote. In state 3 an unindexable video aborts through reset. An
    * indexable one completes the transition, caching responses in buffering-optimized mode and
    * calling play if started is set. In other states the cache is dropped and an unindexable video
    * hides the player. Finally the service is started once, unless the player is inline in feed or
    * offline under the background-live flag.
    */
   public final void onVideoChanged(PlayerResponse response) {
      synchronized (this) {
         PlaybackModalityManager modality = this.modality;
         if (modality.remote) {
            return;
         }

         boolean indexable = IndexingUtil.canIndex(response);
         LogTag logTag = LogTag.MEDIASESSION;
         if (this.state == 3) {
            if (!indexable) {
               this.reset();
               this.updateVisibility(false);
               return;
            }

            PlayerFlags flags = this.flags;
            if (flags.isBufferingOptimized()) {
               Object player = this.playerHolder.player;
               this.lastResponse = player != null ? ((VideoPlayerDelegate) player).getCurrentItem() : null;
               // Stays null when the new response matches the player's item, so resolveVideo reads
               // the player directly.
               this.pendingResponse = ResponseComparator.INSTANCE.matches(this.lastResponse, response) ? null : response;
            }

            this.notifyTransition();
            if (flags.isBufferingOptimized() && this.started) {
               this.play();
            }
         } else {
            if (this.flags.isBufferingOptimized()) {
               this.clearCache();
            }

            if (!indexable) {
               this.updateVisibility(false);
               return;
            }
         }

         if (!modality.isInlineInFeed() && (!this.flags.isBackgroundLiveEnabled() || this.networkMonitor.isNetworkAvailable()) && !this.serviceStartRequested) {
            try {
               Intent intent = (Intent) this.intentProvider.get();
               intent.getClass();
               Context context = this.context;
               intent.setPackage(context.getPackageName());
               context.startService(intent);
               this.serviceStartRequested = true;
            } catch (RuntimeException e) {
               // Only logged; serviceStartRequested stays false, so a later video change tries
               // again.
               PlayerLogger.warnFormat(LogTag.BACKGROUND, "%s: Failed to start background player Service", "BackgroundTransitioner");
            }
         }
      }
   }

   /**
    * Does nothing in low-data inline-in-feed mode, or under background-live with no network.
    * Otherwise it binds the service and hides the controller if the policy rejects the current
    * video.
    */
   public final void stopPlayback() {
      PlayerFlags flags = this.flags;
      if (flags.isLowDataEnabled() && this.modality.isInlineInFeed()) {
         LogTag logTag = LogTag.MEDIASESSION;
      } else if (flags.isBackgroundLiveEnabled() && !this.networkMonitor.isNetworkAvailable()) {
         LogTag logTag = LogTag.MEDIASESSION;
      } else {
         this.ensureBound();
         if (!this.canShowPlayer()) {
            ((PlaybackController) this.controllerProvider.get()).setVisible(false);
         }
      }
   }

   public final void clearState() {
      synchronized (this.lock) {
         this.serviceBound = false;
         this.pendingStart = false;
      }
   }

   /**
    * Unlike showPlayer, this sets shown to true even if startForegroundPlayer failed. In data
    * saver mode, a foreground obligation still pending afterwards is reported.
    */
   public final void startForegroundAndShow() {
      this.startForegroundPlayer();
      ((PlaybackController) this.controllerProvider.get()).setShown(true);
      if (this.flags.isDataSaverEnabled() && this.foregroundController.isPending()) {
         this.reportError("startForegroundService pending after show(true): no registered Service instance could be foregrounded; serviceConnected=" + this.isConnected());
      }
   }

   /**
    * Warns if still pending in state 3, then goes to state 1 without replaying playWhenReady. It
    * makes the player visible, unbinds, returns the modality to the foreground and clears started.
    */
   public final void stop() {
      if (this.state == 3) {
         ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "YTPL.background"))
               .withInjectedLogSite("com/google/android/libraries/youtube/player/background/BackgroundTransitioner", "stop", 672,
               "BackgroundTransitioner.java"))
               .log("%s: About to stop background service while in a pending state.", "BackgroundTransitioner");
      }

      this.clearCache();
      this.setState(1, false);
      this.updateVisibility(true);
      this.unbind();
      this.modality.setBackground(false);
      this.started = false;
   }

   /**
    * Undoes whichever binding path is active and is skipped under the same conditions as
    * ensureBound. Each path stops the service before unbinding and resets serviceStartRequested.
    * Each acts only if a bind was recorded, so a repeated call does nothing.
    */
   public final void unbind() {
      if (!this.experiments.getBooleanFlagSafe(25, 45639979L, false) || !this.modality.isInlineInFeed()) {
         PlayerFlags flags = this.flags;
         if (flags.isBufferingOptimized()) {
            BackgroundServiceConnection connection = this.serviceConnection;
            if (connection != null) {
               LogTag logTag = LogTag.MEDIASESSION;
               // Cleared before unbinding so that a late callback from this connection fails the
               // owner's identity check.
               this.serviceConnection = null;
               this.serviceStartRequested = false;
               Context context = this.context;
               context.stopService((Intent) this.intentProvider.get());
               ((PlaybackController) this.controllerProvider.get()).onServiceStopped();
               context.unbindService(connection);
            }
         } else if (this.bindRequested) {
            LogTag logTag = LogTag.MEDIASESSION;
            if (flags.isDataSaverEnabled() && this.foregroundController.isPending()) {
               this.reportError("Stopping player Service with an unfulfilled startForegroundService obligation; serviceConnected=" + this.isConnected());
            }

            Context context = this.context;
            context.stopService((Intent) this.intentProvider.get());
            context.unbindService(this.defaultConnection);
            this.bindRequested = false;
            this.serviceStartRequested = false;
            this.clearState();
         }
      }
   }

   /**
    * False in low-data inline-in-feed mode; otherwise both the policy and readiness must agree.
    */
   public final boolean isPlayable() {
      boolean lowData = this.flags.isLowDataEnabled();
      boolean playable = false;
      if (lowData && this.modality.isInlineInFeed()) {
         LogTag logTag = LogTag.MEDIASESSION;
      } else {
         boolean canShow = this.canShowPlayer();
         boolean ready = this.readiness.isReady();
         if (canShow && ready) {
            playable = true;
         }

         if (!playable) {
            LogTag logTag = LogTag.MEDIASESSION;
         }
      }

      return playable;
   }

   /**
    * True only when data saver is on and a further experiment flag is set.
    */
   public final boolean isMediaSessionActive() {
      PlayerFlags flags = this.flags;
      return flags.isDataSaverEnabled() && flags.mainFlags.getBooleanFlagSafe(514, 45858044L, false);
   }

   public final boolean isBackgroundReady() {
      return this.flags.isAdsPersistEnabled() && this.isMediaSessionActive();
   }

   /**
    * Marks the modality ready and, from state 1 only, sorts the current video into one of the
    * outcomes listed below. A loading video enters state 3; a playable video transitions now. An
    * unindexable video changes nothing further, and an ineligible one drops the modality's player.
    */
   public final void onTransitionComplete() {
      synchronized (this) {
         LogTag logTag = LogTag.MEDIASESSION;
         int currentState = this.state;
         if (currentState == 0) {
            throw null;
         }

         PlaybackModalityManager modality = this.modality;
         modality.ready = true;
         if (currentState - 1 == 0) {
            boolean foreground = this.isForeground();
            // 1: video still loading, 2: playable video, 3: video not indexable, 4: not eligible
            int outcome = 4;
            if (foreground) {
               Provider snapshotProvider = this.playerStateProvider;
               if (snapshotProvider.get() != null) {
                  PlaybackRole role = ((PlayerSnapshot) snapshotProvider.get()).role;
                  if (role != null) {
                     Object player = this.playerHolder.player;
                     PlaybackRole[] loadingRoles = new PlaybackRole[1];
                     PlaybackRole loadingRole = loadingRoles[0] = PlaybackRole.VIDEO_LOADING;
                     // A loading role qualifies unless buffering-optimized mode is on with no
                     // session and no pending snapshot. A loaded role qualifies only while the
                     // player holds no video. The network must also be up; otherwise the outcome
                     // stays 4.
                     if ((role.isAnyOf(loadingRoles)
                           ? !this.flags.isBufferingOptimized() || this.sessionSupplier.get() != null || ((PlayerSnapshot) snapshotProvider.get()).isPending()
                           : role.isAnyOf(PlaybackRole.VIDEO_PLAYBACK_LOADED, PlaybackRole.VIDEO_WATCH_LOADED) && player != null
                           && !((VideoPlayerDelegate) player).hasVideo()) && this.networkMonitor.isNetworkAvailable()) {
                        if (snapshotProvider.get() != null && ((PlayerSnapshot) snapshotProvider.get()).role == loadingRole) {
                           outcome = 1;
                        } else {
                           PlayerResponse response = this.resolveVideo();
                           if (!IndexingUtil.canIndex(response)) {
                              if (response != null && response.getDetails() != null) {
                                 OfflineVideoUtils.getSubscriptionDetails(response.getDetails());
                              }
                              outcome = 3;
                           } else {
                              outcome = 2;
                           }
                        }
                     }
                  }
               }
            }

            if (outcome == 1) {
               this.clearCache();
               this.setState(3, false);
               this.foregroundController.release();
               this.play();
            } else if (outcome == 2) {
               this.notifyTransition();
               this.foregroundController.release();
               this.play();
            } else if (outcome == 4) {
               modality.clearPlayer();
            }
         }
      }
   }
}

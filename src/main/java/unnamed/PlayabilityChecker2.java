/*
 * Decides whether a playlist, album, video or one of four settings-backed request codes can be
 * played. When it cannot, it shows a snackbar, opens a policy dialog or changes the offline track
 * state. Playlist checks go through fetchPlayabilityData, an async load transformed on the
 * executor, whose value checkPlayable reads as ListPlayabilityAndFirstTrackData. Single-video
 * checks read the offline state directly, and both paths hand error states to
 * processOfflineRequest. Blocking reads wait at most TIMEOUT, and currentEndpoint is shared
 * mutable state that processOfflineRequest and markCurrentAsUnavailable dereference, so it must be
 * assigned before either runs.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PlayabilityChecker2 {
   /**
    * Upper bound for each blocking future read in checkPlayable and checkOfflineItem. A read that
    * takes longer than 2500 ms throws TimeoutException, which those methods turn into false.
    */
   private static final Duration TIMEOUT = Duration.ofMillis(2500L);
   private final ActionDialogHandler commandRouter;
   private final AccountComponent sessionManager;
   private final EntityStore playlistStore;
   public final PlayabilityResolver offlineManager;
   public final DownloadsLibrary settingsStore;
   private final Clock3 playbackHelper;
   public final PlayerResponseCache offlineStatusStore;
   public final OfflineTrackActionsController offlineUi;
   private final SnackbarPresenter toastHost;
   private final Context context;
   private final Executor executor;
   public final LayersInteractionLogger visualElementLogger;
   /**
    * Assigned from outside. Its title is read as the current video id, and it is dereferenced with
    * no null check.
    */
   public ScoreInfo currentEndpoint;

   public PlayabilityChecker2(Context context, Executor executor, PlayerResponseCache offlineStatusStore, OfflineTrackActionsController offlineUi, ActionDialogHandler commandRouter, AccountComponent sessionManager, EntityStore playlistStore, PlayabilityResolver offlineManager, DownloadsLibrary settingsStore, Clock3 playbackHelper, SnackbarPresenter toastHost, LayersInteractionLogger visualElementLogger) {
      this.context = context;
      this.executor = executor;
      this.offlineStatusStore = offlineStatusStore;
      this.offlineUi = offlineUi;
      this.commandRouter = commandRouter;
      this.sessionManager = sessionManager;
      this.playlistStore = playlistStore;
      this.offlineManager = offlineManager;
      this.settingsStore = settingsStore;
      this.playbackHelper = playbackHelper;
      this.toastHost = toastHost;
      // A null logger is replaced by the no-op logger, so visualElementLogger is never null after
      // construction.
      if (visualElementLogger == null) {
         visualElementLogger = LayersInteractionLogger.NO_OP;
      }

      this.visualElementLogger = visualElementLogger;
   }

   /**
    * Blocks the calling thread, because both offlineManager futures are read with get() and no
    * timeout.
    */
   public final ListPlayabilityAndFirstTrackData buildPlayabilityData(Optional contents) {
      if (contents.isEmpty()) {
         return ListPlayabilityAndFirstTrackData.ofPlayability(false);
      } else {
         Entity2 entity = (Entity2)contents.get();
         // Entities that are neither playlists nor albums keep this empty list, so they are
         // reported as not playable by the isEmpty check below.
         List trackIds = ImmutableList.of();
         if (entity instanceof PlaylistEntity) {
            trackIds = ((PlaylistEntity)entity).getTrackIds();
         } else if (entity instanceof AlbumEntry) {
            trackIds = ((AlbumEntry)entity).getTrackList();
         }

         if (trackIds.isEmpty()) {
            return ListPlayabilityAndFirstTrackData.ofPlayability(false);
         } else {
            try {
               PlayabilityResolver manager = this.offlineManager;
               // When the collection check yields true, no first-track detail is kept and the
               // default offline model fills that slot.
               if ((Boolean)(manager.fetchStatesForCollection(trackIds)).get()) {
                  return ListPlayabilityAndFirstTrackData.ofPlayability(true);
               } else {
                  // Otherwise only the first track is examined. Its stored key is parsed into a
                  // video id and its offline state is fetched, so the caller can act on why the
                  // list cannot play.
                  String firstTrackId = LocalEntityKeys.parseEntityId((String)trackIds.get(0));
                  return new ListPlayabilityAndFirstTrackData(false, Optional.of(firstTrackId), (OfflinePlaybackModel)manager.fetchStateFutures(firstTrackId).get());
               }
            } catch (CancellationException | ExecutionException | InterruptedException e) {
               return ListPlayabilityAndFirstTrackData.ofPlayability(false);
            }
         }
      }
   }

   public final ListenableFuture fetchPlayabilityData(String userId) {
      // The transform runs on the injected executor once the playlist flags have loaded.
      final DispatchFunction5 func = new DispatchFunction5(this, 12);
      return FutureChains.transform(PlaylistDataLoader.loadPlaylistFlags(this.playlistStore, userId, false), RunnableWrapper.wrap(func), this.executor);
   }

   public final void updateCurrentVideoId(String videoId) {
      // If the account has no offline playlists store, nothing is removed.
      DefaultOfflinePlaylistsStore store = this.sessionManager.getAccountIdentity().getOfflinePlaylistsStore();
      if (store != null) {
         store.remove(videoId);
      }

   }

   // Returns true when the request was handled here by a toast or an offline action.
   public final boolean checkPlayable(String type) {
      try {
         // The four request codes below are answered from settings read within TIMEOUT. A true
         // setting returns false so the caller goes ahead, while a false one shows a snackbar and
         // returns true.
         if (type.equals("PPAD")) {
            if ((Boolean)this.settingsStore.loadDownloadsLibrary().get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
               // Only PPAD logs a generic click on this visual element before letting the caller
               // continue, and only PPAD uses the purchase text in its snackbar.
               this.visualElementLogger.logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(77738)), null);
               return false;
            }

            this.showToast(true);
         } else if (type.equals("PPSV")) {
            if ((Boolean)this.settingsStore.getLibraryItems().get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
               return false;
            }

            this.showToast(false);
         } else if (type.equals("PPSE")) {
            if ((Boolean)this.settingsStore.getWithMapper(new FunctionDispatch(20)).get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
               return false;
            }

            this.showToast(false);
         } else if (type.equals("PPSDST")) {
            if ((Boolean)this.settingsStore.getWithMapper(new ClassIdFunction(1)).get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
               return false;
            }

            this.showToast(false);
         } else {
            // Any other string is passed to fetchPlayabilityData as the id to look up.
            ListPlayabilityAndFirstTrackData playability = (ListPlayabilityAndFirstTrackData)this.fetchPlayabilityData(type).get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
            if (playability.hasPlayableContent) {
               return false;
            }

            Optional videoId = playability.firstTrackVideoId;
            if (videoId.isPresent()) {
               PlayabilityResolver manager = this.offlineManager;
               OfflinePlaybackModel offlineData = playability.firstTrackOfflinePlaybackData;
               // Only an error state for the first track goes to processOfflineRequest. A missing
               // first track or a non-error state gets the general snackbar.
               if (manager.isErrorState(offlineData)) {
                  this.processOfflineRequest(offlineData, (String)videoId.get());
               } else {
                  this.showToast(false);
               }
            } else {
               this.showToast(false);
            }
         }

         return true;
      } catch (ExecutionException | InterruptedException | TimeoutException e) {
         return false;
      }
   }

   public final boolean checkOfflineItem(String videoId) {
      try {
         PlayabilityResolver manager = this.offlineManager;
         OfflinePlaybackModel offlineData = (OfflinePlaybackModel)manager.fetchStateFutures(videoId).get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
         // The order of checks matters: an empty reasons list is tested before the error state,
         // and the error state before the playable test. For example, a state that has reasons but
         // is neither an error nor PLAYABLE ends in the general snackbar and returns true.
         if (offlineData.getReasons().isEmpty()) {
            // markCurrentAsUnavailable removes the track named by currentEndpoint.title, not the
            // videoId argument.
            this.markCurrentAsUnavailable();
            return true;
         } else if (manager.isErrorState(offlineData)) {
            this.processOfflineRequest(offlineData, videoId);
            return true;
         } else if (manager.resolvePlayability(offlineData) == OfflineStatus.PLAYABLE) {
            return false;
         } else {
            this.showToast(false);
            return true;
         }
      } catch (ExecutionException | InterruptedException | TimeoutException e) {
         return false;
      }
   }

   public final void processOfflineRequest(OfflinePlaybackModel playerResponse, String videoId) {
      String title = this.currentEndpoint.subtitle;
      PlayabilityStatus status = PlayabilityResolver.playabilityReason(playerResponse);
      Optional policy = playerResponse.offlineVideoPolicy();
      boolean okStatus = OfflineVideoUtils.isOkStatus(status);
      Pair dialogAction = null;
      // A status that is not OK but is allowed starts a fresh media resolution.
      // PlayabilityResultCallback finishes the work asynchronously, and nothing after this block
      // runs.
      if (!okStatus && OfflineVideoUtils.isAllowedStatus(status)) {
         Clock3 timeKeeper = this.playbackHelper;
         Optional overrides = playerResponse.playerResponse();
         // Player overrides count only when bit 4 of their bit field is set; otherwise
         // resolveMedia gets a null source.
         if (true == overrides.isPresent() && (((PlayerOverrides)overrides.get()).bitField & 4) == 0) {
            overrides = Optional.empty();
         }

         if (true == overrides.isPresent()) {
            PlayerSource source = ((PlayerOverrides)overrides.get()).playerSource;
            // A usable override with no source falls back to PlayerSource.defaultInstance, so
            // resolveMedia gets null only when there were no usable overrides.
            overrides = Optional.ofNullable(source == null ? PlayerSource.defaultInstance : source);
         }

         timeKeeper.resolveMedia((PlayerSource)overrides.orElse(null), new PlayabilityResultCallback(this, videoId), videoId);
         return;
      }

      PlayabilityResolver manager = this.offlineManager;
      // Retryable transfers are checked before any policy handling, and the track is removed with
      // the flag true.
      if (manager.isRetryable(playerResponse.transfer(), policy)) {
         this.offlineUi.removeTrack(videoId, true);
         return;
      }

      if (policy.isPresent() && manager.isPolicyRestricted(policy)) {
         // An expired restricted policy opens a fixed dialog through the offline controller, using
         // string resource ids and an opt-out command bound to that controller.
         if (manager.isPolicyExpired(policy)) {
            OfflineTrackActionsController controller = this.offlineUi;
            DispatchTask2 optOutCommand = new DispatchTask2(controller, 2);
            controller.dialogController.show(2132018833, 2132018832, optOutCommand, 2132018926, 295754);
            return;
         }

         RequestConfig parsedData = PlayabilityResolver.parseOfflineState((OfflineStateInfo)policy.get());
         int mode = parsedData.mode;
         // Payload kind selects which renderer the policy dialog shows.
         MessageType renderer;
         // Only mode 7 carries a payload. Its kind value picks either a PlaylistAction or a
         // ClickTracking renderer, and any other mode or kind leaves renderer null, so no dialog
         // is shown.
         if (mode == 7) {
            if ((mode == 7 ? (PayloadWrapper)parsedData.payload : PayloadWrapper.DEFAULT_INSTANCE).kind == 53345347) {
               PayloadWrapper payload;
               if (parsedData.mode == 7) {
                  payload = (PayloadWrapper)parsedData.d;
               } else {
                  payload = PayloadWrapper.DEFAULT_INSTANCE;
               }

               if (payload.kind == 53345347) {
                  renderer = (PlaylistAction)payload.content;
               } else {
                  renderer = PlaylistAction.DEFAULT_INSTANCE;
               }
            } else {
               int mode2 = parsedData.mode;
               if ((mode2 == 7 ? (PayloadWrapper)parsedData.payload : PayloadWrapper.DEFAULT_INSTANCE).kind == 64099105) {
                  PayloadWrapper payload;
                  if (mode2 == 7) {
                     payload = (PayloadWrapper)parsedData.d;
                  } else {
                     payload = PayloadWrapper.DEFAULT_INSTANCE;
                  }

                  if (payload.kind == 64099105) {
                     renderer = (ClickTracking)payload.content;
                  } else {
                     renderer = ClickTracking.DEFAULT_INSTANCE;
                  }
               } else {
                  renderer = null;
               }
            }
         } else {
            renderer = null;
         }

         if (renderer != null) {
            PolicyAction policyAction = ((OfflineStateInfo)policy.get()).getAction();
            // Only an unknown policy action adds a labelled button to the dialog, which runs
            // DispatchRunnable8 for this video. Other actions show the renderer with no extra
            // action.
            if (PolicyAction.OFFLINE_VIDEO_POLICY_ACTION_UNKNOWN.equals(policyAction)) {
               Context context = this.context;
               dialogAction = new Pair<>(context.getString(2132019439), new DispatchRunnable8(this, videoId, 10));
            }

            this.commandRouter.showDialog(renderer, this.visualElementLogger, dialogAction);
         }
      } else {
         // With no restricted policy, an offline-ready status removes the track with the flag
         // false. Otherwise the entity is looked up asynchronously and handled by
         // SwitchingConsumer2, with failures going to the error log consumer.
         boolean offlineReady = manager.isOfflineReady(playerResponse.getStatus());
         OfflineTrackActionsController controller = this.offlineUi;
         if (!offlineReady) {
            ListenableFuture future = controller.entityLookup.fetchByKey(videoId);
            ErrorLogConsumer errorLogger = new ErrorLogConsumer(19);
            SwitchingConsumer2 onEntity = new SwitchingConsumer2(controller, videoId, 8, null);
            FutureCallbacks.addCallback(controller.context, future, errorLogger, onEntity);
         } else {
            controller.removeTrack(videoId, false);
         }
      }
   }

   public final void markCurrentAsUnavailable() {
      // Throws NullPointerException if currentEndpoint was never set. The endpoint's title is used
      // as the video id.
      ScoreInfo endpoint = this.currentEndpoint;
      String title = endpoint.subtitle;
      String videoId = endpoint.title;
      this.offlineUi.removeTrack(videoId, true);
   }

   public final void showToast(boolean purchase) {
      SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
      // Chooses between two string resources: the purchase text when purchase is true, and the
      // general text otherwise.
      int textId = true != purchase ? 2132019704 : 2132019703;
      CharSequence text = this.context.getText(textId);
      ((SnackbarBuilderImpl)builder).setTextValue(text);
      SnackbarModel toast = builder.build5();
      this.toastHost.show(toast);
   }
}

/*
 * Runs one of twenty branches chosen by caseId. Each branch casts target and payload to the types
 * it needs, then does one job: notifying listeners, starting playback or futures, writing a cached
 * response to disk, wiring media-store observers, or adding playlist entries. The constructors
 * only store the three values and run only reads them, so an instance can be posted to any
 * executor or handler. Cases 0 to 18 return explicitly, and every other caseId, including negative
 * ones, runs the default branch. A caseId paired with the wrong target or payload types fails with
 * ClassCastException when run.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Runnable that performs one of several actions on its target, selected by the case id.
 */
public final class DispatchRunnable4 implements Runnable {
  /**
   * Chooses the branch in run: values 0 to 19 have their own cases, and anything else goes to the
   * default branch.
   */
  private final int caseId;
  /**
   * The branch's argument, which may be a model, command, string, error, event or proto builder
   * depending on caseId.
   */
  public final Object payload;
  /**
   * Cast inside run to whatever the chosen branch expects. Both constructors store their first
   * argument here.
   */
  public final Object target;

  /**
   * Sets caseId to the given value, while only case 14 casts target to ResponseCache2 and payload
   * to GeneratedMessageLite.Builder.
   */
  public DispatchRunnable4(ResponseCache2 responseCache, GeneratedMessageLite.Builder filter, int caseId) {
    this.caseId = caseId;
    this.payload = filter;
    this.target = responseCache;
  }

  @Override public final void run() {
    switch (caseId) {
      case 0: {
        // Each registered section callback is told that the payload model was cleared.
        Iterator iterator = ((BrowseController) target).listeners.iterator();
        while (iterator.hasNext()) {
          ((SectionCallback) iterator.next()).onSectionCleared((BrowseModel) payload);
        }
        return;
      }
      case 1: {
        // Hands the payload command to the service held by target to start background playback.
        BluetoothA2dpService service = (BluetoothA2dpService) ((ServiceHolder) target).service;
        CommandProto command = (CommandProto) payload;
        service.startBackgroundPlaybackForWidget(command);
        return;
      }
      case 2: {
        // Each callback in the helper's tertiary set receives the payload as an error string.
        for (SectionCallback callback : (Set<SectionCallback>) ((ServiceHelper) target).tertiary) {
          callback.onSectionError((String) payload);
        }
        return;
      }
      case 3: {
        DelayedWebNavigationCommandResolver trampoline = (DelayedWebNavigationCommandResolver) target;
        NavigationState state = (NavigationState) trampoline.activityProvider.get();
        TypedValue outValue = new TypedValue();
        FragmentActivity activity = state.activity;
        activity.getTheme().resolveAttribute(2130970577, outValue, true);
        Object endpoint = payload;
        // TextUtils.isEmpty is true for both null and "", so either case falls back to
        // state.fallback as the endpoint.
        if (TextUtils.isEmpty((CharSequence) endpoint)) {
          endpoint = state.fallback;
        }

        // Fetches from the state's source and attaches two SwitchingConsumer2 handlers, cases 4
        // and 5, both carrying the resolved endpoint and tied to the activity.
        FutureCallbacks.addCallback(
            activity,
            state.source.fetch(),
            new SwitchingConsumer2(state, endpoint, 4, null),
            new SwitchingConsumer2(state, endpoint, 5, null));
        return;
      }
      case 4: {
        ExtendedRequest2 request = (ExtendedRequest2) payload;
        String location = request.label;
        int ageRestrictionLevel =
            EnumNumberHelpers.mapInt3(request.height);
        // A mapped value of 0 is replaced by 1, so the later request never gets 0; any nonzero
        // value passes through unchanged.
        if (ageRestrictionLevel == 0) {
          ageRestrictionLevel = 1;
        }

        DisclaimerController controller = (DisclaimerController) target;

        DisclaimerLogger logger = controller.logger;
        ResultSource3 accountSource = logger.accountSource;
        // First stage: resolves the account from the source's empty value.
        FluentFuture accountFuture =
            FluentFuture.from(logger.resolver
                .resolve(accountSource.getEmpty())
            );
        // Second stage, on the background executor: maps the account through ContextualMapper case
        // 8 to the value the next stage consumes.
        FluentFuture disclaimerTypeFuture =
            FluentFuture.from(
                FutureCallbacks.transform(
                    logger.backgroundExecutor,
                    accountFuture,
                    new ContextualMapper(logger, 8)));

        Executor executor = logger.executor;
        // Third stage: runs DispatchFunction4 with the location and level on logger.executor,
        // recovers from any Throwable with SwitchingFunction case 17, then maps the outcome with
        // case 18 on the background executor.
        ListenableFuture disclaimerFuture =
            FutureCallbacks.transform(
                logger.backgroundExecutor,
                disclaimerTypeFuture
                    .transformAsync(
                        new DispatchFunction4(
                            location, ageRestrictionLevel, 1),
                        executor)
                    .catching(
                        Throwable.class,
                        new SwitchingFunction(17),
                        executor),
                new SwitchingFunction(18));

        // The final result goes to SwitchingCallback case 8 on the controller's executor, carrying
        // the original request and the controller.
        SwitchingCallback callback = new SwitchingCallback(payload, target, 8, null);
        FutureCallbacks.addCallback(disclaimerFuture, controller.executor, callback);
        return;
      }
      case 5: {
        EndpointResponseCallback trampoline = (EndpointResponseCallback) target;
        InviteLinkResponse response = (InviteLinkResponse) payload;
        trampoline.handleResponse(response);
        return;
      }
      case 6: {
        ActionProto payload = (ActionProto) this.payload;
        PostActionCommand trampoline = (PostActionCommand) target;
        // Dispatches the action proto through the command's controller.
        trampoline.controller.dispatch(payload);
        return;
      }
      case 7: {
        CommandMapping nested = (CommandMapping) ((TimedCommandResolver) target).nestedResolver.get();
        CommandProto command =
            ((CommandHolder) payload).command;
        // A missing command is replaced by CommandProto.DEFAULT_INSTANCE, so the nested resolver
        // never receives null.
        if (command == null) {
          command =
              CommandProto.DEFAULT_INSTANCE;
        }
        nested.apply(command);
        return;
      }
      case 8: {
        MetadataKey logTag = LogTags.TAG;
        MusicMediaSessionCallback callback = (MusicMediaSessionCallback) target;
        MusicMediaSessionCallback2 session = callback.session;
        int playbackState = session.playbackState;
        // playbackState holds a pending request. 1 toggles play and pause, 2 retries after a
        // delay, 3 refreshes repeat controls, and any other value just resets to 0.
        if (playbackState == 1) {
          MediaSessionPlayerController controller = (MediaSessionPlayerController) session.playerProvider.get();
          YouTubePlayerStateEvent playbackController = controller.playbackController;
          ByteRange action;
          // With no playback controller, or when it is not playing, the play action is chosen;
          // only a controller that is playing yields pause.
          if (playbackController == null) {
            action = controller.playAction();
          } else if (playbackController.isPlaying()) {
            action = controller.pauseAction();
          } else {
            action = controller.playAction();
          }
          // Sends the chosen action back to the requesting client under "togglePause", then clears
          // the pending state.
          callback.sendResult((MediaClientInfo) payload, "togglePause", action, null);
          session.playbackState = 0;
          return;
        } else if (playbackState == 2) {
          // Posts MultiCaseRunnable case 3 on the main handler after 200 ms and returns without
          // resetting, so playbackState stays 2 for that later run.
          session.mainHandler.postDelayed(
                  new MultiCaseRunnable(target, 3),
                  200L);
          return;
        } else if (playbackState == 3) {
          session.updateRepeatControls();
        }
        // State 3 and any unknown value end here, with playbackState reset to 0.
        session.playbackState = 0;
        return;
      }
      case 9: {
        LoadChildrenResult result = (LoadChildrenResult) payload;
        MediaBrowseCache trampoline = (MediaBrowseCache) target;
        // Hands the loaded children to the cache so it can resolve the matching pending request.
        trampoline.resolveRequest(result);
        return;
      }
      case 10: {
        LocalContentService service = (LocalContentService) target;
        Lock lock = service.loadLock;
        // The unlock sits in finally, so an exception during setup still releases the lock.
        lock.lock();
        try {
          // Setup runs at most once, because downloadsReady stays true afterwards. Only supported
          // clients or car/wear clients trigger it; other clients leave all state untouched.
          if (!service.downloadsReady && (
              ((MediaClientName) payload).isSupportedClient()
                  || ((MediaClientName) payload).isCarOrWear()
          )) {
            // sideloadsReady is true only while the setup below runs and is cleared at its end.
            service.sideloadsReady = true;
            Lazy aq4 = service.analyticsProvider;
            CompositeDisposable disposables = service.cache;
            // First pipeline: the value from TaskRunner6 case 11, de-duplicated and preceded by
            // MediaItemId.EMPTY, is flat-mapped through MediaLambda case 3, mapped by MiscFunction
            // case 6 and delivered to MediaLambda case 1. Errors go to RethrowErrorsFunction4, and
            // the subscription is held in the service's composite disposable.
            disposables.add(
                Observable.fromCallable(
                    new TaskRunner6(
                        service, 11))
                    .subscribeOn((Scheduler) aq4.get())
                    .distinct()
                    .startWith(MediaItemId.EMPTY)
                    .observeOn((Scheduler) aq4.get())
                    .flatMap(
                        new SingleValueCaseFunction(
                            new MediaLambda(service, 3),
                            9))
                    .observeOn((Scheduler) aq4.get())
                    .map(
                        new SingleValueCaseFunction(
                            new MiscFunction(6),
                            10))
                    .subscribe(
                        new SwitchingConsumer4(
                            new MediaLambda(service, 1),
                            8),
                        new SwitchingConsumer4(
                            RethrowErrorsFunction4.INSTANCE,
                            9)));
            TracerProvider tracer = (TracerProvider) service.clientProvider.get();
            Executor executor = service.executor;
            // The observer is stored on the service and registered on the external audio content
            // URI with descendant notifications, so a change to any audio item reaches it.
            MediaStoreObserver mediaStoreObserver = new MediaStoreObserver(service, tracer, executor);
            service.listener = mediaStoreObserver;

            FcmTokenStore manager = (FcmTokenStore) service.contentProvider.get();
            Uri audioEntityUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ((Context) manager.context).getContentResolver()
                .registerContentObserver(audioEntityUri, true, mediaStoreObserver);

            // Second pipeline: distinct values from the service's scheduler stream, preceded by
            // EMPTY, are flat-mapped through MediaLambda case 0 on the dispatcher scheduler and
            // delivered to MediaLambda case 2. Errors go to RethrowErrorsHandler2.
            disposables.add(
                service.scheduler
                    .distinct()
                    .startWith(MediaItemId.EMPTY)
                    .observeOn((Scheduler) service.dispatcherProvider.get())
                    .flatMap(
                        new SingleValueCaseFunction(
                            new MediaLambda(service, 0),
                            11))
                    .observeOn((Scheduler) aq4.get())
                    .subscribe(
                        new SwitchingConsumer4(
                            new MediaLambda(service, 2),
                            10),
                        new SwitchingConsumer4(
                            RethrowErrorsHandler2.INSTANCE,
                            11)));
            // Marks setup as done, so later runs of case 10 skip it.
            service.downloadsReady = true;
            service.sideloadsReady = false;
          }
        } finally {
          lock.unlock();
        }
        return;
      }
      case 11: {
        VideoWrapper wrapper = (VideoWrapper) payload;
        VideoInfo videoInfo = wrapper.video;
        String videoId = videoInfo != null ? videoInfo.getTitle() : null;
        // Only a non-null, non-empty string proceeds; otherwise nothing changes.
        if (videoId != null && videoId.length() != 0) {
          EventTracker trampoline = (EventTracker) target;
          boolean isDifferent = false;
          Lock lock = trampoline.lock;
          lock.lock();
          // Compares with the last stored key under the lock and stores the new one when it
          // differs. For example, "a" then "a" leaves isDifferent false, while "a" then "b" sets
          // it.
          try {
            String defaultKey = trampoline.defaultKey;
            if (defaultKey == null || !Intrinsics.areEqual(defaultKey, videoId)) {
              isDifferent = true;
            }
            if (isDifferent) {
              trampoline.defaultKey = videoId;
            }
          } finally {
            lock.unlock();
          }

          if (isDifferent) {
            List pendingEvents;
            // Copies and clears the buffered events under the lock, then logs them after
            // unlocking, so logEvent runs without the lock held.
            lock.lock();
            try {
              List events = trampoline.events;
              pendingEvents = CollectionsKt.toList(events);
              events.clear();
            } finally {
              lock.unlock();
            }

            if (!pendingEvents.isEmpty()) {
              for (MediaPlaybackEventInfo event : (List<MediaPlaybackEventInfo>) pendingEvents) {
                // Each buffered event is logged against the new key, in list order.
                trampoline.logEvent(event, videoId);
              }
            }
          }

          return;
        }
        return;
      }
      case 12: {
        NotificationPayload notification = ((NotificationProto) payload).notification;
        ActionDispatcher trampoline = (ActionDispatcher) target;
        ((CommandRouter2) trampoline.requestQueue).dispatchAll(notification);
        return;
      }
      case 13: {
        TimedValue2 timedValue = (TimedValue2) payload;
        CommandProto action = timedValue.timestamp;
        // Same null fallback as case 7, applied to the command in the timestamp field.
        if (action == null) {
          action = CommandProto.DEFAULT_INSTANCE;
        }
        ActionDispatcher trampoline = (ActionDispatcher) target;

        ((CommandRouter2) trampoline.requestQueue).dispatch(action);
        return;
      }
      case 14: {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) payload;
        ResponseCache2 responseCache = (ResponseCache2) target;
        // Synchronizing on the cache serializes writes to its single file among runnables that
        // share that cache.
        synchronized (responseCache) {
          try {
            LongStringProto proto = ((LongStringProto) builder.build());
            ValueHolder7 fileHolder = responseCache.file;

            byte[] bytes = proto.toByteArray();
            File fd = (File) fileHolder.value;
            // Prepares the file, then writes the serialized proto with an empty option set.
            FileOps.prepareFile(fd);
            OptionSet3 options = OptionSet3.of(new WriteOption[0]);
            FileFutureUtils.writeBytes(bytes, fd, options);
          } catch (IOException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineResponseStore.logger.atWarning()
                .with(LogTags.TAG, "OfflineInnerTubeRespons"))
                .withCause(e))
                .withInjectedLogSite("com/google/android/apps/youtube/music/offline/OfflineInnerTubeResponseStore$OfflineResponse$1", "run", 196, "OfflineInnerTubeResponseStore.java"))
                .log("Failed to write offline response to %s", ((File) responseCache.file.value).getAbsolutePath());
          }
          // Returning inside the synchronized block, including after a logged IOException, keeps
          // control from falling into case 15.
          return;
        }
      }
      case 15: {
        ((Transfer) ((OfflineRemovalDialogs) target).commandHolder.get()).submit((String) payload);
        return;
      }
      case 16: {
        // Cancels by artist channel id on the Transfer obtained from the controller's cache
        // provider.
        String artistChannelId = (String) payload;
        ((Transfer) ((Provider) ((SignInAwareController) target).cache).get())
            .cancel(artistChannelId);
        return;
      }
      case 17: {
        LayoutProto result = (LayoutProto) payload;
        ResponseWrapper responseWrapper = new ResponseWrapper(result);
        BrowseFragment browseFragment = (BrowseFragment) target;
        ActionLoggerInstance logger = browseFragment.metricsLogger;
        // The performance event is logged before the activity check, so it is recorded even when
        // the response is then dropped.
        if (logger != null) {
          logger.onEvent(PerformanceEvent.BROWSE_RESPONSE_RECEIVED);
        }

        FragmentActivity activity = browseFragment.getActivity();
        // A missing or no longer alive activity drops the response, so onEntityLoaded only runs on
        // a usable fragment.
        if (activity == null || !MusicUtils2.isActivityAlive(activity)) {
          return;
        }

        // Passes the fragment's stored model, with the wrapped layout, to onEntityLoaded.
        BrowseModel smartModel = (BrowseModel) browseFragment.result;
        ((AbstractDetailPageFragment) target).onEntityLoaded(smartModel, responseWrapper);
        return;
      }
      case 18: {
        Throwable error = (Throwable) payload;
        BrowseFragment trampoline = (BrowseFragment) target;
        trampoline.handleError(error);
        return;
      }
      case 19: {
        PlaybackManager playbackManager = (PlaybackManager) target;
        Optional streamOptional = playbackManager.getActiveStream();
        // The SwitchingConsumer5 objects only carry pairs here: their fields are read straight
        // back, so all the work below runs inline.
        SwitchingConsumer5 onActiveStream = new SwitchingConsumer5(target, payload, 8);
        // Nothing happens without an active stream, or when the synced playlist's id has no
        // account entry.
        if (streamOptional.isPresent()) {
          EntityEditor stream = (EntityEditor) streamOptional.get();
          playbackManager = (PlaybackManager) onActiveStream.primary;
          PlaylistSyncedEvent event = (PlaylistSyncedEvent) onActiveStream.secondary;
          String playlistId = event.id.getValue();
          Optional accountEntryOptional = playbackManager.findEntry(playlistId);
          SwitchingConsumer5 onAccountEntry = new SwitchingConsumer5(playbackManager, stream, 7);
          if (accountEntryOptional.isPresent()) {
            AccountEntry entry = (AccountEntry) accountEntryOptional.get();
            playbackManager = (PlaybackManager) onAccountEntry.primary;
            EntityEditor stream2 = (EntityEditor) onAccountEntry.secondary;
            // Adds the entry to the stream, then finalizes the stream.
            playbackManager.addEntry(stream2, entry);
            PlaybackManager.finalizeStream(stream2);
          }
        }

        return;
      }
      // Runs for every caseId outside 0 to 19. It treats payload as a PlaylistAddedEvent and
      // follows the same lookups as case 19, with ClickHandler2 as the pair holder.
      default: {
        PlaybackManager playbackManager = (PlaybackManager) target;
        Optional streamOptional = playbackManager.getActiveStream();
        ClickHandler2 onActiveStream = new ClickHandler2(target, payload, 16);
        if (streamOptional.isPresent()) {
          EntityEditor stream = (EntityEditor) streamOptional.get();
          playbackManager = (PlaybackManager) onActiveStream.first;
          PlaylistAddedEvent event = (PlaylistAddedEvent) onActiveStream.second;
          String playlistId = event.playlistId;
          Optional accountEntryOptional = playbackManager.findEntry(playlistId);
          ClickHandler2 onAccountEntry = new ClickHandler2(playbackManager, stream, 14);
          if (accountEntryOptional.isPresent()) {
            AccountEntry entry = (AccountEntry) accountEntryOptional.get();
            playbackManager = (PlaybackManager) onAccountEntry.first;
            EntityEditor stream2 = (EntityEditor) onAccountEntry.second;

            // With the flag on, the entry is added after buildFuture completes, through
            // SwitchingCallback2 case 1 on the manager's executor. With it off, the stream is
            // preloaded, given the entry and finalized synchronously.
            boolean flag58Enabled = ((ExperimentFlags) playbackManager.experimentProvider.get()).getBooleanFlagSafe(58, 45385690L, false);
            if (flag58Enabled) {
              Futures.addCallback(
                  playbackManager.buildFuture(stream2),
                  new SwitchingCallback2(playbackManager, stream2, entry, 1),
                  playbackManager.executor);

            } else {
              playbackManager.preload(stream2);
              playbackManager.addEntry(stream2, entry);
              PlaybackManager.finalizeStream(stream2);
            }
          }
        }
      }
    }
  }

  /**
   * General constructor used by every case; the argument order here is target, then payload.
   */
  public DispatchRunnable4(Object target, Object payload, int caseId) {
    this.caseId = caseId;
    this.target = target;
    this.payload = payload;
  }
}

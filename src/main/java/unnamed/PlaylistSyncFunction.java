/*
 * Turns the mapped downloads-library list into a playlist sync. It fills a PlaylistSyncState with
 * a fixed label and retry count plus the caller's forceSync, then builds a PlaylistSyncTask2 from
 * the providers held by the controller's syncComponents. For each distinct playlist id it starts a
 * lookup of that playlist's stored orchestration request. The returned future is already complete:
 * it carries an empty Optional when there are no configs and -1 otherwise, and
 * PlaylistAutoSyncController2 reads this to choose its callback. Missing required state throws
 * IllegalStateException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;
import java.util.Optional;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import android.support.v7.widget.RecyclerView;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class PlaylistSyncFunction implements AsyncFunction {
  public final PlaylistAutoSyncController2 controller;
  public final boolean forceSync;

  public PlaylistSyncFunction(PlaylistAutoSyncController2 playlistAutoSyncController,
      boolean forceSync) {
    this.controller = playlistAutoSyncController;
    this.forceSync = forceSync;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    // The input must be an ImmutableList; any other type throws ClassCastException.
    final ImmutableList playlistConfigs = (ImmutableList) obj;
    PlaylistSyncState playlistSyncState = new PlaylistSyncState();
    // Set to false first, then overwritten with the caller's value below.
    playlistSyncState.setForceSync(false);
    playlistSyncState.label = "auto-sync";
    playlistSyncState.retryCount = 1;
    playlistSyncState.presenceBits |= 1;
    playlistSyncState.payload = ImmutableList.copyOf(playlistConfigs);
    playlistSyncState.setForceSync(forceSync);
    // Continues only when presenceBits equals exactly 3, meaning bits 1 and 2 and no other;
    // otherwise execution drops to the error at the end.
    if (playlistSyncState.presenceBits == 3) {
      final Object payload = playlistSyncState.payload;
      if (payload != null) {
        String initiator = playlistSyncState.label;
        if (initiator != null) {
          PlaylistAutoSyncController2 playlistAutoSyncController2 = this.controller;
          int i = playlistSyncState.retryCount;
          boolean forced = playlistSyncState.forceSync;
          final ImmutableList items = (ImmutableList) payload;
          final PlaylistSyncRequest2 playlistSyncRequest = new PlaylistSyncRequest2(items, i, initiator,
              forced);
          ServiceHelper componentProviders = playlistAutoSyncController2.syncComponents;

          Object primary = componentProviders.primary;
          Object secondary = componentProviders.secondary;
          Object tertiary = componentProviders.tertiary;

          // Each getClass call throws NullPointerException on a null component or provided value,
          // so the task is never built with a missing dependency.
          secondary.getClass();
          primary.getClass();
          ComponentRegistry registry = (ComponentRegistry) tertiary;
          Object settings = ((Provider) registry.settings).get();
          settings.getClass();
          Object analytics = ((Provider) registry.analytics).get();
          analytics.getClass();
          Context context = (Context) ((Provider) registry.context).get();
          context.getClass();
          ((ApiHelpers) ((Provider) registry.apiHelpers).get()).getClass();
          ((UiHelpers) ((Provider) registry.uiHelpers).get()).getClass();
          PlaylistId queueHolder = (PlaylistId) ((Provider) registry.queueHolder).get();
          queueHolder.getClass();
          Object requestFactory = ((Provider) registry.requestFactory).get();
          requestFactory.getClass();
          Integer maxRetries = (Integer) ((Provider) registry.maxRetries).get();
          maxRetries.getClass();
          Executor executor = (Executor) ((Provider) registry.executor).get();
          executor.getClass();
          EventDispatcher eventDispatcher = (EventDispatcher) ((Provider) registry.eventBus).get();
          eventDispatcher.getClass();
          ConfigHolder config = (ConfigHolder) ((Provider) registry.config).get();
          config.getClass();
          // Argument order must match the task constructor; note that secondary is passed ahead of
          // primary.
          PlaylistSyncTask2 playlistSyncTask = new PlaylistSyncTask2(playlistSyncRequest,
              (Lazy) secondary, (Lazy) primary, (Lazy) settings, (Lazy) analytics,
              context, queueHolder, (Lazy) requestFactory, maxRetries, executor, eventDispatcher,
              config);
          if (DeviceChecks.isActive(playlistSyncTask.context)) {
            ((OfflineSettings2) playlistSyncTask.analyticsProvider.get())
                .isOfflinePolicyEnabled();
          }
          final ImmutableList playlistConfig = playlistSyncTask.sessionData.playlistConfigs;
          // With no configs, returns an empty Optional and never touches the repository.
          if (playlistConfig.isEmpty()) {
            final Optional absent = Optional.empty();
            final PlaylistSyncResult finalPlaylistSyncResult = new PlaylistSyncResult(absent);
            return Futures.immediateFuture(finalPlaylistSyncResult);
          }
          // Holds the playlist ids already handled in this call.
          Set<String> reserved = new HashSet<>();
          // One timestamp is taken before the loop, so every playlist in this call shares the same
          // instant.
          final Instant atTime = playlistSyncTask.clock.now();
          for (int i2 = 0, size = playlistConfig.size(); i2 < size; i2++) {
            final PlaylistSyncPlaylistConfig playlistConfig2 = (PlaylistSyncPlaylistConfig) playlistConfig.get(
                i2);

            final String playlistId = playlistConfig2.playlistId;

            // Each playlist is handled only once.
            if (reserved.add(playlistId)) {
              // For the list [A, B, A], A and B are each looked up once and the second A is
              // skipped. The stored OrchestrationRequest under the playlist's home key for the
              // current account goes to CommandDispatcher with the task, the timestamp and the
              // config, and the config goes to ConsumerAdapter.
              CommonUtils3.singleToOptional(
                      ((QueryFactory) playlistSyncTask.executorProvider.get())
                          .forIdentity(((ResultSource3) playlistSyncTask.settingsProvider.get()).getEmpty())
                          .get(ApiHelpers.getHomeKey(playlistId))
                          .ofType(OrchestrationRequest.class))
                  .r(new CommandDispatcher((Object) playlistSyncTask, (Object) atTime,
                      (Object) playlistConfig2, 6, (char[]) null))
                  .q(new ConsumerAdapter(playlistConfig2, 8)).J();
            }
          }
          // -1 only marks that configs existed; the controller does not use the number itself.
          Optional of = Optional.of(-1);
          PlaylistSyncResult playlistSyncResult = new PlaylistSyncResult(of);
          return Futures.immediateFuture(playlistSyncResult);

        }
      }
    }
    // Lists every missing property; for example, a null label alone gives "Missing required
    // properties: initiator".
    StringBuilder sb = new StringBuilder();
    if (((PlaylistSyncState) playlistSyncState).payload == null) {
      sb.append(" playlistConfigs");
    }
    if ((((PlaylistSyncState) playlistSyncState).presenceBits & 1) == 0) {
      sb.append(" actionTriggerParam");
    }
    if (((PlaylistSyncState) playlistSyncState).label == null) {
      sb.append(" initiator");
    }
    if ((((PlaylistSyncState) playlistSyncState).presenceBits & 2) == 0) {
      sb.append(" forceSync");
    }
    String str;
    str = "Missing required properties:" + sb.toString();
    throw new IllegalStateException(str);
  }
}

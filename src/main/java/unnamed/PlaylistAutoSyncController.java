/*
 * Asks a server which offline playlists of an account need refreshing and queues those syncs.
 * runPlaylistAutoSync, off the main thread, builds one PlaylistSyncInfo per stored playlist with
 * generatePlaylistSyncCheckRequestData. It sends these through requestPlayback together with
 * storage, battery and recent-access figures. From the response and the force flags it picks the
 * playlists to hand to the account's PlaylistSyncer, and finally tells the listener either that a
 * delayed sync is scheduled or that all syncs are done.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Pair;

import java.time.Duration;
import java.time.Instant;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class PlaylistAutoSyncController {

  /**
   * Public and mutable; when true, every requested playlist is synced with analytics code 2, ahead
   * of both the force argument and the server's answer.
   */
  public boolean forceSync = false;
  private static final GoogleLogger logger = GoogleLogger
      .forInjectedClassName("com/google/android/libraries/youtube/offline/sync/DefaultPlaylistAutoSyncController");

  private final PlaylistSyncListener listener;

  private final PlaylistRequester playlistService;

  private final ConfigStore syncGate;
  private final NetworkStateMonitor experiments;
  private final Clock5 clock;
  private final BatteryLevelProvider connectivity;
  private final DownloadCoordinator accountStore;
  private final ExperimentFlags flags;

  public PlaylistAutoSyncController(final PlaylistSyncListener listener, final PlaylistRequester playlistService,
      final ConfigStore syncGate, final NetworkStateMonitor experiments, final Clock5 clock,
      final BatteryLevelProvider connectivity, final DownloadCoordinator accountStore,
      final ExperimentFlags flags) {
    this.listener = listener;
    this.playlistService = playlistService;
    this.syncGate = syncGate;
    this.experiments = experiments;
    this.clock = clock;
    this.connectivity = connectivity;
    this.accountStore = accountStore;
    this.flags = flags;
  }

  // Returns 1 when the sync check cannot run or its request fails, 0 otherwise.
public int runPlaylistAutoSync(String playlistId, OfflineAccount account, boolean force) {
  // The whole check runs under the instance lock, so concurrent calls, for any playlist, run one
  // at a time.
  synchronized (this) {
    // The server request below is made synchronously and can throw ExecutionException, so the
    // check must not run on the main thread.
    ThreadUtils.checkNotOnMainThread();

    // When the policy gate is on, any network other than type 1 stops the check before any
    // playlist is read.
    if (syncGate.isOfflinePolicyEnabled() && !experiments.isNetworkType(1)) {
      return 1;
    }

    DefaultOfflinePlaylistsStore offlinePlaylistsStore = account.getPlaylistsStore();
    // A missing playlists store and an empty request list both return 0 without any request, sync
    // or listener call.
    if (offlinePlaylistsStore == null) {
      return 0;
    }

    List<PlaylistSyncInfo> playlistSyncCheckRequestData = generatePlaylistSyncCheckRequestData(offlinePlaylistsStore);
    if (playlistSyncCheckRequestData.isEmpty()) {
      return 0;
    }

    SyncCheckResponse response;
    try {
      // Under this flag only entries with a positive timestamp count, and the smallest elapsed
      // time in seconds is sent; e.g. entries touched 300 and 1200 seconds ago give 300, and no
      // qualifying entry gives -1, clamped to 0.
      if (flags.getBooleanFlagFromProvider(201, 45779562L)) {
        long minutesAgoSeconds = -1;
        for (Object entry : offlinePlaylistsStore.getEntries()) {
          AccountRequest request = (AccountRequest) entry;
          if (request.timestampMs > 0) {
            Duration timespan = Duration.between(
                Instant.ofEpochMilli(request.timestampMs),
                clock.getInstant());
            long timespanSeconds = timespan.toSeconds();
            if (minutesAgoSeconds < 0 || timespanSeconds < minutesAgoSeconds) {
              minutesAgoSeconds = timespanSeconds;
            }
          }
        }
        long autoSync = Math.max(0, minutesAgoSeconds);
        response = playlistService.requestPlayback(accountStore.getUsedBytes(),
            accountStore.getStatFsSize(), (int) autoSync,
            connectivity.getBatteryLevel(), playlistSyncCheckRequestData);
      } else {
        // Without the flag every entry is considered but negative elapsed times, i.e. future
        // timestamps, are skipped, and Integer.MAX_VALUE is sent when nothing qualifies; the value
        // is in seconds here too.
        int oldestPlaylistAccessedMin  = Integer.MAX_VALUE;
        for (Object entry : offlinePlaylistsStore.getEntries()) {
          AccountRequest request = (AccountRequest) entry;
          Duration timespan =
              Duration.between(Instant.ofEpochMilli(request.timestampMs), clock.getInstant());
          int timespanSeconds = (int) timespan.toSeconds();
          if (timespanSeconds >= 0) {
            oldestPlaylistAccessedMin = Math.min(oldestPlaylistAccessedMin, timespanSeconds);
          }
        }
        response = playlistService.requestPlayback(accountStore.getUsedBytes(),
            accountStore.getStatFsSize(), oldestPlaylistAccessedMin,
            connectivity.getBatteryLevel(), playlistSyncCheckRequestData);
      }
    } catch (ExecutionException e) {
      // A failed request is logged and returns 1 without queuing any sync or notifying the
      // listener.
      SharedHelpers.logDebugWithCause(logger.atWarning(), "[Offline] PlaylistSyncCheckRequest failed",
          "com/google/android/libraries/youtube/offline/sync/DefaultPlaylistAutoSyncController",
          "runPlaylistAutoSync", 's', "DefaultPlaylistAutoSyncController.java", e);
      return 1;
    }

    PlaylistSyncer playlistSyncer = account.getSyncer();

    List<String> keysToSync = new ArrayList<>();
    Map<String, Integer> priorityMap = new HashMap<>();
    Map<String, Integer> analyticsMap = new HashMap<>();

    // This difference is passed unchanged to requestSync as its last argument.
    long serverOffsetValue = accountStore.getStorageUsage() - response.serverTimeMs;

    int maxDelaySeconds = 0;
    // Only playlists that were in the request are considered, so response entries for other ids
    // have no effect.
    for (PlaylistSyncInfo playlistSyncInfo : playlistSyncCheckRequestData) {
      final String offlinePlaylistId = playlistSyncInfo.id;
      SyncTrack serverPlaylistInfo = OfflineTransferUtils.findTrackByKey(response, offlinePlaylistId);

      boolean execute;
      // A playlist missing from the response is synced by default; one present needs verified set
      // and disabled clear, and its delaySeconds feeds the largest delay seen.
      if (serverPlaylistInfo != null) {
        maxDelaySeconds = Math.max(maxDelaySeconds, serverPlaylistInfo.delaySeconds);
        execute = !serverPlaylistInfo.disabled && serverPlaylistInfo.verified;
      } else {
        execute = true;
      }

      // The branches are checked in order, so forceSync beats force and force beats the server's
      // verdict; every chosen playlist gets priority Integer.MAX_VALUE and differs only in its
      // analytics code.
      if (forceSync) {
        keysToSync.add(offlinePlaylistId);
        priorityMap.put(offlinePlaylistId, Integer.MAX_VALUE);
        analyticsMap.put(offlinePlaylistId, 2);
      } else if (force) {
        keysToSync.add(offlinePlaylistId);
        priorityMap.put(offlinePlaylistId, Integer.MAX_VALUE);
        analyticsMap.put(offlinePlaylistId, 0);
      } else if (execute) {
        keysToSync.add(offlinePlaylistId);
        priorityMap.put(offlinePlaylistId, Integer.MAX_VALUE);
        // The code is 0 when the server marked the playlist offline and 1 otherwise, including
        // when the playlist had no response entry.
        analyticsMap.put(offlinePlaylistId, serverPlaylistInfo != null && serverPlaylistInfo.offline ? 0 : 1);
      }
    }

    // requestSync is skipped when nothing was chosen, but the listener below is still notified.
    if (!keysToSync.isEmpty()) {
      playlistSyncer.requestSync(keysToSync, priorityMap, analyticsMap, 1, serverOffsetValue);
    }

    final PlaylistSyncListener listener = this.listener;
    // The listener receives the method's playlistId with the largest delay from any response
    // entry, e.g. delays of 60 and 300 give 300; with no positive delay it gets
    // onAllSyncsCompleted instead.
    if (maxDelaySeconds > 0) {
      listener.onPlaylistSyncScheduled(playlistId, maxDelaySeconds);
    } else {
      listener.onAllSyncsCompleted();
    }

    return 0;
  }
}

  protected List generatePlaylistSyncCheckRequestData(
      DefaultOfflinePlaylistsStore offlinePlaylistsStore) {
    List<String> requestedOfflinePlaylists =
        (List) offlinePlaylistsStore.getPlaylistIds().stream()
            .map(new PlaylistIdMapper(12))
            .collect(Collectors.toCollection(new CollectionFactory(13)));

    List<PlaylistSyncInfo> playlistSyncCheckRequestData = new ArrayList<>();
    for (String playlistId : requestedOfflinePlaylists) {
      AccountEntry offlinePlaylistSnapshot = offlinePlaylistsStore.getSnapshot(playlistId);
      // A playlist without a snapshot is logged and left out of the request, so
      // runPlaylistAutoSync never queues it.
      if (offlinePlaylistSnapshot == null) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
            .withInjectedLogSite("com/google/android/libraries/youtube/offline/sync/DefaultPlaylistAutoSyncController",
                "generatePlaylistSyncCheckRequestData", 155, "DefaultPlaylistAutoSyncController.java"))
            .log("[Offline] No offlinePlaylistSnapshot found for %s", playlistId);
        continue;
      }

      Pair offlinePlaylistVideoList =
          offlinePlaylistsStore.getPairFor(playlistId);
      // With no video pair the playlist is still sent, with an empty id array; otherwise each
      // entry's getUrl fills the array in list order.
      String[] videoIds =
          offlinePlaylistVideoList == null ? new String[0] : new String[((List) offlinePlaylistVideoList.second).size()];
      if (offlinePlaylistVideoList != null) {
        for (int j = 0; j < videoIds.length; j++) {
          videoIds[j] = ((RequestAnimator) ((List) offlinePlaylistVideoList.second).get(j)).getUrl();
        }
      }

      Date lastModifiedDate = offlinePlaylistSnapshot.snapshot.updatedAt;
      // The last-modified time goes out as whole epoch seconds, and the duration is converted from
      // milliseconds to seconds with the remainder dropped, e.g. 90500 ms becomes 90.
      long lastModifiedTimestamp = lastModifiedDate.toInstant()
          .getEpochSecond();

      playlistSyncCheckRequestData.add(new PlaylistSyncInfo(
          playlistId,
          lastModifiedTimestamp,
          videoIds,
          Duration.ofMillis(offlinePlaylistSnapshot.durationMs).toSeconds(),
          0));
    }
    return playlistSyncCheckRequestData;
  }
}

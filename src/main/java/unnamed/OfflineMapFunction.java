/*
 * Maps a single input to one field or unwrapped value, with the conversion picked by caseId at
 * construction. Each case casts the input to the type it expects, so a mismatched input throws
 * ClassCastException. Instances are passed to stream map calls; for example,
 * PlayabilityResolver.maxValue uses case 0 to read last playback timestamps.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;

/**
 * Function whose behavior is selected by a single discriminator
 * ({@code caseId}).
 */
public final class OfflineMapFunction implements Function {
  /**
   * Fixed per instance; values 0 to 19 select a case, and any other value returns the input
   * unchanged.
   */
  private final int caseId;

  public OfflineMapFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Function andThen(Function f) {
    return Function.super.andThen(f);
  }

  @Override
  public final Object apply(Object input) {
    switch (caseId) {
      case 0:
        return ((ItemEntry) input).getLastPlaybackTimestampMillis();
      case 1: {
        String id = (String) input;
        ByteString unusedBytes = PlaylistDataLoader.emptyBytes;
        return ApiHelpers.getHistoryKey(EntityProtos.parseEntityId(id));
      }
      case 2:
        return ((ItemEntry) input).getAddedTimestampMillis();
      case 3:
        return ((OfflineContainerEntity) input).getDownloadIds();
      case 4:
        // Optional.get throws NoSuchElementException on an empty Optional, so callers must pass
        // only present values; cases 11 and 17 share this rule.
        return (ContainerTracksModel) ((Optional) input).get();
      case 5:
        // Returns a stream over the list, not the list itself.
        return ((List<?>) input).stream();
      case 6: {
        // Futures.getDone throws IllegalStateException if the future has not finished, so this
        // case only fits futures that are already complete.
        ListenableFuture future = (ListenableFuture) input;
        try {
          ContainerTracksModel model = (ContainerTracksModel) Futures.getDone(future);
          return Optional.of(model);
        } catch (ExecutionException e) {
          SharedHelpers.logDebugWithCause(DownloadsLibrary.logger.atSevere(),
              "Error getting singleTrackContainers",
              "com/google/android/apps/youtube/music/offline/compat/DownloadsLibraryUtil",
              "getDownloadsLibrary", '\u00da', "DownloadsLibraryUtil.java", e);
          return Optional.empty();
        }
      }
      case 7:
        return ((EligibilityInfo) input).getEntityKey();
      case 8:
        return ((OfflinePlaybackModel) input).getId();
      case 9:
        return SharedHelpers.getFromOptional((Optional<?>) input);
      case 10:
        return SharedHelpers.getStringKey(input);
      case 11:
        return (OfflineCollectionEntity) ((Optional) input).get();
      case 12:
        return ((OfflineContainerEntity) input).getDownloadIds();
      case 13:
        return ((OfflineContainerEntity) input).getPlaylistIds();
      case 14:
        return ((OfflineContainerEntity) input).getVideoIds();
      case 15:
        return ((EligibilityInfo) input).getVideoId();
      case 16:
        return SharedHelpers.getFromOptional((Optional<?>) input);
      case 17:
        return (OfflineTrackEntity) ((Optional) input).get();
      case 18:
        return SharedHelpers.getFromOptional((Optional<?>) input);
      case 19: {
        ListenableFuture future = (ListenableFuture) input;
        try {
          ContainerTracksModel model = (ContainerTracksModel) Futures.getDone(future);
          return Optional.of(model);
        } catch (ExecutionException e) {
          SharedHelpers.logDebugWithCause(DownloadsLibrary.logger.atSevere(),
              "Error getting smartDownloadedSingleTrackContainers",
              "com/google/android/apps/youtube/music/offline/compat/DownloadsLibraryUtil",
              "getDownloadsLibrary", '\u00f0', "DownloadsLibraryUtil.java", e);
          return Optional.empty();
        }
      }
      // Any caseId outside 0 to 19 returns the input cast to Optional, so a non-Optional input
      // throws ClassCastException.
      default:
        return (Optional) input;
    }
  }

  @Override
  public final Function compose(Function f) {
    return Function.super.compose(f);
  }
}

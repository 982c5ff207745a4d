/*
 * Works out an offline playback status for a downloaded item from its transfer record, stream
 * progress and offline policy, and turns that status into display text. It also starts the
 * asynchronous state lookups that feed these checks. resolvePlayability is the core: isErrorState
 * first decides whether error statuses apply, and otherwise the transfer state picks the status.
 * getStatusText calls resolvePlayability and chooses a string resource by status, filling in the
 * percent from percentDownloaded and details from the policy. The fetch methods query stateStore
 * and combine the results with Guava future helpers.
 */
package unnamed;
import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class PlayabilityResolver {
  public static final int initialValue = 0;
  /**
   * Twelve hours; isPolicyExpired treats a current time more than this far before the policy's
   * last update as expired.
   */
  static final Duration cacheExpiry = Duration.ofHours(12);

  private final Context context;
  private final EntityProvider stateStore;
  private final Clock5 clock;
  private final Executor executor;

  public PlayabilityResolver(Context context, EntityProvider stateStore, Clock5 clock, Executor executor) {
    this.context = context;
    this.stateStore = stateStore;
    this.clock = clock;
    this.executor = executor;
  }

  /**
   * Sums total and downloaded bytes over all streams and returns the whole percent, capped at 100.
   * For streams at 300 of 400 and 100 of 600 bytes, it gives 400 * 100 / 1000 = 40. An absent
   * group or a zero byte total gives 0.
   */
  public static int percentDownloaded(Optional<StreamGroup> group) {
    if (!group.isPresent()) {
      return 0;
    }
    long total = 0;
    long downloaded = 0;
    Iterator it = ((ImmutableList) group.get().getStreamsProgressModels()).listIterator(0);
    while (it.hasNext()) {
      StreamProgressModel progress = (StreamProgressModel) it.next();
      total += progress.getTotalBytes();
      downloaded += progress.getDownloadedBytes();
    }
    // Integer division truncates, so 999 of 1000 bytes shows 99.
    return total == 0 ? 0 : Math.min(100, (int) (downloaded * 100 / total));
  }

  /**
   * Returns the latest last-playback timestamp among the entries, read through OfflineMapFunction
   * case 0, or 0 for a null or empty list.
   */
  public static long maxValue(ImmutableList progress) {
    if (progress == null) {
      return 0;
    }
    return (Long) progress.stream()
        .map(new OfflineMapFunction(0))
        .max(java.util.Comparator.naturalOrder())
        .orElse(0L);
  }

  /**
   * Malformed state bytes fall back to the default RequestConfig instead of throwing, so callers
   * get a message to read either way.
   */
  public static RequestConfig parseOfflineState(OfflineVideoPolicy stage) {
    try {
      ByteString stateBytes = stage.getOfflineStateBytes();
      return (RequestConfig) MessageAccess.parseFrom(
          RequestConfig.defaultInstance,
          stateBytes,
          ExtensionAccess.generatedRegistry());
    } catch (InvalidProtocolBufferException e) {
      return RequestConfig.defaultInstance;
    }
  }

  /**
   * An absent record and a record with a null transfer state both map to TRANSFER_STATE_UNKNOWN.
   */
  public static TransferState transferStateOf(Optional<EntityRecord3> file) {
    return (TransferState) ((Optional) (file.isPresent()
        ? Optional.ofNullable(file.get().getTransferState())
        : file))
        .orElse(TransferState.TRANSFER_STATE_UNKNOWN);
  }

  public static boolean isPlayable(OfflineStatus status) {
    return status == OfflineStatus.PLAYABLE;
  }

  /**
   * Passes the item's download metadata, or null when it has none, to the shared status check.
   */
  public static final PlayabilityStatus playabilityReason(OfflinePlaybackModel sticker) {
    return AppSearchUtil.getPlayCanPlayStatus(
        (DownloadState2) sticker.downloadMetadata().orElse(null),
        new DispatchFunction(sticker, 10));
  }

  /**
   * Maps each eligibility entry through two SwitchedFunction steps and wraps the results in an
   * RxJava Observable. It reduces them to a single value that is delivered into a
   * SingleResultFuture, and returns that future as soon as the subscription is made.
   */
  private static ListenableFuture fetchAllContainers(ImmutableList<EligibilityInfo> eligibilityInfos) {
    Iterable singleTrackContainers = (Iterable) eligibilityInfos.stream()
        .map(new SwitchedFunction(5))
        .map(new SwitchedFunction(6))
        .collect(ImmutableList.toImmutableList());
    // getClass throws NullPointerException if the list is null.
    singleTrackContainers.getClass();
    Observable numContainsErrors = new ObservableFromIterable(singleTrackContainers);
    Function unusedTypeDispatchGate = RxJavaPlugins.getOnObservableAssembly();
    Single anyFailed = numContainsErrors
        .D(FutureTransformer.a, true, Integer.MAX_VALUE)
        .B(new FilterPredicate3(5))
        .an(Boolean.FALSE);
    SingleResultFuture result = new SingleResultFuture();
    anyFailed.subscribe(new SingleResultObserver(result));
    return result;
  }

  private static boolean isNotOk(PlayabilityStatus android) {
    return !OfflineVideoUtils.isOkStatus(android);
  }

  private static boolean isFailedOrUnknown(TransferState state) {
    return TransferState.TRANSFER_STATE_UNKNOWN.equals(state)
        || TransferState.TRANSFER_STATE_FAILED.equals(state);
  }

  /**
   * Checks run in a fixed order and the first match wins. Error statuses are considered only when
   * isErrorState holds. Playability problems come first, then policy, then missing streams, then
   * disk and generic transfer failures. Otherwise the transfer state alone decides, and any
   * unmatched case ends as TRANSFER_WAITING_IN_QUEUE.
   */
  public final OfflineStatus resolvePlayability(OfflinePlaybackModel entry) {
    TransferState state = transferStateOf(entry.transfer());
    Optional reasonFile = entry.transfer();
    // An absent record or a null reason becomes TRANSFER_FAILURE_REASON_UNKNOWN, which matches
    // neither disk check below.
    EntityStatus2 failureReason = (EntityStatus2) (reasonFile.isPresent()
        ? Optional.ofNullable(((EntityRecord3) reasonFile.get()).getFailureReason())
        : reasonFile)
        .orElse(EntityStatus2.TRANSFER_FAILURE_REASON_UNKNOWN);
    Optional statusFile = entry.transfer();
    // Status reasons default to an empty list, so a queued item without a record ends up waiting
    // in the queue.
    List<TransferStateReason> failedReason = (List<TransferStateReason>) (statusFile.isPresent()
        ? Optional.ofNullable(((EntityRecord3) statusFile.get()).getTransferStatusReason())
        : statusFile)
        .orElse(ImmutableList.of());
    if (isErrorState(entry)) {
      PlayabilityStatus android = playabilityReason(entry);
      // A status that is not OK but is allowed needs a user action; this check must come before
      // the plain not-playable check, which would also match it.
      if (isNotOk(android) && OfflineVideoUtils.isAllowedStatus(android)) {
        return OfflineStatus.ERROR_PENDING_PLAYABILITY_ACTION;
      }
      if (isNotOk(android)) {
        return OfflineStatus.ERROR_NOT_PLAYABLE;
      }
      // Expiry is tested inside the restriction check, so an expired OK policy reports
      // ERROR_EXPIRED while any other restriction reports ERROR_POLICY.
      if (isPolicyRestricted(entry.offlineVideoPolicy())) {
        if (isPolicyExpired(entry.offlineVideoPolicy())) {
          return OfflineStatus.ERROR_EXPIRED;
        }
        return OfflineStatus.ERROR_POLICY;
      }
      if (!areStreamsComplete(entry.offlineVideoStreams())) {
        return OfflineStatus.ERROR_STREAMS_MISSING;
      }
      if (TransferState.TRANSFER_STATE_FAILED.equals(state)
          && EntityStatus2.TRANSFER_FAILURE_REASON_FILESYSTEM_WRITE.equals(failureReason)) {
        return OfflineStatus.ERROR_DISK;
      }
      if (isFailedOrUnknown(state)) {
        return OfflineStatus.ERROR_GENERIC;
      }
    }
    // This is reached when no error applies. For example, a transferring item whose failure reason
    // is EXTERNAL_FILESYSTEM_WRITE skips the error branch, because isTransferPending returns false
    // for active transfers, and it becomes ERROR_DISK_SD_CARD below.
    if (state.equals(TransferState.TRANSFER_STATE_COMPLETE)) {
      return OfflineStatus.PLAYABLE;
    }
    if (state.equals(TransferState.TRANSFER_STATE_PAUSED_BY_USER)) {
      return OfflineStatus.TRANSFER_PAUSED;
    }
    if (state.equals(TransferState.TRANSFER_STATE_TRANSFERRING)) {
      if (TransferState.TRANSFER_STATE_TRANSFERRING.equals(state)
          && EntityStatus2.TRANSFER_FAILURE_REASON_EXTERNAL_FILESYSTEM_WRITE.equals(failureReason)) {
        return OfflineStatus.ERROR_DISK_SD_CARD;
      }
      return OfflineStatus.TRANSFER_IN_PROGRESS;
    }
    if (state.equals(TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE)) {
      // Reasons are checked in the order network, Wi-Fi, storage, so a list holding both network
      // and Wi-Fi reasons reports pending network.
      if (failedReason.contains(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_NETWORK)) {
        return OfflineStatus.TRANSFER_PENDING_NETWORK;
      }
      if (failedReason.contains(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_WIFI)) {
        return OfflineStatus.TRANSFER_PENDING_WIFI;
      }
      if (failedReason.contains(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_STORAGE)) {
        return OfflineStatus.TRANSFER_PENDING_STORAGE;
      }
    }
    return OfflineStatus.TRANSFER_WAITING_IN_QUEUE;
  }

  /**
   * Assembles an OfflinePlaybackModel from the three optional parts, so callers without a model
   * can reuse resolvePlayability.
   */
  public final OfflineStatus resolveFromOptionals(Optional<EntityRecord3> file,
      Optional<StreamGroup> streams, Optional<OfflineVideoPolicy> policy) {
    MusicDownloadedVideoBuilder builder = new MusicDownloadedVideoBuilder();
    builder.setTransfer(file);
    builder.setStreams(streams);
    builder.setPolicy(policy);
    return resolvePlayability(builder.build());
  }

  /**
   * Runs the six lookups from fetchStateFutures and maps the combined result with EntityMapper on
   * the completing thread.
   */
  public final ListenableFuture getTrackStatus(String videoId) {
    return Futures.transform(
        fetchStateFutures(videoId),
        new EntityMapper(this, 11),
        MoreExecutors.directExecutor());
  }

  /**
   * Local uploads are read with getLocal and other entities with get; the mapping step runs on the
   * injected executor.
   */
  public final ListenableFuture fetchStateFor(EligibilityInfo eligibilityInfo, boolean isLocalUpload) {
    FluentFuture showVideoId = FluentFuture.from(
        isLocalUpload
            ? stateStore.getLocal(eligibilityInfo.getEntityKey())
            : stateStore.get(eligibilityInfo.getEntityKey()));
    return showVideoId.transform(new EntityMapper(eligibilityInfo, 12), executor);
  }

  /**
   * Starts six stateStore reads at once, each keyed by a different key derived from the same video
   * id. The combined future succeeds only if all six succeed, and DownloadsCallable then reads
   * their results.
   */
  public final ListenableFuture fetchStateFutures(String videoId) {
    ListenableFuture show = stateStore.get(ApiHelpers.getShowKey(videoId));
    ListenableFuture shows = stateStore.get(ApiHelpers.getHistoryKey(videoId));
    ListenableFuture img = stateStore.get(ApiHelpers.getSongKey(videoId));
    ListenableFuture row = stateStore.get(ApiHelpers.getChannelKey(videoId));
    ListenableFuture empty = stateStore.get(ApiHelpers.getAlbumKey(videoId));
    ListenableFuture browseClientContext = stateStore.get(ApiHelpers.getArtistKey(videoId));
    return Futures.whenAllSucceed(show, shows, img, row, empty, browseClientContext).call(
        RunnableWrapper.wrap(
            new DownloadsCallable(show, shows, img, row, empty, browseClientContext, 2)),
        MoreExecutors.directExecutor());
  }

  /**
   * Builds one future per eligibility entry and combines them. An empty list gives a combined
   * future that completes at once, and any failing entry fails the whole result.
   */
  public final ListenableFuture fetchStatesForList(List<EligibilityInfo> eligibilityInfos) {
    List futures = (List) eligibilityInfos.stream()
        .map(new LambdaAdapter(this, 14))
        .collect(Collectors.toList());
    return Futures.whenAllSucceed(futures).call(
        RunnableWrapper.wrap(new TaskRunner6(futures, 17)),
        MoreExecutors.directExecutor());
  }

  /**
   * Converts each item to eligibility data and delegates to fetchAllContainers;
   * fetchContainersForCollection does the same with a different converter.
   */
  public final ListenableFuture fetchStatesForCollection(Collection<Item4> items) {
    ImmutableList eligibilityInfos = (ImmutableList) items.stream()
        .map(new LambdaAdapter(this, 13))
        .collect(ImmutableList.toImmutableList());
    return fetchAllContainers(eligibilityInfos);
  }

  public final ListenableFuture fetchContainersForCollection(Collection<Item4> items) {
    ImmutableList eligibilityInfos = (ImmutableList) items.stream()
        .map(new ProxyFunction(this, 0))
        .collect(ImmutableList.toImmutableList());
    return fetchAllContainers(eligibilityInfos);
  }

  /**
   * The id is parsed as an entity id before the lookup, and ListTransformer maps the result.
   */
  public final ListenableFuture fetchSmartStatus(String videoId) {
    return Futures.transform(
        getTrackStatus(EntityProtos.parseEntityId(videoId)),
        new ListTransformer(9),
        MoreExecutors.directExecutor());
  }

  /**
   * Chooses the text by the ordinal of the resolved status, so reordering the OfflineStatus
   * constants changes which message each status shows.
   */
  public final String getStatusText(OfflinePlaybackModel entry) {
    OfflineStatus status = resolvePlayability(entry);
    Optional downloadState = entry.downloadMetadata();
    // Stays null when the item has no policy, in which case the distributor text below is never
    // used.
    OfflineStreamEntry stream = null;
    PlayabilityMessage android = AppSearchUtil.resolvePlayabilityStatus(
        (DownloadState2) downloadState.orElse(null),
        new DispatchFunction(entry, 9));
    Optional policy = entry.offlineVideoPolicy();
    if (!policy.isEmpty()) {
      OfflineVideoPolicy state = (OfflineVideoPolicy) policy.get();
      OfflineStreamBuilder builder = new OfflineStreamBuilder();
      builder.id = EntityProtos.parseEntityId(state.getEntityKey());
      builder.metadata = parseOfflineState(state);
      // The policy's last-updated time in seconds is stored in milliseconds as the expiry end.
      builder.expiryEnd = TimeUnit.SECONDS.toMillis(state.getLastUpdatedTimestampSeconds());
      builder.clock = this.clock;
      stream = builder.get();
    }
    int percent = percentDownloaded(entry.offlineVideoStreams());

    Context ctx = context;
    DownloadStatus tapped = DownloadStatus.DELETED;
    switch (status.ordinal()) {
      case 0:
        return ctx.getString(2132018908);
      case 1:
      case 2:
        return "";
      case 3:
        // Progress messages take the whole-number percent from percentDownloaded as a format
        // argument.
        return ctx.getString(2132018818, percent);
      case 4:
        return ctx.getString(2132018916, percent);
      case 5:
        return ctx.getString(2132018900);
      case 6:
        return ctx.getString(2132018918);
      case 7:
        return ctx.getString(2132018922);
      case 9:
        return ctx.getString(2132018920);
      case 10:
        return ctx.getString(2132018883, percent);
      case 12:
        // Prefers the message from the resolved playability status when one exists.
        return android != null ? android.message : ctx.getString(2132018853);
      case 13:
        return ctx.getString(2132018856);
      case 14:
        if (stream != null) {
          RequestConfig metadata = stream.metadata;
          // The distributor text is returned only when bit 0x10 of the parsed state's b field is
          // set; otherwise a fallback message is used.
          if ((metadata.b & 0x10) != 0) {
            return metadata.distributor;
          }
        }
        // The playability message is used only when bit 2 of its presenceBits is set and the
        // message is non-empty.
        return android != null && (android.presenceBits & 2) != 0 && !android.message.isEmpty()
            ? android.message
            : ctx.getString(2132018909);
      case 15:
        if (stream != null) {
          RequestConfig metadata = stream.metadata;
          if ((metadata.b & 0x10) != 0) {
            return metadata.distributor;
          }
        }
        return ctx.getString(2132018853);
      case 16:
        return ctx.getString(2132018851);
      case 18:
        return ctx.getString(2132018857);
      case 19:
        return ctx.getString(2132018854);
      case 20:
        return ctx.getString(2132018904);
      // Ordinals without a case, such as 8, 11 and 17, share this message with the fallback of
      // case 15.
      default:
        return ctx.getString(2132018853);
    }
  }

  /**
   * Returns false for an absent group or an empty progress list, and false as soon as any stream's
   * status converts to 4; otherwise returns true.
   */
  public final boolean areStreamsComplete(Optional<StreamGroup> streamGroup) {
    if (streamGroup.isEmpty()) {
      return false;
    }
    List<StreamProgress> progressList = streamGroup.get().getStreamsProgress();
    if (progressList.isEmpty()) {
      return false;
    }
    for (StreamProgress progress : progressList) {
      int state = SharedHelpers.toStreamStatus(progress.status);
      if (state == 0) {
        state = 1;
      }
      if (state == 4) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only an OK policy can expire. For example, a last update at 1,000,000 s gives 1,000,000,000 ms
   * and a threshold of 956,800,000 ms. A clock reading before that threshold, or after the
   * expiration time, counts as expired.
   */
  public final boolean isPolicyExpired(Optional<OfflineVideoPolicy> policy) {
    if (policy.isPresent()
        && OfflineVideoPolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK.equals(policy.get().getAction())) {
      long nowMillis = clock.getInstant().toEpochMilli();
      long lastUpdatedMillis = Duration.ofSeconds(
          policy.get().getLastUpdatedTimestampSeconds().longValue()).toMillis();
      long expirationMillis = TimeUnit.SECONDS.toMillis(
          policy.get().getExpirationTimestamp());
      // A clock far behind the last update also counts as expired.
      long expirationThreshold = lastUpdatedMillis - cacheExpiry.toMillis();
      return nowMillis > expirationMillis || nowMillis < expirationThreshold;
    }
    return false;
  }

  /**
   * Reads the three parts of the model and hands them to isTransferPending.
   */
  public final boolean isErrorState(OfflinePlaybackModel offlineDownloadState) {
    return isTransferPending(
        offlineDownloadState.transfer(),
        offlineDownloadState.offlineVideoPolicy(),
        offlineDownloadState.offlineVideoStreams());
  }

  /**
   * Returns true when the item should be treated as an error. An unknown state with no policy, or
   * a queued, transferring or paused transfer, is never an error here, whatever the policy or
   * streams say. Otherwise a failed transfer, a restricted policy or incomplete streams make it
   * one, so a complete transfer with a missing stream still counts.
   */
  public final boolean isTransferPending(Optional<EntityRecord3> file,
      Optional<OfflineVideoPolicy> policy, Optional<StreamGroup> streamGroup) {
    Optional stateOpt = file.isPresent()
        ? Optional.ofNullable(file.get().getTransferState())
        : file;
    TransferState state = (TransferState) stateOpt.orElse(TransferState.TRANSFER_STATE_UNKNOWN);
    if (state.equals(TransferState.TRANSFER_STATE_UNKNOWN) && policy.isEmpty()) {
      return false;
    }
    if (state.equals(TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE)
        || state.equals(TransferState.TRANSFER_STATE_TRANSFERRING)
        || state.equals(TransferState.TRANSFER_STATE_PAUSED_BY_USER)) {
      return false;
    }
    return state.equals(TransferState.TRANSFER_STATE_FAILED)
        || isPolicyRestricted(policy)
        || !areStreamsComplete(streamGroup);
  }

  public final boolean isPlayableNow(OfflinePlaybackModel snapshot) {
    return isPlayable(resolvePlayability(snapshot));
  }

  /**
   * A present policy is restricted if its action is not OK, or if it is OK but expired; no policy
   * is never restricted.
   */
  public final boolean isPolicyRestricted(Optional<OfflineVideoPolicy> policy) {
    return policy.isPresent()
        && (!OfflineVideoPolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK.equals(policy.get().getAction())
            || isPolicyExpired(policy));
  }

  /**
   * Policy actions with ordinal 0 or 2 block retry regardless of the transfer. Otherwise, only a
   * failed or unknown transfer can be retried, including one with no record.
   */
  public final boolean isRetryable(Optional<EntityRecord3> file, Optional<OfflineVideoPolicy> policy) {
    if (policy.isPresent()) {
      int locationId = policy.get().getAction().ordinal();
      if (locationId == 0 || locationId == 2) {
        return false;
      }
    }
    TransferState state = transferStateOf(file);
    return isFailedOrUnknown(state);
  }
}

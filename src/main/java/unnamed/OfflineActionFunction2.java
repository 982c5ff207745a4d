/*
 * Runs one of three offline or playback steps, chosen by caseId, on the value it is applied to.
 * Each constructor fills the six object fields with different types, so the caseId passed in must
 * match the constructor used; apply casts the fields back for that case. Case 0 persists a track
 * for a present request and otherwise returns a failure result with code 4. Case 1 takes a Boolean
 * and decides whether a playlist request is kept, reactivated, refreshed or rewritten, returning
 * an Optional. Any other case chains a playback start onto a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.util.concurrent.AsyncFunction;

public final class OfflineActionFunction2 implements Transform {
   private final int caseId;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   public final String label;
   public final Object delegate;

   /**
    * Field layout for case 1: primary is the request, secondary the playlist id, tertiary the
    * controller, quaternary the store, delegate the account, and label the string compared against
    * "PPSV" and "PPSE".
    */
   public OfflineActionFunction2(OfflineTrackEntityController offlineTrackEntityController, AccountRequest accountRequest, DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore, String str, OfflineAccount offlineAccount, String str2, int i) {
      this.caseId = i;
      this.tertiary = offlineTrackEntityController;
      this.primary = accountRequest;
      this.quaternary = defaultOfflinePlaylistsStore;
      this.secondary = str;
      this.delegate = offlineAccount;
      this.label = str2;
   }

   /**
    * Field layout for case 0: label is the track label, delegate the playlist action data,
    * secondary the action item, primary the account, tertiary the controller and quaternary the
    * store.
    */
   public OfflineActionFunction2(OfflineTrackEntityController offlineTrackEntityController, String str, PlaylistActionData playlistActionData, ActionItem actionItem, OfflineAccount offlineAccount, DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore, int i) {
      this.caseId = i;
      this.tertiary = offlineTrackEntityController;
      this.label = str;
      this.delegate = playlistActionData;
      this.secondary = actionItem;
      this.primary = offlineAccount;
      this.quaternary = defaultOfflinePlaylistsStore;
   }

   /**
    * Field layout for the default case: primary is the service, secondary the future to chain on,
    * and tertiary, quaternary, label and delegate are passed on to the next step.
    */
   public OfflineActionFunction2(PlaybackStartService playbackStartService, ListenableFuture listenableFuture, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, String str, Transform transform, int i) {
      this.caseId = i;
      this.primary = playbackStartService;
      this.secondary = listenableFuture;
      this.tertiary = playbackStartDescriptor;
      this.quaternary = playbackStartParameters;
      this.label = str;
      this.delegate = transform;
   }

   @Override
   public final Object apply(Object obj) {
      switch (caseId) {
         case 0:
            Optional optional = (Optional) obj;
            DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore = (DefaultOfflinePlaylistsStore) this.quaternary;
            ActionItem actionItem = (ActionItem) this.secondary;
            PlaylistActionData playlistActionData = (PlaylistActionData) this.delegate;
            OfflineTrackEntityController offlineTrackEntityController = (OfflineTrackEntityController) this.tertiary;
            // The fields are regrouped into an argument object and then read back from it below.
            PersistTrackArgs args = new PersistTrackArgs(offlineTrackEntityController, this.label, playlistActionData, actionItem, (OfflineAccount) this.primary, defaultOfflinePlaylistsStore, 1);
            // An empty input skips persistence and falls through to the failure result.
            if (optional.isPresent()) {
               Object present = optional.get();
               Object controller = args.controller;
               Object trackLabel = args.label;
               ProtoMessage playlistData = args.playlistData;
               Object item = args.actionItem;
               Object account = args.account;
               Object store = args.store;
               RequestAnimator requestAnimator = (RequestAnimator) present;
               ActionData data = ((ActionItem) item).payload;
               if (data == null) {
                  data = ActionData.DEFAULT_INSTANCE;
               }
               ActionMetadata actionMetadata = data.actionMetadata;
               if (actionMetadata == null) {
                  actionMetadata = ActionMetadata.DEFAULT_INSTANCE;
               }
               // If persistTrack returns null, ofNullable turns it into an empty Optional, which
               // also ends in the failure result.
               optional = Optional.ofNullable(((OfflineTrackEntityController) controller).persistTrack((String) trackLabel, requestAnimator, (PlaylistActionData) playlistData, actionMetadata, (OfflineAccount) account, (DefaultOfflinePlaylistsStore) store));
            }
            // The failure result with code 4 is built on every call but returned only when no
            // persisted result exists.
            ActionResultBuilder resultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
            resultBuilder.code = 4;
            return (ActionResult) optional.orElse(resultBuilder.build());
         case 1:
            Object obj6 = this.primary;
            Object obj7 = this.tertiary;
            Object obj8 = this.quaternary;
            String str = this.label;
            Object obj9 = this.secondary;
            Object obj10 = this.delegate;
            // The input must be a non-null Boolean; unboxing null throws.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            if (booleanValue) {
               AccountRequest request = (AccountRequest) obj6;
               boolean canKeep = false;
               if (request.isOfflined() && !request.isExpired()) {
                  OfflineStreamEntry i = request.getStreamEntry();
                  // canKeep is true only when the request is offlined, not expired and not
                  // removed, its stream entry is missing or active, and its status is not
                  // CANNOT_OFFLINE.
                  canKeep = (i == null || i.isActive()) && request.status != DownloadStatus.CANNOT_OFFLINE && !request.isRemoved();
               }
               // A playlist that cannot stay offline as it is gets reactivated.
               if (!canKeep) {
                  String str2 = (String) obj9;
                  // A playlist id that the store does not know gives an empty result, and nothing
                  // is changed.
                  if (((OfflinePlaylistsStore) obj8).getVideo(str2) == null) {
                     return Optional.empty();
                  }
                  ((OfflineAccount) obj10).streamManager().reset(str2);
                  DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore2 = (DefaultOfflinePlaylistsStore) obj8;
                  defaultOfflinePlaylistsStore2.setStatus(str2, DownloadStatus.ACTIVE);
                  defaultOfflinePlaylistsStore2.resetProgress(str2);
                  ((OfflineAccount) obj10).playlistStateStore().setNeedsSync(str2, true);
                  return Optional.of(request.playlist);
               }
            }
            AccountRequest accountRequest = (AccountRequest) obj6;
            RequestAnimator requestAnimator2 = accountRequest.playlist;
            // The rewrite path below is taken only when label is "PPSV" or "PPSE" and the request
            // source maps to auto-offline. Every other request goes through this refresh path.
            if (!Objects.equals(str, "PPSV") && !Objects.equals(str, "PPSE") || ((OfflineTrackEntityController) obj7).sourceMapper.getRequestSource(requestAnimator2) != OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) {
               // With skipRefresh set, the playlist is returned as it is and the store is not
               // touched.
               if (!accountRequest.skipRefresh) {
                  String str3 = (String) obj9;
                  // A successful refresh clears the sync flag. A failed one posts an IndexedMarker
                  // with code 2 and returns empty.
                  if (((DefaultOfflinePlaylistsStore) obj8).tryRefresh(str3)) {
                     ((OfflineAccount) obj10).playlistStateStore().setNeedsSync(str3, false);
                     return Optional.of(requestAnimator2);
                  }
                  ((OfflineTrackEntityController) obj7).eventBus.post(new IndexedMarker(str3, 2));
                  return Optional.empty();
               }
               return Optional.of(requestAnimator2);
            }
            // Auto-offline requests get their entries replaced by one entry carrying the reset source metadata.
            ProtoMessage thumbnail = UiHelpers3.extractFirstThumbnail(requestAnimator2);
            SourceMetadata sourceMetadata;
            if (thumbnail == null) {
               sourceMetadata = SourceMetadata.DEFAULT_INSTANCE;
            } else {
               GeneratedMessageLite.Builder sourceBuilder = thumbnail.toBuilder();
               BuilderAccess.copyOnWrite(sourceBuilder);
               SourceMetadata sourceInstance = (SourceMetadata) BuilderAccess.instance(sourceBuilder);
               sourceInstance.bitField &= ~0x400;
               sourceInstance.offlineTimestamp = 0;
               sourceMetadata = (SourceMetadata) sourceBuilder.build();
            }
            GeneratedMessageLite.Builder builder = ((ProtoMessage) requestAnimator2.config).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ((SessionRequest3) BuilderAccess.instance(builder)).p = MessageAccess.emptyProtobufList();
            GeneratedMessageLite.Builder createBuilder2 = LinkedPayload.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            LinkedPayload linkedPayload = (LinkedPayload) BuilderAccess.instance(createBuilder2);
            // Throws NullPointerException before the assignment if sourceMetadata is null.
            sourceMetadata.getClass();
            linkedPayload.detail = sourceMetadata;
            linkedPayload.count |= 1;
            // The builder is copied again before the second mutation, so the shared instance is
            // never changed in place.
            BuilderAccess.copyOnWrite(builder);
            ((SessionRequest3) BuilderAccess.instance(builder)).ensureItemsMutable();
            ((SessionRequest3) BuilderAccess.instance(builder)).p.add((LinkedPayload) createBuilder2.build());
            RequestAnimator b = RequestAnimator.fromRequest((SessionRequest3) builder.build());
            ((DefaultOfflinePlaylistsStore) obj8).updatePlaylist(b);
            ((OfflineAccount) obj10).playlistStateStore().setNeedsSync((String) obj9, false);
            return Optional.of(b);
         default:
            StartResult startResult = (StartResult) obj;
            Object obj11 = this.delegate;
            String str4 = this.label;
            Object obj12 = this.quaternary;
            Object obj13 = this.tertiary;
            PlaybackStartService playbackStartService = (PlaybackStartService) this.primary;
            PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) obj13;
            PlaybackStartParameters playbackStartParameters = (PlaybackStartParameters) obj12;
            // The next step is a PlaybackStartFunction with case 8, wrapped for tracing. It runs
            // after the stored future completes, on the service's executor, and the chained future
            // is returned.
            AsyncFunction asyncTransform = TraceWrappers.wrapAsync(new PlaybackStartFunction(playbackStartService, playbackStartDescriptor, playbackStartParameters, str4, (Transform) obj11, 8));
            Object executor = playbackStartService.executor;
            return FutureChains.transformAsync((ListenableFuture) this.secondary, asyncTransform, (Executor) executor);
      }
   }
}

/*
 * Holds many small Guava Function bodies in one class. The caseId fixed at construction picks
 * which switch branch apply runs: cases 0 to 19, with every other id going to the last branch.
 * firstArg and secondArg carry the captured objects, and each branch casts them to its own types.
 * Branches pass browse responses on, point media retrievers at a source, show shortcuts or
 * snackbars, rebuild protobuf messages through copy-on-write builders, write account-keyed map
 * entries and build offline search documents. A caller must pair each caseId with arguments of the
 * types that branch casts to, or apply throws ClassCastException.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineAlbumAppSearchDocument;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflinePlaylistAppSearchDocument;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

/** Shared callback; {@code caseId} selects which of the bundled callbacks runs. */
public final class CallbackTask implements Function {
   /**
    * Picks the branch in apply. Any value outside 0 to 19 runs the final branch, which builds a
    * WrapperMessage.
    */
   private final int caseId;

   /**
    * The meaning and type of both captured fields change from case to case; only the branch that
    * reads them fixes what they must hold.
    */
   public final Object firstArg;
   public final Object secondArg;

   /**
    * The factory is stored as secondArg and the request as firstArg, which is the layout case 3
    * casts back from.
    */
   public CallbackTask(ContentSizerFactory secondArg, GetRootMediaItemsRequest firstArg, int caseId) {
      this.caseId = caseId;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }

   public CallbackTask(Object firstArg, Object secondArg, int caseId) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object apply(Object input) {
      int caseId = this.caseId;
      // Only case 18 uses this counter, as the loop index over its descriptor list.
      int index = 0;
      switch (caseId) {
         case 0:
            {
               // Hands the response to the service held in firstArg, along with the request in
               // secondArg and BrowseParameters.DEFAULT, and returns the service's result with its
               // metadata.
               ResponseWrapper response = (ResponseWrapper) (ContinuationHolder) input;
               Object secondArg = this.secondArg;
               Object firstArg = this.firstArg;
               BrowseParameters defaults = BrowseParameters.DEFAULT;
               return ((PersistentBrowseService) firstArg).processBrowseResponse((BrowseRequest) secondArg, response, defaults);
            }
         case 1:
            {
               // Sets the retriever's source to the Uri in secondArg, using the Context in
               // firstArg. The branch then breaks, so apply returns null.
               MediaMetadataRetriever retriever = (MediaMetadataRetriever) input;
               Object secondArg = this.secondArg;
               retriever.setDataSource((Context) this.firstArg, (Uri) secondArg);
               break;
            }
         case 2:
            {
               boolean booleanValue = (Boolean) input;
               Object firstArg = this.firstArg;
               // For true, the key goes to showShortcut and its result is returned. For false, a
               // fixed string resource is shown as a snackbar on the controller's presenter and an
               // empty Optional is returned.
               if (booleanValue) {
                  String key = (String) this.secondArg;
                  return ((ShortcutController) firstArg).showShortcut(key);
               }
               ShortcutController controller = (ShortcutController) firstArg;
               FragmentActivity activity = controller.activity;
               SnackbarPresenter presenter = controller.snackbarPresenter;
               Context applicationContext = activity.getApplicationContext();
               SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
               CharSequence text = applicationContext.getText(2132017978);
               ((SnackbarBuilderImpl) builder).setTextValue(text);
               presenter.show(builder.build5());
               return Optional.empty();
            }
         case 3:
            {
               MessageResult result = (MessageResult) input;
               Object firstArg = this.firstArg;
               ((ContentSizerFactory) this.secondArg).attach((GetRootMediaItemsRequest) firstArg, result);
               return result;
            }
         case 4:
            {
               Long value = (Long) input;
               // Both messages are copied into builders, so the input command and the stored
               // ScoreInfo stay unchanged.
               GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ((GeneratedMessageLite) this.firstArg).toBuilder();
               Object secondArg = this.secondArg;
               GeneratedMessageLite.GeneratedExtension extension = ScoreExtensions.scoreInfo;
               GeneratedMessageLite.Builder builder2 = ((GeneratedMessageLite) secondArg).toBuilder();
               // The long is widened to float, so values above 2^24 keep only the nearest
               // representable float; for example, 16777217 becomes 16777216.0.
               float floatValue = value.longValue();
               BuilderAccess.copyOnWrite(builder2);
               ScoreInfo instance = (ScoreInfo) BuilderAccess.instance(builder2);
               // Bit 0x10 marks the score as present, so the built ScoreInfo reports the field as
               // set.
               instance.b |= 0x10;
               instance.score = floatValue;
               // The rebuilt ScoreInfo replaces whatever scoreInfo extension the command already
               // had.
               builder.setExtension(extension, (ScoreInfo) builder2.build());
               return (CommandProto) builder.build();
            }
         case 5:
            {
               // The warning is logged before the map is checked, so it appears even when the
               // result turns out to be FALSE.
               Map map = (Map) input;
               ((GoogleLogger.Api) ((GoogleLogger.Api) LocalMediaTree.LOGGER.atWarning())
                     .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentFetcher", "prepareSideloadedTreeAsync", 620, "LocalContentFetcher.java"))
                     .log("Finish fetching sideloaded media items.");
               Object firstArg = this.firstArg;
               Object queueLock = ((LocalMediaTree) firstArg).queueLock;
               Object secondArg = this.secondArg;
               Boolean result;
               // The emptiness check and both writes run under the tree's queueLock, so they do
               // not interleave with other code holding that lock.
               synchronized (queueLock) {
                  // A null or empty map returns FALSE without granting permission or updating any
                  // loader.
                  if (map == null || map.isEmpty()) {
                     return Boolean.FALSE;
                  }
                  ((MediaBrowseHelper) ((LocalMediaTree) firstArg).settingsProvider.get()).grantPermission((String) secondArg);
                  // Only maps that contain fourthKey update the loader, and the keys are
                  // normalized first. Permission for the secondArg string has already been granted
                  // either way.
                  if (map.containsKey(PreferenceKeys.fourthKey)) {
                     ((MediaTreeCache) ((LocalMediaTree) firstArg).contentStoreProvider.get())
                           .getLoader(PreferenceKeys.secondValue)
                           .update(LocalMediaTree.normalizeMapKeys(map));
                  }
                  result = Boolean.TRUE;
               }
               return result;
            }
         case 6:
            {
               // Keeps the entries that pass SwitchablePredicate case 14 and maps them through
               // FunctionDispatcher case 12. Track ids are then taken from these results.
               List list = (List) ((List) input).stream()
                     .filter(new SwitchablePredicate(14))
                     .map(new FunctionDispatcher(12))
                     .collect(Collectors.toList());

               AlbumInfo album = (AlbumInfo) this.secondArg;
               String playlistUri = UriMatchers.playlistUri(album.getAudioPlaylistId());
               String deviceId = ((ItemFutureMapper) this.firstArg).settings.getDeviceId();
               String title = album.getTitle();
               // ImmutableList.of with one element always has size one, so artists is never empty
               // here. It also throws NullPointerException for a null display name.
               List artists = ImmutableList.of(album.getArtistDisplayName());
               List artistsOrNull = true == artists.isEmpty() ? null : artists;

               List trackIds = (List) list.stream()
                     .map(new FunctionDispatcher(13))
                     .collect(Collectors.toList());
               // An empty track list is passed as null rather than as an empty list.
               List trackIdsOrNull = true == trackIds.isEmpty() ? null : trackIds;

               return new MusicOfflineAlbumAppSearchDocument(playlistUri, deviceId, title, trackIdsOrNull, artistsOrNull);
            }
         case 7:
            {
               // Uses the same filter-then-map shape as case 6, but with predicate case 15 and
               // dispatcher cases 14 and 15. The playlist document carries an owner name instead
               // of an artist list.
               List list = (List) ((List) input).stream()
                     .filter(new SwitchablePredicate(15))
                     .map(new FunctionDispatcher(14))
                     .collect(Collectors.toList());

               AlbumEntry playlist = (AlbumEntry) this.secondArg;
               String playlistUri = UriMatchers.playlistUri(playlist.getPlaylistId());
               String deviceId = ((ItemFutureMapper) this.firstArg).settings.getDeviceId();
               String title = playlist.getTitle();
               String ownerDisplayName = playlist.getOwnerDisplayName();

               List trackIds = (List) list.stream()
                     .map(new FunctionDispatcher(15))
                     .collect(Collectors.toList());
               List trackIdsOrNull = true == trackIds.isEmpty() ? null : trackIds;

               return new MusicOfflinePlaylistAppSearchDocument(playlistUri, deviceId, title, ownerDisplayName, trackIdsOrNull);
            }
         case 8:
            {
               SubtitleProvider provider = ((DownloadsLibrary) this.firstArg).settings;
               List list = (List) input;
               String id = provider.getId();
               ImmutableList mapped = PlaylistDataLoader.mapIds(list);
               // The id comes from the library's settings, the stored ImmutableList comes from
               // secondArg, and the mapped input ids are passed last.
               return ContainerTracksModel.tryCreate(id, "PPSE", (ImmutableList) this.secondArg, mapped);
            }
         case 9:
            {
               Optional optional = (Optional) input;
               // A present builder resolves its spec against the setting the EntityStore holds
               // under the Key2 in secondArg. An absent input stays empty.
               if (optional.isPresent()) {
                  Object secondArg = this.secondArg;
                  Object firstArg = this.firstArg;
                  return Optional.of(((EntityModelBuilder) optional.get()).resolveSpec(((EntityStore) firstArg).settings.get((Key2) secondArg)));
               } else {
                  return Optional.empty();
               }
            }
         case 10:
            {
               Stream stream = ((ImmutableList) input).stream();
               Object secondArg = this.secondArg;
               // Maps each element through SwitchFunction3 case 2, bound to both captured args,
               // and collects into the collection that DefaultCollectionSupplier case 11 creates.
               return (ArrayList) stream.map(
                     new SwitchFunction3(this.firstArg, secondArg, 2)
                  )
                  .collect(
                     Collectors.toCollection(
                        new DefaultCollectionSupplier(11)
                     )
                  );
            }
         case 11:
            {
               Object firstArg = this.firstArg;
               Object secondArg = this.secondArg;
               Optional optional = (Optional) input;
               // SwitchFunction5 serves here only to hold the two args, which are read back from
               // its fields.
               SwitchFunction5 switch5 = new SwitchFunction5(firstArg, secondArg, 0);
               // Presence decides only whether addItems runs with the single-item array. Either
               // way the value returned is the editor in secondArg.
               if (true == optional.isPresent()) {
                  Object o1 = optional.get();
                  Object first = switch5.first;
                  Object second = switch5.second;
                  AccountRef2[] refs = new AccountRef2[]{(AccountRef2) o1};
                  ((PlaybackManager) first).addItems((EntityEditor) second, refs);
                  optional = Optional.ofNullable(second);
               }

               return (EntityEditor) optional.orElse(secondArg);
            }
         case 12:
            {
               Optional optional = (Optional) input;
               // Only a PlaybackRecord or a MusicPlaylistDownloadMetadataEntityModel is changed.
               // Any other value, or an empty Optional, does nothing, and the branch returns null.
               if (!optional.isEmpty()) {
                  Object secondArg = this.secondArg;
                  Object firstArg = this.firstArg;
                  if (optional.get() instanceof PlaybackRecord) {
                     PlaybackRecordBuilder recordBuilder = ((PlaybackRecord) optional.get()).toBuilder();
                     GeneratedMessageLite.Builder builder = recordBuilder.builder;
                     DownloadSyncState syncState = DownloadSyncState.DOWNLOAD_SYNC_STATE_OUT_OF_DATE;
                     BuilderAccess.copyOnWrite(builder);
                     PlaybackRecordProto instance = (PlaybackRecordProto) BuilderAccess.instance(builder);
                     PlaybackRecordProto defaultInstance = PlaybackRecordProto.DEFAULT_INSTANCE;
                     // Sets the sync state to OUT_OF_DATE and sets its presence bit (8 here, 0x10
                     // for the metadata proto). The pending preference for the key is then cleared
                     // before the rebuilt entity is committed.
                     instance.syncState = syncState.number;
                     instance.bitField |= 8;
                     LegacyCascadeMusicPlaylistEntityController controller = (LegacyCascadeMusicPlaylistEntityController) firstArg;
                     controller.preferences.clearPending((Key2) secondArg);
                     controller.commitChange((Key2) secondArg, recordBuilder.build());
                     break;
                  }

                  if (optional.get() instanceof MusicPlaylistDownloadMetadataEntityModel) {
                     MusicPlaylistDownloadMetadataBuilder metadataBuilder = ((MusicPlaylistDownloadMetadataEntityModel) optional.get()).toBuilder();
                     GeneratedMessageLite.Builder builder = metadataBuilder.builder;
                     DownloadSyncState syncState = DownloadSyncState.DOWNLOAD_SYNC_STATE_OUT_OF_DATE;
                     BuilderAccess.copyOnWrite(builder);
                     MusicPlaylistDownloadMetadataProto instance = (MusicPlaylistDownloadMetadataProto) BuilderAccess.instance(builder);
                     MusicPlaylistDownloadMetadataProto defaultInstance = MusicPlaylistDownloadMetadataProto.DEFAULT_INSTANCE;
                     instance.syncState = syncState.number;
                     instance.b |= 0x10;
                     LegacyCascadeMusicPlaylistEntityController controller = (LegacyCascadeMusicPlaylistEntityController) firstArg;
                     controller.preferences.clearPending((Key2) secondArg);
                     controller.commitChange((Key2) secondArg, metadataBuilder.build());
                  }
               }
               break;
            }
         case 13:
            {
               ClientSelection selection = (ClientSelection) input;
               // An empty selection posts an IndexedMarker keyed by secondArg and yields an empty
               // Optional.
               if (selection.clients.isEmpty()) {
                  Object secondArg = this.secondArg;
                  Object firstArg = this.firstArg;
                  IndexedMarker marker = new IndexedMarker((String) secondArg, 1);
                  ((OfflineTrackEntityController) firstArg).eventBus.post(marker);
                  return Optional.empty();
               }

               // Only the first client of a non-empty selection is converted; any other clients
               // are ignored.
               return Optional.of(RequestAnimator.fromRequest((SessionRequest3) selection.clients.get(0)));
            }
         case 14:
            {
               Stream stream = ((List) input).stream();
               String videoId = ((PlaybackStartDescriptor) this.secondArg).getVideoId();
               Object firstArg;
               // Keeps the items that MatchPredicate case 0 accepts for this video id and
               // firstArg, then maps them with the source's config through DispatchFunction3 case
               // 13.
               return (ImmutableList) stream.filter(new MatchPredicate((firstArg = this.firstArg), videoId, 0))
                  .map(new DispatchFunction3(((PlaylistTracksSource) firstArg).config, 13))
                  .collect(ImmutableList.toImmutableList());
            }
         case 15:
            {
               OfflinePlaybackModel model = (OfflinePlaybackModel) input;
               // TRUE means the state was handled. If there are no missing keys, the current item
               // is marked unavailable. Otherwise an error state is processed with the secondArg
               // string, and a non-PLAYABLE status shows a toast. FALSE comes back only when keys
               // are missing, there is no error state and the model is playable.
               boolean empty = model.getMissingKeys().isEmpty();
               Object firstArg = this.firstArg;
               if (empty) {
                  ((PlayabilityChecker2) firstArg).markCurrentAsUnavailable();
                  return Boolean.TRUE;
               }

               PlayabilityChecker2 checker = (PlayabilityChecker2) firstArg;
               PlayabilityResolver resolver = checker.offlineManager;
               if (resolver.isErrorState(model)) {
                  checker.processOfflineRequest(model, (String) this.secondArg);
                  return Boolean.TRUE;
               }

               if (resolver.resolvePlayability(model) != OfflineStatus.PLAYABLE) {
                  checker.showToast(false);
                  return Boolean.TRUE;
               }

               return Boolean.FALSE;
            }
         case 16:
            {
               GeneratedMessageLite.Builder builder = ((LabelMessage2) input).toBuilder();
               String key = ((ExpiryPolicy) this.firstArg).getKey();
               Object secondArg = this.secondArg;
               // getClass works as a null check, so a null value throws NullPointerException
               // before the builder is touched.
               secondArg.getClass();
               BuilderAccess.copyOnWrite(builder);
               LabelMessage2 instance = (LabelMessage2) BuilderAccess.instance(builder);
               MapFieldLite map = instance.payload;
               // The map field may be an immutable shared instance, so it is copied before the
               // put. A put under an existing key replaces that value.
               if (!map.isMutable()) {
                  instance.payload = map.mutableCopy();
               }

               instance.payload.put(key, secondArg);
               return (LabelMessage2) builder.build();
            }
         case 17:
            {
               GeneratedMessageLite.Builder builder = ((SimpleMessage) input).toBuilder();
               // Same map write as case 16, but the key is the account key from the IpcClient's
               // target helper.
               String key = ((SideloadedPlaylistHelper) ((IpcClient) this.firstArg).target).getAccountKey();
               Object secondArg = this.secondArg;
               secondArg.getClass();
               BuilderAccess.copyOnWrite(builder);
               SimpleMessage instance = (SimpleMessage) BuilderAccess.instance(builder);
               MapFieldLite map = instance.payload;
               if (!map.isMutable()) {
                  instance.payload = map.mutableCopy();
               }

               instance.payload.put(key, secondArg);
               return (SimpleMessage) builder.build();
            }
         case 18:
            {
               GeneratedMessageLite.Builder builder = ((ItemsMessage) input).toBuilder();
               String key = ((PersistentQueueStore2) this.firstArg).playlistHelper.getAccountKey();
               // Builds a new ItemList from the descriptors in secondArg and stores it under the
               // account key through aC.
               GeneratedMessageLite.Builder listBuilder = ItemList.DEFAULT_INSTANCE.newBuilderForType();
               Object secondArg = this.secondArg;
               int size = ((List) secondArg).size();

               for (; index < size; index++) {
                  MediaDescriptor item = (MediaDescriptor) ((List) secondArg).get(index);
                  GeneratedMessageLite.Builder valueBuilder = ItemValue.DEFAULT_INSTANCE.newBuilderForType();
                  // A renderer item is stored with kind 1 and a video item with kind 2. Any other
                  // descriptor type still adds an ItemValue with nothing set. For example,
                  // [renderer, video] gives items of kinds 1 and 2, in that order.
                  if (item instanceof JamRendererItem) {
                     ExtensionContainer renderer = ((JamRendererItem) item).renderer;
                     BuilderAccess.copyOnWrite(valueBuilder);
                     ItemValue instance = (ItemValue) BuilderAccess.instance(valueBuilder);
                     renderer.getClass();
                     instance.value = renderer;
                     instance.kind = 1;
                  } else if (item instanceof JamVideoItem) {
                     BatchRequest2 response = ((JamVideoItem) item).response;
                     BuilderAccess.copyOnWrite(valueBuilder);
                     ItemValue instance = (ItemValue) BuilderAccess.instance(valueBuilder);
                     response.getClass();
                     instance.value = response;
                     instance.kind = 2;
                  }

                  BuilderAccess.copyOnWrite(listBuilder);
                  ItemList instance = (ItemList) BuilderAccess.instance(listBuilder);
                  ItemValue itemValue = (ItemValue) valueBuilder.build();
                  itemValue.getClass();
                  Internal.ProtobufList list = instance.items;
                  // The repeated field may be immutable, so it is copied once before the first
                  // add.
                  if (!list.isModifiable()) {
                     instance.items = MessageAccess.mutableCopy(list);
                  }

                  instance.items.add(itemValue);
               }

               builder.aC(key, (ItemList) listBuilder.build());
               return (ItemsMessage) builder.build();
            }
         case 19:
            {
               GeneratedMessageLite.Builder builder = ((CountMessage) input).toBuilder();
               SideloadedPlaylistHelper helper = ((PersistentQueueStore2) this.firstArg).playlistHelper;
               Object secondArg = this.secondArg;
               // Puts the StateMessage from secondArg under the current account key.
               builder.aB(helper.getAccountKey(), (StateMessage) secondArg);
               return (CountMessage) builder.build();
            }
         default:
            {
               GeneratedMessageLite.Builder builder = ((WrapperMessage) input).toBuilder();
               SideloadedPlaylistHelper helper = ((PersistentQueueStore2) this.firstArg).playlistHelper;
               Object secondArg = this.secondArg;
               String key = helper.getAccountKey();
               // secondArg holds an unbuilt builder. It is built here, null-checked, and placed in
               // the payload map under the account key.
               EntryMessage entry = (EntryMessage) ((GeneratedMessageLite.Builder) secondArg).build();
               entry.getClass();
               BuilderAccess.copyOnWrite(builder);
               WrapperMessage instance = (WrapperMessage) BuilderAccess.instance(builder);
               MapFieldLite map = instance.payload;
               if (!map.isMutable()) {
                  instance.payload = map.mutableCopy();
               }

               instance.payload.put(key, entry);
               return (WrapperMessage) builder.build();
            }
      }

      // Reached only by the branches that break, cases 1 and 12, so both return null.
      return null;
   }
}

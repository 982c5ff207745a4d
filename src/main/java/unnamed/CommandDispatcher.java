/*
 * A single RxJava Consumer whose caseId picks one of many unrelated reactions to an emitted value.
 * Every constructor fills the same three slots (target, payload and context), only in different
 * argument orders. accept casts those slots to whatever the chosen case expects, so a dispatcher
 * built with the wrong kinds of object fails with ClassCastException when a value arrives. The
 * cases connect a route, rebind presenters after entity updates, forward commands with tracking
 * data, assemble downloads responses, queue offline playlist refreshes, build content input events
 * and run another consumer inside a closable scope. Cases that break leave accept with nothing
 * further done.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import java.time.Instant;
import java.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FluentFuture;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.mediarouter.media.MediaRouter;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;

public final class CommandDispatcher implements Consumer {
   /**
    * Selects the branch in accept: 0 through 15 have their own cases, and any other value takes
    * the asset-item default.
    */
   private final int caseId;
   public final Object payload;
   public final Object target;
   public final Object context;

   public CommandDispatcher(LargeRendererRequest payload, ButtonPresenter target, PresenterContext context, int caseId) {
      this.caseId = caseId;
      this.payload = payload;
      this.target = target;
      this.context = context;
   }

   public CommandDispatcher(Object target, Object payload, Object context, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.payload = payload;
      this.context = context;
   }

   /**
    * The trailing array is not stored. It only gives the constructors that take three Object
    * parameters distinct signatures, and each of those constructors assigns the three objects in
    * its own order.
    */
   public CommandDispatcher(Object target, Object context, Object payload, int caseId, byte[] marker) {
      this.caseId = caseId;
      this.target = target;
      this.context = context;
      this.payload = payload;
   }

   public CommandDispatcher(Object context, Object payload, Object target, int caseId, char[] marker) {
      this.caseId = caseId;
      this.context = context;
      this.payload = payload;
      this.target = target;
   }

   public CommandDispatcher(Object context, Object target, Object payload, int caseId, short[] marker) {
      this.caseId = caseId;
      this.context = context;
      this.target = target;
      this.payload = payload;
   }

   public CommandDispatcher(PanelContainer payload, UpbMessageWrapper context, zq target, int caseId) {
      this.caseId = caseId;
      this.payload = payload;
      this.context = context;
      this.target = target;
   }

   public CommandDispatcher(TraceConfig context, LabelString target, Consumer payload, int caseId) {
      this.caseId = caseId;
      this.context = context;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void accept(Object it) throws Exception {
      // Never reassigned, so in case 6 defaultMode is true exactly when the session mode is 1.
      boolean modeMatches = true;
      switch (this.caseId) {
         case 0: {
            // Expects target to be the autoconnect resolver, payload the session source and
            // context the session descriptor.
            DeviceId route = (DeviceId) it;
            ((AutoconnectGateCommandResolver) this.target).connectRoute(route, (MdxSessionSource) this.payload, (SessionDescriptor) this.context);
            break;
         }
         case 1: {
            StoredEntity entity = ((EntityUpdate) it).currentEntity;
            // Only a CommandEntity replaces the request body; any other entity rebinds the
            // original payload unchanged.
            if (entity instanceof CommandEntity) {
               CommandProto command = ((CommandEntity) entity).getCommand();
               LargeRendererRequest request = (LargeRendererRequest) this.payload;
               CommandProto current = request.requestBody;
               // Non-empty tracking params on the current body are copied onto the fetched
               // command, so the rebound request keeps them; with none, the fetched command is
               // used as it is.
               if (!(current == null ? CommandProto.DEFAULT_INSTANCE : current).trackingParams.isEmpty()) {
                  GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
                  CommandProto existing = request.requestBody;
                  ByteString trackingParams = (existing == null ? CommandProto.DEFAULT_INSTANCE : existing).trackingParams;
                  // copyOnWrite must come before writing BuilderAccess.instance(builder). Otherwise the write
                  // could reach a message that was already built from the same builder.
                  BuilderAccess.copyOnWrite(commandBuilder);
                  CommandProto commandInstance = (CommandProto) BuilderAccess.instance(commandBuilder);
                  trackingParams.getClass();
                  commandInstance.bitField |= 1;
                  commandInstance.trackingParams = trackingParams;
                  command = (CommandProto) commandBuilder.build();
               }

               // The request is rebuilt rather than changed in place: the payload held here keeps
               // its old body, and only updatedRequest carries the new body and bit 0x2000 in
               // requestFlags.
               GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder) request.toBuilder();
               BuilderAccess.copyOnWrite(requestBuilder);
               LargeRendererRequest requestInstance = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
               command.getClass();
               requestInstance.requestBody = command;
               requestInstance.requestFlags |= 0x2000;
               LargeRendererRequest updatedRequest = (LargeRendererRequest) requestBuilder.build();
               ((ButtonPresenter) this.target).bind((PresenterContext) this.context, updatedRequest);
               break;
            }

            ((ButtonPresenter) this.target).bind((PresenterContext) this.context, (LargeRendererRequest) this.payload);
            break;
         }
         case 2: {
            CommandEntity commandEntity = (CommandEntity) it;
            // A null entity, or one without a command, executes nothing.
            if (commandEntity != null && commandEntity.hasCommand()) {
               CommandProto command = commandEntity.getCommand();
               GeneratedMessageLite.GeneratedExtension optionsExtension = ExtensionAccess.checkIsLite(CommandForwardingOptions.messageExtension);
               // context is read here as an extendable message and below as a CommandProto, so it
               // must be a CommandProto that can carry the forwarding options.
               GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) this.context;
               ExtensionAccess.verifyExtensionContainingType(message, optionsExtension);
               Object optionsValue = ExtensionAccess.getField(message, optionsExtension);
               // Missing options fall back to the default instance, whose two flags decide whether
               // the extension and the tracking params are copied onto the command.
               CommandForwardingOptions options = (CommandForwardingOptions) (optionsValue == null ? optionsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(optionsExtension, optionsValue));
               if (options.forwardExtension) {
                  GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
                  // The extension value comes from context and is set on the forwarded command;
                  // when context does not set it, the extension's default value is used.
                  GeneratedMessageLite.GeneratedExtension extension = ExtensionType.extension;
                  GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
                  ExtensionAccess.verifyExtensionContainingType(message, checkedExtension);
                  Object extensionValue = ExtensionAccess.getField(message, checkedExtension);
                  builder.setExtension(extension, (ExtensionMessage) (extensionValue == null ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, extensionValue)));
                  command = (CommandProto) builder.build();
               }

               // Tracking params are read from context as a CommandProto and set with their
               // presence bit; the resulting command is then executed with payload as its map.
               if (options.forwardTrackingParams) {
                  GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
                  ByteString trackingParams = ((CommandProto) this.context).trackingParams;
                  BuilderAccess.copyOnWrite(builder);
                  CommandProto instance = (CommandProto) BuilderAccess.instance(builder);
                  trackingParams.getClass();
                  instance.bitField |= 1;
                  instance.trackingParams = trackingParams;
                  command = (CommandProto) builder.build();
               }

               ((ExecuteEntityCommandResolver) this.target).endpointHandler.execute(command, (Map) this.payload);
               return;
            }
            break;
         }
         case 3: {
            MediaResponse response = (MediaResponse) it;
            ((MusicMediaSessionCallback) this.target).sendResult((MediaClientInfo) this.context, "onPlayFromMediaId()", response, (MediaItemId) this.payload);
            return;
         }
         case 4: {
            List list = (List) it;
            // An empty key list is reported through the observer as EntityNotFoundException
            // instead of producing an empty response.
            if (!list.isEmpty()) {
               MusicDownloadsResponseBlock block = (MusicDownloadsResponseBlock) this.target;
               // Entities are loaded for every key and transformed on the background executor.
               FluentFuture entities = FluentFuture.from(block.dataSource.getAll(list)).transform(new ListTransformer(0), block.backgroundExecutor);
               String type = (String) this.payload;
               ListenableFuture future;
               // Only the type string "PPSE" gets the extra transformFuture step; other types pair
               // the entities with an immediate empty list, so the join below has the same shape
               // either way.
               if (type.equals("PPSE")) {
                  future = block.transformFuture(entities);
               } else {
                  future = Futures.immediateFuture(ImmutableList.of());
               }

               // whenAllSucceed waits for both futures, then runs BatchTask on the UI executor; if
               // either future fails, FailureCallback3, built with the observer from context,
               // receives the failure.
               FutureCallbacks.addCallback(Futures.whenAllSucceed(entities, future).call(new BatchTask(block, entities, type, future, (ResultObserver) this.context, 3), block.uiExecutor), new FailureCallback3(this.context, 17));
               return;
            }

            ((ResultObserver) this.context).onError(new EntityNotFoundException());
            return;
         }
         case 5: {
            Optional optional = (Optional) it;
            // An empty Optional is reported as EntityNotFoundException. A present value that is
            // neither an album nor a playlist breaks out without any response.
            if (optional.isPresent()) {
               Object value = optional.get();
               if (value instanceof AlbumRecord) {
                  AlbumRecord album = (AlbumRecord) value;
                  MusicDownloadsResponseBlock block = (MusicDownloadsResponseBlock) this.target;
                  // Album path: loads the radio entity for the payload id and fetches playlists
                  // for the album's tracks. It fetches the audio playlist only when the flag read
                  // with 36 is on; otherwise that slot holds an immediate empty Optional.
                  FluentFuture entities = FluentFuture.from(block.dataSource.get(ApiHelpers.getRadioKey((String) this.payload))).transform(new ListTransformer(1), block.backgroundExecutor);
                  ListenableFuture playlists = block.fetchPlaylists(album.getTrackIds());
                  ListenableFuture playlist;
                  if (block.cacheManager.getBooleanFlagSafe(36, 45717578L, false)) {
                     playlist = block.fetchPlaylist(album.getAudioPlaylistId());
                  } else {
                     playlist = Futures.immediateFuture(Optional.empty());
                  }

                  FutureCallbacks.addCallback(Futures.whenAllSucceed(entities, playlists, playlist).call(new DownloadsCallable(block, album, playlists, entities, playlist, (ResultObserver) this.context, 0), block.uiExecutor), new FailureCallback3(this.context, 17));
                  return;
               }

               Object other = optional.get();
               if (other instanceof PlaylistEntity) {
                  PlaylistEntity playlistEntity = (PlaylistEntity) other;
                  MusicDownloadsResponseBlock block = (MusicDownloadsResponseBlock) this.target;
                  FluentFuture entities = FluentFuture.from(block.dataSource.get(ApiHelpers.getPlaylistKey((String) this.payload)));
                  ListTransformer transformer = new ListTransformer(4);
                  Executor executor = block.backgroundExecutor;
                  FluentFuture transformedEntities = entities.transform(transformer, executor);
                  ExperimentFlags flags = block.cacheManager;
                  // Items go through actionFactory.resolve only when the flag read with 74 is off
                  // and the playlist has items. Otherwise the raw item list is wrapped in an
                  // immediate future; either way the result continues through AsyncFunction2 on
                  // the background executor.
                  FluentFuture items = FluentFuture.from(!flags.getBooleanFlagSafe(74, 45886141L, false) && playlistEntity.hasItems() ? block.actionFactory.resolve(playlistEntity.getItems())
                        : Futures.immediateFuture(playlistEntity.getItems())).transformAsync(new AsyncFunction2(this.target, 15), executor);
                  ListenableFuture future;
                  // Without items the transform is skipped and an immediate empty list is used
                  // instead, so the four-way join below still completes.
                  if (playlistEntity.hasItems()) {
                     future = block.transformFuture(items);
                  } else {
                     future = Futures.immediateFuture(ImmutableList.of());
                  }

                  ListenableFuture playlist;
                  if (flags.getBooleanFlagSafe(36, 45717578L, false)) {
                     playlist = block.fetchPlaylist(playlistEntity.getPlaylistId());
                  } else {
                     playlist = Futures.immediateFuture(Optional.empty());
                  }

                  // MediaQueryTask runs on the UI executor only after all four futures succeed;
                  // any failure goes to FailureCallback3.
                  FutureCallbacks.addCallback(Futures.whenAllSucceed(transformedEntities, items, future, playlist).call(new MediaQueryTask(block, playlistEntity, items, future, transformedEntities, playlist, (ResultObserver) this.context, 1), block.uiExecutor), new FailureCallback3(this.context, 17));
                  return;
               }
               break;
            }

            ((ResultObserver) this.context).onError(new EntityNotFoundException());
            return;
         }
         case 6: {
            Optional optional = (Optional) it;
            // With no refresh record the time is 0, the epoch, so any payload instant after it
            // triggers a refresh. With a record at 1000 seconds, a payload of exactly 1000 seconds
            // does nothing, because isAfter is strict.
            long refreshTime = optional.isPresent() ? ((OfflineRefreshRecord) optional.get()).getRefreshTime().longValue() : 0L;
            Instant instant = Instant.ofEpochSecond(refreshTime);
            if (((Instant) this.payload).isAfter(instant)) {
               GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(actionBuilder);
               ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
               // One action builder is filled step by step; each write calls copyOnWrite first and
               // sets its presence bit in bitField0.
               action.actionType = 3;
               action.bitField0 |= 1;
               PlaylistSyncPlaylistConfig config = (PlaylistSyncPlaylistConfig) this.target;
               String playlistId = config.playlistId;
               String entityKey = ApiHelpers.getOfflinePlaylistKey(playlistId);
               BuilderAccess.copyOnWrite(actionBuilder);
               ActionItem keyedAction = (ActionItem) BuilderAccess.instance(actionBuilder);
               entityKey.getClass();
               keyedAction.bitField0 |= 2;
               keyedAction.entityKey = entityKey;
               GeneratedMessageLite.ExtendableBuilder optionsBuilder = (GeneratedMessageLite.ExtendableBuilder) OfflineActionOptions.DEFAULT_INSTANCE.newBuilderForType();
               PlaylistSyncTask2 task = (PlaylistSyncTask2) this.context;
               // The source number is derived from the task's retry count, with auto-offline as
               // the request source.
               int source = MusicVideoUtils.getDownloadErrorCode(4, task.retryCount, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE);
               BuilderAccess.copyOnWrite(optionsBuilder);
               OfflineActionOptions actionOptions = (OfflineActionOptions) BuilderAccess.instance(optionsBuilder);
               actionOptions.presenceBits |= 1;
               actionOptions.source = source;
               GeneratedMessageLite.GeneratedExtension playlistExtension = OfflinePlaylistOptions.musicPlaylistExtension;
               GeneratedMessageLite.Builder playlistBuilder = OfflinePlaylistOptions.DEFAULT_INSTANCE.newBuilderForType();
               Integer defaultSize = 0;
               // A config without maxSize writes 0.
               int maxSize = (Integer) config.maxSize.orElse(defaultSize);
               BuilderAccess.copyOnWrite(playlistBuilder);
               OfflinePlaylistOptions sizeOptions = (OfflinePlaylistOptions) BuilderAccess.instance(playlistBuilder);
               sizeOptions.presenceBits |= 4;
               sizeOptions.maxSize = maxSize;
               BuilderAccess.copyOnWrite(playlistBuilder);
               OfflinePlaylistOptions modeOptions = (OfflinePlaylistOptions) BuilderAccess.instance(playlistBuilder);
               modeOptions.presenceBits |= 0x40;
               modeOptions.defaultMode = 1 != task.sessionData.mode ? false : modeMatches;
               int transferCondition = TransferCondition.OFFLINE_IMMEDIATELY.number;
               BuilderAccess.copyOnWrite(playlistBuilder);
               OfflinePlaylistOptions conditionOptions = (OfflinePlaylistOptions) BuilderAccess.instance(playlistBuilder);
               conditionOptions.presenceBits |= 8;
               conditionOptions.transferCondition = transferCondition;
               BuilderAccess.copyOnWrite(playlistBuilder);
               OfflinePlaylistOptions forcedOptions = (OfflinePlaylistOptions) BuilderAccess.instance(playlistBuilder);
               forcedOptions.presenceBits |= 0x80;
               forcedOptions.forced = false;
               // The finished playlist options are attached as an extension of the action options,
               // and those options then go into the action item.
               optionsBuilder.e(playlistExtension, (OfflinePlaylistOptions) playlistBuilder.build());
               BuilderAccess.copyOnWrite(actionBuilder);
               ActionItem optionsAction = (ActionItem) BuilderAccess.instance(actionBuilder);
               OfflineActionOptions builtOptions = (OfflineActionOptions) optionsBuilder.build();
               builtOptions.getClass();
               optionsAction.options = builtOptions;
               optionsAction.bitField0 |= 4;
               ActionItem builtAction = (ActionItem) actionBuilder.build();
               // The playlist flags are loaded for the playlist and converted on the task
               // executor; SwitchingCallback2 is then called with the task, the built action and
               // the config.
               ListenableFuture future = PlaylistDataLoader.loadPlaylistFlags((EntityProvider) task.dataStoreProvider.get(), playlistId, false);
               ConvertingFunction2 converter = new ConvertingFunction2(0);
               Executor executor = task.executor;
               Futures.addCallback(Futures.transform(future, converter, executor), new SwitchingCallback2(this.context, builtAction, this.target, 3, null), executor);
               return;
            }
            break;
         }
         case 7: {
            int padding = (Integer) it;
            ((ThumbnailPresenter) this.context).animatePadding(padding, (Integer) this.payload, (SelectionStyle) this.target);
            return;
         }
         case 8: {
            // The item list is rebuilt using whether the updated entity is downloaded. Chips are
            // rebound only when the list differs from the presenter's current one, and
            // Objects.equal also treats two nulls as equal.
            boolean downloaded = ((EntityUpdate) it).currentEntity instanceof DownloadedEntity;
            SwipeableRowPresenter presenter = (SwipeableRowPresenter) this.target;
            ImmutableList items = UiHelpers3.buildItemList(presenter.context, ((PhoneBrowseItemData) this.payload).tracksList, downloaded);
            if (!Objects.equal(items, presenter.itemList)) {
               presenter.bindChips(items, (PresenterContext) this.context);
               return;
            }
            break;
         }
         case 9: {
            boolean downloaded = ((EntityUpdate) it).currentEntity instanceof DownloadedEntity;
            MusicTwoRowItemPresenter presenter = (MusicTwoRowItemPresenter) this.target;
            Context presenterContext = presenter.context;
            PlaylistRecord record = (PlaylistRecord) this.payload;
            // Same comparison as case 8, but the list is built from the record's shelf items, and
            // bindRows also receives the record.
            ImmutableList items = UiHelpers3.buildItemList(presenterContext, record.shelfItems, downloaded);
            if (!Objects.equal(items, presenter.itemList)) {
               presenter.bindRows((PresenterContext) this.context, record, items);
               return;
            }
            break;
         }
         case 10: {
            CommandRunContext runContext = (CommandRunContext) this.context;
            // The converter is resolved lazily from the run context, and a missing command falls
            // back to the default instance.
            CommandConverter2 converter = (CommandConverter2) ((Lazy) runContext.source).get();
            CommandProto command = ((ActionCommandData) ((ResourceHolder) this.target).resource).command;
            // subscribe() with no handlers starts the conversion on the run context's scheduler
            // and ignores its result.
            converter.convert(command == null ? CommandProto.DEFAULT_INSTANCE : command, (CommandContext) this.payload).subscribeOn((Scheduler) runContext.settings)
                  .subscribe();
            return;
         }
         case 11: {
            // Cases 11 and 12 behave the same: the emitted Throwable is reported together with the
            // payload event and the context listener.
            Throwable error = (Throwable) it;
            ((PlaybackHelper2) this.target).reportCompletionEvent((PlaybackEvent) this.payload, (ScopeListener) this.context, error);
            return;
         }
         case 12: {
            Throwable error = (Throwable) it;
            ((PlaybackHelper2) this.target).reportCompletionEvent((PlaybackEvent) this.payload, (ScopeListener) this.context, error);
            return;
         }
         case 13: {
            Uri uri = (Uri) it;
            MessageField descriptor = ContentMessage.DESCRIPTOR;
            // Builds a content message from the emitted URI. It adds the first MIME type only when
            // the count is positive, and a link URI and a label only when they are present.
            ContentMessageBuilder builder = new ContentMessageBuilder();
            String uriString = uri.toString();
            uriString.getClass();
            builder.checkMutable();
            MessageField uriField = ContentMessageBuilder.URI_FIELD;
            builder.verifyField(uriField);
            builder.setString(uriField.index, uriString);
            builder.uriCache = null;
            zq contentInfo = (zq) this.target;
            if (contentInfo.h().getMimeTypeCount() > 0) {
               String mimeType = contentInfo.h().getMimeType(0);
               mimeType.getClass();
               builder.checkMutable();
               MessageField mimeTypeField = ContentMessageBuilder.MIME_TYPE_FIELD;
               builder.verifyField(mimeTypeField);
               builder.setString(mimeTypeField.index, mimeType);
               builder.mimeTypeCache = null;
            }

            Uri linkUri = contentInfo.j();
            if (linkUri != null) {
               String linkUriString = linkUri.toString();
               linkUriString.getClass();
               builder.checkMutable();
               MessageField linkUriField = ContentMessageBuilder.LINK_URI_FIELD;
               builder.verifyField(linkUriField);
               builder.setString(linkUriField.index, linkUriString);
               builder.linkUriCache = null;
            }

            if (contentInfo.h().getLabel() != null) {
               String label = contentInfo.h().getLabel().toString();
               label.getClass();
               builder.checkMutable();
               MessageField labelField = ContentMessageBuilder.LABEL_FIELD;
               builder.verifyField(labelField);
               builder.setString(labelField.index, label);
               builder.labelCache = null;
            }

            PersistableBundle extras = contentInfo.h().getExtras();
            // The sticker extra defaults to false, so content without extras, or without that key,
            // adds no fields; when it is true, int field 8 gets 16 and boolean field 9 is set.
            if (extras != null && extras.getBoolean("com.google.android.inputmethod.content.IS_STICKER", false)) {
               builder.checkMutable();
               builder.setInt(8, 16);
               builder.setBoolean(9, true);
            }

            // A builder that was already built copies its values before handing them out again.
            if (builder.built) {
               builder.copyValues();
            } else {
               builder.built = true;
            }

            ContentMessage content = new ContentMessage(builder.values);
            ExtensionMapBuilder extensions = new ExtensionMapBuilder();
            MessageFactory4 factory = InputStateProto.factory;
            InputStateBuilder stateBuilder = new InputStateBuilder();
            // A fresh InputStateBuilder is marked dirty only when the content differs from what it
            // already holds.
            if (content != stateBuilder.content) {
               stateBuilder.content = content;
               stateBuilder.dirty = true;
            }

            PanelContainer panel = (PanelContainer) this.payload;
            // The enabled flag and the count are taken from the panel's focus and selection end at
            // dispatch time.
            stateBuilder.setEnabled(panel.isFocused());
            stateBuilder.setCount(panel.getSelectionEnd());
            extensions.put(factory, stateBuilder.build());
            PanelEvent event = PanelContainer.createEvent(extensions.build(), panel, 0);
            // The event carries the extension map keyed by the input state factory and is
            // dispatched with the message wrapper from context.
            panel.controller.getDispatcher().dispatch((UpbMessageWrapper) this.context, event);
            return;
         }
         case 14: {
            FilterOptions filter = ((FilterMessage) it).filter;
            // A missing filter reads as the default instance. Only an enabled filter subscribes:
            // it observes the lazily created Flowable on the payload scheduler and hands items to
            // ObservationDispatcher with the target.
            if ((filter == null ? FilterOptions.DEFAULT_INSTANCE : filter).enabled) {
               ((Flowable) ((Lazy) this.context).get()).observeOn((Scheduler) this.payload).subscribe(new ObservationDispatcher(this.target, 3));
               return;
            }
            break;
         }
         case 15: {
            // The label joins the context event's label with the target, and the object returned
            // by agds.b is closed on every path below.
            agcl trace = agds.b(67, LabelString.concat(((TraceEvent2) this.context).label, (LabelString) this.target));
            try {
               ((Consumer) this.payload).accept(it);
            } catch (Throwable error) {
               // If the consumer throws, a failure from close is attached as suppressed, so the
               // consumer's error is the one rethrown; on success, close runs once after the call.
               try {
                  trace.close();
               } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
               }
               throw error;
            }
            trace.close();
            return;
         }
         default: {
            AssetItem asset = (AssetItem) it;
            String assetId = asset.getAssetId();
            // String.equals compares against context, so only an asset whose id equals the context
            // string is appended, with an empty list, the default command and the unselected
            // state; any other asset does nothing.
            if (assetId.equals(this.context)) {
               ImmutableList emptyList = ImmutableList.of();
               CommandProto emptyCommand = CommandProto.DEFAULT_INSTANCE;
               AssetItemSelectedState state = AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_UNSELECTED;
               InputPanelController.appendEntry((ServiceProvider4) this.target, (String) this.payload, asset, (String) this.context, "", emptyList, emptyCommand, state);
               return;
            }
            break;
         }
      }
   }
}

/*
 * Packs many small one-argument functions into one RxJava Function. The constructor stores two
 * captured values and a case number, and apply() switches on that number to decide how to cast the
 * input and the two values and what to do with them. An instance keeps its values and case for its
 * whole life, so every call runs the same branch. first and second must hold the types that branch
 * casts them to, otherwise apply() throws ClassCastException when called, not when the object is
 * built.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import com.youtube.android.libraries.elements.templates.EkoProcessor;

import io.grpc.Status;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ActionFunction implements Function {
    /**
     * First captured value. Its type depends on caseId: for example, a SessionController in cases
     * 16 and 17, an ElementsHolder in case 12, a CommandContext in cases 3 to 5.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch of apply(). Values 0 to 17 have their own branch, and any other value
     * runs the default elapsed-time check.
     */
    private final int caseId;

    public ActionFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseId){
            // The Boolean input only triggers the check. Once the controller is stopped, it is
            // cleaned up and an empty Observable ends the stream; otherwise the Observable held in
            // second is passed through unchanged.
            case 17:
                Boolean ignored = (Boolean) input;
                SessionController controller = (SessionController) this.first;
                if (controller.stopped) {
                    controller.cleanup();
                    return Observable.empty();
                }
                return this.second;

            // Same stop gate as case 17. Here the stopped result is PrimaryRequest.empty(), and
            // the live result adapts the ListenableFuture in second through FutureUtil.fromFuture.
            case 16:
                Boolean ignored2 = (Boolean) input;
                SessionController controller2 = (SessionController) this.first;
                if (controller2.stopped) {
                    controller2.cleanup();
                    return PrimaryRequest.empty();
                }
                return FutureUtil.fromFuture((ListenableFuture) this.second);

            case 15:
                SyncEvent event = (SyncEvent) input;
                // The receiver of send is second and the target passed to it is first, the reverse
                // of most other branches.
                return ((SyncRequests) this.second).send((SyncTarget) this.first, event);

            case 14:
                EntityChange change = (EntityChange) input;
                EntitySyncController syncController = (EntitySyncController) this.first;
                // The service is taken from the provider on each call rather than kept in a field.
                SyncService syncService = (SyncService) syncController.syncServiceProvider.get();
                SyncSettings settings = syncController.settings;
                return FutureUtil.wrap(syncService.sync(SyncRequests.create(change, (SyncTarget) this.second, settings)));

            case 13:
                // A non-empty playback state short-circuits to PrimaryRequest.empty(); only an
                // empty one triggers the lookup of the key in second, filtered down to PlayerState
                // results.
                if (((PlaybackState) input).isEmpty()) {
                    EntityQueries clientContext = (EntityQueries)this.first;
                    String key = (String) this.second;
                    return clientContext.getTypeFuture(key).ofType(PlayerState.class);
                }
                return PrimaryRequest.empty();

            case 12:
                ImmutableList musicIds2 = (ImmutableList) input;
                // An empty id list completes at once without opening an editor stream.
                if (musicIds2.isEmpty()) return Completable.complete();

                ElementsHolder holder = (ElementsHolder)this.first;
                EntityEditor stream = holder.requestBuilder.newStream();
                int count = musicIds2.size();

                for (int index = 0; index < count; index++) {
                    String localEntity = (String) musicIds2.get(index);
                    stream.addKey(localEntity);
                    String entityKey = LocalEntityKeys.toKey(localEntity);
                    CacheRequest request = holder.requestStore.find(entityKey);
                    ActionItem actionItem;

                    // Ids with no cached request are still added to the stream but produce no
                    // action item.
                    if (request == null) {
                        actionItem = null;
                    } else {
                        // Offline request
                        GeneratedMessageLite.Builder offlineReqBuilder = ExtensionMessage2.defaultInstance.newBuilderForType();
                        OfflineModeType mode = OfflineModeType.OFFLINE_NOW;
                        // copyOnWrite runs before each group of field writes so the builder's
                        // instance can be mutated, and each field write is paired with a bit set
                        // in bitField0.
                        BuilderAccess.copyOnWrite(offlineReqBuilder);
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).offlineMode = mode.number;
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).bitField0 |= 1024;
                        // A present certificate array goes through CertificateBytes.fromBytes. A
                        // null certificate, or a null from fromBytes, falls back to
                        // CertificateBytes.empty.
                        Optional certificateBuilder = Optional.ofNullable(request.certificate);
                        if (certificateBuilder.isPresent() == true){
                            certificateBuilder = Optional.ofNullable(CertificateBytes.fromBytes((byte[]) certificateBuilder.get()));
                        }
                        CertificateBytes certificateBytes = (CertificateBytes) certificateBuilder.orElse(CertificateBytes.empty);
                        BuilderAccess.copyOnWrite(offlineReqBuilder);
                        // getClass() throws NullPointerException on null, so a missing value fails
                        // here before the field is written.
                        certificateBytes.getClass();
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).bitField0 |= 1;
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).certificate = certificateBytes;
                        FormatType format = request.format;
                        BuilderAccess.copyOnWrite(offlineReqBuilder);
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).format = format.number;
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).bitField0 |= 2;
                        BuilderAccess.copyOnWrite(offlineReqBuilder);
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).bitField0 |= 16384;
                        ((ExtensionMessage2) BuilderAccess.instance(offlineReqBuilder)).videoPlayback = false;
                        ExtensionMessage2 offlineRequest = (ExtensionMessage2) offlineReqBuilder.build();

                        // Action
                        GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                        // Action Type
                        BuilderAccess.copyOnWrite(actionBuilder);
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).actionType = 1;
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).bitField0 |= 1;
                        // Entity Id
                        BuilderAccess.copyOnWrite(actionBuilder);
                        localEntity.getClass();
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).bitField0 |= 2;
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).entityKey = localEntity;
                        // Orchestration Action
                        OrchestrationBuilder orchestrationAction = (OrchestrationBuilder) OrchestrationAction.defaultInstance.newBuilderForType();
                        // The orchestration action gets a network constraint and carries the
                        // offline request as an extension, and it then becomes the action item's
                        // payload.
                        orchestrationAction.addConstraint(OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK);
                        orchestrationAction.setExtension(ExtensionMessage2.offlineExtension, offlineRequest);
                        BuilderAccess.copyOnWrite(actionBuilder);
                        OrchestrationAction action = (OrchestrationAction) orchestrationAction.build();
                        action.getClass();
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).payload = action;
                        ((ActionItem) BuilderAccess.instance(actionBuilder)).bitField0 |= 4;
                        actionItem = (ActionItem) actionBuilder.build();
                    }
                    if (actionItem != null){
                        ((ArrayList) this.second).add(actionItem);
                    }
                }
                // The list in second is filled during apply() itself; only the key writes go
                // through the returned saveAll() result.
                return stream.saveAll();

            // Removes the id in second from the entity's item list. The current items are copied
            // aside, the field is reset to an empty list, and each old item not in the set is
            // added back in its original order.
            case 11:
                EntityUpdateHolder holder2 = (EntityUpdateHolder) input;
                RequestBuilder2 guulEditorBuilder = (RequestBuilder2) this.first;
                EntityEditor stream2 = guulEditorBuilder.newStream();
                EntityEditorBuilder listRef = holder2.toBuilder();
                List artists2 = Arrays.asList((String[])(new String[]{(String) this.second}));
                // The set holds the single id, so every occurrence of it is dropped. For example,
                // items [x, y, x] with second = y become [x, x].
                Set playlists2 = new LinkedHashSet(artists2);

                GeneratedMessageLite.Builder listBuilder = listRef.builder;
                // The copy is taken before the field is replaced, so the loop walks the old items
                // and not the list being rebuilt.
                List<String> holder3 = java.util.Collections.unmodifiableList(((ListHolder) BuilderAccess.instance(listBuilder)).items);
                BuilderAccess.copyOnWrite(listBuilder);
                ((ListHolder) BuilderAccess.instance(listBuilder)).items = MessageAccess.emptyProtobufList();

                for (String issuers : holder3) if (!playlists2.contains(issuers)) {
                    BuilderAccess.copyOnWrite(listBuilder);
                    // The empty list from emptyProtobufList may not accept additions, so it is
                    // swapped for a mutable copy before the first add. Later iterations find it
                    // modifiable and skip the copy.
                    if (!((ListHolder) BuilderAccess.instance(listBuilder)).items.isModifiable()) {
                        ((ListHolder) BuilderAccess.instance(listBuilder)).items = MessageAccess.mutableCopy(((ListHolder) BuilderAccess.instance(listBuilder)).items);
                    }
                    ((ListHolder) BuilderAccess.instance(listBuilder)).items.add(issuers);
                }

                stream2.put(listRef.build());
                return stream2.saveAll();

            case 10:
                EntityUpdateHolder holder4 = (EntityUpdateHolder) input;
                RequestBuilder2 guulEditorBuilder2 = (RequestBuilder2) this.first;
                EntityEditor stream3 = guulEditorBuilder2.newStream();
                EntityEditorBuilder listRef2 = holder4.toBuilder();
                // Appends the id in second to the entity's item list with no duplicate check, then
                // puts the rebuilt entity and saves.
                String[] manifests2 = new String[]{(String) this.second};
                listRef2.builder.addItem(manifests2[0]);
                stream3.put(listRef2.build());
                return stream3.saveAll();

            case 9:
                // A true input returns first, and false returns second.
                if(((Boolean) input).booleanValue()){
                    return this.first;
                }else{
                    return this.second;
                }

            case 8:
                CommentUpdate update = (CommentUpdate) input;
                EntityWithContent entity3 = (EntityWithContent)update.content;
                // The shared counter in second is decremented exactly once per call, whether or
                // not the update has content.
                AtomicInteger nullableSelectionState = (AtomicInteger) this.second;
                if (entity3 == null){
                    return nullableSelectionState.decrementAndGet();
                }else{
                    for (ListItem assetItem : (List<ListItem>) entity3.getSelectedAssetIds()) {
                        // This checks the selected state of the entity, not of each item, so
                        // either every listed asset is dispatched or none is.
                        if (entity3.getAssetItemSelectedState() == AssetItemState.ASSET_ITEM_SELECTED_STATE_SELECTED){
                            AssetItemSelectionPresenter presenter = (AssetItemSelectionPresenter)this.first;
                            // Presenters that use commands read the selection-command extension
                            // from the item's command, using the default command when it is null,
                            // and they skip the listener path.
                            if (presenter.usesCommands){
                                ExtensionContainer assetCommand = assetItem.command;
                                if (assetCommand == null) assetCommand = AssetCommand.defaultInstance;
                                GeneratedMessageLite.GeneratedExtension selectionExtension = ExtensionAccess.checkIsLite(AssetSelectionCommand.extension);
                                ExtensionAccess.verifyExtensionContainingType(assetCommand, selectionExtension);
                                Object stored = ExtensionAccess.getField(assetCommand, selectionExtension);
                                // A missing extension field yields the extension's default value.
                                presenter.handleSelection((AssetSelectionCommand) (stored == null ? selectionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(selectionExtension, stored)));
                                continue;
                            }
                            ItemListener assetItemSelectedListener = presenter.listener;
                            // With no listener set, nothing is dispatched for this asset.
                            if (assetItemSelectedListener != null){
                                EffectSelectionRequestBuilder selectionRequest = EffectSelectionRequest.builder();
                                selectionRequest.setAssetType(assetItem.assetType);
                                selectionRequest.setAssetId(assetItem.assetId);
                                selectionRequest.setAssetName(assetItem.assetName);
                                selectionRequest.trigger = update.context;
                                assetItemSelectedListener.onAssetSelected(selectionRequest.build());
                                if (presenter.loggingEnabled == true){
                                    String loggedAssetId = assetItem.assetId;
                                }
                            }
                        }
                    }
                }
                return nullableSelectionState.decrementAndGet();

            case 7:
                PlaybackState playbackState = (PlaybackState) input;
                EditorSelectionPolicy policyHolder = (EditorSelectionPolicy)this.first;
                EditorSurface surface = (EditorSurface) this.second;
                return policyHolder.resolve(playbackState, surface);

            case 6:
                PlayerParamsHolder paramsHolder = (PlayerParamsHolder) input;
                // The template bytes are read from the params under ElementsConstants.templateKey
                // and fed to EkoProcessor with the template in second.
                byte[] bytes = (byte[])paramsHolder.get(ElementsConstants.templateKey);
                EkoStore ekoStore2 = (EkoStore)this.first;
                ActionPayload payload = (ActionPayload) this.second;

                try {
                    // Lets the IOException handler compile; the processor may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    EkoResult result = EkoProcessor.a(payload.template.toByteArray(), bytes);
                    // A non-OK status becomes an ElementsException2 carrying the status
                    // description, and nothing is cached.
                    if (!((Status)result.status).isOk()){
                        throw new ElementsException2("Eko processor error: " + ((Status)result.status).getDescription());
                    }
                    EkoCache cache = ekoStore2.cache;
                    String templateId = payload.templateId;
                    Object output = result.output;
                    // A null output throws NullPointerException here, before anything is put into
                    // the cache.
                    output.getClass();
                    cache.put(templateId, (byte[]) output);
                    return Completable.complete();
                } catch (IOException e){
                    throw new ElementsException2("Invalid eko template", e);
                }

            case 5:
                CommandConverter2 converter5 = (CommandConverter2) this.second;
                CommandContext context5 = (CommandContext) this.first;
                // Cases 5 and 4 run the same conversion, always with the mode argument 1.
                return converter5.convert((CommandProto) input, context5, 1);

            case 4:
                CommandConverter2 converter4 = (CommandConverter2) this.second;
                CommandContext context4 = (CommandContext) this.first;
                return converter4.convert((CommandProto) input, context4, 1);

            case 3:
                CommandProto command = (CommandProto) input;
                CommandContext context3 = (CommandContext) this.first;
                CommandConverter2 converter3 = (CommandConverter2) this.second;

                Completable commandFuture = converter3.convert(command, context3, 1);
                // A SuccessResult is unwrapped to its value; any other Completable is returned
                // wrapped in a FailureResult.
                if (commandFuture instanceof SuccessResult) {
                    return ((SuccessResult)commandFuture).value();
                }
                FailureResult failure = new FailureResult(commandFuture);
                Function2 unusedHook = DefaultFunctions.assemblyHook;
                return failure;

            case 2:
                ImmutableList tracks = (ImmutableList) input;
                LambdaAdapter adapter = new LambdaAdapter(this.first, 17);
                // The Observable from a completed Completable finishes at once without items, so
                // the concatenation moves straight on to the merged AlbumRef and AlbumEntry
                // streams, filtered by a SwitchingPredicate built from the tracks.
                Observable initial = Completable.complete().toObservable();
                return UiHelpers3.bind(adapter, Observable.concatAll(ImmutableList.of(initial, Observable.merge(((EntityProvider)this.second).observe(AlbumRef.class), ((EntityProvider)this.second).observe(AlbumEntry.class)).filter(new SwitchingPredicate(tracks, 5)))), (EntityProvider)this.second);

            case 1:
                RouteUpdate ignoredUpdate = (RouteUpdate) input;
                // The route update itself is ignored; only the session descriptor in second is
                // resolved.
                return ((AutoconnectGateCommandResolver)this.first).resolve((SessionDescriptor)this.second);

            case 0:
                // Copies the entity key from the built ApiKeyProto in second into the trigger
                // entity in first, then writes both through the store writer given as input.
                ApiKeyProtoBuilder keyBuilderHolder = (ApiKeyProtoBuilder)this.second;
                GeneratedMessageLite.Builder messageBuilder = keyBuilderHolder.builder;
                PersistentEntityStoreWriter autoOfflineExecutor = (PersistentEntityStoreWriter) input;
                SmartDownloadTriggerEntityWrapper wrapper = (SmartDownloadTriggerEntityWrapper) this.first;
                GoogleLogger unusedLogger = AutoOfflineScheduler.LOG;
                String str = ((ApiKeyProto) messageBuilder.build()).entityKey;
                GeneratedMessageLite.Builder entityBuilder = wrapper.builder;
                BuilderAccess.copyOnWrite(entityBuilder);
                SmartDownloadTriggerEntity entity = (SmartDownloadTriggerEntity) BuilderAccess.instance(entityBuilder);
                SmartDownloadTriggerEntity unusedDefault = SmartDownloadTriggerEntity.DEFAULT_INSTANCE;
                // The key is checked for null before the presence bit and the field are set on the
                // copied instance.
                str.getClass();
                entity.b |= 2;
                entity.entityKey = str;
                return autoOfflineExecutor.write(ImmutableList.of(keyBuilderHolder, wrapper));

            default:
                DurationHolder durationHolder = (DurationHolder) input;
                // Returns true when the elapsed time reaches the Duration in second, or when
                // TimeUtil in first reports expiry. For example, with a 5-minute limit and 5
                // minutes elapsed, compareTo gives 0, and the result is true without consulting
                // first.
                if (TimeUtil.elapsed(durationHolder).compareTo((Duration)this.second) >= 0)
                    return true;
                TimeUtil timeUtil = (TimeUtil) this.first;
                if (timeUtil.isExpired(durationHolder))
                    return true;

                return false;
        }
    }

    // Same as the three-argument constructor with the two values given in swapped order; the array only tells the overloads apart.
    public ActionFunction(Object second, Object first, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }
}

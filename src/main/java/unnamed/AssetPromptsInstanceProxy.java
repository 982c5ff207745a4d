/*
 * Dispatches numeric method ids sent to this block to MediaGenerationManager operations and
 * returns each result as a ListenableFuture. For a recognised id, b parses the payload into that
 * id's request message, then either answers from one of the controller's cache maps, sends a
 * request built from the parsed fields through the controller, or calls a controller method
 * directly. Each resulting future is then passed through a transform whose selector depends on the
 * id. Payloads that fail to parse, and unknown ids, throw IllegalArgumentException synchronously
 * rather than returning a failed future. The synchronous entry points c and e handle no ids.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import android.net.Uri;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AssetPromptsInstanceProxy extends InstanceProxy {

    /**
     * Shared by every branch of b: the caches, loggers, flag supplier, resolver and pending
     * futures used below all live on this controller, so concurrent calls see each other's cache
     * entries and stored futures.
     */
    public final MediaGenerationManager controller;

    public AssetPromptsInstanceProxy(MediaGenerationManager manager) {
        super();
        this.controller = manager;
    }

    /**
     * Chooses a branch by methodId. Every parseFrom call sits inside the try, so a malformed
     * payload for any handled id surfaces as IllegalArgumentException wrapping the
     * InvalidProtocolBufferException.
     */
    public final ListenableFuture b(int methodId, byte[] payload) {
        try {
        ListenableFuture future;
        if (methodId == -1137317623) {
            // The parsed request is not read, but parsing it still means a malformed payload is
            // rejected through the catch below.
            EmptyResponse request = (EmptyResponse) MessageAccess.parseFrom(EmptyResponse.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager assetManager = controller;
            GeneratedMessageLite.Builder assetListBuilder = AssetListResponse.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(assetListBuilder);
            AssetListResponse assetList = (AssetListResponse) BuilderAccess.instance(assetListBuilder);
            ProtobufList entries = assetList.entries;
            // The list on a fresh builder instance may be an unmodifiable shared list, so it is
            // replaced with a mutable copy first; calling add on the unmodifiable list would fail.
            if (!entries.isModifiable()) {
                assetList.entries = MessageAccess.mutableCopy(entries);
            }
            // The response is filled from the controller's assetEntry, not from the request.
            assetList.entries.add(assetManager.assetEntry);
            return FutureChains.transform(ImmediateFutures.immediateFuture((AssetListResponse) assetListBuilder.build()), new SwitchedAsyncFunction(17), MoreExecutors.directExecutor());
        } else if (methodId == 702513508) {
            SuggestedPromptsRequest request2 = (SuggestedPromptsRequest) MessageAccess.parseFrom(SuggestedPromptsRequest.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager manager = controller;
            SuggestedPromptsRequest req = (SuggestedPromptsRequest) request2;
            // When the flag is off, an error log is sent, but the request is still processed below
            // instead of failing.
            if (!manager.flagSupplier.get()) {
                manager.sendErrorLog(manager.buildErrorLog(manager.context.getString(2132018594)));
            }
            // A missing argument is read as the default ValueMessage, whose case is not 9, so it
            // falls through to the media id path.
            ValueMessage arg = req.argument;
            if (arg == null) arg = ValueMessage.defaultInstance;
            pick: {
                // Case 9 means the argument holds a VideoAssetMessage. Any other case goes on to
                // the string media id handling after this block.
                if (arg.c == 9) {
                    ValueMessage arg2 = req.argument;
                    if (arg2 == null) arg2 = ValueMessage.defaultInstance;
                    VideoAssetMessage videoAsset;
                    if (arg2.c == 9) {
                        videoAsset = (VideoAssetMessage) arg2.d;
                    } else {
                        videoAsset = VideoAssetMessage.DEFAULT_INSTANCE;
                    }
                    // A video asset is accepted only when presence bit 1 is set, assetName is
                    // non-empty and the creator has bit 2 set. If any check fails, control reaches
                    // the failed future below.
                    if ((videoAsset.presence & 1) != 0 && !videoAsset.assetName.isEmpty()) {
                        CreatorGoalMessage creatorGoal = videoAsset.creator;
                        if (creatorGoal == null) creatorGoal = CreatorGoalMessage.DEFAULT_INSTANCE;
                        if ((creatorGoal.version & 2) != 0) {
                            ValueMessage arg3 = req.argument;
                            if (arg3 == null) arg3 = ValueMessage.defaultInstance;
                            VideoAssetMessage video2;
                            if (arg3.c == 9) {
                                video2 = (VideoAssetMessage) arg3.d;
                            } else {
                                video2 = VideoAssetMessage.DEFAULT_INSTANCE;
                            }
                            String sessionId = req.sessionId;
                            Map cachePromptsJob = manager.callbackCache;
                            // The cache is keyed by the whole VideoAssetMessage. On a hit, the
                            // cached result is returned without logging latency or sending
                            // anything.
                            if (cachePromptsJob.containsKey(video2)) {
                                future = ImmediateFutures.immediateFuture((PromptsResult) cachePromptsJob.get(video2));
                                break pick;
                            }
                            // Latency is logged only on a cache miss, just before the network
                            // request is built.
                            manager.logLatency(sessionId);
                            GeneratedMessageLite.Builder voiceRequestBuilder = VariantMessage2.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.Builder assetRequestBuilder = AssetRequest.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.Builder valueMessageBuilder = ValueMessage.defaultInstance.newBuilderForType();
                            BuilderAccess.copyOnWrite(valueMessageBuilder);
                            ValueMessage selectedValue = (ValueMessage) BuilderAccess.instance(valueMessageBuilder);
                            // The video asset is wrapped as case 9 of a new ValueMessage, so the
                            // outgoing request carries the same asset that was used as the cache
                            // key.
                            selectedValue.d = video2;
                            selectedValue.c = 9;
                            ValueMessage selectedAsset = (ValueMessage) valueMessageBuilder.build();
                            BuilderAccess.copyOnWrite(assetRequestBuilder);
                            AssetRequest assetRequest = (AssetRequest) BuilderAccess.instance(assetRequestBuilder);
                            // getClass throws NullPointerException if the built value were null,
                            // before it is stored.
                            selectedAsset.getClass();
                            assetRequest.value = selectedAsset;
                            assetRequest.bits |= 1;
                            // The asset type maps to a request mode, with 0 treated as 1. In the
                            // switch below, a mapped value of 1 or 2 becomes 3, 3 becomes 4 and 4
                            // becomes 5, and mode - 1 is stored. For example, 4 takes case 3,
                            // becomes 5 and is stored as 4.
                            int mode = EnumNumberHelpers.mapInt9(video2.assetType);
                            if (mode == 0) mode = 1;

                            // Map the asset type to the request mode
                            switch(mode - 1) {
                                case 0:
                                default:
                                    mode = 3;
                                    break;
                                case 2:
                                    mode = 4;
                                    break;
                                case 3:
                                    mode = 5;

                            }

                            // Stores the mapped mode minus one and sets presence bit 2, next to
                            // bit 1 that was set for value.
                            BuilderAccess.copyOnWrite(assetRequestBuilder);
                            ((AssetRequest)BuilderAccess.instance(assetRequestBuilder)).mode = mode - 1;
                            ((AssetRequest)BuilderAccess.instance(assetRequestBuilder)).bits |= 2;
                            AssetRequest promptsRequest = (AssetRequest)assetRequestBuilder.build();
                            // Wraps the AssetRequest as case 13 of the outgoing VariantMessage2,
                            // the same case the key lookup branch uses.
                            BuilderAccess.copyOnWrite(voiceRequestBuilder);
                            ((VariantMessage2)BuilderAccess.instance(voiceRequestBuilder)).c = (AssetRequest)promptsRequest;
                            ((VariantMessage2)BuilderAccess.instance(voiceRequestBuilder)).b = 13;
                            VariantMessage2 sendMessage = (VariantMessage2)voiceRequestBuilder.build();
                            // The response from sendLoggedRequest goes first to
                            // AsyncStepFunction2, which gets the manager and video asset with
                            // selector 6, and then to EffectFutureCallbacks with selector 4. Both
                            // run on the direct executor.
                            ListenableFuture requestFuture = manager.sendLoggedRequest(sendMessage, sessionId);
                            AsyncStepFunction2 fun = new AsyncStepFunction2(manager, video2, 6, null);
                            ListenableFuture transformed = FutureSteps.chain((ListenableFuture)requestFuture, fun, MoreExecutors.directExecutor());
                            EffectFutureCallbacks effcall = new EffectFutureCallbacks(manager, 4);
                            future = FutureSteps.chain((ListenableFuture)transformed, effcall, MoreExecutors.directExecutor());
                            break pick;
                        }
                    }
                    // Reached when the argument is case 9 but fails any of the checks above.
                    future = ImmediateFutures.immediateFailedFuture(new IllegalArgumentException("Invalid GenerateSuggestedPromptsArgs with CreationYoutubeVideoAsset."));
                    break pick;
                }

                // This path handles a string argument (case 2) used as the media id. Any other
                // case yields an empty id, which the next check rejects.
                String mediaId;
                arg = request2.argument;
                if (arg == null) arg = ValueMessage.defaultInstance;
                if (arg.c == 2) {
                    mediaId = (String) arg.d;
                } else {
                    mediaId = "";
                }

                SuggestedPromptsRequest streamRequest = (SuggestedPromptsRequest) request2;
                // Both the media id and the session id must be non-empty. For example, a request
                // with id "x" but an empty sessionId fails here before any cache lookup.
                if (mediaId.isEmpty() || streamRequest.sessionId.isEmpty()) {
                    future = ImmediateFutures.immediateFailedFuture(new IllegalArgumentException("Invalid GenerateSuggestedPromptsArgs."));
                    break pick;
                }

                Map uploadCache = manager.uploadCache;
                // The upload cache is keyed by media id. A hit returns immediately and skips both
                // the latency log and the fetch.
                if (uploadCache.containsKey(mediaId)) {
                    future = ImmediateFutures.immediateFuture((PromptsResult) uploadCache.get(mediaId));
                    break pick;
                }
                manager.logLatency(streamRequest.sessionId);
                // Builds the fetch request: mediaType 1, the media id, a fixed template, and a
                // width of 432 and height of 768. Each optional field sets its presence bit 1, 2
                // or 4 in b.
                GeneratedMessageLite.Builder mediaRequestBuilder = MultiFieldMessage6.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(mediaRequestBuilder);
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).mediaType = 1;
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).mediaId = mediaId;
                BuilderAccess.copyOnWrite(mediaRequestBuilder);
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).b |= 1;
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).template = "gallery_i2v";
                BuilderAccess.copyOnWrite(mediaRequestBuilder);
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).b |= 2;
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).width = 432;
                BuilderAccess.copyOnWrite(mediaRequestBuilder);
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).b |= 4;
                ((MultiFieldMessage6)BuilderAccess.instance(mediaRequestBuilder)).height = 768;
                MultiFieldMessage6 mediaConfig = (MultiFieldMessage6)mediaRequestBuilder.build();

                ListenableFuture rawMedia = manager.fetchMediaAsync(mediaConfig);
                // The raw fetch future and the lookup chained after it are stored on the manager.
                // Each call on this path overwrites them with its own futures.
                manager.pendingFuture = rawMedia;
                ListenableFuture pendingLookup = FutureSteps.chain((ListenableFuture)rawMedia, new EffectFutureCallbacks(manager, 6), MoreExecutors.directExecutor());
                manager.pendingLookup = pendingLookup;
                // AsyncDispatcher receives the media id and the original request, so the next step
                // can use both once the lookup completes.
                ListenableFuture pendingPoll = FutureSteps.chain((ListenableFuture)pendingLookup, new AsyncDispatcher(manager, mediaId, request2, 5, (byte[])null), MoreExecutors.directExecutor());
                ErrorHandler3 handler = new ErrorHandler3(manager, 13);
                // ErrorHandler3 is attached as a side callback on pendingPoll. The returned future
                // is still the chain continued on the next line.
                FutureCallbacks.addCallback(pendingPoll, MoreExecutors.directExecutor(), handler);
                future = FutureSteps.chain(pendingPoll, new EffectFutureCallbacks(manager, 7), MoreExecutors.directExecutor());
            }
            // Both paths converge here. Cached, failed and fetched results all pass through
            // SwitchedAsyncFunction with selector 20.
            return FutureChains.transform(future, new SwitchedAsyncFunction(20), MoreExecutors.directExecutor());
        } else if (methodId == -120201251) {
            MultiFieldMessage6 request3 = (MultiFieldMessage6)MessageAccess.parseFrom(MultiFieldMessage6.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            // Passes the parsed request straight to fetchMediaAsync, with no cache check or
            // pending-future bookkeeping.
            ListenableFuture resolved = controller.fetchMediaAsync((MultiFieldMessage6)request3);

            return FutureChains.transform(resolved, new StreamBlockSerializer(1), MoreExecutors.directExecutor());
        } else if (methodId == 160946708) {
            RecordWithName request4 = (RecordWithName)MessageAccess.parseFrom(RecordWithName.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            ListenableFuture stream4 = controller.getMediaDetails((RecordWithName)request4);

            return FutureChains.transform(stream4, new StreamBlockSerializer(0), MoreExecutors.directExecutor());
        } else if (methodId == 1372199402) {
            TwoStringMessage3 request5 = (TwoStringMessage3)MessageAccess.parseFrom(TwoStringMessage3.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager keyManager = controller;
            TwoStringMessage3 twoString = (TwoStringMessage3)request5;
            // The request's key is used both as the requestCache key and as the value of the
            // outgoing request.
            String key = twoString.key;
            Map requestCache = keyManager.requestCache;
            ListenableFuture resultFuture;
            // On a hit, the cached result is returned without logging latency or sending anything.
            if (requestCache.containsKey(key)) {
                resultFuture = ImmediateFutures.immediateFuture((ListAndTextMessage) requestCache.get(key));
            } else {
                keyManager.logLatency(twoString.sessionId);
                GeneratedMessageLite.Builder variantBuilder = VariantMessage2.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder requestBuilder = AssetRequest.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder valueBuilder = ValueMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(valueBuilder);
                ((ValueMessage)BuilderAccess.instance(valueBuilder)).c = 8;
                ((ValueMessage)BuilderAccess.instance(valueBuilder)).d = key;
                ValueMessage keyValue = (ValueMessage)valueBuilder.build();
                BuilderAccess.copyOnWrite(requestBuilder);
                ((AssetRequest)BuilderAccess.instance(requestBuilder)).value = keyValue;
                ((AssetRequest)BuilderAccess.instance(requestBuilder)).bits |= 1;
                BuilderAccess.copyOnWrite(requestBuilder);
                ((AssetRequest)BuilderAccess.instance(requestBuilder)).mode = 1;
                ((AssetRequest)BuilderAccess.instance(requestBuilder)).bits |= 2;
                AssetRequest keyRequest = (AssetRequest)requestBuilder.build();
                BuilderAccess.copyOnWrite(variantBuilder);
                ((VariantMessage2)BuilderAccess.instance(variantBuilder)).c = keyRequest;
                ((VariantMessage2)BuilderAccess.instance(variantBuilder)).b = 13;
                VariantMessage2 keyMessage = (VariantMessage2)variantBuilder.build();
                ListenableFuture sent = controller.sendLoggedRequest(keyMessage, twoString.sessionId);
                // AsyncDispatcher receives the request and its key, so the step after sending can
                // use the cache key.
                AsyncDispatcher dispatcher = new AsyncDispatcher(keyManager, twoString, key, 4);
                resultFuture = FutureSteps.chain((ListenableFuture) sent, dispatcher, MoreExecutors.directExecutor());
            }

            return FutureChains.transform(resultFuture, new StreamBlockSerializer(2), MoreExecutors.directExecutor());
        } else if (methodId == 1083461704) {
            BooleanMessage request6 = (BooleanMessage) MessageAccess.parseFrom(BooleanMessage.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager controller6 = this.controller;
            boolean flag5 = ((BooleanMessage) request6).enabled;
            // true signals BLOCKING_TASK_STARTED and false signals BLOCKING_TASK_ENDED. Either way
            // the call completes at once with an empty response.
            if (flag5) {
                AppStateEvent props5 = AppStateEvent.BLOCKING_TASK_STARTED;
                AppStateProvider state5 = controller6.appStateProvider;
                state5.notify(props5);
            } else {
                AppStateEvent props5 = AppStateEvent.BLOCKING_TASK_ENDED;
                AppStateProvider state5 = controller6.appStateProvider;
                state5.notify(props5);
            }
            return FutureChains.transform(ImmediateFutures.immediateFuture(EmptyResponse.DEFAULT_INSTANCE), new StreamBlockSerializer(3), MoreExecutors.directExecutor());
        } else if (methodId == 97947547) {
            MediaRequestMessage request8 = (MediaRequestMessage)MessageAccess.parseFrom(MediaRequestMessage.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            ListenableFuture stream8 = controller.generateMedia((MediaRequestMessage)request8);
            return FutureChains.transform(stream8, new StreamBlockSerializer(4), MoreExecutors.directExecutor());
        } else if (methodId == 1547699647) {
            LookupRequest request9 = (LookupRequest) MessageAccess.parseFrom(LookupRequest.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager controller9 = this.controller;
            LookupRequest request10 = (LookupRequest) request9;
            ListenableFuture future10;
            // When the flag is off, the error future from createErrorFuture is returned without
            // consulting the cache or sending anything.
            if (!controller9.flagSupplier.get()) {
                future10 = controller9.createErrorFuture(false);
            } else {
                Map cache10 = controller9.mediaCache;
                IdentifierMessage key10 = request10.key;
                // A missing key is replaced by the default IdentifierMessage, so all requests
                // without a key share a single cache entry.
                if (key10 == null) {
                    key10 = IdentifierMessage.DEFAULT_INSTANCE;
                }
                if (cache10.containsKey(key10)) {
                    key10 = request10.key;
                    if (key10 == null) {
                        key10 = IdentifierMessage.DEFAULT_INSTANCE;
                    }
                    future10 = ImmediateFutures.immediateFuture((LookupResult)cache10.get(key10));
                } else {
                    controller9.logLatency(((LookupRequest) request10).sessionId);
                    GeneratedMessageLite.Builder lookupBuilder = VariantMessage2.DEFAULT_INSTANCE.newBuilderForType();
                    IdentifierMessage lookupKey = ((LookupRequest)request10).key;
                    if (lookupKey == null) {
                        lookupKey = IdentifierMessage.DEFAULT_INSTANCE;
                    }
                    // The lookup key is sent as case 19 of a VariantMessage2. The step afterwards
                    // gets the controller and the full request with selector 7.
                    BuilderAccess.copyOnWrite(lookupBuilder);
                    ((VariantMessage2)BuilderAccess.instance(lookupBuilder)).c = (IdentifierMessage)lookupKey;
                    ((VariantMessage2)BuilderAccess.instance(lookupBuilder)).b = 19;
                    VariantMessage2 lookupMessage = (VariantMessage2)lookupBuilder.build();
                    ListenableFuture sent = controller9.sendLoggedRequest(lookupMessage, ((LookupRequest) request10).sessionId);
                    AsyncStepFunction2 step = new AsyncStepFunction2(controller9, request10, 7, null);
                    future10 = FutureSteps.chain((ListenableFuture) sent, step, MoreExecutors.directExecutor());
                }
            }
            return FutureChains.transform(future10, new StreamBlockSerializer(5), MoreExecutors.directExecutor());
        } else if (methodId == 380641647) {
            UploadRequest request11 = (UploadRequest) MessageAccess.parseFrom(UploadRequest.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager uploadManager = this.controller;
            UploadRequest upload = (UploadRequest) request11;
            upload.getClass();
            // An unrecognised source type maps to 0 and is treated as 1. The value is used later
            // as i - 1, so it becomes index 0.
            int i = AssetDetailTypes.fromNumber(upload.sourceType);
            if (i == 0) {
                i = 1;
            }
            List uris = upload.uris;
            uris.getClass();
            Iterator uriIterator = ((List)uris).iterator();

            // Persist read access to each selected URI
            MediaUriResolver resolver;
            // The loop exits only when the iterator is exhausted, which is also where resolver is
            // assigned for the code after it.
            while(true) {
                if (!uriIterator.hasNext()) {
                    resolver = uploadManager.uriResolver;
                    break;
                }

                UriRecord record = (UriRecord)uriIterator.next();
                MediaUriResolver resolveTmp = uploadManager.uriResolver;
                // URIs that cannot be resolved are skipped.
                Uri uri = resolveTmp.resolveUri(record);
                if (uri != null) {
                    try {
                        // A SecurityException for one URI is swallowed, so the remaining URIs are
                        // still processed and the selection is still written.
                        resolveTmp.context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (SecurityException e) {
                        // do nothing
                    }
                }
            }
            GeneratedMessageLite.Builder selectionBuilder = UserMediaSelection.DEFAULT_INSTANCE.newBuilderForType();
            // The same source type mapping as i, with 0 treated as 1, stored as kind - 1 with
            // presence bit 1.
            int kind = AssetDetailTypes.fromNumber(upload.sourceType);
            if (kind == 0) kind = 1;
            BuilderAccess.copyOnWrite(selectionBuilder);
            ((UserMediaSelection)BuilderAccess.instance(selectionBuilder)).mediaKind = kind - 1;
            ((UserMediaSelection)BuilderAccess.instance(selectionBuilder)).mediaType |= 1;
            ImmutableList.copyOf(Objects.requireNonNull(java.util.Collections.unmodifiableList(((UserMediaSelection)BuilderAccess.instance(selectionBuilder)).mediaItems)));
            ProtobufList selectedUris = upload.uris;
            selectedUris.getClass();
            BuilderAccess.copyOnWrite(selectionBuilder);
            UserMediaSelection selection = (UserMediaSelection)BuilderAccess.instance(selectionBuilder);
            ProtobufList mediaItems = selection.mediaItems;
            // As with the asset list, an unmodifiable list is replaced by a mutable copy before
            // the selected URIs are appended.
            if (!mediaItems.isModifiable()) {
                selection.mediaItems = MessageAccess.mutableCopy(mediaItems);
            }

            MessageAccess.addAll(selectedUris, selection.mediaItems);
            // The selection is stamped with the resolver's current clock time, converted from
            // epoch milliseconds, and presence bit 2 is set.
            Timestamp timestamp = ProtoTimes.toTimestamp(resolver.clientProvider.now().toEpochMilli());
            timestamp.getClass();
            BuilderAccess.copyOnWrite(selectionBuilder);
            ((UserMediaSelection)BuilderAccess.instance(selectionBuilder)).mediaAspect = (Timestamp)timestamp;
            ((UserMediaSelection)BuilderAccess.instance(selectionBuilder)).mediaType |= 2;
            UserMediaSelection settings = (UserMediaSelection)selectionBuilder.build();
            Objects.requireNonNull(settings);

            Clock3 sync = resolver.mediaConfig;
            // The settings are written through mediaConfig.update at index i - 1. Failures from
            // that write are handled by ActionFunction3 with selector 18 on ioExecutor before the
            // result is transformed.
            CacheEntryPutter putter = new CacheEntryPutter(i - 1, settings);
            ListenableFuture writeFuture = sync.update(putter);
            ActionFunction3 action = new ActionFunction3(18);
            AsyncStepFunction3 funcAdapt = new AsyncStepFunction3(action, 0);
            ListenableFuture caught = FutureSteps.catching(writeFuture, funcAdapt, resolver.ioExecutor);
            return FutureChains.transform(caught, new StreamBlockSerializer(6), MoreExecutors.directExecutor());
        } else if (methodId == 804938215) {
            CounterRecord request12 = (CounterRecord)MessageAccess.parseFrom(CounterRecord.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            MediaGenerationManager counterManager = this.controller;
            CounterRecord counter = request12;
            counter.getClass();
            MediaUriResolver counterResolver = counterManager.uriResolver;
            // An unrecognised source type is treated as 1 and passed to UriResolverStep as index
            // sourceType - 1.
            int sourceType = AssetDetailTypes.fromNumber(counter.sourceType);
            if (sourceType == 0) {
                sourceType = 1;
            }
            Clock3 store = counterResolver.mediaConfig;

            // The stored config is read first. UriResolverStep then runs on the resolver's
            // mainExecutor, not the direct executor.
            ListenableFuture loaded = store.read();
            UriResolverStep step = new UriResolverStep(counterResolver, sourceType - 1, 4);
            EffectFutureCallbacks callbacks = new EffectFutureCallbacks(step, 8);
            loaded = FutureSteps.chain((ListenableFuture) loaded, callbacks, counterResolver.mainExecutor);

            return FutureChains.transform((ListenableFuture) loaded, new SwitchedAsyncFunction(18), MoreExecutors.directExecutor());
        } else if (methodId == 1462219385) {
            MarkerMessage2 request14 = (MarkerMessage2)MessageAccess.parseFrom(MarkerMessage2.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            // This id always completes with a failed future. Its payload is still parsed first, so
            // malformed bytes throw instead.
            return FutureChains.transform(ImmediateFutures.immediateFailedFuture(new UnsupportedOperationException("FileUrlForLocalIdentifier is not implemented.")), new SwitchedAsyncFunction(19), MoreExecutors.directExecutor());
        } else {
            // Any other id throws synchronously, with a message built from the id and the block's
            // own id.
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '733596004'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * No id is handled through this entry point, so every call throws.
     */
    public final void c(int methodId, long j, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '733596004'."));
    }

    /**
     * No id is handled synchronously here, so every call throws.
     */
    public final byte[] e(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '733596004'."));
    }

    /**
     * This proxy supplies no message wrapper.
     */
    public final UpbMessageWrapper a() {
        return (UpbMessageWrapper)null;
    }

    /**
     * Reports which ids this block claims; b dispatches on the same kind of id.
     */
    public final boolean d(int methodId) {
        return methodId == -1137317623 || methodId == 702513508 || methodId == -945669393 || methodId == -120201251 || methodId == 160946708 || methodId == 1372199402 || methodId == 1083461704 || methodId == 97947547 || methodId == 1547699647 || methodId == 380641647 || methodId == 804938215 || methodId == 1462219385;
    }
}

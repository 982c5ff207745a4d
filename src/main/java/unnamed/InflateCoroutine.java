/*
 * A single coroutine body class that runs one of nineteen suspend tasks. Which task runs is chosen
 * by the integer kind passed to a constructor. The tasks cover building and sending protobuf
 * requests, reading an item store, loading resources, downloading, validating and decoding Rive
 * assets, and collecting flows. Each constructor stores two captured values in primary and
 * secondary. create copies them into a fresh instance for a new continuation, and invokeSuspend
 * switches on kind to run the matching body. Every body follows the same two-step state machine:
 * state 0 starts the work, and state 1 resumes with the awaited result.
 */
package unnamed;

import androidx.webkit.Profile;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import com.google.common.net.InternetDomainName;
import com.google.common.collect.UnmodifiableIterator;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.rx2.RxAwaitKt;
import io.reactivex.Maybe;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.rive.v1.core.CommandQueue;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/**
 * One SuspendLambda of arity two shared by all kinds. The constructor overloads differ only in
 * which captured value lands in primary and which in secondary, so create and invokeSuspend must
 * cast each field back to the type the matching constructor stored for that kind.
 */
public final class InflateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the first suspension point, and set to 1 just before each suspending
     * call. A later invokeSuspend with state 1 then treats its argument as the awaited result
     * instead of starting the work again.
     */
    int state;
    /**
     * Selects the body in create and invokeSuspend. It is never checked against the constructor
     * used, so the caller must pair the right overload with the right kind.
     */
    private final int kind;
    /**
     * Captured inputs. Their types depend on kind: for example, kind 0 keeps the CommandProto here
     * and the RequestCoordinator in secondary, while kind 2 keeps the AdSlotFactory here.
     */
    final Object primary;
    final Object secondary;

    /**
     * Each overload passes arity 2 to SuspendLambda and stores kind plus two values. The parameter
     * order in the signature does not always match the primary/secondary order.
     */
    public InflateCoroutine(AdSlotFactory adSlotFactory, AddedSoundPlayerRequestParams addedSoundPlayerRequestParams, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = adSlotFactory;
        this.secondary = addedSoundPlayerRequestParams;
    }

    public InflateCoroutine(RiveDynamicAssetDownloader downloader, String string, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = downloader;
        this.primary = string;
    }

    public InflateCoroutine(RiveFileLoader fileLoader, RiveAssetSource assetSource, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = fileLoader;
        this.primary = assetSource;
    }

    public InflateCoroutine(RiveFileLoader fileLoader, Function1 block, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = fileLoader;
        this.primary = block;
    }

    public InflateCoroutine(RiveAssetSource assetSource, RiveAssetResolver assetResolver, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = assetSource;
        this.primary = assetResolver;
    }

    public InflateCoroutine(Ref.ObjectRef jobRef, CommandQueue commandQueue, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = jobRef;
        this.secondary = commandQueue;
    }

    public InflateCoroutine(Flow axem2, FlowCollector axhm2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = axem2;
        this.primary = axhm2;
    }

    public InflateCoroutine(StateFlow axgc2, avli avli2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = axgc2;
        this.secondary = avli2;
    }

    public InflateCoroutine(axkp axkp2, Map map, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = axkp2;
        this.primary = map;
    }

    public InflateCoroutine(axre axre2, Profile dmr2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = axre2;
        this.secondary = dmr2;
    }

    public InflateCoroutine(String string, RiveDynamicAssetDownloader downloader, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = string;
        this.secondary = downloader;
    }

    public InflateCoroutine(ItemStoreService itemStoreService, BatchGetRequest batchGetRequest, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = itemStoreService;
        this.primary = batchGetRequest;
    }

    public InflateCoroutine(ItemStoreService itemStoreService, GetRequest getRequest, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = itemStoreService;
        this.primary = getRequest;
    }

    public InflateCoroutine(ScheduleEvent scheduleEvent, ScheduleRequest scheduleRequest, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = scheduleEvent;
        this.primary = scheduleRequest;
    }

    public InflateCoroutine(RequestCoordinator requestCoordinator, CommandProto commandProto, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = requestCoordinator;
        this.primary = commandProto;
    }

    public InflateCoroutine(RequestCoordinator requestCoordinator, PayloadRequest payloadRequest, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = requestCoordinator;
        this.primary = payloadRequest;
    }

    public InflateCoroutine(RemoteScreenClient remoteScreenClient, String string, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.secondary = remoteScreenClient;
        this.primary = string;
    }

    public InflateCoroutine(ResourceLoader resourceLoader, ResourceListener resourceListener, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.primary = resourceLoader;
        this.secondary = resourceListener;
    }

    public InflateCoroutine(ResourceLoader resourceLoader, ResourceListener resourceListener, Continuation continuation, int n, byte[] byArray) {
        super(2, continuation);
        this.kind = n;
        this.primary = resourceLoader;
        this.secondary = resourceListener;
    }

    /**
     * Builds a new instance with the same kind and captured values but the given continuation, so
     * each coroutine start gets its own state starting at 0. The default branch rebuilds kind 18,
     * so any kind above 17 is treated as the flow-forwarding body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new InflateCoroutine((RequestCoordinator) this.secondary, (CommandProto) this.primary, continuation, 0);
            case 1:
                return new InflateCoroutine((ScheduleEvent) this.secondary, (ScheduleRequest) this.primary, continuation, 1);
            case 2:
                return new InflateCoroutine((AdSlotFactory) this.primary, (AddedSoundPlayerRequestParams) this.secondary, continuation, 2);
            case 3:
                return new InflateCoroutine((ItemStoreService) this.secondary, (BatchGetRequest) this.primary, continuation, 3);
            case 4:
                return new InflateCoroutine((ItemStoreService) this.secondary, (GetRequest) this.primary, continuation, 4);
            case 5:
                return new InflateCoroutine((RequestCoordinator) this.secondary, (PayloadRequest) this.primary, continuation, 5);
            case 6:
                return new InflateCoroutine((RemoteScreenClient) this.secondary, (String) this.primary, continuation, 6);
            case 7:
                return new InflateCoroutine((ResourceLoader) this.primary, (ResourceListener) this.secondary, continuation, 7);
            case 8:
                return new InflateCoroutine((ResourceLoader) this.primary, (ResourceListener) this.secondary, continuation, 8, null);
            case 9:
                return new InflateCoroutine((RiveDynamicAssetDownloader) this.secondary, (String) this.primary, continuation, 9);
            case 10:
                return new InflateCoroutine((String) this.primary, (RiveDynamicAssetDownloader) this.secondary, continuation, 10);
            case 11:
                return new InflateCoroutine((Ref.ObjectRef) this.primary, (CommandQueue) this.secondary, continuation, 11);
            case 12:
                return new InflateCoroutine((RiveFileLoader) this.secondary, (RiveAssetSource) this.primary, continuation, 12);
            case 13:
                return new InflateCoroutine((RiveFileLoader) this.secondary, (Function1) this.primary, continuation, 13);
            case 14:
                return new InflateCoroutine((RiveAssetSource) this.secondary, (RiveAssetResolver) this.primary, continuation, 14);
            case 15:
                return new InflateCoroutine((axre) this.primary, (Profile) this.secondary, continuation, 15);
            case 16:
                return new InflateCoroutine((axkp) this.secondary, (Map) this.primary, continuation, 16);
            case 17:
                return new InflateCoroutine((StateFlow) this.primary, (avli) this.secondary, continuation, 17);
            default:
                return new InflateCoroutine((Flow) this.secondary, (FlowCollector) this.primary, continuation, 18);
        }
    }

    /**
     * Entry point used when the lambda is launched. The scope argument is only cast, not stored,
     * and the fresh instance from create is run with Unit as its initial result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InflateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on kind. In each body, ResultKt.throwOnFailure rethrows a failed resume result
     * before anything else, so exceptions from awaited work surface to the caller unless a body
     * catches them.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            // Kind 0 builds a source-video request from the command's SourceVideoEndpoint
            // extension, sends it on the services' main executor, and awaits the future's
            // response.
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                // On resume (state 1) the awaited future result is returned as is.
                if (label != 0) {
                    return result;
                }
                AdSlotFactory services = (AdSlotFactory) ((RequestCoordinator) this.secondary).services;
                AccountIdentity identity = ((AccountSource) services.adState).getIdentity();
                identity.getClass();
                SessionHolder2 sessionComponent = (SessionHolder2) services.slotSource;
                Object context = sessionComponent.primary;
                // The account identity picks a component through the scheduler, and
                // EntryPointLookup resolves an EndpointInfoProvider from that component to obtain
                // the request factory.
                ComponentRequest componentRequest = ((BackgroundTaskScheduler) sessionComponent.secondary).componentFor(identity);
                SourceVideoRequestFactory requestFactory = ((EndpointInfoProvider) EntryPointLookup.get((Context) context,
                        EndpointInfoProvider.class, componentRequest)).getSourceVideoRequestFactory();
                GeneratedMessageLite.GeneratedExtension extension = SourceVideoEndpoint.EXTENSION;
                GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
                GeneratedMessageLite.ExtendableMessage command = (GeneratedMessageLite.ExtendableMessage) this.primary;
                ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
                // The command must carry the SourceVideoEndpoint extension; otherwise
                // checkArgument throws IllegalArgumentException before any request is built.
                Preconditions.checkArgument(ExtensionAccess.hasField(command, checkedExtension));
                GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(command, valueExtension);
                Object extensionValue = ExtensionAccess.getField(command, valueExtension);
                // A null field value falls back to the extension's default instance; otherwise the
                // stored value is converted to the extension's declared type.
                Object endpointValue = extensionValue == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, extensionValue);
                SourceVideoEndpoint endpoint = (SourceVideoEndpoint) endpointValue;
                // When the feature flag is on, the request is built with kind 1, otherwise with 3;
                // the flag's default is off.
                int sourceKind = ((FeatureFlags) requestFactory.flags).isEnabled(566, 45890788L, false) ? 1 : 3;
                RequestContext requestContext = requestFactory.requestContext;
                AccountIdentity currentIdentity = ((IdentityProvider) requestFactory.identityProvider).getIdentity();
                ShortsSourceVideoRequest request = new ShortsSourceVideoRequest(requestContext, currentIdentity, sourceKind);
                request.videoId = endpoint.videoId;
                ShortsDraftLabel draftLabel = endpoint.draftLabel;
                // A missing draft label is replaced by the default instance so the request never
                // carries null.
                request.sourceEntity = draftLabel == null ? ShortsDraftLabel.DEFAULT_INSTANCE : draftLabel;
                List entityReferences = endpoint.entityReferences;
                if (entityReferences != null) {
                    request.entityIds = new ArrayList<>();
                    // Each EntityReference becomes its own EntityIdMessage. bitField0_ |= 1 marks
                    // entityId as present before the value is written through the copy-on-write
                    // builder.
                    for (EntityReference entityReference : (List<EntityReference>) entityReferences) {
                        List entityIds = request.entityIds;
                        GeneratedMessageLite.Builder builder = EntityIdMessage.DEFAULT_INSTANCE.newBuilderForType();
                        long entityId = entityReference.entityId;
                        BuilderAccess.copyOnWrite(builder);
                        EntityIdMessage message = (EntityIdMessage) BuilderAccess.instance(builder);
                        message.bitField0_ |= 1;
                        message.entityId = entityId;
                        entityIds.add((EntityIdMessage) builder.build());
                    }
                }
                request.playbackToken = endpoint.playbackToken;
                request.sourceFlags = 1;
                // Bit 8 of the endpoint's presence mask decides whether channelInfo is copied.
                // When that bit is set but the field is null, the default instance is used.
                if ((endpoint.bitField0_ & 8) != 0) {
                    SourceChannelInfo channelInfo = endpoint.channelInfo;
                    request.extraParams = channelInfo == null ? SourceChannelInfo.DEFAULT_INSTANCE : channelInfo;
                }
                Object executor = services.mainExecutor;
                request.setTrackingParams(((CommandProto) this.primary).trackingParams);
                ListenableFuture future = ((ProtoRequest) requestFactory.requestSender).sendAsyncOn(request, (Executor) executor, null);
                // The state is set before await so that, if await suspends, the next invokeSuspend
                // returns the response from the branch above.
                this.state = 1;
                Object response = ListenableFutureKt.await(future, this);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            // Kind 1 looks up the schedule request and wraps the result, so a null lookup yields
            // Optional.empty() rather than null.
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                Object value;
                if (label != 0) {
                    value = result;
                } else {
                    this.state = 1;
                    value = ((ScheduleEvent) this.secondary).lookup((ScheduleRequest) this.primary, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                return Optional.ofNullable(value);
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                // Kind 2 builds a background-mode player request for the added sound's video,
                // attaches a PO token if one exists, runs an ldb task on the executor and awaits
                // its result.
                AdSlotFactory factory = (AdSlotFactory) this.primary;
                AdSlotFactory playerServices = (AdSlotFactory) factory.slotSource;
                String clientId = ((ClientIdProvider) playerServices.mainExecutor).get();
                // getClass() is a null check: a null client id throws NullPointerException here,
                // before the request is touched.
                clientId.getClass();
                clientId.getClass();
                PlayerRequest playerRequest = ((PlayerRequestFactory) playerServices.adState).newRequest();
                AddedSoundPlayerRequestParams params = (AddedSoundPlayerRequestParams) this.secondary;
                String videoId = playerRequest.videoId = params.videoId;
                playerRequest.setClickTrackingParams(params.clickTrackingParams);
                playerRequest.playerParams = params.playerParams;
                playerRequest.clientId = clientId;
                playerRequest.setPlayerMode(PlayerMode.BACKGROUND.value);
                ahit bindingBuilder = new ahit();
                bindingBuilder.d(videoId);
                ContentBinding contentBinding = bindingBuilder.c();
                // The token is requested for a content binding built from the same video id. If
                // there is no token, the request is still sent, and an error-level log line
                // records the omission.
                PoToken poToken = ((PoTokenController) playerServices.tokenSource).getToken(contentBinding);
                if (poToken != null) {
                    playerRequest.poToken = poToken;
                } else {
                    AppLog.log("VideoIdAssetUtils", 6, "PO token is null, not attaching PO token to player request.",
                            null);
                }
                AdSlotFactory executorHolder = (AdSlotFactory) factory.mainExecutor;
                // Futures.submit runs the ldb task on the executor held by factory.mainExecutor,
                // and the coroutine suspends on the resulting future.
                ListenableFuture future = Futures.submit(new ldb(executorHolder, playerRequest, 3), (Executor) executorHolder.mainExecutor);
                this.state = 1;
                Object response = ListenableFutureKt.await(future, this);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            // Kind 3 fetches all requested keys from the store and copies each returned item into
            // the response's key-to-bytes map.
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                Object value;
                if (label != 0) {
                    value = result;
                } else {
                    Internal.ProtobufList keys = ((BatchGetRequest) this.primary).keys;
                    Single pending = ((ItemStoreService) this.secondary).store.findAll(keys);
                    this.state = 1;
                    // The Single's success value is the ImmutableSet of items, and a Single error
                    // is rethrown on resume.
                    value = RxAwaitKt.await(pending, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                value.getClass();
                ImmutableSet items = (ImmutableSet) value;
                GeneratedMessageLite.Builder builder = BatchGetResponse.DEFAULT_INSTANCE.newBuilderForType();
                builder.getClass();
                // Items are added in the set's iteration order. If two items share a key, put
                // keeps the later one.
                UnmodifiableIterator iterator = items.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    next.getClass();
                    StoredItem item = (StoredItem) next;
                    java.util.Collections.unmodifiableMap(java.util.Collections.unmodifiableMap(((BatchGetResponse) BuilderAccess.instance(builder)).items))
                            .getClass();
                    String key = item.key();
                    key.getClass();
                    ByteString bytes = ByteString.copyFrom(item.value());
                    bytes.getClass();
                    BuilderAccess.copyOnWrite(builder);
                    BatchGetResponse response = (BatchGetResponse) BuilderAccess.instance(builder);
                    MapFieldLite entries = response.items;
                    // The map is replaced by entries.mutableCopy() before the first put when entries.b is
                    // false. Later puts write into that replacement.
                    if (!entries.isMutable()) {
                        response.items = entries.mutableCopy();
                    }
                    // Each value is copied into a ByteString first, so the response does not share
                    // the item's byte array.
                    response.items.put(key, bytes);
                }
                // An empty item set still yields a built response with an empty map.
                GeneratedMessageLite built = builder.build();
                built.getClass();
                return (BatchGetResponse) built;
            }
            // Kind 4 reads a single key through the store's Maybe and converts the item into a
            // GetResponse.
            case 4: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                Object value;
                if (label != 0) {
                    value = result;
                } else {
                    String key = ((GetRequest) this.primary).key;
                    Maybe pending = ((ItemStoreService) this.secondary).store.find(key);
                    this.state = 1;
                    // awaitSingleOrNull yields null for an empty Maybe, and the getClass() check
                    // below then throws NullPointerException instead of building a response.
                    value = RxAwaitKt.awaitSingleOrNull(pending, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                value.getClass();
                return StoreProtos.toGetResponse((StoredItem) value);
            }
            // Kind 5 converts the caller's payload into a server request, executes it, dispatches
            // any command the server returns, and converts the response payload into a
            // PayloadResponse.
            case 5: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                Object value;
                if (label != 0) {
                    value = result;
                } else {
                    GeneratedMessageLite.Builder requestBuilder = PayloadServerRequest.DEFAULT_INSTANCE.newBuilderForType();
                    requestBuilder.getClass();
                    RequestPayload payload = ((PayloadRequest) this.primary).payload;
                    // A request without a payload is sent with the default payload rather than
                    // failing.
                    if (payload == null) {
                        payload = RequestPayload.DEFAULT_INSTANCE;
                    }
                    Object requestClient = ((RequestCoordinator) this.secondary).requestClient;
                    payload.getClass();
                    PayloadProtos.copyInto(payload, requestBuilder);
                    GeneratedMessageLite.Builder serverRequestBuilder = PayloadProtos.toRequest(requestBuilder).toBuilder();
                    serverRequestBuilder.getClass();
                    this.state = 1;
                    RequestMode mode = RequestMode.DEFAULT_INSTANCE;
                    Function1 responseHandler = RequestFactory.RESPONSE_HANDLER;
                    // The execute call receives the builder, the constant 3, the default request
                    // mode and the shared response handler, and it may suspend; on resume, value
                    // is the PayloadServerResponse.
                    value = ((RequestFactory) requestClient).execute(serverRequestBuilder, 3, mode, responseHandler, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                PayloadServerResponse response = (PayloadServerResponse) value;
                // Bit 4 of the response's presence mask gates command dispatch, so a response
                // without that bit never reaches the command router.
                if ((response.bitField0_ & 4) != 0) {
                    CommandProto command = response.command;
                    CommandProto resolvedCommand = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                    ((CommandRouter) ((RequestCoordinator) this.secondary).commandHandler).dispatch(resolvedCommand);
                }
                // The response payload is copied into a fresh builder by atyl.ao and finished by
                // atyl.an. A null payload falls back to the default instance first.
                GeneratedMessageLite.Builder responseBuilder = PayloadResponse.DEFAULT_INSTANCE.newBuilderForType();
                responseBuilder.getClass();
                ResponsePayload responsePayload = response.payload;
                if (responsePayload == null) {
                    responsePayload = ResponsePayload.DEFAULT_INSTANCE;
                }
                responsePayload.getClass();
                atyl.ao(responsePayload, responseBuilder);
                return atyl.an(responseBuilder);
            }
            // Kind 6 suspends until refreshScreens for the given string finishes and then returns
            // Unit; its result value is not used.
            case 6: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    this.state = 1;
                    if (((RemoteScreenClient) this.secondary).refreshScreens((String) this.primary, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 7 and 8 share a body: await the loader's future, then notify the listener.
            case 7:
            case 8: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                Object value;
                if (label != 0) {
                    value = result;
                } else {
                    ListenableFuture future = ((ResourceLoader) this.primary).load();
                    this.state = 1;
                    value = ListenableFutureKt.await(future, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                value.getClass();
                ResourceListener listener = (ResourceListener) this.secondary;
                // onLoaded receives the ExecutionOptions before onComplete is called. A null
                // result throws at the check above, and the listener is then never notified.
                listener.onLoaded((ExecutionOptions) value);
                listener.onComplete();
                return Unit.INSTANCE;
            }
            // Kind 9 passes the captured URL to the downloader and returns the downloaded bytes
            // after any suspension.
            case 9: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                Object url = this.primary;
                // A null URL throws NullPointerException before the download starts.
                url.getClass();
                this.state = 1;
                Object bytes = ((RiveDynamicAssetDownloader) this.secondary).download((String) url, this);
                if (bytes == suspended) {
                    return suspended;
                }
                return bytes;
            }
            // Kind 10 checks a Rive URL and then returns cached bytes or awaits a shared download.
            // Rejected URLs and failed downloads are logged and yield null instead of an
            // exception; only cancellation propagates.
            case 10: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultKt.throwOnFailure(result);
                    Object url = this.primary;
                    // An empty URL is rejected before any parsing.
                    if (((CharSequence) url).length() == 0) {
                        ((GoogleLogger.Api) RiveDynamicAssetDownloader.logger.atSevere()
                                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader",
                                "downloadSecure$<anonymous>", 53, "RiveDynamicAssetDownloader.kt"))
                                .log("Rive URL is empty");
                        return null;
                    }
                    Object downloader = this.secondary;
                    // Any break out of this labeled block means the URL failed a check and falls
                    // through to the invalid-URL log and a null return.
                    validation: {
                        // A URL without "://" is rejected outright, for example "cdn.host/a.riv".
                        int schemeEnd = StringsKt.indexOf((CharSequence) url, "://", 0, false);
                        if (schemeEnd == -1) {
                            break validation;
                        }
                        char[] terminators = RiveDynamicAssetDownloader.AUTHORITY_TERMINATORS;
                        url.getClass();
                        terminators.getClass();
                        int index = RangesKt.coerceAtLeast(schemeEnd + 3, 0);
                        int lastIndex = StringsKt.getLastIndex((CharSequence) url);
                        // Finds the first character from index onward that equals one of the first
                        // five AUTHORITY_TERMINATORS entries. Leaving the block by break search
                        // keeps that position, and running off the end sets index to -1.
                        search: {
                            if (index <= lastIndex) {
                                while (true) {
                                    char current = ((CharSequence) url).charAt(index);
                                    for (int i = 0; i < 5; i++) {
                                        if (CharsKt.equals(terminators[i], current, false)) {
                                            break search;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Reached only when no terminator was found; -1 means the rest of the
                            // URL has no such character.
                            index = -1;
                        }
                        // User info or a backslash in the authority makes the host ambiguous.
                        if (index != -1) {
                            char terminator = ((String) url).charAt(index);
                            if (terminator == '@' || terminator == '\\') {
                                break validation;
                            }
                        }
                        String urlString = (String) url;
                        // UriUtils.parse returning null rejects the URL. A parsed URI must also
                        // have a host and pass UriUtils.isSecure.
                        Uri uri = UriUtils.parse(urlString);
                        if (uri == null) {
                            break validation;
                        }
                        String host = uri.getHost();
                        if (host == null || !UriUtils.isSecure(uri)) {
                            break validation;
                        }
                        try {
                            // Reduce the host to its registrable domain (one label below the public suffix).
                            String registrableDomain = InternetDomainName.from(host).topPrivateDomain().toString();
                            registrableDomain.getClass();
                            // Only URLs whose registrable domain is in TRUSTED_DOMAINS go on to
                            // the cache. For host "a.b.example.co.uk", topPrivateDomain gives
                            // "example.co.uk", and that string is what gets looked up.
                            if (!RiveDynamicAssetDownloader.TRUSTED_DOMAINS.contains(registrableDomain)) {
                                break validation;
                            }
                        } catch (IllegalArgumentException | IllegalStateException e) {
                            break validation;
                        }
                        RiveDynamicAssetDownloader riveDownloader = (RiveDynamicAssetDownloader) downloader;
                        // A cache hit returns right away without suspending, and state stays 0.
                        Object cached = riveDownloader.cache.get(urlString);
                        if (cached != null) {
                            return cached;
                        }
                        ConcurrentHashMap inFlight = riveDownloader.inFlight;
                        adug downloadFactory = new adug(downloader, 0);
                        // computeIfAbsent on the ConcurrentHashMap means concurrent callers with
                        // the same URL receive the same Deferred, so only one download is started
                        // per in-flight URL.
                        Deferred deferred = (Deferred) inFlight.computeIfAbsent(url,
                                new aarq(downloadFactory, 5));
                        try {
                            this.state = 1;
                            Object downloaded = deferred.await(this);
                            if (downloaded == suspended) {
                                return suspended;
                            }
                            return (byte[]) downloaded;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) RiveDynamicAssetDownloader.logger.atSevere()).withCause(e)
                                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader",
                                    "downloadSecure$<anonymous>", 79, "RiveDynamicAssetDownloader.kt"))
                                    .log("Failed to download bytes from URL: %s", this.primary);
                            return null;
                        }
                    }
                    ((GoogleLogger.Api) RiveDynamicAssetDownloader.logger.atSevere()
                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader",
                            "downloadSecure$<anonymous>", 57, "RiveDynamicAssetDownloader.kt"))
                            .log("Rive URL is invalid, insecure, or untrusted: %s", url);
                    return null;
                }
                // Resume path after the deferred completes: a failure result is rethrown by
                // throwOnFailure and handled the same way as in the first pass, so the outcome is
                // the same whether or not await suspended.
                try {
                    ResultKt.throwOnFailure(result);
                    return (byte[]) result;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveDynamicAssetDownloader.logger.atSevere()).withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader",
                            "downloadSecure$<anonymous>", 79, "RiveDynamicAssetDownloader.kt"))
                            .log("Failed to download bytes from URL: %s", this.primary);
                    return null;
                }
            }
            // Kind 11 cancels and joins the job held in the ObjectRef, if any, and then calls
            // queue.i with "RiveNativeSession" and "Failure" whenever queue.n() returns false.
            case 11: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume, a failed join result other than cancellation is swallowed, so the
                // queue check still runs.
                if (this.state != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // The session is checked below regardless of how the job ended.
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // A null element means there is no job to stop, so the body goes straight to
                    // the queue check without suspending.
                    try {
                        Job job = (Job) ((Ref.ObjectRef) this.primary).element;
                        if (job != null) {
                            this.state = 1;
                            if (JobKt.cancelAndJoin(job, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // The session is checked below regardless of how the job ended.
                    }
                }
                // Exceptions from the queue calls are dropped, so this body always returns Unit
                // unless it is cancelled.
                try {
                    CommandQueue queue = (CommandQueue) this.secondary;
                    if (!queue.n()) {
                        queue.i("RiveNativeSession", "Failure");
                    }
                } catch (Exception e) {
                    // Failures while reporting are ignored.
                }
                return Unit.INSTANCE;
            }
            // Kind 12 resolves the asset source with the file loader's resolver and returns the
            // resolved value after any suspension.
            case 12: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                this.state = 1;
                Object resolved = RiveAssetResolver.resolve(((RiveFileLoader) this.secondary).assetResolver,
                        (RiveAssetSource) this.primary, this);
                if (resolved == suspended) {
                    return suspended;
                }
                return resolved;
            }
            // Kind 13 runs the captured block through the loader's withSession and returns what
            // that call produces.
            case 13: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                this.state = 1;
                Object value = ((RiveFileLoader) this.secondary).withSession((Function1) this.primary, this);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            // Kind 14 resolves an asset to bytes. Data URLs are decoded inline and never cached.
            // Other sources are served from assetCache, or else fetched or decoded and then cached
            // when the result is non-null.
            case 14: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                byte[] bytes;
                if (label != 0) {
                    bytes = (byte[]) result;
                } else {
                    Object source = this.secondary;
                    // Inline data: URLs are decoded directly instead of being downloaded.
                    if (source instanceof RiveUrlAsset) {
                        String url = ((RiveUrlAsset) source).url;
                        // Only URL assets starting with "data:" (case-sensitive) take the inline
                        // path; every other source goes to the cache lookup.
                        if (StringsKt.startsWith(url, "data:", false)) {
                            if (StringsKt.startsWith(url, "data:", false)) {
                                int comma = url.indexOf(',', 0);
                                if (comma == -1) {
                                    ((GoogleLogger.Api) RiveDataUrlDecoder.logger.atWarning()
                                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder",
                                            "decode", 30, "RiveDataUrlDecoder.kt"))
                                            .log("Invalid data URL: missing comma separator");
                                    return null;
                                }
                                // Offset 5 skips "data:". For
                                // "data:application/octet-stream;base64,AAEC" the comma is at 36,
                                // so mediaType is "application/octet-stream;base64" and encoded is
                                // "AAEC".
                                String mediaType = url.substring(5, comma);
                                mediaType.getClass();
                                if (!StringsKt.endsWith(mediaType, ";base64", true)) {
                                    ((GoogleLogger.Api) RiveDataUrlDecoder.logger.atWarning()
                                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder",
                                            "decode", 36, "RiveDataUrlDecoder.kt"))
                                            .log("Unsupported data URL: only base64 encoding is supported");
                                    return null;
                                }
                                String encoded = url.substring(comma + 1);
                                encoded.getClass();
                                // Text containing '-' or '_' is decoded with URL_SAFE, otherwise
                                // with DEFAULT, so both base64 alphabets are accepted.
                                int flags = !StringsKt.contains(encoded, '-', false) && !StringsKt.contains(encoded, '_', false) ? Base64.DEFAULT : Base64.URL_SAFE;
                                try {
                                    // Decoded bytes are returned right away without being cached.
                                    // A decode error is logged, and control falls through to the
                                    // null return.
                                    return Base64.decode(encoded, flags);
                                } catch (IllegalArgumentException e) {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveDataUrlDecoder.logger.atWarning()).withCause(e)
                                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder",
                                            "decode", 47, "RiveDataUrlDecoder.kt"))
                                            .log("Failed to decode base64 data URL");
                                } catch (Exception e) {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveDataUrlDecoder.logger.atWarning()).withCause(e)
                                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder",
                                            "decode", 50, "RiveDataUrlDecoder.kt"))
                                            .log("Unexpected error decoding data URL");
                                }
                            }
                            // A data URL that fails any check returns null without consulting the
                            // cache.
                            return null;
                        }
                    }
                    RiveAssetResolver resolver = (RiveAssetResolver) this.primary;
                    Object assetSource = this.secondary;
                    // The cache is keyed by the source's cacheKey(), and a hit is returned without
                    // suspending.
                    Object cached = resolver.assetCache.get(((RiveAssetSource) assetSource).cacheKey());
                    if (cached != null) {
                        return cached;
                    }
                    // URL assets are fetched with a suspension, embedded assets are decoded from
                    // their payload, and any other source type yields null.
                    if (!(assetSource instanceof RiveUrlAsset)) {
                        if (assetSource instanceof RiveEmbeddedAsset) {
                            bytes = resolver.decodeEmbedded(((RiveEmbeddedAsset) assetSource).payload);
                        } else {
                            bytes = null;
                        }
                    } else {
                        String url = ((RiveUrlAsset) assetSource).url;
                        this.state = 1;
                        Object downloaded = resolver.fetch(url, this);
                        if (downloaded == suspended) {
                            return suspended;
                        }
                        bytes = (byte[]) downloaded;
                    }
                }
                // Both the direct path and the resumed fetch reach this point, so fetched and
                // embedded bytes are cached alike. A null result is returned without being cached,
                // so a later call tries again.
                if (bytes != null) {
                    ((RiveAssetResolver) this.primary).assetCache.put(((RiveAssetSource) this.secondary).cacheKey(), bytes);
                    return bytes;
                }
                return null;
            }
            // Kind 15 runs a dxr block built from the captured axre and Profile through
            // withContext and returns the block's result.
            case 15: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                this.state = 1;
                Profile dmr2 = (Profile) this.secondary;
                axre axre2 = (axre) this.primary;
                dxr block = new dxr(axre2, dmr2, null, 8);
                Object value = BuildersKt.withContext((CoroutineContext) axre2.b, block, this);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            // Kind 16 builds an aeow from the captured map and axkp, passes it to the call on
            // axkp's field, and returns that call's result after any suspension.
            case 16: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label != 0) {
                    return result;
                }
                this.state = 1;
                axkp axkp2 = (axkp) this.secondary;
                aeow transform = new aeow((Map) this.primary, axkp2, null);
                Object value = ((azo) axkp2.b).g(transform, this);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            // Kind 17 collects the StateFlow into an eaa collector wrapping the avli value.
            // StateFlow collection does not complete normally, so it ends only by cancellation or
            // an exception.
            case 17: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    eaa collector = new eaa(this.secondary, 12);
                    this.state = 1;
                    if (((StateFlow) this.primary).collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only if collect returns, which StateFlow's contract rules out; the throw
                // gives this body a Nothing-typed end.
                throw new KotlinNothingValueException();
            }
            // Kind 18 forwards every value of the captured flow to the captured collector and
            // returns Unit once the flow completes.
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    this.state = 1;
                    if (((Flow) this.secondary).collect((FlowCollector) this.primary, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

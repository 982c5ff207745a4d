/*
 * An RxJava Function whose caseId selects one of twenty-one conversions, with a single captured
 * delegate cast to whatever context that case needs. OfflineVideoManager uses case 0 to look up
 * one entity by key and case 2 as its error fallback. Several cases forward the input to an
 * InvokableFunction delegate. Others build protobuf responses or assemble Rx pipelines over the
 * delegate. Cases either return directly or break and return the shared result variable.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Completable;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import com.google.android.libraries.blocks.runtime.BaseClient;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchFunction implements Function {
    private final int caseId;
    public final Object delegate;

    public SwitchFunction(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        int index = 0;
        Object result;

        switch (this.caseId) {
            case 0: {
                String key = (String) obj;
                // Restricts the keyed lookup to EntityRecord entities.
                result = ((EntityQueries) this.delegate).getTypeFuture(key).ofType(EntityRecord.class);
                break;
            }
            case 1: {
                byte[] bytes = (byte[]) obj;
                // Completable.fromAction is lazy, so the action over the bytes runs only when the
                // Completable is subscribed.
                result = Completable.fromAction(new ActionTask(this.delegate, bytes, 13));
                break;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // The error is ignored, and the result is an immutable list of empty Optionals,
                // one per element of the delegate list; for example three ids give three empties.
                result = Collections.nCopies(((List) this.delegate).size(), Optional.empty());
                break;
            }
            case 3: {
                List keys = (ImmutableList) obj;
                EntityEditor editor = ((EntityQueries) this.delegate).getEditor();
                int size = keys.size();
                // Marks every key on one editor, then returns the result of clearing them together
                // in a single clearAll.
                for (; index < size; index++) {
                    editor.forKey((String) keys.get(index));
                }
                result = editor.clearAll();
                break;
            }
            case 4: {
                EntityWithMetadata entry = (EntityWithMetadata) obj;
                EntityRecord3 entity = (EntityRecord3) entry.entity;
                EntityMetadata metadata = entry.metadata;
                return TransferStateRepository.fromTransfer((Identity) this.delegate, entity, metadata);
            }
            case 5: {
                // Converts every entry in list order with the same delegate identity, exactly as
                // case 4 does for a single entry.
                List entries = ((EntityList) obj).toList();
                ArrayList transfers = new ArrayList<>(entries.size());
                result = transfers;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object identity = this.delegate;
                    EntityWithMetadata entry = (EntityWithMetadata) iterator.next();
                    transfers.add(TransferStateRepository.fromTransfer((Identity) identity, (EntityRecord3) entry.entity, entry.metadata));
                }
                break;
            }
            case 6:
                // Cases 6, 7, 11 and 16 go through SharedHelpers.invokeForResult, case 8 through
                // invokeBoxed, and cases 12, 15, 17 and 19 null-check the input and then call
                // invoke directly.
                return SharedHelpers.invokeForResult((InvokableFunction) this.delegate, obj);
            case 7:
                return SharedHelpers.invokeForResult((InvokableFunction) this.delegate, obj);
            case 8:
                return SharedHelpers.invokeBoxed((InvokableFunction) this.delegate, obj);
            case 9: {
                // Builds a player response carrying the ids of the block client created for the video
                VideoRef videoRef = (VideoRef) obj;
                // An empty video reference short-circuits to the empty response, and no block
                // client is requested from the registry.
                if (VideoRef.EMPTY.equals(videoRef)) {
                    return PlayerResponse.EMPTY_RESULT;
                }
                Object holder = this.delegate;
                ConcreteBlockClientCreator creator = new ConcreteBlockClientCreator(3);
                ClientRequestFactory requestFactory = new ClientRequestFactory(holder, videoRef, 5);
                // The registry is given a creator and a request factory bound to this holder and
                // video, and its result is used as a PlayerBlockClient.
                BaseClient client = (PlayerBlockClient) ((PlayerHolder) holder).registry.get(creator, requestFactory);
                GeneratedMessageLite.Builder responseBuilder = PlayerResponse.EMPTY_RESULT.createBuilder();
                GeneratedMessageLite.Builder clientInfoBuilder = PlayerClientInfo.DEFAULT.newBuilderForType();
                String instanceId = client.h();
                BuilderAccess.copyOnWrite(clientInfoBuilder);
                PlayerClientInfo clientInfo = (PlayerClientInfo) BuilderAccess.instance(clientInfoBuilder);
                instanceId.getClass();
                // The two strings taken from the client set presence bits 4 and 2; a null value
                // throws at getClass() before it is written.
                clientInfo.bitField0 |= 4;
                clientInfo.clientInstanceId = instanceId;
                String clientId = client.g();
                BuilderAccess.copyOnWrite(clientInfoBuilder);
                PlayerClientInfo clientInfo1 = (PlayerClientInfo) BuilderAccess.instance(clientInfoBuilder);
                clientId.getClass();
                clientInfo1.bitField0 |= 2;
                clientInfo1.clientId = clientId;
                PlayerClientInfo builtClientInfo = (PlayerClientInfo) clientInfoBuilder.build();
                BuilderAccess.copyOnWrite(responseBuilder);
                PlayerResponse response = (PlayerResponse) BuilderAccess.instance(responseBuilder);
                builtClientInfo.getClass();
                // The client info is attached to a copy of the empty response under presence bit
                // 2.
                response.clientInfo = builtClientInfo;
                response.bitField0 |= 2;
                return (PlayerResponse) responseBuilder.build();
            }
            case 10: {
                PlayerSession session = ((PlayerHolder) this.delegate).session;
                ChainedFuture chain = (ChainedFuture) obj;
                result = chain;
                // The experiment flag defaults to false; only when it is on is the chain rebuilt
                // with its next part mapped by ChunkMapper(2), and otherwise the input chain is
                // returned unchanged.
                if (session.getConfigStore().experimentFlags.getBooleanFlagSafe(521, 45860410L, false)) {
                    return ChainedFuture.combine(chain.getFirst(), chain.getNext().map(new ChunkMapper(2)));
                }
                break;
            }
            case 11:
                return SharedHelpers.invokeForResult((InvokableFunction) this.delegate, obj);
            case 12:
                obj.getClass();
                return ((InvokableFunction) this.delegate).invoke(obj);
            case 13: {
                PlayerError playerError = (PlayerError) obj;
                // Pairs the delegate with the error in a two-element array.
                return new Object[]{this.delegate, playerError};
            }
            case 14: {
                EntityList entityList = (EntityList) obj;
                // Keeps only the delegate elements that the predicate accepts against the entity
                // list, preserving their order in an immutable list.
                return (ImmutableList) ((Collection) this.delegate).stream()
                        .filter(new FilterPredicate(entityList, 20))
                        .collect(ImmutableList.toImmutableList());
            }
            case 15: {
                Duration defaultTimeout = PlayerDefaults.DEFAULT_TIMEOUT;
                obj.getClass();
                return ((InvokableFunction) this.delegate).invoke(obj);
            }
            case 16: {
                Object function = this.delegate;
                Duration defaultTimeout = PlayerDefaults.DEFAULT_TIMEOUT;
                return SharedHelpers.invokeForResult((InvokableFunction) function, obj);
            }
            case 17: {
                Duration defaultTimeout = PlayerDefaults.DEFAULT_TIMEOUT;
                obj.getClass();
                return ((InvokableFunction) this.delegate).invoke(obj);
            }
            case 18: {
                Throwable error = (Throwable) obj;
                // The error is discarded and the fixed delegate is returned as the fallback value.
                return this.delegate;
            }
            case 19:
                obj.getClass();
                return ((InvokableFunction) this.delegate).invoke(obj);
            default: {
                PlaybackConfig2 config = ((PlaybackRecord) obj).configSource.current().playbackConfig;
                TimeoutConfig timeoutConfig = config.timeoutConfig;
                // A missing timeout config falls back to TimeoutConfig.DEFAULT for both durations;
                // for example primaryMillis 5000 gives a five-second primary timeout.
                Duration primary = Duration.ofMillis((timeoutConfig == null ? TimeoutConfig.DEFAULT : timeoutConfig).primaryMillis);
                TimeoutConfig timeoutConfig2 = config.timeoutConfig;
                TimeoutConfig resolved = timeoutConfig2 == null ? TimeoutConfig.DEFAULT : timeoutConfig2;
                Object scheduler = this.delegate;
                Duration secondary = Duration.ofMillis(resolved.secondaryMillis);
                ChainFilter filter = new ChainFilter(8);
                PlaybackScheduler playbackScheduler = (PlaybackScheduler) scheduler;
                // The scheduler's source is filtered through ChainFilter(8), flat-mapped through
                // TimeoutFunction with both timeouts, and mapped through PlaybackFallback with the
                // primary timeout.
                result = StreamHelpers.applyOperator((Observable) playbackScheduler.source, filter)
                        .flatMapWith(new TimeoutFunction(playbackScheduler, primary, secondary))
                        .map(new PlaybackFallback(scheduler, primary, 18));
                break;
            }
        }
        return result;
    }
}

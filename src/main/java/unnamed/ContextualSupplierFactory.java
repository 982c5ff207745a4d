/*
 * Builds one of twenty-one kinds of value (cases 0 to 19 plus a default) from two objects supplied
 * at construction. Each case casts primary and secondary to the types it needs, so an instance
 * works only when those objects fit its case; otherwise get() throws ClassCastException. Several
 * cases read experiment flags, a Provider or a Lazy when get() runs, so results can differ between
 * calls. The two constructors take the objects in opposite orders.
 */
package unnamed;
import android.util.Pair;
import io.reactivex.Observable;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.elements.interfaces.ErrorPolicy;
import com.google.android.libraries.elements.interfaces.ProcessState;
import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.Status;

import java.util.Objects;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import io.reactivex.Flowable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Preconditions;

public final class ContextualSupplierFactory implements Supplier
{
    public final Object primary;
    public final Object secondary;
    private final int caseId;

    /**
     * Takes primary before secondary; the four-argument constructor below takes them the other way
     * round.
     */
    public ContextualSupplierFactory(Object primary, Object secondary, int caseId)
    {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get()
    {
        switch(caseId)
        {
            case 0:
                return new ClientContextWrapper((Context) primary, (ClientOptions) secondary);
            case 1:
            {
                SharedPreferences preferences = ((PreferenceStore) secondary).preferences;
                return ((PreferenceReader) primary).read(preferences);
            }
            case 2:
            {
                Object client = ((Supplier) secondary).get();
                LazyClientHolder holder = (LazyClientHolder) primary;
                // The holder's lock is held while the client is stored and pendingConsumers is
                // drained. Any other code that locks the same holder therefore never sees one step
                // done without the other.
                synchronized(holder)
                {
                    holder.client = (BlockClientManager) client;
                    List pending = holder.pendingConsumers;
                    for(Object consumer: pending)
                    {
                        a$$ExternalSyntheticApiModelOutline0.m(a$$ExternalSyntheticApiModelOutline0.m(consumer), holder.client);
                    }
                    // Clearing the list after delivery stops a queued consumer from getting the
                    // client again on a later call.
                    pending.clear();
                }
                return client;
            }
            case 3:
            {
                float factor = ((ScaleSettings) ((Lazy) secondary).get()).factor;
                return ((ExtensionHolder9) primary).withFactor(factor);
            }
            case 4:
            {
                TextEncoding encoding = StorageKeyEncoder.encoding;
                int hashFunctions = HashFunctions.value;
                int hashConstants = HashConstants.value;
                StreamingHasher hasher = new StreamingHasher();
                // String.getBytes() here uses the platform default charset.
                hasher.putBytes(((String) primary).getBytes());
                // The zero byte separates the two strings. Without it, pairs such as ("ab", "c")
                // and ("a", "bc") would feed the same bytes to the hasher and give the same key.
                hasher.buffer.put((byte) 0);
                hasher.processBuffer();
                hasher.putBytes(((String) secondary).getBytes());
                return encoding.encode(hasher.hash().asBytes());
            }
            case 5:
            {
                SettingsHolder holder = (SettingsHolder)primary;
                String name = holder.name;
                String qualifier = holder.qualifier;
                // Here the lookup key is the (name, qualifier) pair. Case 6 looks up by name alone
                // in a separate map and passes an empty qualifier.
                Pair key = new Pair(name, qualifier);
                return FlagStateCache.collectSnapStates(qualifier, (AtomicReference) ((ConcurrentMap) ((FlagStateCache) ((ExtensionHolder9) secondary).source).pairStates).get(key));
            }
            case 6:
            {
                String name = ((SettingsHolder)primary).name;
                return FlagStateCache.collectSnapStates("", (AtomicReference) ((ConcurrentMap) ((FlagStateCache) ((ExtensionHolder9) secondary).source).nameStates).get(name));
            }
            case 7:
            {
                String directory = PhenotypeStorage.getBaseDirectory((Context)primary);
                String name = (String)secondary;
                // For example, with "/" as the separator, base directory B and name "n" give
                // "B/phenotype_storage_info/shared/n".
                return directory + File.separator + "phenotype_storage_info" + File.separator + "shared" + File.separator + name;
            }
            case 8:
            {
                Observable detectorChain = ((Cellular5gDetector)primary).is5gFlow.toObservable();
                Observable sessionChain = ((Observable) ((MainIntentHandler)secondary).sessionSupplier).chain().map(new ResultMapper6(0)).complete();
                // combineLatest emits only after both chains have emitted once. After that it
                // emits again whenever either chain emits.
                return Observable.combineLatest(sessionChain, detectorChain, new BiFunctionDispatcher(2)).chain().complete();
            }
            case 9:
            {
                GroupConfig groupConfig = (GroupConfig)primary;
                try
                {
                    // When bit 256 of bitField is clear, no parsing is done and the default
                    // manifest is returned.
                    if((groupConfig.bitField & 256) == 0)
                        return FileGroupManifest.defaultInstance;
                    Footer footer = groupConfig.footer;
                    // A null footer is replaced by Footer.DEFAULT_INSTANCE, so a payload is always
                    // available to parse.
                    ByteString payload = (footer == null ? Footer.DEFAULT_INSTANCE : footer).payload;
                    ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
                    return (FileGroupManifest)MessageAccess.parseFrom(FileGroupManifest.defaultInstance, payload, extensionRegistryLite);
                }
                catch(InvalidProtocolBufferException exception)
                {
                    ((NetworkCacheHelper)((Provider)secondary).get()).sendLogEvent(7, groupConfig.groupId);
                    ((GoogleLogger.Api)((GoogleLogger.Api)FileGroupBase.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/FileGroupReaderBase", "<init>", 63, "FileGroupReaderBase.java")).log("Failed to initialize FileGroup manifest.");
                    // A parse failure sends log event 7 with the group id and logs a warning. The
                    // default manifest is then returned and the exception does not propagate.
                    return FileGroupManifest.defaultInstance;
                }
            }
            case 10:
            {
                ContainerVersionInfo versionInfo = (ContainerVersionInfo)primary;
                // A null versionInfo skips all loading and returns the default manifest.
                if(versionInfo != null)
                {
                    DataPushBlocksContainerFactory factory = (DataPushBlocksContainerFactory) secondary;
                    ((DataPushBlocksLogger)factory.tracerProvider.get()).startLatencyActionSpan("DataPushResourceLoad");
                    String resourceId = versionInfo.resourceId;
                    ResourceEntry resourceEntry = (ResourceEntry) factory.containerCache.get(resourceId);
                    // A cached entry is handed to the resource loader first. A failing status from
                    // that step is only logged, and loading goes on.
                    if(resourceEntry != null)
                    {
                        Preconditions.checkState(factory.resourceLoader != null, "ResourceLoader should be not null");
                        Status status = factory.resourceLoader.handleResources(Preconditions.listOf(new ResourceEntry[] { resourceEntry }));
                        if(!status.isOk())
                            SharedHelpers.logErrorWithCause(DataPushBlocksContainerFactory.logger.atSevere(), "HandleResource failed for resourceId: %s", resourceId, "com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksContainerFactory", "getContainerManifest", '\u00d5', "DataPushBlocksContainerFactory.java", status.asException());
                    }
                    Preconditions.checkState(factory.resourcePreloader != null, "ResourcePreloader should be not null");
                    // Preloading runs whether or not a cached entry was found. It uses
                    // CONTINUE_ON_ERROR.
                    Status status1 = factory.resourcePreloader.ensureLoaded(new HashSet<>(Arrays.asList(resourceId)), ProcessState.FULLY_PROCESSED, ErrorPolicy.CONTINUE_ON_ERROR, null);
                    // The latency span is ended, and logged if ending succeeds, before the status
                    // check. A failed load therefore still records its timing.
                    if(((DataPushBlocksLogger)factory.tracerProvider.get()).endLatencyActionSpan("DataPushResourceLoad"))
                        ((DataPushBlocksLogger)factory.tracerProvider.get()).logLatencyActionSpan("DataPushResourceLoad");
                    // Only a failed preload throws; a failed handleResources above does not.
                    if(!status1.isOk())
                        throw new StatusFailureException(status1);
                    return versionInfo.containerManifest;
                }
                return ContainerManifest.defaultInstance;
            }
            case 11:
            {
                // With the flag off, the result is absent and the executor is not wrapped in a
                // Scheduler.
                if(!((ExperimentFlags)primary).getBooleanFlagSafe(18, 45390562L, false))
                    return Optional.absent();
                Executor executor = (Executor)secondary;
                SchedulerHook hook = ComputationScheduler.hook;
                return Optional.of(Schedulers.from(executor));
            }
            case 12:
            {
                ServiceDependencies dependencies = (ServiceDependencies)primary;
                return new ServiceClient((AccountHelper)dependencies.accountSupplier.get(), (Set)((Provider)secondary).get(), dependencies.settings);
            }
            case 13:
            {
                Object cacheKeyValue = ((CacheKeyProvider)primary).getCacheKey();
                // A key equal to "NO_CACHE_KEY_VALUE" means no key was supplied, so the request
                // URL is used as the key instead.
                if(Objects.equals(cacheKeyValue, "NO_CACHE_KEY_VALUE"))
                    return ((InnertubeRequest)secondary).buildUrl();
                return cacheKeyValue;
            }
            case 14:
            {
                RequestMessage defaultInstance = RequestMessage.DEFAULT_INSTANCE;
                RequestFactory6 requestFactory = (RequestFactory6) ((Lazy)secondary).get();
                CaseSwitchUpdater updater = new CaseSwitchUpdater(14);
                DefaultingAccessor accessor = new DefaultingAccessor(9);
                return ((RequestFactory7)primary).createRequest(defaultInstance, requestFactory, updater, accessor);
            }
            case 15:
            {
                // A mapped mode of 0 is treated as 1. Only modes 2 and 3 try to get a binding; any
                // other mode, or a null binding, ends with the fixed fallback string.
                int i = EnumNumberHelpers.mapInt3(((ContentBindingConfig)secondary).mode);
                if(i == 0)
                    i = 1;
                if(i == 2)
                {
                    PlayPoTokenParams params = (PlayPoTokenParams)primary;
                    String binding = params.bindingResolver.resolveBinding(params.eventSink.getSession());
                    if(binding != null)
                        return binding;
                }
                else if(i == 3)
                {
                    PlayPoTokenParams params = (PlayPoTokenParams)primary;
                    ResultSource3 optionalDataSource = params.eventSink;
                    Object binding;
                    // Mode 3 uses the session's own content binding when a session is present and
                    // non-null. Otherwise it asks the resolver, as mode 2 always does.
                    if(optionalDataSource.hasSession() && optionalDataSource.getSession() != null)
                        binding = optionalDataSource.getSession().getContentBinding();
                    else
                        binding = params.bindingResolver.resolveBinding(optionalDataSource.getSession());
                    if(binding != null)
                        return binding;
                }
                return "fake_session_content_binding";
            }
            case 16:
            {
                // With the flag on, the result maps the playback state chain. With the flag off,
                // it is a deferred chain built from a callable.
                if(((FeatureConfigHolder)((Provider)secondary).get()).mainFlags.getBooleanFlagSafe(358, 45767247L, false))
                    return ((PlaybackStateHolder)primary).stateChain.map(new StateMapper(6)).chain().complete();
                CaseCallable callable = new CaseCallable(10);
                int j = Flowable.bufferSize();
                DeferredChain deferred = new DeferredChain(callable);
                AssemblyHook hook = ChainHooks.assemblyHook;
                return deferred;
            }
            case 17:
            {
                try
                {
                    return new BlockClientManager((Container)((Provider)secondary).get());
                }
                catch(StatusException exception)
                {
                    // The exception is rethrown unless the flag is on and the code is
                    // FAILED_PRECONDITION. Only that combination returns the fallback client.
                    if(!((ExperimentFlags)primary).getBooleanFlagSafe(25, 45724732L, false) || exception.c != CanonicalCode.FAILED_PRECONDITION)
                        throw exception;
                    return new FallbackBlockClient();
                }
            }
            case 18:
            {
                CollectionBuilder builder = new CollectionBuilder(4);
                // The flag's values are added before the primary iterable, so they come first in
                // the built collection.
                builder.addAll(((ExperimentFlags) ((Provider)secondary).get()).getInt64ListFlag(0, 45401288L).values);
                builder.addAll((Iterable)primary);
                return builder.build();
            }
            case 19:
            {
                WeakReference reference = (WeakReference)secondary;
                // The weak reference may already have been cleared, in which case host is null.
                RendererHost host = (RendererHost)reference.get();
                if(host != null)
                {
                    synchronized(host)
                    {
                        // The released check and the renderer fetch both happen under the host's
                        // lock. Any code that releases the host while holding that lock cannot
                        // slip in between them.
                        if(!host.released)
                            return host.getRenderer();
                    }
                }
                // Reached when the host is gone or released. A new manager is then built from the
                // primary container.
                return new BlockClientManager((Container)primary);
            }
            default:
                Environment2 environment2 = (Environment2) ((Provider)secondary).get();
                Object object1 = primary;
                // getClass() throws NullPointerException when primary is null, so the call fails
                // before anything is submitted.
                object1.getClass();
                return environment2.submit(Preconditions.wrapSupplier(new StreamzCounterSupplier(object1, 0)));
        }
    }

    /**
     * Sets the same fields as the three-argument constructor, but takes secondary first. The byte
     * array only tells the two overloads apart and is not stored.
     */
    public ContextualSupplierFactory(Object secondary, Object primary, int caseId, byte[] overloadMarker)
    {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}

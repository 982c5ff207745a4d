/*
 * Builds ObservableDataSources from a DataSourceConfig and hands out Fetchers by extension number.
 * createDataSource picks one of two delegate factories by which extension the source message
 * carries. It then wraps the delegate with the config's optional collection, spec and flags parts
 * and starts loading when the source begins empty. getFetcher serves fetchers from a cache and
 * builds the factory map from the injected registrations when first needed. Both maps are volatile
 * and are replaced whole, never changed in place, so a reader outside the lock sees either the old
 * map or the new one.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.BlockDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.elements.interfaces.ElementsDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.Fetcher;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.android.libraries.elements.interfaces.FetcherProvider;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import libcore.io.Memory;
import javax.inject.Provider;

public final class ElementsFetcherProvider2 extends FetcherProvider {
    /**
     * Seeds factoryCache; getFetcher iterates it after a cast to EmptyCodecs, so a set of any
     * other type fails with ClassCastException.
     */
    private final Set factoryRegistrations;
    /**
     * Keyed by extension number; written only under the lock as a fresh copy, and read without
     * locking on the fast path.
     */
    private volatile Map fetcherCache;
    /**
     * Stays empty until a getFetcher call finds registrations. It then maps each registration's
     * extension number to its factory, and a later registration with the same number replaces an
     * earlier one.
     */
    private volatile Map factoryCache;
    private final Provider containerProvider;
    private final MediaPlayerBridge servicesProvider;

    public ElementsFetcherProvider2(Provider containerProvider,
                                     Set factoryRegistrations,
                                     MediaPlayerBridge servicesProvider) {
        this.fetcherCache = new HashMap();
        this.factoryCache = new HashMap();
        this.containerProvider = containerProvider;
        this.factoryRegistrations = factoryRegistrations;
        this.servicesProvider = servicesProvider;
    }

    public final ObservableDataSource createDataSource(ElementsServices services, DataSourceConfig config,
                                                       String key, ElementsConfig elementsConfig) {
        // Returns null unless a key is given and the config has a source, either already wrapped
        // or flagged by bit 1 of the byte at pointer+8.
        if (key != null && (config.sourceMessage != null || (Memory.peekByte(config.pointer + 8L) & 1) != 0)) {
            byte[] sourceBytes;
            try {
                // An encoding failure of either caught kind is turned into a null result instead
                // of being propagated.
                sourceBytes = config.getSource().encode();
            } catch (UnsupportedOperationException | IllegalStateException e) {
                return null;
            }
            // Fetched from the provider on each call and given both to the delegate factory and to
            // the wrapper, whose dispose clears its listener list.
            ListenerFanOut listeners = (ListenerFanOut) containerProvider.get();
            UpbMessageWrapper source = config.getSource();
            DataSourceDelegate value;
            // The Elements extension takes precedence; the block path is tried only when it is
            // absent and the block extension is known.
            if (source.hasExtension(ElementsSourceConfig.extension)) {
                StatusOr delegate = ElementsDataSourceDelegateFactory.getDelegate(sourceBytes, listeners,
                        (ByteStore) services.getBackgroundExecutor().get(), key, this, true);
                if (delegate.hasValue) {
                    value = (DataSourceDelegate) delegate.value;
                } else {
                    value = null;
                }
            } else {
                MediaPlayerBridge servicesProvider = this.servicesProvider;
                MessageFactory4 blockExtension = BlockDataSourceConfig.extension;
                if (blockExtension != null && source.hasExtension(blockExtension)) {
                    BlockDataSourceConfig blockConfig = (BlockDataSourceConfig) source.getSubMessage(blockExtension);
                    BlockReference blockReference = blockConfig.blockReference;
                    long flagsAddress = blockConfig.pointer + 8L;
                    StatusOr result;
                    // A block config needs at least one of bits 1 and 2 in its flags byte; with
                    // neither, the result is an error status and the method ends up returning
                    // null.
                    if ((Memory.peekByte(flagsAddress) & 1) == 0 && (Memory.peekByte(flagsAddress) & 2) == 0) {
                        result = StatusOr.fromStatus(Status.i.withDescription("BlockDataSourceConfig without CollectionDataBlockWeakRef or CollectionDataBlockKey."));
                    } else {
                        ViewRegistrySupplier registrySupplier = elementsConfig.viewRegistrySupplier;
                        // A null view registry supplier means no registry provider is passed to
                        // the block factory.
                        ViewRegistryProvider registryProvider = registrySupplier != null ? new ViewRegistryProvider(registrySupplier) : null;
                        result = BlockDataSourceDelegateFactory.getDelegate(
                                (Container) ((ContainerSource) servicesProvider.delegate).get(), listeners,
                                blockConfig.encode(), null, registryProvider, false);
                    }
                    // Any failed StatusOr becomes a null delegate, which makes the method return
                    // null.
                    if (result.hasValue) {
                        value = (DataSourceDelegate) result.value;
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            }
            if (value != null) {
                CollectionRef collectionRef = config.collectionRef;
                Optional maybeCollection;
                // The collection part is absent only when it is neither cached nor flagged by bit
                // 2. Otherwise it is wrapped once and cached, and a default instance is used if it
                // is still null.
                if (collectionRef == null && (Memory.peekByte(config.pointer + 8L) & 2) == 0) {
                    maybeCollection = Optional.absent();
                } else {
                    if (config.collectionRef == null && (Memory.peekByte(config.pointer + 8L) & 2) != 0) {
                        // The sub-message offset is 16 with short addresses and 24 with long ones.
                        UpbMessage message = config.getMessage(true != DataSourceConfig.useLongAddresses ? 16 : 24,
                                CollectionRefFactory.table);
                        config.collectionRef = new CollectionRef(message);
                    }
                    maybeCollection = Optional.of(config.collectionRef == null ? CollectionRefDefaults.defaultValue : config.collectionRef);
                }
                Optional maybeSpec = config.hasSpec() ? Optional.of(config.getSpec()) : Optional.absent();
                Optional maybeFlags;
                if (config.hasFlags()) {
                    // Flags use mask 8 and offset 24 for short addresses, 40 for long ones, and
                    // are wrapped once and cached the same way.
                    if (config.flagsRef == null && (Memory.peekByte(config.pointer + 8L) & 8) != 0) {
                        UpbMessage message = config.getMessage(true == DataSourceConfig.useLongAddresses ? 40 : 24,
                                FlagsRefFactory.table);
                        config.flagsRef = new FlagsRef(message);
                    }
                    maybeFlags = Optional.of(config.flagsRef == null ? FlagsRefDefaults.defaultValue : config.flagsRef);
                } else {
                    maybeFlags = Optional.absent();
                }
                // itemCount is -1 when no collection part was given, so such a source is never
                // started by the check below; a source that already has identifiers is returned
                // untouched.
                ObservableDataSource dataSource = new ObservableDataSource(value, listeners, maybeCollection, maybeSpec, maybeFlags);
                // An empty source either runs its load command or asks the delegate for more items.
                if (dataSource.identifiers().isEmpty() && dataSource.itemCount >= 0) {
                    UpbMessageWrapper loadCommand = dataSource.primaryData;
                    if (loadCommand != null) {
                        // The load command is dispatched with an empty event, and loadMore is
                        // skipped on this path.
                        services.getEventDispatcher().dispatch(loadCommand, EventData.newBuilder().build());
                        return dataSource;
                    }
                    dataSource.loadMore();
                }
                return dataSource;
            }
        }
        return null;
    }

    @Override
    public final StatusOr getFetcher(int extensionNumber, byte[] extensionData) {
        StatusOr registrationFetcherFactory;
        // Fast path without the lock: a cached fetcher for this number is returned directly.
        Fetcher fetcher = (Fetcher) this.fetcherCache.get(Integer.valueOf(extensionNumber));
        if (fetcher != null) {
            return StatusOr.fromValue(fetcher);
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have cached it in between.
            Fetcher fetcher2 = (Fetcher) this.fetcherCache.get(Integer.valueOf(extensionNumber));
            if (fetcher2 != null) {
                StatusOr fromValue = StatusOr.fromValue(fetcher2);
                return fromValue;
            }
            // The factory map is built once there are registrations; with none, every call returns
            // an error status and nothing is cached.
            if (this.factoryCache.isEmpty()) {
                if (this.factoryRegistrations.isEmpty()) {
                    StatusOr fromStatus = StatusOr.fromStatus(Status.l.withDescription("No fetcher factory provided."));
                    return fromStatus;
                }
                HashMap hashMap = new HashMap();
                Iterator it = ((EmptyCodecs) this.factoryRegistrations).immutableIterator();
                while (it.hasNext()) {
                    FetcherRegistration fetcherRegistration = (FetcherRegistration) it.next();
                    hashMap.put(fetcherRegistration.getExtension().number, new RegistrationFetcherFactory(fetcherRegistration));
                }
                this.factoryCache = hashMap;
            }
            // An unknown extension number gives an error status and is not cached, so each call
            // for it fails the same way.
            if (!this.factoryCache.containsKey(Integer.valueOf(extensionNumber))) {
                registrationFetcherFactory = StatusOr.fromStatus(Status.l.withDescription("Fetcher factory not found for extension number: ".concat(String.valueOf(extensionNumber))));
            } else {
                registrationFetcherFactory = ((FetcherFactory) this.factoryCache.get(Integer.valueOf(extensionNumber))).create(extensionNumber, extensionData);
                // Only a successful non-null result is cached: the map is copied, the fetcher is
                // added and the copy is published. Failures are returned and retried on the next
                // call.
                if (registrationFetcherFactory.hasValue && registrationFetcherFactory.value != null) {
                    HashMap hashMap2 = new HashMap(this.fetcherCache);
                    Integer valueOf = Integer.valueOf(extensionNumber);
                    Fetcher fetcher3 = (Fetcher) registrationFetcherFactory.value;
                    fetcher3.getClass();
                    hashMap2.put(valueOf, fetcher3);
                    this.fetcherCache = hashMap2;
                }
            }
        }
        return registrationFetcherFactory;
    }
}

/*
 * Builds data-source holders from a collection config and hands out fetchers by extension number.
 * createDataSource encodes the config's direct-update submessage and parses it again with the
 * extension registry. It then gets a delegate from the block path when the parsed message carries
 * the BlockDataSourceConfig2 extension, and from the JNI-backed ElementsDataSourceDelegateFactory
 * otherwise. Submessages are read lazily using flag bits in the byte at config.address + 8 and
 * cached in the config's fields. getFetcher keeps two volatile maps that are replaced under the
 * object's lock and read without it: factories load once from factorySetProvider, and each fetcher
 * is cached after it is first created successfully.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.BlockDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.elements.interfaces.ElementsDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.Fetcher;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.android.libraries.elements.interfaces.FetcherProvider;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import libcore.io.Memory;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Optional;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ElementsFetcherProvider extends FetcherProvider {
    private final Provider containerProvider;
    /**
     * Must be present whenever createDataSource takes the JNI path, because Guava Optional.get
     * throws IllegalStateException when the value is absent.
     */
    private final Optional byteStoreProvider;
    private final ExtensionRegistryLite extensionRegistry;
    /**
     * Must be a dagger InstanceFactory, since getFetcher casts it, and it is read only while
     * factoriesByNumber is still empty.
     */
    private final Provider factorySetProvider;
    /**
     * createDataSource casts this to ImmutableSet before iterating, so a set of another type fails
     * with ClassCastException.
     */
    private final Set factorySet;
    public final SharedStateHolder loggerHolder;
    public final ElementsLogger logger;
    private final OfflineNotifier blockRegistryProvider;
    /**
     * Maps extension number to factory. The whole map is replaced under the lock and never changed
     * after it is published, so readers without the lock see a complete map. It stays empty, and
     * loading is retried, while the provider yields no factories.
     */
    private volatile Map factoriesByNumber = new HashMap<>();
    /**
     * Maps extension number to created fetcher. Each addition copies the map and publishes the
     * copy, so the fast path in getFetcher can read it without locking.
     */
    private volatile Map fetchersByNumber = new HashMap<>();

    public ElementsFetcherProvider(Provider containerProvider, ElementsLogger logger,
                            OfflineNotifier blockRegistryProvider, SharedStateHolder loggerHolder,
                            Optional byteStoreProvider, Set fetcherFactories,
                            ExtensionRegistryLite extensionRegistry, Provider factorySetProvider) {
        this.containerProvider = containerProvider;
        this.logger = logger;
        this.blockRegistryProvider = blockRegistryProvider;
        this.loggerHolder = loggerHolder;
        this.byteStoreProvider = byteStoreProvider;
        this.factorySet = fetcherFactories;
        this.extensionRegistry = extensionRegistry;
        this.factorySetProvider = factorySetProvider;
    }

    /**
     * Returns null on every failure, each logged against logContext: a missing key, a missing or
     * unencodable direct-update config, bytes that fail to parse, or no delegate produced.
     * uniqueCollectionKey is passed on only to the JNI path.
     */
    public final DataSourceHolder createDataSource(ChildrenMessage config, CommandListener2 logContext, String uniqueCollectionKey) {
        UpbMessageWrapper directUpdateConfig;
        Optional updateTriggerConfig;
        Optional pendingUpdaterConfig;
        Optional lifecycleConfig;
        Optional lifecycleController;
        if (uniqueCollectionKey == null) {
            logger.logVerboseWithContext(LogType.LOG_TYPE_CONFIGURATION_ERROR, logContext, "Unique collection key is required");
            return null;
        }
        // With neither the cached fourthValue nor bit 1 of the flag byte, there is no
        // direct-update submessage to encode.
        if (config.fourthValue == null && (Memory.peekByte(config.address + 8L) & 1) == 0) {
            logger.logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, logContext, "Failed to write data source config to byte arra.");
            return null;
        }
        byte[] configBytes;
        try {
            // Lazy load: the earlier check guarantees bit 1 is set here. The submessage is read at
            // an offset chosen by ChildrenMessage.context and stored in fourthValue, so later
            // calls reuse the same wrapper.
            if (config.fourthValue == null) {
                if ((Memory.peekByte(config.address + 8L) & 1) != 0) {
                    int j = ChildrenMessage.context ? 16 : 12;
                    directUpdateConfig = new UpbMessageWrapper(config.submessageAt(j, PMessageTableHolderTwo.table));
                    config.fourthValue = directUpdateConfig;
                } else {
                    directUpdateConfig = null;
                }
            } else {
                directUpdateConfig = config.fourthValue;
            }

            // Failures in encode() arrive as UnsupportedOperationException or
            // IllegalStateException and become a logged null result.
            configBytes = directUpdateConfig.encode();
        } catch (UnsupportedOperationException | IllegalStateException error) {
            logger.logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, logContext, "Failed to write data source config to byte array.");
            return null;
        }
        // A single listener group is shared by whichever delegate gets created and by the returned
        // holder.
        DataSourceListenerGroup collectionDataSourceListenerGroup = (DataSourceListenerGroup) containerProvider.get();
        DataSourceDelegate bestDelegate = null;
        try {
            ExtensionRegistryLite registry = extensionRegistry;
            // Parsing with extensionRegistry lets the BlockDataSourceConfig2 extension be read.
            // Bytes that fail to parse go to the InvalidProtocolBufferException handler and leave
            // the method returning null.
            GeneratedMessageLite.ExtendableMessage deserializedConfig = (EmptyLiteMessage) MessageAccess.parseFrom(EmptyLiteMessage.DEFAULT_INSTANCE, configBytes, registry);
            Iterator factoryIterator = ((ImmutableSet) factorySet).iterator();

            OfflineNotifier blockFactory;
            // The body runs for at most one factory before it breaks. The extension test does not
            // depend on the factory, so either the first factory takes the block path, or every
            // factory is skipped and control reaches the JNI path. An empty factorySet goes
            // straight to JNI.
            while (true) {
                if (factoryIterator.hasNext()) {
                    blockFactory = (OfflineNotifier) factoryIterator.next();

                    ExtensionLite blockExtension = BlockDataSourceConfig2.generatedExtension;
                    GeneratedMessageLite.GeneratedExtension presenceExtension = ExtensionAccess.checkIsLite(blockExtension);
                    ExtensionAccess.verifyExtensionContainingType(deserializedConfig, presenceExtension);
                    if (!ExtensionAccess.hasField(deserializedConfig, presenceExtension)) {
                        continue;
                    }
                    GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(blockExtension);
                    ExtensionAccess.verifyExtensionContainingType(deserializedConfig, valueExtension);
                    Object rawValue = ExtensionAccess.getField(deserializedConfig, valueExtension);
                    // An unset extension value falls back to the extension's default instance; a
                    // set value is converted from its stored form.
                    BlockDataSourceConfig2 blockDataSourceConfig = (BlockDataSourceConfig2) (rawValue == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, rawValue));
                    StatusOr blockDataSourceDelegateFactory;
                    // Unless bit 1 or bit 2 of presenceBits is set, a failed StatusOr is built
                    // here and the block factory is never called.
                    if ((blockDataSourceConfig.presenceBits & 1) != 0 || (blockDataSourceConfig.presenceBits & 2) != 0) {
                        String registryKey = null;
                        BlockRegistryProvider registryProvider = null;

                        // A null logContext passes a null registry key and a null registry
                        // provider to the block factory.
                        if (logContext != null) {
                            registryKey = logContext.blockRegistryKey;
                            registryProvider = logContext.blockRegistryProvider;
                        }

                        // The container comes from the current factory's Lazy context, so it is
                        // resolved only when the block path is taken.
                        Container container = (Container) ((Lazy) blockFactory.context).get();
                        blockDataSourceDelegateFactory = BlockDataSourceDelegateFactory.getDelegate(container, collectionDataSourceListenerGroup, blockDataSourceConfig.toByteArray(), registryKey, registryProvider, false);
                    } else {
                        blockDataSourceDelegateFactory = StatusOr.fromStatus(Status.i.withDescription("BlockDataSourceConfig without CollectionDataBlockWeakRef or CollectionDataBlockKey."));
                    }

                    // A failure here is logged but still ends the loop with bestDelegate null. It
                    // does not fall back to the JNI path.
                    if (!blockDataSourceDelegateFactory.hasValue) {
                        GeneratedMessageLite.Builder builder = ErrorLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;

                        BuilderAccess.copyOnWrite(builder);
                        ErrorLogEntry logEntry = (ErrorLogEntry) BuilderAccess.instance(builder);
                        // The log entry records the internal-error type number and sets bit 2 of
                        // flags before it is built.
                        logEntry.type = logType.number;
                        logEntry.flags |= 2;

                        builder.cP(blockExtension.a());

                        logger.logDebugWithThrowable((ErrorLogEntry) builder.build(), logContext, blockDataSourceDelegateFactory.status.asException(), "Error getting DataSourceDelegate from DataSourceDelegateFactory.");
                    } else {
                        bestDelegate = (DataSourceDelegate) blockDataSourceDelegateFactory.value;
                    }
                    break;
                }

                // JNI path: it receives the encoded bytes rather than the parsed message, along
                // with the store from byteStoreProvider and this provider.
                StatusOr delegateResult = ElementsDataSourceDelegateFactory.getDelegate(configBytes, collectionDataSourceListenerGroup, (ByteStore) ((Provider) ((Optional) byteStoreProvider).get()).get(), uniqueCollectionKey, this, true);
                // A successful result can still hold null, and that case is logged separately from
                // a failed status.
                if (delegateResult.hasValue) {
                    if (delegateResult.value != null) {
                        bestDelegate = (DataSourceDelegate) delegateResult.value;
                    } else {
                        logger.logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, logContext, "Received null DataSourceDelegate from JNI.");
                    }
                } else {
                    logger.logVerboseWithThrowable(LogType.LOG_TYPE_CONFIGURATION_ERROR, logContext, delegateResult.status.asException(), "Error getting DataSourceDelegate from JNI");
                }
                break;
            }
        } catch (InvalidProtocolBufferException error) {
            // A parse error leaves bestDelegate null, so the method returns null below.
            logger.logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, logContext, "Error parsing DataSourceConfig bytes.");
        }

        // The four optional submessages load only after a delegate exists. Each follows the
        // direct-update pattern with its own flag bit (2, 4, 8, 0x10) and a context-dependent
        // offset, and caches its wrapper in its field.
        if (bestDelegate != null) {
            OfflineNotifier blockRegistryProvider = this.blockRegistryProvider;

            // Given this test, a null firstValue means bit 2 is set, so Optional.of always
            // receives a non-null message; the same holds for the three blocks below.
            if (config.firstValue != null || (Memory.peekByte(config.address + 8L) & 2) != 0) {
                AnnotationMessage annotationMessage;
                if (config.firstValue == null) {
                    if ((Memory.peekByte(config.address + 8L) & 2) != 0) {
                        int j = ChildrenMessage.context ? 24 : 16;
                        annotationMessage = new AnnotationMessage(config.submessageAt(j, ConfigMiniTable.TABLE));
                        config.firstValue = annotationMessage;
                    } else {
                        annotationMessage = null;
                    }
                } else {
                    annotationMessage = config.firstValue;
                }

                updateTriggerConfig = Optional.of(annotationMessage);
            } else {
                updateTriggerConfig = Optional.absent();
            }

            if (config.secondValue != null || (Memory.peekByte(config.address + 8L) & 4) != 0) {
                CachedMessage cachedMessage;
                if (config.secondValue == null) {
                    if ((Memory.peekByte(config.address + 8L) & 4) != 0) {
                        int j = ChildrenMessage.context ? 32 : 20;
                        cachedMessage = new CachedMessage(config.submessageAt(j, CachedMessageTable.table));
                        config.secondValue = cachedMessage;
                    } else {
                        cachedMessage = null;
                    }
                } else {
                    cachedMessage = config.secondValue;
                }

                pendingUpdaterConfig = Optional.of(cachedMessage);
            } else {
                pendingUpdaterConfig = Optional.absent();
            }

            if (config.thirdValue != null || (Memory.peekByte(config.address + 8L) & 8) != 0) {
                TextMessage5 textMessage;
                if (config.thirdValue == null) {
                    if ((Memory.peekByte(config.address + 8L) & 8) != 0) {
                        int j = ChildrenMessage.context ? 40 : 24;
                        textMessage = new TextMessage5(config.submessageAt(j, TextMiniTable2.TABLE));
                        config.thirdValue = textMessage;
                    } else {
                        textMessage = null;
                    }
                } else {
                    textMessage = config.thirdValue;
                }

                lifecycleConfig = Optional.of(textMessage);
            } else {
                lifecycleConfig = Optional.absent();
            }

            if (config.fifthValue != null || (Memory.peekByte(config.address + 8L) & 0x10) != 0) {
                UpbMessageWrapper lifecycleMessage;
                if (config.fifthValue == null) {
                    if ((Memory.peekByte(config.address + 8L) & 0x10) != 0) {
                        int j = ChildrenMessage.context ? 48 : 28;
                        lifecycleMessage = new UpbMessageWrapper(config.submessageAt(j, ExtraMessageTable.TABLE));
                        config.fifthValue = lifecycleMessage;
                    } else {
                        lifecycleMessage = null;
                    }
                } else {
                    lifecycleMessage = config.fifthValue;
                }

                lifecycleController = Optional.of(lifecycleMessage);
            } else {
                lifecycleController = Optional.absent();
            }

            // requireNonNull throws NullPointerException if logContext is null or if the
            // notifier's Provider yields null, even though the block path above accepted a null
            // logContext.
            return new DataSourceHolder(Objects.requireNonNull((MediaPlayerBridge) ((Provider) blockRegistryProvider.context).get()), Objects.requireNonNull(logContext), bestDelegate, Objects.requireNonNull(collectionDataSourceListenerGroup), updateTriggerConfig, pendingUpdaterConfig, lifecycleConfig, lifecycleController);
        } else {
            return null;
        }
    }

    /**
     * Double-checked lookup. A cached fetcher is returned without locking. Otherwise the lock is
     * taken and the cache is checked again, so a fetcher cached by another thread in the meantime
     * is reused. Once a number is cached, the extra bytes are ignored: getFetcher(7, a) creates
     * and caches a fetcher, and getFetcher(7, b) returns that same fetcher without calling create.
     */
    @Override
    public final StatusOr getFetcher(int number, byte[] extra) {
        Fetcher fetcher = (Fetcher) fetchersByNumber.get(number);
        if (fetcher != null) {
            return StatusOr.fromValue(fetcher);
        } else {
            StatusOr fetcherResult;
            synchronized (this) {
                fetcher = (Fetcher) fetchersByNumber.get(number);
                if (fetcher != null) {
                    fetcherResult = StatusOr.fromValue(fetcher);
                    return fetcherResult;
                }

                // Factories load on the first cache miss. A null or empty set returns an error and
                // leaves the map empty, so the next miss tries again.
                if (factoriesByNumber.isEmpty()) {
                    Set fetcherFactories = (Set) ((InstanceFactory) this.factorySetProvider).get();

                    if (fetcherFactories != null && !fetcherFactories.isEmpty()) {
                        Map factories = new HashMap();
                        Iterator i = fetcherFactories.iterator();

                        // A later config with the same fieldNumber replaces the earlier entry in
                        // the HashMap.
                        while (i.hasNext()) {
                            FetcherConfig fetcherConfig = (FetcherConfig) i.next();
                            int fieldNumber = fetcherConfig.extension().a();
                            factories.put(fieldNumber, new ExtensionFetcherFactory(this, fetcherConfig));
                        }

                        // The map is published through the volatile field only after it is fully
                        // built.
                        factoriesByNumber = factories;
                    } else {
                        fetcherResult = StatusOr.fromStatus(Status.l.withDescription("No fetcher factory provided."));
                        return fetcherResult;
                    }
                }

                FetcherFactory fetcherFactory = null;
                // An unknown number fails with a message ending in that number. Nothing is cached,
                // so each such call repeats the lookup.
                if (!factoriesByNumber.containsKey(number)) {
                    fetcherResult = StatusOr.fromStatus(Status.l.withDescription(SharedHelpers.concatIntAfter(number, "Fetcher factory not found for extension number: ")));
                } else {
                    fetcherFactory = (FetcherFactory) factoriesByNumber.get(number);
                    fetcherFactory.getClass();
                    StatusOr factoryResult = fetcherFactory.create(number, extra);
                    fetcherResult = factoryResult;
                    // Only a successful, non-null fetcher is cached. A failure or a null is
                    // returned to the caller, and create runs again on the next call for that
                    // number.
                    if (factoryResult.hasValue) {
                        fetcher = (Fetcher) fetcherResult.value;
                        if (fetcher != null) {
                            // Copy-on-write: changing the shared map in place would race with the
                            // readers on the unlocked fast path.
                            Map m = new HashMap(fetchersByNumber);
                            fetcher.getClass();
                            m.put(number, fetcher);
                            fetchersByNumber = m;
                        }
                    }
                }
            }

            return fetcherResult;
        }
    }
}

/*
 * Attaches a serving context to outgoing InnerTube requests. A per-service context id comes from a
 * map parsed once at construction from a list flag, with flag-gated fallbacks for "player" and
 * "log_event". decorateBuilderForService uses that id to get a limited or full serving context
 * from a ResourceLoaderProvider and copies it into the builder's client info. decorateAsync uses
 * the loader provider when caching is enabled in the settings, and the CachedEntityStore
 * otherwise.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.Objects;
import java.util.OptionalInt;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServingContextProvider implements RequestContextDecorator {
    public final Provider4 clientProvider;
    private final ExperimentFlags flags;
    private final CachedEntityStore contextProvider;
    private final FlagBufferStore settings;
    /**
     * Maps a service name to its limited context id; built once, so later flag changes are not
     * seen.
     */
    private final Map limitedContextIds;

    public ServingContextProvider(Provider4 clientProvider, ExperimentFlags flags,
                                  CachedEntityStore contextProvider, FlagBufferStore settings) {
        this.clientProvider = clientProvider;
        this.flags = flags;
        this.contextProvider = contextProvider;
        this.settings = settings;
        HashMap map = new HashMap();
        // Entries have the form "<id>:<name>"; entries with a malformed id are skipped.
        Iterator iterator = flags.getInt64ListFlagFromBytes(1, 45726335L, new byte[0])
                .values.iterator();

        while(iterator.hasNext()) {
            String part = (String)iterator.next();
            // Splitting at most once keeps further colons in the name, e.g. "7:a:b" maps "a:b" to
            // 7; entries without a colon are dropped, and a repeated name keeps the last id.
            String[] parts = part.split(":", 2);
            if (parts.length == 2) {
                try {
                    int id = Integer.parseInt(parts[0]);
                    map.put(parts[1], id);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        this.limitedContextIds = map;
    }

    /**
     * A mapped id always wins. Otherwise "player" takes an id from a long flag and "log_event"
     * takes 0, each only while its boolean flag is on, and every other name gets an empty result.
     * The long is truncated to int by the cast.
     */
    private final OptionalInt findContextId(String str) {
        Integer val = (Integer)this.limitedContextIds.get(str);
        if (val == null) {
            return this.flags.getBooleanFlagSafe(317, 45718892L, false) && Objects.equals(str, "player")
                    ? OptionalInt.of((int)this.flags.getLongFlag(39, 45718893L, 0L))
                    : (this.flags.getBooleanFlagSafe(319, 45719163L, false) && Objects.equals(str, "log_event")
                    ? OptionalInt.of(0)
                    : OptionalInt.empty());
        } else {
            return OptionalInt.of((int)val);
        }
    }

    @Override
    public final RequestContextType getPrimaryStore() {
        return RequestContextType.ELEMENTS_TEMPLATE_CONTEXT;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return RequestContextType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
        // Resolved before either branch; both the loader path and ContextLoadFunction receive the
        // same id.
        OptionalInt limitedContextId = this.findContextId(key.serviceName);
        if (ResourceLoaderProvider.isCacheEnabled(this.settings)) {
            ListenableFuture loadFuture = ((ResourceLoaderProvider)this.clientProvider.get()).loadAsync(limitedContextId, executor);
            // The loader's future is chained through a CaseCallback on the same executor that ran
            // the load.
            DelayConstant callback = DelayConstant.wrap(new CaseCallback(10));
            return FutureChains.transformAsync(loadFuture, callback, executor);
        } else {
            ServingContextProvider$ContextLoadFunction loadFunction = new ServingContextProvider$ContextLoadFunction(this, limitedContextId, executor, 17);
            return FutureSupport.from(this.contextProvider.getFuture())
                    .transform(loadFunction, executor);
        }
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey key) {
        // The synchronous path delegates to BufferedRangeUtil with this decorator.
        return BufferedRangeUtil.buildInnertubeContext(this, key);
    }

    @Override
    public final EnumSet getEnabledFlags() {
        return EnumSet.of(ExecutorKind.DISK_IO, ExecutorKind.HEAVY_COMPUTE);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder builder, String service) {
        Provider4 clientProvider = this.clientProvider;

        // Each path through the resolve block assigns servingContext once; a null result leaves
        // the builder untouched.
        OptionalInt contextId = this.findContextId(service);

        ResourceLoaderProvider loaderProvider = (ResourceLoaderProvider) clientProvider.get();
        ContextBytes servingContext;
        resolve: {
            // A skipped context id short-circuits to null.
            if (!loaderProvider.shouldSkipContext(contextId)) {
                FlagBufferStore loaderSettings = loaderProvider.settings;
                // With this setting off, the loader is initialized and read synchronously. With it
                // on, ensureLoading is called, and a ready loader, a finished future or a fresh
                // parse of the full context is used instead.
                if (!loaderSettings.getBoolean(1073808332)) {
                    // One-time initialization of the loader on first use.
                    if (loaderProvider.shouldInitialize() && loaderProvider.initialized.compareAndSet(false, true)) {
                        // With this flag on, the cached context is returned right after load,
                        // ignoring contextId even when one is present.
                        if (loaderProvider.flags.getBooleanFlagSafe(26, 45368905L, false)) {
                            ((ServingContextLoader) loaderProvider.contextLoader.get()).load();
                            servingContext = (ContextBytes) loaderProvider.cachedContext.get();
                            break resolve;
                        }
                        loaderProvider.updateFromLoader(loaderProvider.getLoader());
                    }
                    // A present id selects limited context bytes from the loader; otherwise the
                    // cached full context is used.
                    if (contextId.isPresent()) {
                        byte[] limitedServingContext = loaderProvider.getLoader().getLimitedServingContext(contextId.getAsInt());
                        int length = limitedServingContext.length;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // A parse failure surfaces as an AssertionError rather than a null
                            // context.
                            servingContext = ContextBytes.parseFrom(limitedServingContext, 0, length);
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                    } else {
                        servingContext = (ContextBytes) loaderProvider.cachedContext.get();
                    }
                } else {
                    loaderProvider.ensureLoading();
                    ResourceLoader loader;
                    // The limited context is used only when an id is present and a loader is
                    // already ready; otherwise the full context path follows.
                    if (contextId.isPresent() && (loader = loaderProvider.getLoaderIfReady()) != null) {
                        byte[] limitedServingContext = loader.getLimitedServingContext(contextId.getAsInt());
                        int length = limitedServingContext.length;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            servingContext = ContextBytes.parseFrom(limitedServingContext, 0, length);
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                    } else {
                        Supplier currentSupplier = (Supplier) loaderProvider.contextSupplier.get();
                        ListenableFuture future = loaderProvider.getContextFuture();
                        // An unfinished future is not waited on; the full context is parsed
                        // straight from the loader instead.
                        if (!future.isDone()) {
                            byte[] fullServingContext = loaderProvider.getLoader().getServingContext();
                            int length = fullServingContext.length;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                servingContext = ContextBytes.parseFrom(fullServingContext, 0, length);
                            } catch (InvalidProtocolBufferException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                        e);
                            }
                            Object lock = loaderProvider.lock;
                            synchronized (lock) {
                                AtomicReference supplierRef = loaderProvider.contextSupplier;
                                // Cache the parsed context unless the supplier was replaced or invalidated meanwhile.
                                if (((Supplier) supplierRef.get()).equals(currentSupplier) && !loaderProvider.invalidated) {
                                    // The stored supplier now holds a completed future, so later
                                    // calls take the isDone branch and skip parsing.
                                    ListenableFuture resolved = servingContext == null
                                            ? ImmediateValueFuture.NULL_FUTURE
                                            : new ImmediateValueFuture(servingContext);
                                    supplierRef.set(new ConstantSupplier(resolved));
                                }
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (ExecutionException) null;
                                }
                                // Since the future is done, getUninterruptibly does not block; a
                                // failed future yields null, and the builder stays as it was.
                                FutureSupport.checkState(future.isDone(), "Future was expected to be done: %s", future);
                                servingContext = (ContextBytes) SharedHelpers.getUninterruptibly(future);
                            } catch (ExecutionException e) {
                                servingContext = null;
                            }
                        }
                    }
                }
            } else {
                servingContext = null;
            }
        }

        if (servingContext != null) {
            // The existing client info, or the default instance if absent, is copied into a
            // builder so its other fields survive; bit 0x8000 is ORed in with the context.
            InnertubeContext$ClientInfo currentClient = ((InnertubeContext$InnerTubeContext)BuilderAccess.instance(builder)).c;
            GeneratedMessageLite.Builder clientBuilder = (currentClient == null
                    ? InnertubeContext$ClientInfo.getDefaultInstance()
                    : currentClient).toBuilder();
            BuilderAccess.copyOnWrite(clientBuilder);
            InnertubeContext$ClientInfo clientInstance = (InnertubeContext$ClientInfo)BuilderAccess.instance(clientBuilder);
            clientInstance.b |= 0x8000;
            clientInstance.servingContext = servingContext;
            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$InnerTubeContext instance = (InnertubeContext$InnerTubeContext)
                    BuilderAccess.instance(builder);
            InnertubeContext$ClientInfo client = (InnertubeContext$ClientInfo)clientBuilder.build();
            // Throws NullPointerException if the built client were null; otherwise it replaces
            // field c and bit 1 is ORed into b.
            client.getClass();
            instance.c = client;
            instance.b |= 1;
        }
    }
}

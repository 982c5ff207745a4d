/*
 * A Supplier whose get behaviour is fixed by the caseId given at construction. target is cast to
 * the type that case expects, so pairing a caseId with the wrong target throws ClassCastException.
 * The cases cover a network value, an offline transfer query, optional narrowing, key lookup,
 * Provider and Lazy unwrapping, flag setup on an ElementsUpdateTransport, and resource loader and
 * hydration construction for a LoaderModule. Any caseId outside 0 to 19 falls to the default,
 * which treats target as a Context and picks an image size.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceSupplier implements Supplier {
    public final Object target;
    private final int caseId;

    public ServiceSupplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        Object create;
        switch (this.caseId) {
            case 0:
                ThreadUtils.ensureMainThread();
                return ((AppConfig) this.target).network.getValue();
            case 1:
                // Collects two clauses on the transfer-state column, one from addLongFilter with
                // argument 2 and the failed state's number, and one LongValueClause matching the
                // complete state's number; it then builds the entity query from them.
                List arrayList = new ArrayList<>();
                Column column2 = OfflineProperties.transferState;
                FlowMediaEntry2 entry = (FlowMediaEntry2) this.target;
                MiscUtils.addLongFilter(column2, 2, Long.valueOf((long) TransferState.TRANSFER_STATE_FAILED.number), entry, arrayList);
                entry.checkColumn(column2);
                arrayList.add(new LongValueClause(column2, Long.valueOf((long) TransferState.TRANSFER_STATE_COMPLETE.number)));
                return MiscUtils.buildEntityQuery(entry, arrayList);
            case 2:
                Object bufferManager = ((PlayerManager) this.target).player;
                // Returns Optional.of the player only when it implements CueListener, and
                // Optional.empty otherwise, never null.
                return bufferManager instanceof CueListener ? Optional.of((CueListener) bufferManager) : Optional.empty();
            case 3:
                // component.get() is called again on each call, so the key comes from whatever
                // component it returns now.
                return ((KeyProvider) ((PlaybackPreparer) this.target).component.get()).getKey();
            case 4:
                // A new CallbackSink is created on every call.
                return new CallbackSink((CachedEntityStore) this.target);
            case 5:
                // Identity case: returns target unchanged.
                return this.target;
            case 6:
                return ((Store2) this.target).getSummary();
            case 7:
                // Configures the transport and returns null: it may first log an event with the
                // session id, then sets three fields from flags.
                ElementsUpdateTransport transport = (ElementsUpdateTransport) this.target;
                // With this flag on, the session id is fetched once and used both as the
                // reporter's session id and as eventName in a ClientConfig with eventType 70. Each
                // field write also ORs in its presence bit, 4 for eventType and 8 for eventName.
                if (transport.processingFlags.getBooleanFlagSafe(30, 45400787L, false)) {
                    String str = (String) transport.sessionIdSupplier.get();
                    LatencyActionLoggerFactory reporter = transport.statusReporter;
                    reporter.setSessionId(str);
                    ClientConfig clientConfig = ClientConfig.defaultInstance;
                    GeneratedMessageLite.Builder createBuilder = clientConfig.newBuilderForType();
                    // copyOnWrite has to come before each direct field write so the builder owns
                    // its message instance before that instance is changed.
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClientConfig clientConfig2 = (ClientConfig) BuilderAccess.instance(createBuilder);
                    clientConfig2.eventType = 70;
                    clientConfig2.bitFlags |= 4;
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClientConfig clientConfig3 = (ClientConfig) BuilderAccess.instance(createBuilder);
                    // A null session id fails here, before it is stored as eventName.
                    str.getClass();
                    clientConfig3.bitFlags |= 8;
                    clientConfig3.eventName = str;
                    reporter.logEvent((ClientConfig) createBuilder.build());
                }
                // omittedHandlingEnabled is true only when both this transport flag and the
                // elements provider's flag are off.
                transport.omittedHandlingEnabled = !transport.experimentFlags.getBooleanFlagSafe(123, 45421774L, false) && !((ExperimentFlags) transport.elementsProvider.get()).getBooleanFlagSafe(11, 45782274L, false);
                transport.useOmittedByEml = ((ExperimentFlags) transport.elementsProvider.get()).getBooleanFlagSafe(12, 45782287L, false);
                transport.useStrictOmission = transport.experimentFlags.getBooleanFlagSafe(560, 45874502L, false);
                // The two settings conflict, so when both are true an error with
                // LOG_TYPE_CONFIGURATION_ERROR is logged and omitted handling is turned off,
                // leaving useOmittedByEml in effect. Example: flags 123 and 11 off and 12 on make
                // both true at first, and omittedHandlingEnabled ends false.
                if (transport.useOmittedByEml && transport.omittedHandlingEnabled) {
                    ElementsLogger logger = transport.logger;
                    ConfigMessage14 configMessage14 = ConfigMessage14.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder createBuilder2 = configMessage14.newBuilderForType();
                    LogType logType = LogType.LOG_TYPE_CONFIGURATION_ERROR;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    ConfigMessage14 configMessage142 = (ConfigMessage14) BuilderAccess.instance(createBuilder2);
                    // Field d receives the log type number, and bit 2 of b records that d was set.
                    configMessage142.d = logType.number;
                    configMessage142.b |= 2;
                    logger.logDebug((ConfigMessage14) createBuilder2.build(), "Both enableReplaceHandleOmitWithEnsureLoaded and enableHandleOmittedResources are true, which is undefined behavior. Disabling handleOmittedResources.");
                    transport.omittedHandlingEnabled = false;
                }
                return null;
            case 8:
                return ((ElementsUpdateTransport) this.target).getResourceLoader();
            case 9:
                LoaderModule loaderModule = (LoaderModule) this.target;
                // With this flag on, the module is initialized on the calling thread, a
                // ContextTask around ValueWrapper case 1 is sent to the executor from
                // executorProvider, and its FutureRunnable is returned. With the flag off, a
                // resource loader is created right away and wrapped in a ReadyFuture.
                if (loaderModule.flags.getBooleanFlagSafe(14, 45785871L, false)) {
                    loaderModule.initialize();
                    ValueWrapper wrapper = new ValueWrapper(loaderModule, 1);
                    long delayMillis = RunnableWrapper.DELAY;
                    ClockHandle clock = ClockFactory.create(false);
                    ContextTask task = new ContextTask(clock, wrapper, 1);
                    Executor executor = (Executor) loaderModule.executorProvider.get();
                    FutureRunnable futureRunnable = new FutureRunnable(task);
                    executor.execute(futureRunnable);
                    return futureRunnable;
                }
                ResourceLoader createResourceLoader = loaderModule.createResourceLoader();
                return new ReadyFuture(createResourceLoader);
            case 10:
                LoaderModule loaderModule2 = (LoaderModule) this.target;
                JSModuleBytesProvider bytesProvider = ((JSEnvironment) loaderModule2.jsEnvironmentSupplier.get()).getBytesProvider();
                // A null bytes provider is rejected with ElementsException2 before any other
                // dependency is fetched.
                if (bytesProvider == null) {
                    throw new ElementsException2("bytesProvider is null");
                }
                HydrationErrorDelegate hydrationErrorDelegate = new HydrationErrorDelegate(loaderModule2.logger, loaderModule2.hydrationConfig.loggingEnabled);
                WasmTemplateProvider wasmTemplateProvider = null;
                // The Wasm provider is fetched, and must be non-null, only when Wasm or its
                // fallback is enabled; otherwise null is passed to ResponseHydration.
                if (loaderModule2.wasmEnabled || loaderModule2.wasmFallbackEnabled) {
                    wasmTemplateProvider = (WasmTemplateProvider) ((Lazy) ((ProviderSupplierHolder) loaderModule2.wasmProviderHolder).provider).get();
                    if (wasmTemplateProvider == null) {
                        throw new ElementsException2("WasmTemplateProvider is null");
                    }
                }
                ErrorCodes errorCodes = (ErrorCodes) loaderModule2.errorCodesSupplier.get();
                return ResponseHydration.createWithResourceLoader(loaderModule2.createResourceLoader(), (ClientTemplateProvider) loaderModule2.templateProviderSupplier.get(), bytesProvider, (ThemeStore) loaderModule2.themeStoreSupplier.get(), (CapabilitiesStore) loaderModule2.capabilitiesStoreSupplier.get(), hydrationErrorDelegate, wasmTemplateProvider);
            case 11:
                LoaderModule loaderModule3 = (LoaderModule) this.target;
                // Checks the same flag as case 9. When it is on, the loaded future is chained into
                // SourceCallable case 9 on the module's executor; when it is off,
                // createLoaderFuture is wrapped directly.
                if (loaderModule3.flags.getBooleanFlagSafe(14, 45785871L, false)) {
                    return FutureChains.chain(loaderModule3.createLoadedFuture(), RunnableWrapper.wrap(new SourceCallable(loaderModule3, 9)), loaderModule3.executor);
                }
                return FutureHelpers.wrapFuture(loaderModule3.createLoaderFuture());
            // Cases 12 to 19 only unwrap a Provider or Lazy and cast the result to the expected
            // service type; an object of the wrong type throws ClassCastException here.
            case 12:
                return (ByteStore) ((Provider) this.target).get();
            case 13:
                return (ComponentSharedResources) ((Provider) this.target).get();
            case 14:
                return (AccessibilityManagerHolder) ((Provider) this.target).get();
            case 15:
                return (SubscriptionProcessorRegistrarUpb) ((Provider) this.target).get();
            case 16:
                return (UnifiedTemplateResolver) ((Provider) this.target).get();
            case 17:
                return (ReaperThreadJniWrapper) ((Lazy) this.target).get();
            case 18:
                return (DirectUpdateDataRelay) ((Lazy) this.target).get();
            case 19:
                return (ElementsServices) ((Provider) this.target).get();
            default:
                // Picks LARGE when MiscUtils.isLargeMemoryClass reports true and SMALL otherwise;
                // only this branch treats target as a Context.
                Context context = (Context) this.target;
                if (MiscUtils.isLargeMemoryClass(context)) {
                    create = ImageSize.LARGE;
                } else {
                    create = ImageSize.SMALL;
                }
                return create;
        }
    }
}

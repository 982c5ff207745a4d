/*
 * Builds one kind of object per componentId from five injected dependency providers, and creates a
 * new instance on each get() call. The switch in get() picks the product type and decides, case by
 * case, which field supplies which constructor argument. Dependencies read through
 * InstanceProvider.value are used as stored, and the others are resolved with get(). The seven
 * constructors fill the same five fields from their arguments in different orders, so the chosen
 * overload and the case number together decide which argument lands in which constructor slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Which argument a case reads depends on the constructor used; with the char-array overload, for
 * example, case 0 takes its config from the second argument passed.
 */
public final class FactoryProvider2 implements SingletonProvider {
    private final DependencyProvider firstDependency;
    private final DependencyProvider secondDependency;
    private final DependencyProvider thirdDependency;
    private final DependencyProvider fourthDependency;
    private final DependencyProvider fifthDependency;
    /**
     * Selects the branch of get(): 0 to 10 have their own case, and any other value falls to the
     * default branch.
     */
    private final int componentId;

    /**
     * Main overload: the arguments fill the first through fifth fields in the order given.
     */
    public FactoryProvider2(DependencyProvider firstDependency, DependencyProvider secondDependency, DependencyProvider thirdDependency, DependencyProvider fourthDependency, DependencyProvider fifthDependency, int componentId) {
        this.componentId = componentId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    /**
     * Each call constructs a fresh object; the casts throw ClassCastException if a provider holds
     * the wrong type, or if a field read via value is not an InstanceProvider.
     */
    @Override
    public final Object get() {
        switch (this.componentId) {
            case 0:
                // Case 0: CachedFetcher from the stored config, the fetcher and listener resolved
                // from the second and third providers, and the stored executor.
                ClientConfig3 clientConfig3 = (ClientConfig3) ((InstanceProvider) this.firstDependency).value;
                final TokenFetcher2 fetcher = (TokenFetcher2) this.secondDependency.get();
                final TokenListener TokensFetchedListener = (TokenListener) this.thirdDependency.get();
                ExecutorService executorService = (ExecutorService) ((InstanceProvider) this.fourthDependency).value;
                final MediaPlayerBridge MediaPlayerBridge = (MediaPlayerBridge) this.fifthDependency.get();
                return new CachedFetcher(clientConfig3, fetcher, TokensFetchedListener, executorService);
            case 1:
                // Case 1: EventLogger2; here fourthDependency holds the Context and
                // thirdDependency the executor, unlike case 0.
                Context context = (Context) ((InstanceProvider) this.fourthDependency).value;
                final Settings4 settings = (Settings4) this.fifthDependency.get();
                ExecutorService executorService2 = (ExecutorService) ((InstanceProvider) this.thirdDependency).value;
                final Clock clock = (Clock) this.firstDependency.get();
                ClientConfig3 clientConfig32 = (ClientConfig3) ((InstanceProvider) this.secondDependency).value;
                int mappedLogLevel = EnumNumberHelpers.mapInt6(clientConfig32.logLevel);
                int mappedReportingMode = EnumNumberHelpers.mapInt9(clientConfig32.reportingMode);
                // A null policy falls back to ConfigOptions.DEFAULT_INSTANCE for sampleRate,
                // batchSize, maxQueueSize and flushInterval. A mapped log level of 0 becomes 1.
                // The reporting mode is mapped the same way and then lowered by one, so a mapped 0
                // or 1 gives 0 and a mapped 3 gives 2. Every logger gets its own new Random.
                return new EventLogger2(context, settings, executorService2, clock, new Random(), (clientConfig32.policy == null ? ConfigOptions.DEFAULT_INSTANCE : clientConfig32.policy).sampleRate, (clientConfig32.policy == null ? ConfigOptions.DEFAULT_INSTANCE : clientConfig32.policy).batchSize, (clientConfig32.policy == null ? ConfigOptions.DEFAULT_INSTANCE : clientConfig32.policy).maxQueueSize, (clientConfig32.policy == null ? ConfigOptions.DEFAULT_INSTANCE : clientConfig32.policy).flushInterval, clientConfig32.logSettings, mappedLogLevel == 0 ? 1 : mappedLogLevel, (mappedReportingMode == 0 ? 1 : mappedReportingMode) - 1);
            case 2:
                // Case 2: ViewBinder from a stored Store, View and Activity, plus a loader and a
                // bridge resolved through get().
                Store store = (Store) ((InstanceProvider) this.secondDependency).value;
                final DexModuleLoader dexModuleLoader = (DexModuleLoader) this.firstDependency.get();
                View view = (View) ((InstanceProvider) this.thirdDependency).value;
                Activity host = (Activity) ((InstanceProvider) this.fourthDependency).value;
                final MediaPlayerBridge mediaPlayerBridge2 = (MediaPlayerBridge) this.fifthDependency.get();
                return new ViewBinder(store, dexModuleLoader, view, host, mediaPlayerBridge2);
            case 3:
                // Case 3: MapBinder; the Store comes from thirdDependency, the loader from
                // fourthDependency and the bridge from secondDependency.
                Store store2 = (Store) ((InstanceProvider) this.thirdDependency).value;
                final DexModuleLoader mlkitThinLoader = (DexModuleLoader) this.fourthDependency.get();
                Map map = (Map) ((InstanceProvider) this.firstDependency).value;
                Context context2 = (Context) ((InstanceProvider) this.fifthDependency).value;
                final MediaPlayerBridge mediaPlayerBridge3 = (MediaPlayerBridge) this.secondDependency.get();
                return new MapBinder(store2, mlkitThinLoader, map, context2, mediaPlayerBridge3);
            case 4:
                // Case 4: MapHandler, where the Store, Map and Context are stored values and the
                // loader and bridge are resolved.
                Store store3 = (Store) ((InstanceProvider) this.firstDependency).value;
                final DexModuleLoader loader = (DexModuleLoader) this.thirdDependency.get();
                Map map2 = (Map) ((InstanceProvider) this.secondDependency).value;
                Context context3 = (Context) ((InstanceProvider) this.fourthDependency).value;
                final MediaPlayerBridge mediaPlayerBridge4 = (MediaPlayerBridge) this.fifthDependency.get();
                return new MapHandler(store3, loader, map2, context3, mediaPlayerBridge4);
            case 5:
                Store store4 = (Store) ((InstanceProvider) this.thirdDependency).value;
                final DexModuleLoader moduleLoader = (DexModuleLoader) this.fourthDependency.get();
                // Case 5: RequestHandler; the stored RequestType and Map pass straight through to
                // the handler.
                RequestType requestType = (RequestType) ((InstanceProvider) this.firstDependency).value;
                Map map3 = (Map) ((InstanceProvider) this.secondDependency).value;
                final MediaPlayerBridge mediaPlayerBridge5 = (MediaPlayerBridge) this.fifthDependency.get();
                return new RequestHandler(store4, moduleLoader, requestType, map3, mediaPlayerBridge5);
            case 6:
                Store store5 = (Store) ((InstanceProvider) this.firstDependency).value;
                final DexModuleLoader mlkitThinLoader2 = (DexModuleLoader) this.thirdDependency.get();
                Map map4 = (Map) ((InstanceProvider) this.secondDependency).value;
                // Case 6: here DisplayMetrics is resolved with get() rather than read as a stored
                // value.
                DisplayMetrics displayMetrics = (DisplayMetrics) this.fourthDependency.get();
                final MediaPlayerBridge mediaPlayerBridge6 = (MediaPlayerBridge) this.fifthDependency.get();
                return new DisplayMetricsCollector(store5, mlkitThinLoader2, map4, displayMetrics, mediaPlayerBridge6);
            case 7:
                Store store6 = (Store) ((InstanceProvider) this.secondDependency).value;
                final DexModuleLoader mlkitThinLoader3 = (DexModuleLoader) this.firstDependency.get();
                // Case 7: the metrics come from thirdDependency and the View is stored in
                // fourthDependency.
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.thirdDependency.get();
                View view2 = (View) ((InstanceProvider) this.fourthDependency).value;
                final MediaPlayerBridge mediaPlayerBridge7 = (MediaPlayerBridge) this.fifthDependency.get();
                return new ViewMetricsCollector(store6, mlkitThinLoader3, displayMetrics2, view2, mediaPlayerBridge7);
            case 8:
                // Case 8: PlayStatusProvider from a stored Context and config, plus a resolved
                // bridge, executor and settings.
                Context context4 = (Context) ((InstanceProvider) this.fourthDependency).value;
                final MediaPlayerBridge mediaPlayerBridge8 = (MediaPlayerBridge) this.fifthDependency.get();
                final Executor Executor = (Executor) this.thirdDependency.get();
                ClientConfig3 clientConfig33 = (ClientConfig3) ((InstanceProvider) this.firstDependency).value;
                final Settings4 settings4 = (Settings4) this.secondDependency.get();
                return new PlayStatusProvider(context4, mediaPlayerBridge8, Executor, clientConfig33, settings4);
            case 9:
                // Case 9: fourthDependency must be a ContextProvider, and create() is called on
                // every get() to obtain the Context.
                Context context5 = ((ContextProvider) this.fourthDependency).create();
                final AndroidUtils fileUtils = (AndroidUtils) this.fifthDependency.get();
                Task2 dispatcher = (Task2) this.thirdDependency.get();
                Executor executor = (Executor) this.secondDependency.get();
                final DownloadPaths paths = (DownloadPaths) this.firstDependency.get();
                return new FileKeyContext(context5, fileUtils, dispatcher, executor, paths);
            // Case 10: create() on the ContextProvider runs on each call, but its Context is not
            // kept; RemoteStore takes the bridge, file utilities, dispatcher and executor.
            case 10:
                ((ContextProvider) this.fourthDependency).create();
                final MediaPlayerBridge logWriter = (MediaPlayerBridge) this.fifthDependency.get();
                final AndroidUtils fileUtils2 = (AndroidUtils) this.secondDependency.get();
                Task2 dispatcher3 = (Task2) this.thirdDependency.get();
                Executor executor3 = (Executor) this.firstDependency.get();
                return new RemoteStore(logWriter, fileUtils2, dispatcher3, executor3);
            default:
                // Any componentId outside 0 to 10 builds FileKeyContext with the same argument
                // wiring as case 9.
                Context context7 = ((ContextProvider) this.fourthDependency).create();
                final AndroidUtils fileUtils22 = (AndroidUtils) this.fifthDependency.get();
                Task2 dispatcher2 = (Task2) this.thirdDependency.get();
                Executor executor2 = (Executor) this.secondDependency.get();
                final DownloadPaths downloadPaths = (DownloadPaths) this.firstDependency.get();
                return new FileKeyContext(context7, fileUtils22, dispatcher2, executor2, downloadPaths);
        }
    }

    // The trailing array parameter of the following constructors only tells the overloads apart.
    public FactoryProvider2(DependencyProvider fourthDependency, DependencyProvider fifthDependency, DependencyProvider thirdDependency, DependencyProvider firstDependency, DependencyProvider secondDependency, int componentId, byte[] marker) {
        // Byte-array overload: arguments one to five go to the fourth, fifth, third, first and
        // second fields.
        this.componentId = componentId;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.thirdDependency = thirdDependency;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * Char-array overload: the first two arguments swap, filling secondDependency and then
     * firstDependency.
     */
    public FactoryProvider2(DependencyProvider secondDependency, DependencyProvider firstDependency, DependencyProvider thirdDependency, DependencyProvider fourthDependency, DependencyProvider fifthDependency, int componentId, char[] marker) {
        this.componentId = componentId;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    /**
     * Float-array overload: the second and third arguments swap, filling thirdDependency and then
     * secondDependency.
     */
    public FactoryProvider2(DependencyProvider firstDependency, DependencyProvider thirdDependency, DependencyProvider secondDependency, DependencyProvider fourthDependency, DependencyProvider fifthDependency, int componentId, float[] marker) {
        this.componentId = componentId;
        this.firstDependency = firstDependency;
        this.thirdDependency = thirdDependency;
        this.secondDependency = secondDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    /**
     * Short-array overload: the arguments map to the third, fourth, first, fifth and second
     * fields, in that order.
     */
    public FactoryProvider2(DependencyProvider thirdDependency, DependencyProvider fourthDependency, DependencyProvider firstDependency, DependencyProvider fifthDependency, DependencyProvider secondDependency, int componentId, short[] marker) {
        this.componentId = componentId;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.firstDependency = firstDependency;
        this.fifthDependency = fifthDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * Boolean-array overload: the arguments map to the third, fourth, first, second and fifth
     * fields, in that order.
     */
    public FactoryProvider2(DependencyProvider thirdDependency, DependencyProvider fourthDependency, DependencyProvider firstDependency, DependencyProvider secondDependency, DependencyProvider fifthDependency, int componentId, boolean[] marker) {
        this.componentId = componentId;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.fifthDependency = fifthDependency;
    }

    /**
     * Two-dimensional int overload: the arguments map to the fourth, fifth, second, third and
     * first fields.
     */
    public FactoryProvider2(DependencyProvider fourthDependency, DependencyProvider fifthDependency, DependencyProvider secondDependency, DependencyProvider thirdDependency, DependencyProvider firstDependency, int componentId, int[][] marker) {
        this.componentId = componentId;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.firstDependency = firstDependency;
    }

    /**
     * Two-dimensional short overload: the arguments map to the fourth, fifth, third, second and
     * first fields.
     */
    public FactoryProvider2(DependencyProvider fourthDependency, DependencyProvider fifthDependency, DependencyProvider thirdDependency, DependencyProvider secondDependency, DependencyProvider firstDependency, int componentId, short[][] marker) {
        this.componentId = componentId;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.thirdDependency = thirdDependency;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
    }
}

/*
 * Implements EffectSelectionCallbacks for Xeno assets; most entry points run the callback
 * immediately, and reset and setSelectionSink do nothing. Only applyEffectAsset does real work: it
 * checks the loader for the asset and fetches the asset when it is missing. reportAssetLoadError
 * logs a warning-level client error, then submits an AssetCallback on the default executor.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import com.google.common.util.concurrent.Futures;

public final class XenoAssetCallbacks implements EffectSelectionCallbacks {
    public final ClientErrorListener logger;
    private final LifecycleOwner executor;
    public final XenoEffectsLoader assetStore;
    public final SessionHolder2 stateStore;
    private final XenoAssetRetriever assetRepository;
    public final EffectSelectionTracker listener;

    public XenoAssetCallbacks(ClientErrorListener logger, LifecycleOwner executor, XenoEffectsLoader assetStore, SessionHolder2 stateStore, XenoAssetRetriever assetRepository, EffectSelectionTracker listener) {
        this.logger = logger;
        this.executor = executor;
        this.assetStore = assetStore;
        this.stateStore = stateStore;
        this.assetRepository = assetRepository;
        this.listener = listener;
    }

    @Override
    public final void applyEffectAssets(String effectKey, List assetIds, Map assetBrowseData, Function0 callback) {
        callback.invoke();
    }

    @Override
    public final void applyEffectAsset(EffectSelectionRequest request, List assetIds, Map assetBrowseData, Function0 callback) {
        // An effect already held by assetStore runs the callback at once. Otherwise the asset and
        // its parallel data are fetched asynchronously, bound to the LifecycleOwner, with
        // ResultDispatcher3 and CallbackDispatcher7 as handlers. In that branch this method does
        // not invoke the callback.
        if (this.assetStore.getEffect(request.assetId) != null) {
            callback.invoke();
        } else {
            FutureCallbacks.addCallback(this.executor, this.assetRepository.retrieveAssetWithParallelData(request),
                    new ResultDispatcher3(this, 8), new CallbackDispatcher7(this, request, 18, null));
        }
    }

    @Override
    public final void runWhenReady(Function0 callback) {
        callback.invoke();
    }

    @Override
    public final void applyEffectsForKey(String effectKey, List assetIds, Map assetBrowseData, Function0 callback) {
        callback.invoke();
    }

    @Override
    public final void reset() {
    }

    public final void reportAssetLoadError(Throwable e) {
        // The error carries category 40, type 397 and the throwable; the AssetCallback is
        // submitted only after the event reaches the logger.
        ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        errorBuilder.category = 40;
        errorBuilder.type = 397;
        errorBuilder.setMessage("[Creation][Android][Effects]Error retrieving Xeno assets");
        errorBuilder.setThrowable(e);
        ErrorEvent2 event = errorBuilder.build();
        this.logger.onLoggable(event);
        Futures.submit(new AssetCallback(this, 1), FutureCallbacks.defaultExecutor);
    }

    @Override
    public final void setSelectionSink(EffectSelectionController2 sink) {
    }
}

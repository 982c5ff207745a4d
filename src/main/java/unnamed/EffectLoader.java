/*
 * Turns an effect from a composition into a future describing how it will be loaded. It returns an
 * empty Optional when the effect type is unknown or its asset cannot be located. The constructor
 * builds one ServiceHelper that is shared by the LUT catalog and the segmentation-model loader,
 * and it reports to the graph listener if native assets cannot be set up. findSegment chooses a
 * loading route per effect type and often uses an experiment flag to pick between step codes.
 * Graph-backed routes go through applyGraph, which attaches a fallback to the graph on any
 * exception, and every result is wrapped by one final transform.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.mediapipe.framework.AndroidAssetUtil;

import java.util.Optional;

import java.util.List;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

public final class EffectLoader implements SegmentConverter {
    public static final int DEFAULT_FLAGS = 0;
    private static final ClassLogger LOGGER = new ClassLogger("qtm");
    public final AssetLoader assetLoader;
    public final Context context;
    /**
     * Provides catchingAsync, catchingWithFallback and transformFuture, and is also read by
     * DispatchingFunction5 cases 1 and 2 through this public field.
     */
    public final BackgroundExecutors futureTransformer;
    public final MediaEngineErrorListener graph;
    private final LutCatalog lutCatalog;
    public final PlayerConfiguration options;
    private final SegmentationModelLoader trackingLoader;

    public EffectLoader(Context context, MediaEngineErrorListener graph, PlayerConfiguration options, BackgroundExecutors futureTransformer) {
        this.context = context;
        this.graph = graph;
        this.assetLoader = new AssetLoader(context);
        ServiceHelper processor = new ServiceHelper(context, futureTransformer, options.experimentalFlags);
        this.lutCatalog = new LutCatalog(processor);
        this.trackingLoader = new SegmentationModelLoader(processor);
        this.options = options;
        this.futureTransformer = futureTransformer;
        // A failed native asset setup does not stop construction. It is logged as SEVERE and sent
        // to the graph as a MediaEngineError of kind 3, so the loader still exists afterwards.
        if (!AndroidAssetUtil.initializeNativeAssetManager(context)) {
            MediaEngineLogger logEvent = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
            logEvent.attach();
            logEvent.log("Failed to initialize native asset manager.");
            Request3 errorBuilder = MediaEngineError.newBuilder();
            errorBuilder.error = new ErrorKind(3);
            ((GraphHost) graph).reportError(errorBuilder.build());
        }
    }

    @Override
    public final Optional findSegment(Effect2 composition) {
        ImmutableList assetIds;
        Optional handle;
        Effect2 composition2;
        // For a merged effect, every sub-effect contributes an asset id, but only the first one
        // decides the loading route; an empty effect list makes get(0) throw
        // IndexOutOfBoundsException.
        if (composition instanceof MergedEffect) {
            ImmutableList collect = (ImmutableList) (((MergedEffect) composition).effects).stream().map(new SegmentCaseMapper(4)).collect(ImmutableList.toImmutableList());
            composition2 = (Effect2) ((MergedEffect) composition).effects.get(0);
            assetIds = collect;
        } else {
            assetIds = ImmutableList.of(composition.uuid);
            composition2 = composition;
        }
        if (composition2 instanceof XenoEffect) {
            handle = Optional.of(Futures.immediateFuture((XenoEffect) composition2));
        } else if (composition2 instanceof LutEffect) {
            LutEffect effect = (LutEffect) composition2;
            LutCatalog catalog = this.lutCatalog;
            // A LUT type missing from the catalog, or a location that resolves to null, leaves
            // handle empty, and the method then returns empty.
            Optional filePath = Optional.ofNullable((LocalAndRemoteLocation) LutCatalog.entries.get(effect.lutType));
            CaseFunction2 caseFunction = new CaseFunction2(catalog.processor, 11);
            handle = filePath.isPresent() ? Optional.ofNullable(((ServiceHelper) caseFunction.captured).resolveLocation((LocalAndRemoteLocation) filePath.get())) : Optional.empty();
            // The async-resolving flag switches between a catch step (code 20) and a transform
            // step on the direct executor (code 19).
            if (((FeatureFlagsSnapshot) this.options.experimentalFlags).enableAsyncEffectAssetsResolving) {
                handle = handle.isPresent() ? Optional.ofNullable(this.futureTransformer.catchingAsync((ListenableFuture) handle.get(), new FlowStepFunction(this, composition2, assetIds, 20, (byte[]) null))) : Optional.empty();
            } else {
                handle = handle.isPresent() ? Optional.ofNullable(Futures.transformAsync((ListenableFuture) handle.get(), new FlowStepFunction(this, composition2, assetIds, 19, (byte[]) null), MoreExecutors.directExecutor())) : Optional.empty();
            }
        } else if (composition2 instanceof VisualAdjustmentEffect) {
            // Adjustment, chroma-key and mask effects are submitted with an empty asset path.
            handle = Optional.of(applyGraph(this.graph, submitAsset(composition2, ""), assetIds));
        } else if (composition2 instanceof ChromaKeyEffect) {
            handle = Optional.of(applyGraph(this.graph, submitAsset(composition2, ""), assetIds));
        } else if (composition2 instanceof MaskEffect) {
            handle = Optional.of(applyGraph(this.graph, submitAsset(composition2, ""), assetIds));
        } else if (composition2 instanceof SegmenterEffect) {
            if (((FeatureFlagsSnapshot) this.options.experimentalFlags).enableAsyncEffectAssetsResolving) {
                Optional handle2 = this.trackingLoader.getModelOptional();
                // get() is called unchecked, so an empty model Optional throws
                // NoSuchElementException; the flag chooses code 18 with catchingAsync or code 17
                // with transformAsync.
                handle = Optional.ofNullable(this.futureTransformer.catchingAsync((ListenableFuture) handle2.get(), new FlowStepFunction(this,
                        composition2, assetIds, 18, (byte[]) null)));
            } else {
                Optional handle2 = this.trackingLoader.getModelOptional();
                handle = Optional.ofNullable(Futures.transformAsync((ListenableFuture) handle2.get(), new FlowStepFunction(this,
                        composition2, assetIds, 17, (byte[]) null), MoreExecutors.directExecutor()));
            }
        } else if (composition2 instanceof FrameTimeEffect) {
            FrameTimeEffect effect2 = (FrameTimeEffect) composition2;
            UUID originalAssetId = composition2.uuid;
            // Frame-time and text effects do not use applyGraph. On an exception they fall back to
            // SharedFileContinuation with the effect's uuid, using codes 20 and 19 respectively.
            handle = Optional.of(this.futureTransformer.catchingWithFallback(submitAsset(effect2, toAssetPath(effect2)), Exception.class, new SharedFileContinuation(this, originalAssetId, 20)));
        } else if (composition2 instanceof TextEffect2) {
            TextEffect2 effect3 = (TextEffect2) composition2;
            UUID entityID = composition2.uuid;
            handle = Optional.of(this.futureTransformer.catchingWithFallback(submitAsset(effect3, toAssetPath(effect3)), Exception.class, new SharedFileContinuation(this, entityID, 19)));
        } else if (composition2 instanceof SkottieEffect) {
            SkottieEffect effect4 = (SkottieEffect) composition2;
            // A Skottie effect with no source cannot be loaded and gives an empty result.
            if (effect4.source == null) {
                handle = Optional.empty();
            } else {
                handle = Optional.of(applyGraph(this.graph, submitAsset(effect4, toAssetPath(effect4)), assetIds));
            }
        } else if (composition2 instanceof PlaceholderEffect) {
            MediaEngineErrorListener graph = this.graph;
            UUID id = composition2.uuid;
            // The flag picks the 24 kHz denoise graph file; when the flag is off, the 16 kHz file
            // is used, and the chosen name is logged.
            String path = true != ((FeatureFlagsSnapshot) this.options.experimentalFlags).useDenoise24khzModel ? "denoise_seanet_16khz_effect.binarypb" : "denoise_seanet_24khz_effect.binarypb";
            new MediaEngineLogger(LOGGER, LogLevel.INFO).log("Loading denoise effect: %s", path);
            handle = Optional.of(applyGraph(graph, RoomDbUtilKt.toListenableFuture(new EffectAssetTask(this, path, id, 0)), assetIds));
        } else {
            handle = Optional.empty();
        }
        // The final transform receives the original composition, not the first sub-effect, so
        // merged effects are mapped as a whole.
        return handle.isPresent() ? Optional.of(this.futureTransformer.transformFuture((ListenableFuture) handle.get(), new SwitchFunction11(composition, 19))) : Optional.empty();
    }

    private static String toAssetPath(SkottieEffect effect) {
        // Takes the path part of the effect's source URI and removes the asset prefix with
        // GraphEffect.stripAssetPrefix.
        return GraphEffect.stripAssetPrefix(effect.getSourceUri().getPath());
    }

    @Override
    public final ImmutableMap convertSegments(List effect2s) {
        // Each effect is mapped, filtered, then split into key and value by the two EntryMapper
        // codes; toImmutableMap throws IllegalArgumentException if two effects produce the same
        // key.
        return (ImmutableMap) effect2s.stream().map(new SwitchFunction8(this, 15)).filter
                (new FilterPredicate7(14)).collect(ImmutableMap.toImmutableMap(new EntryMapper(15), new EntryMapper(16)));
    }

    public final ListenableFuture applyGraph(MediaEngineErrorListener graph, ListenableFuture future, List entityIds) {
        // Any Exception from the future is replaced by the result of AsyncStepFunction2 for these
        // entity ids and graph.
        return this.futureTransformer.catchingWithFallback(future, Exception.class, new AsyncStepFunction2(entityIds, graph, 1));
    }

    public final ListenableFuture submitAsset(Effect2 effect2, String str) {
        // Runs EffectAssetTask with code 2 and exposes it as a ListenableFuture.
        return RoomDbUtilKt.toListenableFuture(new EffectAssetTask(this, effect2, str, 2));
    }
}

/*
 * Turns a migrated composition into a loaded media engine. apply first runs a chain of
 * CompositionTransformer steps over the composition. It then obtains an EditSessionRepository from
 * the request's MediaCompositionManagerLoader in one of three ways, and finally chains that future
 * with a MediaEngineResultMapper. As an AsyncFunction, apply receives an InitCompositionResult
 * typed as Object and returns a future. dependencies supplies the effects registry and the editor,
 * and request supplies the source URI, the output size and the manager loader.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;

import com.google.common.collect.ImmutableList;
import android.net.Uri;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class CompositionLoader2 implements AsyncFunction {
    public final CompositionDependencies dependencies;
    public final LoadDraftArguments request;

    public CompositionLoader2(CompositionDependencies dependencies, LoadDraftArguments request) {
        this.dependencies = dependencies;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        InitCompositionResult initCompositionResult = (InitCompositionResult) obj;
        Composition mediaComposition = initCompositionResult.mediaComposition;
        boolean hasTextMigrated = initCompositionResult.hasTextMigrated;
        // The total duration comes from the untransformed composition and is used only by the
        // source URI step.
        Duration duration = CompositionDurations.totalDuration(mediaComposition);
        // At most three transformers are added. Their order matters, because each one receives the
        // output of the one before it.
        ImmutableList.Builder transformers = ImmutableList.builderWithExpectedSize(4);
        // Bit 1 of flags gates the source URI step. When the bit is clear, only the output size
        // step and the effects registry step run.
        int hasSource = mediaComposition.flags & 1;
        LoadDraftArguments args = this.request;
        if (hasSource != 0) {
            Uri sourceUri = args.sourceUri;
            transformers.add(new SourceUriTransformer(sourceUri, ProtoTimeConversions.toProtoDuration(duration)));
        }
        CompositionDependencies deps = this.dependencies;
        Size outputSize = args.outputSize;
        transformers.add(new OutputSizeTransformer(outputSize));
        transformers.add(deps.effectsRegistry);
        // Apply each transformer to the composition in order.
        Iterator iterator = transformers.build().listIterator(0);
        Composition transformed = mediaComposition;
        while (iterator.hasNext()) {
            transformed = ((CompositionTransformer) iterator.next()).transform(transformed);
        }
        MediaCompositionManagerLoader managerLoader = args.compositionManagerLoader;
        CompositionLoadMode loadMode = CompositionLoadMode.DEFAULT;
        EditSessionRepository cachedManager = managerLoader.cachedManager;
        ListenableFuture managerFuture;
        // A cached manager skips all loading. The direct-load flag is checked only when no manager
        // is cached.
        if (cachedManager != null) {
            managerFuture = Futures.immediateFuture(cachedManager);
        } else if (managerLoader.flags.useDirectLoad()) {
            // Direct load builds the manager on the loader's executor without waiting on any
            // effect, and it is given the transformed composition.
            managerFuture = Futures.submit(new ManagerLoadTask(managerLoader, transformed, 1, null), managerLoader.executor);
        } else {
            Optional optional;
            // Only the first media item is looked at. With an empty list, optional stays empty and
            // managerFuture waits on an already completed empty Optional.
            if (transformed.mediaItems.size() == 0) {
                optional = Optional.empty();
            } else {
                optional = Optional.of((CompositionMediaItem) transformed.mediaItems.get(0));
            }
            EffectEditor editorSession = deps.editorSession;
            CapturedArgs capturedArgs = new CapturedArgs(managerLoader, editorSession, loadMode, 8);
            // Load the effect of the first media item, if it has one, before creating the manager.
            if (optional.isPresent()) {
                Object item = optional.get();
                Object loader = capturedArgs.first;
                Object editor = capturedArgs.third;
                Object mode = capturedArgs.second;
                CompositionMediaItem mediaItem = (CompositionMediaItem) item;
                EffectSpec effectSpec = mediaItem.effectSpec;
                ListenableFuture itemFuture;
                // Only an effect spec whose case is 4 carries an EffectAsset. Any other case,
                // including a missing spec read as the default instance, yields an immediate empty
                // Optional.
                if ((effectSpec == null ? EffectSpec.DEFAULT_INSTANCE : effectSpec).specCase == 4) {
                    EffectSpec spec = mediaItem.effectSpec;
                    if (spec == null) {
                        spec = EffectSpec.DEFAULT_INSTANCE;
                    }
                    EffectAsset asset;
                    if (spec.specCase == 4) {
                        asset = (EffectAsset) spec.spec;
                    } else {
                        asset = EffectAsset.DEFAULT_INSTANCE;
                    }
                    EffectAssetKeyBuilder keyBuilder = EffectAssetKey.builder();
                    keyBuilder.setAssetId(asset.assetId);
                    keyBuilder.setAssetVersion(asset.assetVersion);
                    EffectAssetKey assetKey = keyBuilder.build();
                    // If the item's media source has bit 1 set, EffectPrefetchResolver is used;
                    // the source is the default instance unless sourceCase is 2. Its values come
                    // from the details entry when detailsCase is 1001, otherwise from
                    // EmptyValueSet. Without the bit, the asset is first requested from the
                    // editor, and EffectLoadResolver then runs on the loader's loadExecutor.
                    if (((mediaItem.sourceCase == 2 ? (MediaSource) mediaItem.source : MediaSource.DEFAULT_INSTANCE).flags & 1) != 0) {
                        int detailsCase = mediaItem.detailsCase;
                        ValueSet values;
                        if (detailsCase == 1001) {
                            DetailsEntry entry = (detailsCase == 1001 ? (ItemDetails) mediaItem.details : ItemDetails.DEFAULT_INSTANCE).entry;
                            values = ValueSet.of((entry == null ? DetailsEntry.DEFAULT_INSTANCE : entry).value);
                        } else {
                            values = EmptyValueSet.INSTANCE;
                        }
                        itemFuture = CallbackFutures.create(new EffectPrefetchResolver((EffectEditor) editor, assetKey, mediaItem, values, (CompositionLoadMode) mode, 0));
                    } else {
                        Executor loadExecutor = ((MediaCompositionManagerLoader) loader).loadExecutor;
                        ((EffectEditor) editor).requestAsset(assetKey);
                        itemFuture = CallbackFutures.create(new EffectLoadResolver(mediaItem, (EffectEditor) editor, (CompositionLoadMode) mode, loadExecutor, 0));
                    }
                } else {
                    itemFuture = Futures.immediateFuture(Optional.empty());
                }
                // Replaces the first item with the future for its effect, so from here on optional
                // holds a future rather than an item.
                optional = Optional.ofNullable(itemFuture);
            }
            // ManagerCreationFunction runs on the loader's executor only after the effect future
            // completes, and it receives the transformed composition.
            managerFuture = FutureTransforms.create((ListenableFuture) optional.orElse(Futures.immediateFuture(Optional.empty())),
                    FunctionWrappers.wrap(new ManagerCreationFunction(managerLoader, transformed, 3)), managerLoader.executor);
        }
        // The mapper is given the original, untransformed composition and the migration flag. With
        // directExecutor it runs on whichever thread completes the manager future.
        return FluentFuture.from(managerFuture).g(new MediaEngineResultMapper(mediaComposition, hasTextMigrated, 0), MoreExecutors.directExecutor());
    }
}

/*
 * Embeds C2PA provenance into a media file asynchronously. When a feature flag is off, it returns
 * a completed future of the input file. Otherwise it builds a composition holding the file as an
 * asset, with a provenance manifest that lists that asset as an ingredient. It pairs the
 * composition with a client descriptor and the file's absolute path in an embed request, then
 * submits the request on the helper's executor. The returned ListenableFuture maps the embed
 * result through a per-file function, and on any failure in that chain it recovers through a
 * function built around the same file.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.composition.api.C2paEmbedFileType;
import com.google.android.libraries.youtube.composition.api.TimestampOption;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;
import com.google.protos.youtube.client.composition.runtime.api.ClientDescriptorProto$ClientDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

// Builds a composition that references the source file as an asset and asks the helper to embed
// its C2PA manifest. Any synchronous failure falls back to the unchanged file.
public final class C2paManifestEmbedder implements Function4 {

  /**
   * Supplies the experiment flag provider and the executor, and is handed to the callable that
   * performs the embed.
   */
  public final EmbedHelper helper;
  /**
   * Becomes the source name of the asset built on each call.
   */
  public final String sourceName;

  public C2paManifestEmbedder(EmbedHelper helper, String sourceName) {
    this.helper = helper;
    this.sourceName = sourceName;
  }

  /**
   * Arguments arrive untyped through Function4. A wrong type throws ClassCastException, and a null
   * shouldAnonymize throws NullPointerException when it is unboxed.
   */
  @Override
  public final Object invoke(Object sourceFile, Object clientType, Object shouldAnonymize, Object fileType) {
    File file = (File) sourceFile;
    ClientKind kind = (ClientKind) clientType;
    boolean anonymize = (Boolean) shouldAnonymize;
    C2paEmbedFileType embedType = (C2paEmbedFileType) fileType;
    // The getClass calls act as null checks: a null file or embed type throws NullPointerException
    // before any other work.
    file.getClass();
    embedType.getClass();
    EmbedHelper embedHelper = this.helper;
    InstanceProvider flagsProvider = embedHelper.provider;
    // With this flag off, nothing is embedded and the caller gets an already-completed future of
    // the input file.
    if (!((ExperimentFlags2) flagsProvider.get()).flags.getBoolean(428, 45791395L, false)) {
      return Futures.immediateFuture(file);
    }
    String sourceName = this.sourceName;
    // The asset is built before the try block, so an exception here reaches the caller rather than
    // the logged fallback.
    GeneratedMessageLite.Builder assetBuilder = CompositionAsset.EMPTY_INSTANCE.createBuilder();
    assetBuilder.getClass();
    // A fresh random id is made on each call, and the manifest ingredient below points back to the
    // asset by this same id.
    String uuid = UUID.randomUUID().toString();
    uuid.getClass();
    ProtoHelpers.setAssetId(uuid, assetBuilder);
    GeneratedMessageLite.Builder sourceBuilder = AssetSource.EMPTY_INSTANCE.createBuilder();
    sourceBuilder.getClass();
    SharedHelpers.setSourceName(sourceName, sourceBuilder);
    ProtoHelpers.setAssetSource(SharedHelpers.buildSource(sourceBuilder), assetBuilder);
    CompositionAsset asset = ProtoHelpers.buildAsset(assetBuilder);
    ListenableFuture future;
    try {
      // A second flag picks DEFER over BEST_EFFORT for timestamping.
      TimestampOption option = ((ExperimentFlags2) flagsProvider.get()).flags.getBoolean(467, 45823678L, false)
          ? TimestampOption.DEFER
          : TimestampOption.BEST_EFFORT;
      List assets = ListUtils.listOf(asset);
      GeneratedMessageLite.Builder compositionBuilder = CompositionProto$Composition.a.newBuilderForType();
      compositionBuilder.getClass();
      ProtoHelpers.prepareAssets(compositionBuilder);
      // copyOnWrite makes the builder's message mutable before it is edited directly through
      // instance.
      BuilderAccess.copyOnWrite(compositionBuilder);
      CompositionProto$Composition compositionInstance = (CompositionProto$Composition) BuilderAccess.instance(compositionBuilder);
      compositionInstance.a();
      MessageAccess.addAll(assets, compositionInstance.c);
      // The manifest is attached only when there is at least one asset. Each asset yields one
      // ingredient whose source is a reference holding that asset's id; e.g. one asset with id X
      // gives one ingredient referencing X.
      if (!assets.isEmpty()) {
        ProtoHelpers.prepareManifest(compositionBuilder);
        GeneratedMessageLite.Builder manifestBuilder = ProvenanceManifest.DEFAULT_INSTANCE.newBuilderForType();
        manifestBuilder.getClass();
        ManifestHelpers.prepareIngredients(manifestBuilder);
        Collection ingredients = new ArrayList<>(ListUtils.sizeOrDefault(assets));
        for (CompositionAsset item : (List<CompositionAsset>) assets) {
          GeneratedMessageLite.Builder ingredientBuilder = ProvenanceIngredient.DEFAULT_INSTANCE.newBuilderForType();
          ingredientBuilder.getClass();
          GeneratedMessageLite.Builder ingredientSourceBuilder = IngredientSource.DEFAULT_INSTANCE.newBuilderForType();
          ingredientSourceBuilder.getClass();
          GeneratedMessageLite.ExtendableBuilder referenceBuilder = (GeneratedMessageLite.ExtendableBuilder) AssetReference.defaultInstance.newBuilderForType();
          referenceBuilder.getClass();
          String assetId = item.id;
          assetId.getClass();
          ProtoHelpers.setReferenceId(assetId, referenceBuilder);
          ProtoHelpers.setReference(ProtoHelpers.buildReference(referenceBuilder), ingredientSourceBuilder);
          UiHelpers.setIngredientSource(ProtoHelpers.buildIngredientSource(ingredientSourceBuilder), ingredientBuilder);
          ingredients.add(UiHelpers.buildIngredient(ingredientBuilder));
        }
        BuilderAccess.copyOnWrite(manifestBuilder);
        ProvenanceManifest manifestInstance = (ProvenanceManifest) BuilderAccess.instance(manifestBuilder);
        // The ingredients list must be made mutable before addAll writes into it.
        manifestInstance.ensureIngredientsIsMutable();
        MessageAccess.addAll(ingredients, manifestInstance.ingredients);
        ProtoHelpers.setManifest(ManifestHelpers.buildManifest(manifestBuilder), compositionBuilder);
      }
      CompositionProto$Composition composition = ProtoHelpers.buildComposition(compositionBuilder);
      String absolutePath = file.getAbsolutePath();
      absolutePath.getClass();
      GeneratedMessageLite.Builder descriptorBuilder = ClientDescriptorProto$ClientDescriptor.a.newBuilderForType();
      descriptorBuilder.getClass();
      ClientName clientName = ClientName.MEDIA_ENGINE_CLIENT_SHORTS_CREATION;
      BuilderAccess.copyOnWrite(descriptorBuilder);
      ClientDescriptorProto$ClientDescriptor nameInstance = (ClientDescriptorProto$ClientDescriptor) BuilderAccess.instance(descriptorBuilder);
      // Each field assignment also sets its presence bit in b: 1 for the client name, 2 for the
      // client kind.
      nameInstance.c = clientName.number;
      nameInstance.b |= 1;
      BuilderAccess.copyOnWrite(descriptorBuilder);
      ClientDescriptorProto$ClientDescriptor kindInstance = (ClientDescriptorProto$ClientDescriptor) BuilderAccess.instance(descriptorBuilder);
      kindInstance.d = kind.number;
      kindInstance.b |= 2;
      GeneratedMessageLite builtDescriptor = descriptorBuilder.build();
      builtDescriptor.getClass();
      ClientDescriptorProto$ClientDescriptor descriptor = (ClientDescriptorProto$ClientDescriptor) builtDescriptor;
      EmbedRequest request = new EmbedRequest(composition, absolutePath, embedType, option, descriptor, anonymize);
      // The request is wrapped in a callable bound to the helper and in a tracing wrapper, so it
      // runs later on the executor rather than here.
      TracedAsyncCallable embedCall = TraceWrapper.wrapAsyncCallable(new DispatchingCallable(embedHelper, request, 20, null));
      ListeningScheduledExecutorService executor = embedHelper.executor;
      // Order matters: catching wraps the transform, so a failure in the embed call or in mapping
      // its result reaches the recovery function. All three stages run on the helper's executor.
      future = Futures.catching(
          Futures.transform(
              Futures.submitAsync(embedCall, executor),
              TraceWrapper.wrapFunction(new DispatchingFunction(file, 18)),
              executor),
          Throwable.class,
          TraceWrapper.wrapFunction(new FallbackToSourceFunction(file, 0)),
          executor);
    } catch (Throwable t) {
      ((GoogleLogger.Api) ((GoogleLogger.Api) EmbedHelper.logger.atWarning())
          .withCause(t)
          .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/provenance/TranscodeProvenanceHelper", "embedComposition", 272, "TranscodeProvenanceHelper.kt"))
          .log("%s (synchronous exception; executor=%s)", "Failed to propagate C2PA manifest from source file",
              embedHelper.executor.getClass().getSimpleName());
      // Synchronous failures are logged above with the executor's class name, and the caller still
      // gets a completed future of the unchanged file.
      future = Futures.immediateFuture(file);
    }
    return future;
  }
}

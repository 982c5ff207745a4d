/*
 * Turns template effect elements into EffectPair results, either by fetching asset data from a
 * remote asset service or by registering effects in the registry, and then pushes the resolved
 * list into an edit session repository. Work is gated on the creation flow: onEvent records the
 * flow, and subscribeToUpdates and onDetach act only when featureFlags allow that flow. Registry
 * callbacks are bridged into suspending calls with suspendCancellableCoroutine. Each path that
 * does not produce a pair runs a block on mainContext and returns an empty Optional.
 */
package unnamed
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.await
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import dagger.Lazy

class EffectAssetLoader(
  fragment: Fragment,
  val assetStore: Lazy<*>,
  val effectRegistry: EffectRegistry,
  private val assetService: XenoAssetRetriever,
  val eventSink: ErrorReporter3,
  private val featureFlags: EditorSelectionPolicy,
  private val ioContext: CoroutineContext,
  private val mainContext: CoroutineContext,
  val visualsProvider: SessionHolder2,
  val taskRunner: CoroutineScope,
  private val cacheManager: ShortsEffectSelectionStore
) : LifecycleAwarePresenter(fragment, true) {

  /**
   * Stays on the shorts flow until onEvent supplies another one. It gates subscribing and
   * detaching, and it picks the asset user type in fetchEffect.
   */
  private var creationMode = CreationFlow.CREATION_FLOW_SHORTS
  var pendingEffects: List<*>? = null
  var effectIds: List<*> = emptyList<Any>()
  /**
   * Kept so that onDetach can cancel it, and resetPendingJob clears it.
   */
  var pendingJob: Job? = null
  private var subscription: Disposable? = null

  override fun subscribeToUpdates() {
      if (!featureFlags.shouldShowFor(creationMode)) return

      val clipToLoadStream = (assetStore.get() as ClipTargetStore).targetFlow
      subscription = clipToLoadStream.subscribe(OverlayActionHandler(FunctionReferenceAdapter(this, 14), 10))
  }

  override fun onDetach() {
    if (!featureFlags.shouldShowFor(creationMode)) return
    // The cast lets DisposableHelper swap in its disposed marker, so the subscription object must
    // be an AtomicReference at runtime.
    subscription?.let { DisposableHelper.dispose(it as AtomicReference<Disposable>) }
    pendingJob?.cancel(null)
  }

  override fun onEvent(event: AudioEvent) {
    // The flow is stored before the observer is registered, so later gate checks see the new flow.
    creationMode = (event as CreationEditorPluginConfig).creationFlow
    registerLifecycleObserver()
  }

  // Registers the effect for the given asset and resolves it into an EffectPair.
  suspend fun resolveEffect(name: String, request: TemplateElement, effectProto: TemplateEffect): Optional<EffectPair> {
    cacheManager.onAssetLoaded(name)
    // Suspends until the registry's callback, wrapped in OptionalConsumer, resumes the
    // continuation with an Optional. Cancelling the caller cancels this wait.
    val pair = suspendCancellableCoroutine<Optional<*>> { cont ->
      effectRegistry.registerEffect(name, effectProto.range ?: EffectSpec.getDefaultInstance(), null, effectProto.info ?: AssetItem.getDefaultInstance(), null, ImmutableList.of<Any>(), OptionalConsumer(cont, 1))
    }
    if (pair.isPresent) {
      val entry = effectRegistry.getEffect(name)
      // A present Optional is not enough on its own: the entry must also carry both its effect
      // proto and its runtime data, because both builders read them.
      if (entry != null && entry.effectProto != null && entry.assetRuntimeData != null) {
        return Optional.of(EffectPair(attachEffectMetadata(request, entry), buildEffectResult(request, entry)))
      }
    }
    withContext(mainContext, CoroutineWrapper(this@EffectAssetLoader, null, 6) as suspend CoroutineScope.() -> Any?)
    return Optional.empty()
  }

  // Resolves the given assets on the IO context and applies the present results to the repository.
  suspend fun processAssets(assets: List<*>, repo: EditSessionRepository) {
    // Resolution runs on ioContext, and the block's result is treated as one Optional per asset.
    val optionalPairs = withContext(ioContext, CoroutineTask2(assets, this@EffectAssetLoader, null, 19) as suspend CoroutineScope.() -> Any?)
    val results = ImmutableList.builder<Any>()
    for (optional in optionalPairs as List<Optional<*>>) {
      val consumer = CaseConsumer2(FunctionReferenceAdapter(results, 13), 15)
      // Empty Optionals are skipped, so the results can be shorter than the asset list.
      if (optional.isPresent) {
        (consumer.target as (Any?) -> Any?).invoke(optional.get())
      }
    }
    // The immutable list is built once, after the loop, and handed to the repository as a single
    // mutation.
    repo.applyMutationFactory(ListMutationBuilder(results.build(), 0))
  }

  // Fetches a single effect asset by assetId, resolves it, and pairs it with the request.
  suspend fun fetchEffect(name: String, request: TemplateElement): Optional<*> {
    val retrievalRequest = EffectSelectionRequest.newBuilder().apply {
      setAssetId(name)
      setAssetLoggingId((request.requestWrapper ?: RequestWrapper.getDefaultInstance()).let { if (it.payloadCase == 4) it.payload as EffectAssetPayload else EffectAssetPayload.getDefaultInstance() }.assetLoggingId)
      // The shorts flow sends user type 8, and any other flow sends 2.
      setAssetUserType(if (creationMode == CreationFlow.CREATION_FLOW_SHORTS) 8 else 2)
    }.build()
    try {
      // await suspends on the future without blocking the thread.
      val response = assetService.retrieveAssetWithParallelData(retrievalRequest).await()
      val parallel = response as XenoAssetModel
      val detail = parallel.assetDetailResponse
      val selected = detail.assets.firstOrNull { it.assetId == name }
      // If the response already lists an asset with this id, that asset goes to a main-context
      // block and nothing is registered. Only otherwise does the registry process the whole
      // response.
      if (selected != null) {
        withContext(mainContext, ProjectedServiceContinuation(this@EffectAssetLoader, selected, null, 4) as suspend CoroutineScope.() -> Any?)
        return Optional.empty<Any>()
      }
      cacheManager.onAssetLoaded(name)
      val pair = suspendCancellableCoroutine<Optional<*>> { cont ->
        effectRegistry.processAssetResponse(name, detail, parallel.parallelData, OptionalConsumer(cont, 0))
      }
      if (pair.isPresent) {
        val entry = effectRegistry.getEffect(name)
        if (entry != null && entry.effectProto != null && entry.assetRuntimeData != null) {
          return Optional.of(EffectPair(attachEffectMetadata(request, entry), buildEffectResult(request, entry)))
        }
        withContext(mainContext, CoroutineWrapper(this@EffectAssetLoader, null, 7) as suspend CoroutineScope.() -> Any?)
        return Optional.empty<Any>()
      }
      withContext(mainContext, CoroutineWrapper(this@EffectAssetLoader, null, 8) as suspend CoroutineScope.() -> Any?)
      return Optional.empty<Any>()
    } catch (t: Throwable) {
      // Cancellation is rethrown so the coroutine stops as expected. Any other throwable becomes
      // an empty result after a main-context block.
      if (t is CancellationException) throw t
      withContext(mainContext, ProjectedServiceContinuation(this@EffectAssetLoader, t, null, 5) as suspend CoroutineScope.() -> Any?)
      return Optional.empty<Any>()
    }
  }

  companion object {
    @JvmStatic
    fun clearPendingEffects(loader: EffectAssetLoader) {
      loader.pendingEffects = null
    }

    // Fills in the effect detail of the element unless both of its fields are already set.
    @JvmStatic
    fun attachEffectMetadata(request: TemplateElement, entry: EffectAssetEntry): TemplateElement {
      // The cast runs only for mode 2. code is read as bit flags: code 3 sets both bits and
      // returns the element unchanged, while code 1 or 2 rebuilds the detail.
      if (request.mode == 2 && (request.detail as TemplateEffect).let { (it.code and 1) != 0 && (it.code and 2) != 0 }) {
        return request
      }
      val metadata = TemplateEffect.newBuilder().apply {
        entry.effectProto?.let { setRange(it) }
        // Fields whose source is null are left unset on the new detail, which replaces the
        // element's old detail completely.
        SpanUtils.buildAssetParams(request, entry.assetRuntimeData)?.let { setInfo(it) }
      }.build()
      return request.toBuilder().setDetail(metadata).build() as TemplateElement
    }

    // Builds the XenoEffect for the entry's effect and the element's asset payload.
    @JvmStatic
    fun buildEffectResult(request: TemplateElement, entry: EffectAssetEntry): XenoEffect {
      // Payload case 4 supplies the asset name and logging id; any other case uses the default
      // payload's values.
      return (request.requestWrapper ?: RequestWrapper.getDefaultInstance()).let { if (it.payloadCase == 4) it.payload as EffectAssetPayload else EffectAssetPayload.getDefaultInstance() }.let { SpanUtils.createXenoEffect(entry.effect, it.assetName, it.assetLoggingId, entry.assetRuntimeData) }
    }
  }

  fun resetPendingJob() { pendingJob = null }
}

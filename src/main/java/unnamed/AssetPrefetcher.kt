/*
 * Caches loaded assets by string id and fills the cache on demand from suspending callers.
 * collectTextValues and reportMissingTemplates both go through preloadAssets, which loads only ids
 * not yet in the map. collectTextValues first pulls text ids out of template elements, while
 * reportMissingTemplates logs an error for each attachment pair.
 */
package unnamed

import android.content.Context
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AssetPrefetcher(
    val projectState: ProjectStateHolder,
    private val context: Context,
    private val pendingCounter: Pair2,
    @JvmField
    val scope: CoroutineScope,
    val executor: Executor
) {
  @JvmField
  val templateLoader = DataPushAssetDownloader(pendingCounter, context, Optional.empty<Identity>())
  private val loadedAssets = ConcurrentHashMap<String, Any?>()
  @JvmField
  var initialized: Boolean = false

  suspend fun preloadAssets(input: List<String>) {
    // Duplicates are dropped first, so each id is requested at most once per call: [a, b, a] with
    // a already cached gives [b].
    val missingElements = input.distinct().filter { !loadedAssets.containsKey(it) }
    if (missingElements.isNotEmpty()) {
      // coroutineScope suspends until the MultiModeCoroutine block and its children finish, and
      // the result is then used as a map from id to loaded value.
      val map = coroutineScope(MultiModeCoroutine(missingElements, this@AssetPrefetcher, null, 3) as suspend CoroutineScope.() -> Any?)
      loadedAssets.putAll(map as Map<String, Any?>)
    }
  }

  suspend fun collectTextValues(list: List<TemplateElement>): List<Any?> {
    // Filters the input list.
    val filtered = list.filter { request ->
      val choiceCase = (request.detail as? TemplateText)?.takeIf { request.mode == 5 }?.kind ?: TemplateText.getDefaultInstance().kind
      // An element is kept only if it is mode 5, has a TemplateText detail of kind 2, and its
      // TemplateTextValue text is non-empty. Kind 1 is excluded outright, and other kinds give
      // empty text.
      choiceCase != 1 && (request.detail as? TemplateText)?.takeIf { request.mode == 5 }?.let { if (it.kind == 2) it.choice as? TemplateTextValue else null }?.text.orEmpty().isNotEmpty()
    }
    val clipIds = filtered.map { request ->
      ((request.detail as? TemplateText)?.takeIf { request.mode == 5 }?.let { if (it.kind == 2) it.choice as? TemplateTextValue else null }
        ?: TemplateTextValue.getDefaultInstance()).text
    }.distinct()
    preloadAssets(clipIds)
    return ArrayList()
  }

  suspend fun reportMissingTemplates(attachments: List<TemplateAttachment>, loadedAssets: List<kotlin.Pair<*, *>>): List<Any?> {
    preloadAssets(ArrayList<String>().distinct())
    val result = ArrayList<Any?>()
    // zip stops at the shorter list, so extra attachments are not logged, and the paired value is
    // never read.
    for ((request, loaded) in attachments.zip(loadedAssets)) {
      // Attachments that are not mode 2 fall back to default instances at each level.
      val assetId = (request.value.let { (it as? CompositionAttachment)?.takeIf { request.mode == 2 }?.asset } ?: CompositionAsset.getDefaultInstance()).source
      val clipId = ((assetId ?: AssetSource.getDefaultInstance()).identifier ?: AssetIdentifier.getDefaultInstance()).id
      LogUtil2.logWithLevel("SkottieEffectsController", 6, SharedHelpers.concatSandwich(clipId, "Template composition asset with ID '", "' not found."), null)
    }
    return result
  }
}

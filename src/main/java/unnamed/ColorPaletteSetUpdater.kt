/*
 * Turns a thumbnail spec and a decoded bitmap into the drawable to show and, as a side effect,
 * stores a color palette sampled from that bitmap. apply reads the gradient and overlay
 * submessages straight from native memory, converts them into a GradientThumbnailDrawable, and
 * falls back to a plain bitmap drawable when neither is set. When the spec carries a palette
 * entity key, apply launches maybeUpdateColorPaletteSetEntity in the shared scope, which writes a
 * new palette entity only if the store has none for that key. applyToDrawable hands BitmapDrawable
 * inputs back to apply.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.google.android.libraries.elements.adl.UpbArena
import com.google.android.libraries.jni.UnsafeMemory
import com.google.android.libraries.multiplatform.elements.ElementsServices
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.InvalidProtocolBufferException
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Provider
import libcore.io.Memory

/**
 * Image processor for ThumbnailProcessorSpec messages; apply casts the message to that type, so
 * other message types fail the cast.
 */
class ColorPaletteSetUpdater(
  private val scope: CoroutineScope,
  private val context: Context,
  private val errorLogger: ErrorLogger,
  private val elementsLogger: ElementsLogger,
  private val provider: Provider<PaletteExtractor>,
  val experimentsHelper: ExperimentsHelper,
  private val experimentFlags: ExperimentFlags,
) : ImageProcessor {
  /**
   * Lazy, so the store is fetched from experimentsHelper only when a palette update first needs
   * it.
   */
  private val primaryStore: PrimaryStore by lazy { experimentsHelper.getStore() }

  override fun apply(
    message: ElementsMessage,
    bitmap: Bitmap,
    mutableAndroidSlice: ImageView.ScaleType,
    shapeConverter: ElementsServices
  ): Drawable {
    val spec = message as ThumbnailProcessorSpec
    val entityObjectId = spec.colorPaletteEntityKey()
    // An empty key skips the palette update. The launch does not block, so the drawable is
    // returned before the update finishes.
    if (entityObjectId.length != 0) {
      scope.launch {
        maybeUpdateColorPaletteSetEntity(spec, bitmap)
      }
    }

    // With neither gradient nor overlay present, no styling is needed and the bitmap is wrapped as
    // is.
    if (!spec.hasGradient() && !spec.hasOverlay()) {
      return BitmapDrawableBase(bitmap, mutableAndroidSlice, errorLogger)
    }

    val metrics = context.resources.displayMetrics
    val gradientThumbnailColor: Float
    val shouldFilterGradientColor: Boolean
    val defaultUnionThumbnailColor: ThumbnailStyle?
    if (spec.hasGradient()) {
      // The gradient submessage is wrapped lazily once its presence bit is set in native memory.
      if (spec.gradient == null && (Memory.peekByte(spec.address + 8L).toInt() and 1) != 0) {
        spec.gradient = GradientSpec(
          spec.submessageAddress(if (ThumbnailSpecOffsets.alternate) 32 else 12, GradientSpecTable.INSTANCE)
        )
      }
      // Falls back to the default instance when the presence bit was clear and nothing was
      // wrapped.
      val gradient: GradientSpec = spec.gradient ?: GradientSpecDefault.INSTANCE
      val alternate = GradientSpecOffsets.alternate
      val caseOffset = (if (alternate) 24 else 44).toLong()
      val valueOffset = if (alternate) 28L else 48L
      // This flag picks which of the two case bytes is the high byte in the reads below.
      val firstByteHigh = UnsafeMemory.a

      // Reads the 16-bit oneof case of the gradient value.
      val caseAddress = gradient.address + caseOffset
      val caseFirst = Memory.peekByte(caseAddress)
      val caseSecond = Memory.peekByte(caseAddress + 1L)
      // The low byte is masked with 0xff so that its sign extension cannot spill into the high
      // byte. For example, with firstByteHigh set, the bytes 0x00 and 0x03 give case 3.
      val valueCase = ((if (firstByteHigh) caseFirst else caseSecond).toInt() shl 8 or
        ((if (firstByteHigh) caseSecond else caseFirst).toInt() and 0xff)).toShort()
      // Only case 3 holds a float, stored as raw int bits at valueOffset and read as dp. It is
      // converted to pixels, so 4dp at density 2.0 gives 8px. Any other case gives 0.
      gradientThumbnailColor = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        if (valueCase.toInt() == 3) Float.fromBits(Memory.peekInt(gradient.address + valueOffset, false)) else 0.0f,
        metrics
      )

      val filterCaseAddress = gradient.address + caseOffset
      val filterCaseFirst = Memory.peekByte(filterCaseAddress)
      val filterCaseSecond = Memory.peekByte(filterCaseAddress + 1L)
      val filterCase = ((if (firstByteHigh) filterCaseFirst else filterCaseSecond).toInt() shl 8 or
        ((if (firstByteHigh) filterCaseSecond else filterCaseFirst).toInt() and 0xff)).toShort()
      // Case 4 reuses the same value slot as a one-byte boolean, so any non-zero byte turns
      // filtering on.
      shouldFilterGradientColor =
        filterCase.toInt() == 4 && Memory.peekByte(gradient.address + valueOffset).toInt() != 0

      // Serializing the style and parsing it again, in a fresh UpbArena, yields an independent
      // ThumbnailStyle.
      defaultUnionThumbnailColor = if (gradient.hasStyle()) {
        ThumbnailStyle.parseFrom(gradient.style().serialize(), UpbArena())
      } else {
        null
      }
    } else {
      defaultUnionThumbnailColor = null
      gradientThumbnailColor = 0.0f
      shouldFilterGradientColor = false
    }

    val drawable = GradientThumbnailDrawable(
      bitmap,
      mutableAndroidSlice,
      gradientThumbnailColor,
      shouldFilterGradientColor,
      context,
      metrics,
      elementsLogger
    )
    // The style goes on only after construction, and only when the gradient had one.
    defaultUnionThumbnailColor?.let { unionThumbnailColor ->
      drawable.applyStyle(unionThumbnailColor, metrics, StyleDefaults.INSTANCE)
    }
    if (spec.hasOverlay()) {
      try {
        // Bit 2 of the same presence byte marks the overlay, which is wrapped lazily in the same
        // way as the gradient.
        if (spec.overlay == null && (Memory.peekByte(spec.address + 8L).toInt() and 2) != 0) {
          spec.overlay = OverlaySpec(
            spec.submessageAddress(if (ThumbnailSpecOffsets.alternate) 40 else 16, OverlaySpecTable.INSTANCE),
            0
          )
        }
        // The overlay is serialized and parsed into MusicThumbnailImageOverlay. A parse failure is
        // only logged, and the drawable is still returned, just without an overlay.
        val overlayBytes = (spec.overlay ?: OverlaySpecDefault.INSTANCE).serialize()
        drawable.setOverlay(
          MusicThumbnailImageOverlay.parseFrom(overlayBytes),
          experimentFlags
        )
      } catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
        logger.c().withCause(invalidProtocolBufferException).withInjectedLogSite("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorHandler", "apply", 121, "MusicThumbnailImageProcessorHandler.kt").log("Error converting MusicThumbnailImageOverlay from UPB to Message Lite")
      }
    }
    return drawable
  }

  override fun applyToDrawable(
    message: ElementsMessage,
    drawable: Drawable,
    mutableAndroidSlice: ImageView.ScaleType,
    shapeConverter: ElementsServices
  ): Drawable {
    // Only bitmap-backed drawables can be processed. Any other drawable is returned unchanged.
    return if (drawable is BitmapDrawable) apply(message, drawable.bitmap, mutableAndroidSlice, shapeConverter) else drawable
  }

  override fun messageType(): ElementsMessageType {
    return ThumbnailProcessorSpec.TYPE
  }

  /**
   * Returns early when an entity already exists for the key or when the lookup fails in any way
   * other than NoSuchElementException. Only a NoSuchElementException from the lookup leads to
   * extracting a palette and writing it.
   */
  suspend fun maybeUpdateColorPaletteSetEntity(
    sampleModel: ThumbnailProcessorSpec,
    sourceImage: Bitmap,
  ) {
    val key = sampleModel.colorPaletteEntityKey()
    try {
      // If this returns normally the entity exists, so there is nothing to write.
      primaryStore.get(key).r()
      return
    } catch (nsee: NoSuchElementException) {
      // Fall through to generate new entry.
    } catch (error: Throwable) {
      logger.c().withCause(error).withInjectedLogSite("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorHandler", "maybeUpdateColorPaletteSetEntity", 161, "MusicThumbnailImageProcessorHandler.kt").log("Error retrieving MusicColorSamplePaletteSetEntity from store for key: %s", key)
      return
    }

    // Extraction runs only after absence is confirmed, which keeps repeat calls for the same key
    // from sampling the bitmap again.
    val androidColors = provider.get().extract(sourceImage)
    try {
      // The primary and secondary palettes go into one entity within a single transaction. Commit
      // failures are logged and nothing is retried.
      val txn = primaryStore.newTransaction()
      val builder = MusicColorSamplePaletteSetEntity.newBuilder(key)
      builder.setPrimaryPalette(MusicEntityProtos.toColorSamples(androidColors.primaryColors))
      builder.setSecondaryPalette(MusicEntityProtos.toColorSamples(androidColors.secondaryColors))
      txn.put(builder)
      val batchWriteFuture = txn.commit()
      batchWriteFuture.p()
    } catch (error: Exception) {
      logger.c().withCause(error).withInjectedLogSite("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorHandler", "maybeUpdateColorPaletteSetEntity", 154, "MusicThumbnailImageProcessorHandler.kt").log("Error committing color palette entity for key: %s", key)
    }
  }

  private companion object {
    private val logger: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorHandler")
  }
}

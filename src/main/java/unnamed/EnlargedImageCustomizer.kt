/*
 * Applies an enlarged-image customization to a notification, but only when the template's
 * extension holds an enlarged-image config and the feature flag is on. applyCustomization then
 * picks applyEnlargedLayout when the app targets SDK 31 or higher, and applyFallbackLayout
 * otherwise. Both paths get a bitmap either ready-made from the builders or through
 * loadEnlargedImage and the image loader, and then set a large icon or a RemoteViews content view
 * on the shared notification builder. getConfig is shared by every path to read the
 * EnlargedImageConfig, and reportFailure logs rejected cases as events.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import java.text.DateFormat
import java.util.Locale

/**
 * The theme is read once from appInfo at construction; the logger and image loader are used across
 * all suspend paths, and the class keeps no other mutable state.
 */
internal class EnlargedImageCustomizer(
  private val imageLoader: ImageLoader,
  private val context: Context,
  appInfo: AppInfo,
  private val eventLogger: EventLogger
) : ImageCustomizer {
  /**
   * When this is null, the fallback layout leaves the app icon and heading label as the layout
   * defines them, and applyColor has no theme color to fall back on.
   */
  private val themeInfo: ThemeInfo? = appInfo.themeInfo

  override fun getPriority(): Int {
    return 1
  }

  /**
   * Below a target of SDK 31, the template is rebuilt through TemplateBuilder with its own
   * context; at 31 or higher it is returned unchanged.
   */
  override fun adjustTemplate(template: TemplateInput): TemplateInput {
    var template = template
    if (!AndroidUtils.targetsSdk31OrHigher(context)) {
      template = TemplateBuilder(template).setContext(template.context).build()
    }
    return template
  }

  override suspend fun applyCustomization(
    account: AccountEntity,
    template: TemplateInput,
    builders: NotificationBuilderAndComponents,
    request: DownloadRequest2
  ): CustomizationResult {
    // A template without an extension is checked as the default container instead of failing on
    // null.
    val container: CustomizationContainer =
      template.image.extension ?: CustomizationContainer.getDefaultInstance()
    // 4 means the template is not this customization's kind, and 1 means the flag is off after a
    // failure report; only 2 goes on, and any other value becomes a result through
    // LayoutHelpers.resultOf.
    var status: Int = 4
    if (container.getKind() === CustomizationContainer.Kind.ENLARGED_IMAGE_CONFIG) {
      if (!FeatureFlags.isEnabledByDefault()) {
        reportFailure(account, template, "EnlargedImage flag is not enabled.")
        status = 1
      } else {
        status = 2
      }
    }
    if (status != 2) {
      return LayoutHelpers.resultOf(status)
    }
    val builder: NotificationBuilder = builders.notificationBuilder
    val result: CustomizationResult =
      if (AndroidUtils.targetsSdk31OrHigher(context)) {
        applyEnlargedLayout(account, template, builders, request)
      } else {
        applyFallbackLayout(account, template, builders, request)
      }
    // The rich collapsed view marker goes into the extras only on success, so a failed or skipped
    // load leaves the extras unchanged.
    if (result == CustomizationResult.CUSTOMIZATION_APPLIED) {
      builder.getExtras().putInt("chime.richCollapsedView", 1)
    }
    return result
  }
  
  /**
   * This is the path for apps targeting SDK 31 or higher; it returns CUSTOMIZATION_APPLIED
   * whenever a bitmap is obtained.
   */
  suspend fun applyEnlargedLayout(
      account: AccountEntity,
      template: TemplateInput,
      builders: NotificationBuilderAndComponents,
      request: DownloadRequest2): CustomizationResult {
    val f: NotificationBuilder = builders.notificationBuilder
    val style: NotificationStyle? = builders.style
    val m: TemplateProto.Template = template.image
    val config: EnlargedImageConfig = getConfig(template)
    val textInfo: ImageTextInfo = config.textInfo ?: ImageTextInfo.getDefaultInstance()
    val scale: Float = config.scale
    // Templates whose payload is not a complex message use the default message, so the later
    // pair-code and callback checks see default values.
    val conv: ComplexMessage = if (m.payloadCase == PayloadCase.COMPLEX_MESSAGE) m.complexMessage else ComplexMessage.DEFAULT_INSTANCE
    val callback: ImageCompletionCallback? = if (style is ImageCompletionCallback) style else null
    // When ImageSizeUtils.shouldSkip holds and the style can take a callback, no image is loaded
    // and the builder is not touched; without a callback, the normal load goes ahead.
    if (ImageSizeUtils.shouldSkip(textInfo, scale, conv) && callback != null) {
      callback.setCompleted(true)
      completeCallback(conv, callback)
      return CustomizationResult.CUSTOMIZATION_APPLIED
    }
    var image: Bitmap? = null
    // With option A on, the bitmap already placed on the builders is used and no load or
    // AuthResult handling happens.
    if (FeatureFlags.isOptionAEnabled()) {
      image = builders.enlargedImageBitmap
    } else {
      val result: AuthResult = loadEnlargedImage(
        account, template, request
      )

      when(result) {
        is AuthFailure -> {
          SharedHelpers.logErrorWithThrowable(
            LOG.builder(),
            "Image was not downloaded",
            result.throwable
          )
          // A timeout gets its own result so callers can tell it apart from other load failures.
          if (result.errorCode == AuthErrorCode.IMAGE_TIMEOUT_FAILURE) {
            return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_TIMED_OUT
          }

          return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
        }

        is AuthSuccess -> {
          // The cast allows null, which then falls through to the null check below.
          image = result.value as Bitmap?
        }
      }
    }
    if (image == null) {
      LOG.builder().log("Image was not downloaded")
      return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
    }
    // && binds tighter than ||, so this reads as (0 < scale < 1) or a mapped pair code of 3. For
    // example, scale 0.5 takes the custom view, while scale 1.0 or 0 with any other code takes the
    // large-icon branch.
    if ((scale > 0.0f) && (scale < 1.0f) || EnumNumberHelpers.mapInt3(conv.getPair().getCode()) == 3) {
      // A scaled image, or a pair code of 3, is shown in a custom content view rather than as
      // the large icon.
      f.setLargeIcon(null)
      val layoutResource: Int
      // Option B forces the large layout. Otherwise, boolean flag 14 is taken from ConfigCache, or
      // made by the factory with a default of false when it is not cached, and it picks medium
      // over standard.
      if (FeatureFlags.isOptionBEnabled()) {
        layoutResource = R.layout.std_enlarged_image_large
      } else {
        val flags: ConfigCache = FeatureFlags.INSTANCE.flags
        val cachedFlag: Any? = ConfigCache.cache.get(14)
        val flag: BooleanFlag =
          (cachedFlag ?: ConfigCache.factory.getBooleanFlag(14, "45787430", false)) as BooleanFlag

        if (flag.get(null)) {
          layoutResource = R.layout.std_enlarged_image_medium
        } else {
          layoutResource = R.layout.std_enlarged_image
        }
      }
      val contentView: RemoteViews = RemoteViews(context.packageName, layoutResource)
      contentView.setTextViewText(R.id.title, m.title)
      contentView.setTextViewText(R.id.text, m.text)
      contentView.setImageViewBitmap(R.id.large_icon, image)
      f.setContentView(contentView)
    } else {
      // Here the bitmap becomes the plain large icon, and the completion callback may fire.
      f.setLargeIcon(image)
      completeCallback(conv, callback)
      return CustomizationResult.CUSTOMIZATION_APPLIED
    }
    return CustomizationResult.CUSTOMIZATION_APPLIED
  }
  
  /**
   * This is the path for apps targeting below SDK 31; it builds a collapsed custom view whose
   * paddings, font sizes and colors come from the server proto config.
   */
  suspend fun applyFallbackLayout(
      account: AccountEntity,
      template: TemplateInput,
      builders: NotificationBuilderAndComponents,
      request: DownloadRequest2): CustomizationResult {
    val layoutConfig: LargeMessageProto = FeatureFlags.getProtoConfig()
    var layoutType: Int = layoutConfig.getLayoutType()
    // A layout type that maps to 0 or 1 is reported as unspecified, and one that maps to 2 as
    // unsupported; both return resultOf(3) before any image is loaded, and other values go on.
    if (EnumNumberHelpers.mapInt3(layoutType) == 0 || EnumNumberHelpers.mapInt3(layoutType) == 1) {
      reportFailure(
        account, template, "Enlarged image feature is unspecified for this device type."
      )
      return LayoutHelpers.resultOf(3)
    } else if (EnumNumberHelpers.mapInt3(layoutType) != 0
        && EnumNumberHelpers.mapInt3(layoutType) == 2) {
      reportFailure(account, template, "Enlarged image NESTED_VIEWS layout is not supported.")
      return LayoutHelpers.resultOf(3)
    }
    var image: Bitmap? = null
    if (FeatureFlags.isOptionAEnabled()) {
      image = builders.enlargedImageBitmap
    } else {
      val result: AuthResult = loadEnlargedImage(
        account, template, request
      )

      when(result) {
        is AuthSuccess -> {
          image = result.value as Bitmap?
        }

        is AuthFailure -> {
          SharedHelpers.logErrorWithThrowable(
            LOG.builder(),
            "Image was not downloaded",
            result.throwable
          )
          if (result.errorCode == AuthErrorCode.IMAGE_TIMEOUT_FAILURE) {
            return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_TIMED_OUT
          }

          return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
        }
      }
    }
    if (image == null) {
      LOG.builder().log("Image was not downloaded")
      return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED
    }
    val deviceManufacturer: String = Build.MANUFACTURER.lowercase(Locale.US)
    val f: NotificationBuilder = builders.notificationBuilder
    val protoConfig: LargeMessageProto = FeatureFlags.getProtoConfig()
    // The large icon is cleared because the bitmap is shown inside the custom view instead.
    f.setLargeIcon(null)

    // Apply configuration from server flags.
    val paddingStart: Int = LayoutHelpers.toPixels(protoConfig.getPaddingLeft(), context)
    val paddingTop: Int = LayoutHelpers.toPixels(protoConfig.getPaddingTop(), context)
    val paddingBottom: Int = LayoutHelpers.toPixels(protoConfig.getPaddingBottom(), context)
    // Font sizes are kept as float pixels because setTextViewTextSize is called with
    // COMPLEX_UNIT_PX below, while paddings are whole pixels for setViewPadding.
    val bodyFontSize: Float = LayoutHelpers.toFloatPixels(protoConfig.getBodyTextSize(), context)
    val leftMargin: Int = LayoutHelpers.toPixels(protoConfig.getTextPaddingLeft(), context)
    val subtitleFontSize: Float =
      LayoutHelpers.toFloatPixels(protoConfig.getTitleTextSize(), context)
    // The title uses the subtitle size unless the proto gives a nonzero title size resource.
    var titleFontSize: Float = subtitleFontSize
    if (protoConfig.getTitleTextSizeRes() != 0) {
      // Resolve the title font size from the resource.
      titleFontSize = LayoutHelpers.toFloatPixels(protoConfig.getTitleTextSizeRes(), context)
    }
    val bottomMargin: Int = LayoutHelpers.toPixels(protoConfig.getTextPaddingBottom(), context)

    // Layout.
    val contentView: RemoteViews = RemoteViews(
      context.packageName,
      R.layout.std_enlarged_image_collapsed
    )
    // Title and text share leftMargin so their left edges line up; only the title gets a bottom
    // margin, which separates it from the text.
    contentView.setViewPadding(R.id.icon_container, paddingStart, paddingTop, 0, paddingBottom)
    contentView.setViewPadding(R.id.title, leftMargin, 0, 0, bottomMargin)
    contentView.setViewPadding(R.id.text, leftMargin, 0, 0, 0)

    // Font size.
    contentView.setTextViewTextSize(R.id.heading, TypedValue.COMPLEX_UNIT_PX, bodyFontSize)
    contentView.setTextViewTextSize(
      R.id.heading_timestamp,
      TypedValue.COMPLEX_UNIT_PX,
      bodyFontSize
    )
    contentView.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_PX, titleFontSize)
    contentView.setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_PX, subtitleFontSize)

    // Theme.
    if (themeInfo !== null) {
      contentView.setImageViewResource(R.id.app_icon, themeInfo.iconRes)
    }
    // Each color is gated by its own proto flag, and even when the flag is on, applyColor may find
    // no color and leave the view as it is.
    if (protoConfig.getHasColorFilter()) {
      applyColor(contentView, R.id.app_icon, "setColorFilter", template)
    }
    if (themeInfo !== null) {
      contentView.setTextViewText(R.id.heading, context.getString(themeInfo.labelRes))
    }
    if (protoConfig.getHasTextColor()) {
      applyColor(contentView, R.id.heading, "setTextColor", template)
    }

    // Handle timestamps.
    val m: TemplateProto.Template = template.image
    // DateFormat.format treats a Number as epoch milliseconds, so the stored value is divided by
    // 1000 first; any stored value below 1000 becomes 0 and hides the timestamp.
    val timestamp: Long = m.timestamp / 1000
    if (m.showTimestamp && timestamp != 0L) {
      val enlargedInfo: EnlargedImageConfig = getConfig(template)
      // A mapped type of 0 is treated as 1. The switch then uses type minus 1: type 4 shows the
      // date only, type 3 shows the time only, and types 1 and 2 append the time and then the
      // date. Every result starts with the android_today string.
      var timestampType: Int = EnumNumberHelpers.mapInt1(enlargedInfo.timestampType)
      if (timestampType == 0) {
        timestampType = 1
      }
      val timestampStringSourceId: Int = R.string.android_today
      var timestampString: String = context.getString(timestampStringSourceId)
      var fmt: DateFormat? = null
      when (timestampType - 1) {
        3 -> {
          fmt = DateFormat.getDateInstance(DateFormat.SHORT)
          timestampString += " " + fmt.format(timestamp)
        }

        2 -> {
          fmt = DateFormat.getTimeInstance(DateFormat.SHORT)
          timestampString += " " + fmt.format(timestamp)
        }

        else -> {
          fmt = DateFormat.getTimeInstance(DateFormat.SHORT)
          timestampString += " " + fmt.format(timestamp)
          fmt = DateFormat.getDateInstance(DateFormat.SHORT)
          timestampString += " " + fmt.format(timestamp)
        }
      }
      contentView.setTextViewText(R.id.heading_timestamp, timestampString)
    }
    contentView.setTextViewText(R.id.title, m.title)
    contentView.setTextViewText(R.id.text, m.text)
    contentView.setImageViewBitmap(R.id.large_icon, image)

    // Badge.
    val finalConfig: EnlargedImageConfig = getConfig(template)
    val badge: BadgeInfo = finalConfig.getBadgeInfo() ?: BadgeInfo.DEFAULT_INSTANCE
    if (!badge.getText().isEmpty()) {
      val badgeBits: Int = badge.bits
      if ((badgeBits and 2) != 0 && (badgeBits and 4) != 0) {
        contentView.setTextViewText(R.id.badge_text, badge.getText())
        contentView.setTextColor(R.id.badge_text, ColorUtils.toColor(badge.getTextColor()))
        contentView.setInt(
          R.id.bullet,
          "setColorFilter",
          ColorUtils.toColor(badge.getIconColor())
        )
        contentView.setViewVisibility(R.id.badge_layout, View.VISIBLE)
      }
    }
    f.setContentView(contentView)
    return CustomizationResult.CUSTOMIZATION_APPLIED
  }
  
  /**
   * Loads the image described by the template's [EnlargedImageConfig], sized from that config.
   */
  private suspend fun loadEnlargedImage(
      account: AccountEntity,
      template: TemplateInput,
      request: DownloadRequest2?): AuthResult {
    val m: TemplateProto.Template = template.image
    val config: EnlargedImageConfig = getConfig(template)
    // Bit 1 of config.bits must be set and the text info needs a title or subtitle; otherwise no
    // request is built and the load fails with IMAGE_DOWNLOAD_FAILURE. When those hold, the size
    // comes from ImageSizeUtils.measure.
    val image: LargeIconData? = if ((config.bits and 1) != 0) {
      val textInfo: ImageTextInfo = config.textInfo ?: ImageTextInfo.getDefaultInstance()
      if (textInfo.title.isEmpty() && textInfo.subtitle.isEmpty()) {
        null
      } else {
        val bounds: kotlin.Pair<Int, Int> = ImageSizeUtils.measure(context, config)
        LargeIconData(
          textInfo, bounds.first, bounds.second
        )
      }
    } else {
      null
    }
    val imageRequest: ImageTextInfo? = image?.image
    if (image === null || imageRequest === null) {
      return AuthFailure(
        IllegalStateException("No image found in enlarged image template"),
        AuthErrorCode.IMAGE_DOWNLOAD_FAILURE
      )
    }
    // Icon loading is forced when option C is on or the template says it has an enlarged image.
    val forceIconLoading = FeatureFlags.isOptionCEnabled() || m.getHasEnlargedImage()
    return imageLoader.load(
      account,
      imageRequest,
      image.widthPx,
      image.heightPx,
      forceIconLoading,
      request
    )
  }

  /**
   * Logs the message and sends a FAILED_TO_APPLY_CUSTOMIZATION event for the account and template
   * with severity 2; the cast requires createEvent to return a DefaultEventBuilder, or it throws.
   */
  private fun reportFailure(
      account: AccountEntity,
      template: TemplateInput,
      message: String) {
    LOG.builder().log(message)
    val event: EventBuilder =
      eventLogger.createEvent(EventType.FAILED_TO_APPLY_CUSTOMIZATION)
    event.setAccount(account)
    event.setTemplate(template)
    val errorSeverity = 2
    (event as DefaultEventBuilder).severity = errorSeverity
    event.send()
  }

  /**
   * RemoteViews.setInt calls the named setter on the view, such as setColorFilter on the icon or
   * setTextColor on the heading. The template's own color wins when bit 0x1000 of its bits is set;
   * otherwise the theme color is used, and with neither the view is left alone.
   */
  private fun applyColor(
      contentView: RemoteViews,
      viewId: Int,
      method: String,
      template: TemplateInput) {
    val m: TemplateProto.Template = template.image
    var color: Int? = null
    if ((m.bits and 0x1000) != 0) {
      // Prefer the color specified in the template
      color = m.color
    } else {
      // Otherwise fall back to the color from the theme.
      val colorRes: Int? = themeInfo?.colorRes
      if (colorRes !== null) {
        color = context.getResources().getColor(colorRes)
      }
    }
    if (color !== null) {
      contentView.setInt(viewId, method, color)
    }
  }

  /**
   * This uses the same extension check as applyCustomization, and the cast relies on a container
   * of that kind holding an EnlargedImageConfig; any other kind gives the default config. Each
   * call reads the template again.
   */
  private fun getConfig(template: TemplateInput): EnlargedImageConfig {
    val m: TemplateProto.Template = template.image
    val container: CustomizationContainer =
      m.extension ?: CustomizationContainer.getDefaultInstance()
    return if (container.getKind() === CustomizationContainer.Kind.ENLARGED_IMAGE_CONFIG) {
      container.getValue() as EnlargedImageConfig
    } else {
      EnlargedImageConfig.getDefaultInstance()
    }
  }

  companion object {
    /**
     * One logger, named GnpSdk, is shared by all instances and by the companion helpers.
     */
    private val LOG: Logger = Logger.forName("GnpSdk")

    /**
     * Calls the callback with null unless the message has items and its count maps to 2.
     */
    private fun completeCallback(
        conv: ComplexMessage,
        callback: ImageCompletionCallback?) {
      // A null callback is allowed and simply skipped. For example, a message with three third
      // items and a count that maps to 2 gets no onComplete call.
      val freeData: Boolean =
        conv.thirdItems.size <= 0 || EnumNumberHelpers.mapInt3(conv.count) != 2
      if (callback !== null && freeData) {
        callback.onComplete(null)
      }
    }
  }
}

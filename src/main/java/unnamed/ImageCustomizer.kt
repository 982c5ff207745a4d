package unnamed

/**
 * A step that customizes a notification before it is shown: it may adjust the template, then it
 * changes the built notification and reports whether it did. Customizers run by priority.
 */
internal interface ImageCustomizer {
  fun getPriority(): Int

  fun adjustTemplate(template: TemplateInput): TemplateInput

  suspend fun applyCustomization(
    account: AccountEntity,
    template: TemplateInput,
    builders: NotificationBuilderAndComponents,
    request: DownloadRequest2
  ): CustomizationResult
}

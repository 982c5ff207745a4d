/*
 * Builds the break-request adapter for ad-break-response layouts, plain or throttled, once
 * PlaybackTriggerUtil confirms that adapter fits the slot and opportunity. The logger and session
 * holder are taken from their providers on each call, and any other input ends in a
 * LayoutException.
 */
package unnamed;

/**
 * Factory that builds {@link AdBreakRequestSlot2}.
 */
public final class AdBreakResponseLayoutRenderingAdapterFactory implements RenderingAdapterFactory {
  private final Provider4 renderingListenerProvider;
  private final Provider4 adSessionProvider;

  public AdBreakResponseLayoutRenderingAdapterFactory(
      Provider4 renderingListenerProvider, Provider4 adSessionProvider) {
    this.renderingListenerProvider = renderingListenerProvider;
    this.adSessionProvider = adSessionProvider;
  }

  @Override
  public final LayoutRenderingAdapter createAdapter(
      AdSlot slot, AdOpportunity opportunity) throws LayoutException {
    LayoutType layoutType = opportunity.layoutType;
    // Both the layout type and the trigger check must pass; a matching layout type with an
    // unsupported slot still reaches the exception.
    if ((layoutType == LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE
        || layoutType == LayoutType.LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE)
        && PlaybackTriggerUtil.supports(
            AdBreakRequestSlot2.class, slot, opportunity)) {
      return new AdBreakRequestSlot2((AdLogger) renderingListenerProvider.get(),
          slot, opportunity, (AdSessionHolder) adSessionProvider.get());
    }

    throw new LayoutException("AdBreakResponseLayoutRenderingAdapter invalid metadata",
        52);
  }
}

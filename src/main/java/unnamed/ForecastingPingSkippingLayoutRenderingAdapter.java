/*
 * Handles a forecasting layout without sending pings. Enter logs entry, logs that ping sending is
 * skipped, and ticks the switcher with the layout and 0; exit only logs the exit.
 */
package unnamed;

/**
 * Declares no layout or slot components, so none are read in the constructor.
 */
@RenderingAdapterSpec(layoutType = LayoutType.LAYOUT_TYPE_FORECASTING, slotType = SlotType.SLOT_TYPE_FORECASTING)
public final class ForecastingPingSkippingLayoutRenderingAdapter implements LayoutRenderingAdapter {
    private final AdLogger listener;
    private final SlotTickListener switcher;
    private final AdSlot slot;
    private final AdOpportunity layout;

    public ForecastingPingSkippingLayoutRenderingAdapter(AdLogger listener, SlotTickListener switcher, AdSlot slot, AdOpportunity layout) {
        this.listener = listener;
        this.switcher = switcher;
        this.slot = slot;
        this.layout = layout;
    }

    @Override
    public final void requestEnterLayout() {
        AdLogger listener = this.listener;
        AdSlot slot = this.slot;
        AdOpportunity layout = this.layout;
        listener.logEnter(slot, layout);
        AdFeatureFlags.logInfo(slot, "Sending ForecastingAd pings logic is skipped");
        this.switcher.onTick(layout, 0);
    }

    @Override
    public final void exitLayout(int reason) {
        this.listener.logExit(this.slot, this.layout, reason);
    }

    @Override
    public final void release() {}

    @Override
    public final AdOpportunity getLayoutRequest() {
        throw null;
    }

    @Override
    public final void onPause() {}
}

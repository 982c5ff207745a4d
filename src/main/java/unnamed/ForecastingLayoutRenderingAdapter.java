/*
 * Handles a forecasting layout: it logs entry, sends the forecasting pings when there is anything
 * to send, and ticks the switcher with the layout and 0. Pings go out when the forecasting ad has
 * impression URLs or the ad break's response has sections or links. The start pings go first, then
 * the triggers of the result built by the ping logger's factory, then the end pings. Exit only
 * logs.
 */
package unnamed;

@RenderingAdapterSpec(layoutType = LayoutType.LAYOUT_TYPE_FORECASTING, slotType = SlotType.SLOT_TYPE_FORECASTING, layoutComponents = ForecastingAdKey.class, slotComponents = {ContentCpnKey.class, AdBreakKey.class})
public final class ForecastingLayoutRenderingAdapter implements LayoutRenderingAdapter {
    private final AdLogger listener;
    private final SlotTickListener switcher;
    private final ForecastingPingLogger forecastingLogger;
    private final AdSlot slot;
    private final AdOpportunity layout;
    private final String cpn;
    private final AdBreak forecastingSession;
    private final ForecastingAd forecastingData;
    private final CachedEntityStore playbackRequest;

    public ForecastingLayoutRenderingAdapter(AdLogger listener, SlotTickListener switcher, ForecastingPingLogger forecastingLogger, AdSlot slot, AdOpportunity layout, CachedEntityStore playbackRequest) {
        this.listener = listener;
        this.switcher = switcher;
        this.forecastingLogger = forecastingLogger;
        this.slot = slot;
        this.layout = layout;
        // The slot components are read once here, so the CPN and ad break used for pings are fixed
        // at construction.
        cpn = (String) slot.get(ContentCpnKey.class);
        forecastingSession = (AdBreak) slot.get(AdBreakKey.class);
        forecastingData = (ForecastingAd) layout.getComponent(ForecastingAdKey.class);
        this.playbackRequest = playbackRequest;
    }

    @Override
    public final void requestEnterLayout() {
        AdLogger listener = this.listener;
        AdSlot slot = this.slot;
        AdOpportunity layout = this.layout;
        listener.logEnter(slot, layout);
        // With validatePings on, non-empty impression URLs or break sections and links are only
        // logged as info. Sending below does not depend on this flag.
        if (CommonUtils.getConfigOrDefault(this.playbackRequest).validatePings) {
            if (this.forecastingData.impressions.urls.size() != 0) {
                AdFeatureFlags.logInfo(slot, "ForecastingAdRender's Impression Urls are not empty.");
            }
            ResponseHolder response = this.forecastingSession.response;
            if (!response.getSections().isEmpty() || !response.getLinks().isEmpty()) {
                AdFeatureFlags.logInfo(slot, "AdBreak start pings or end pings are not empty.");
            }
        }
        ForecastingAd forecastingData = this.forecastingData;
        ResponseHolder response;
        // The response is read only when the impression URL list is empty; short-circuiting skips
        // it otherwise.
        if (forecastingData.impressions.urls.size() != 0 || !(response = this.forecastingSession.response).getSections().isEmpty() || !response.getLinks().isEmpty()) {
            ForecastingPingLogger logger = this.forecastingLogger;
            String cpn = this.cpn;
            AdBreak session = this.forecastingSession;
            BackgroundTaskScheduler scheduler = logger.scheduler;
            // Start and end pings share this signal, while the factory result uses a separate
            // signal built with the forecasting data.
            TrackingPinger pinger = scheduler.createSignal();
            logger.sourceHolder.context.getClass();
            session.getClass();
            pinger.sendAll(session.getStartPings());
            TrackingPinger pinger2 = scheduler.createSignalWithWev(forecastingData);
            Long timestamp = session.getTimestamp();
            ForecastingPingResult result = (ForecastingPingResult) logger.factory.create(pinger2, cpn, forecastingData, timestamp, session.getBreakType());
            AbstractPlaybackModel model = result.model;
            // Triggers go out only for a ForecastingAd model that is not yet handled. Setting
            // handled stops a second send for the same result.
            if (model instanceof ForecastingAd && !result.handled) {
                result.pinger.sendAll(model.getTriggers());
                result.handled = true;
            }
            int count = PingCounter.count;
            pinger.sendAll(session.getEndPings());
        }
        // The switcher is ticked whether or not any ping was sent.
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

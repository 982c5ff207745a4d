/*
 * Callbacks for ads in a reel feed. Each receives the feed context plus the ad's endpoint, ids or
 * widget, and onAdBackPressed returns a boolean answer. ReelAdsEventLogger implements it by first
 * delegating and then logging.
 */
package unnamed;

import java.util.List;

public interface ReelAdsEventListener {
   void onAdsLoaded(ReelAdsFeedContext context, AdIdList adIds);

   void onAdImpression(ReelAdsFeedContext context, CommandProto reelWatchEndpoint, String adId);

   void onAdStateChanged(ReelAdsFeedContext context, CommandProto reelWatchEndpoint, AdStateInfo adStateInfo);

   void onAdDismissed(ReelAdsFeedContext context, CommandProto reelWatchEndpoint);

   void onAdsListShown(ReelAdsFeedContext context, List adStateInfoList, ReelAdsShownInfo shownInfo);

   void onAdFocused(ReelAdsFeedContext context, ReelAdsItem widgetContext);

   void onAdVisibilityChanged(ReelAdsFeedContext context, ReelAdsItem widgetContext, int visibility);

   boolean onAdBackPressed(ReelAdsFeedContext context, ReelAdsItem widgetContext, int visibility);
}

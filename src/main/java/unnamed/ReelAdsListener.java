/*
 * Receiver of per-ad playback and state callbacks. ReelAdsCallbackDispatcher invokes each
 * no-argument method for one callback id. The position-based methods take an index with a flag or
 * an ad id, and each has a twin that also takes a ReelAdsFeedContext; onAdsReceived gets a set of
 * ad ids.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public interface ReelAdsListener {
  void onAdBuffering();
  
  void onAdCollapsed();
  
  void onAdCompleted();
  
  void onAdDismissedByUser();
  
  void onAdError();
  
  void onAdExpanded();
  
  void onAdFlagChanged(int position, boolean flag);
  
  void onAdFlagChangedWithContext(int position, boolean flag, ReelAdsFeedContext context);
  
  void onAdIdChanged(int position, String adId);
  
  void onAdIdChangedWithContext(int position, String adId, ReelAdsFeedContext context);
  
  void onAdLoadRequested(String adId, boolean firstFlag, boolean secondFlag);
  
  void onAdLoadRequestedWithContext(String adId, boolean firstFlag, boolean secondFlag, ReelAdsFeedContext context);
  
  void onAdMuted();
  
  void onAdPaused();
  
  void onAdProgressUpdated();
  
  void onAdQualityChanged();
  
  void onAdReplayed();
  
  void onAdResumed();
  
  void onAdSeeked();
  
  void onAdSkipped();
  
  void onAdStarted();
  
  void onAdTimeout();
  
  void onAdUnmuted();
  
  void onAdVolumeChanged();
  
  void onAdsReceived(ImmutableSet adIds);
}

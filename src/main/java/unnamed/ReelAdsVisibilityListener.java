/*
 * Two callbacks announcing that the reel ads surface was hidden or shown.
 */
package unnamed;

public interface ReelAdsVisibilityListener {
  void onReelAdsHidden();
  
  void onReelAdsShown();
}

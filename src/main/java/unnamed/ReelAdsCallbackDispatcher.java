/*
 * Runs one action per call, chosen by the id fixed at construction, so a single class serves many
 * callback slots. Most ids cast the target to ReelAdsListener and call one of its no-argument ad
 * methods. Ids 1 and 19 instead pass the target to LogSiteHelper.logFailure, together with a fixed
 * message and log-site details.
 */
package unnamed;

import com.google.android.libraries.youtube.offline.ui.DownloadNetworkSelectionDialogPreference;

public final class ReelAdsCallbackDispatcher implements BitmapCallback {
   /**
    * Selects the branch taken in onResult and never changes after construction.
    */
   private final int callbackId;

   public ReelAdsCallbackDispatcher(int callbackId) {
      this.callbackId = callbackId;
   }

   @Override
   public final void onResult(Object target) {
      // Each id maps to exactly one action; for example, id 12 calls onAdStarted and id 16 calls
      // onAdCompleted. The target must have the type that the chosen case casts to, or a
      // ClassCastException follows.
      switch(this.callbackId) {
         case 0:
            ((ReelAdsListener)target).onAdResumed();
            break;
         case 1:
            // The target is handed to the logger without a cast, so these ids accept any object
            // the caller passes.
            LogSiteHelper.logFailure(DownloadNetworkSelectionDialogPreference.logger.atWarning(), target, "Failed to update OfflineModuleSettingsSchema",
                  "com/google/android/libraries/youtube/offline/ui/DownloadNetworkSelectionDialogPreference",
                  "onDialogItemClicked", '\u0083', "DownloadNetworkSelectionDialogPreference.java");
            break;
         case 2:
            ((ReelAdsListener)target).onAdSeeked();
            break;
         case 3:
            ((ReelAdsListener)target).onAdError();
            break;
         case 4:
            ((ReelAdsListener)target).onAdVolumeChanged();
            break;
         case 5:
            ((ReelAdsListener)target).onAdBuffering();
            break;
         case 6:
            ((ReelAdsListener)target).onAdQualityChanged();
            break;
         case 7:
            ((ReelAdsListener)target).onAdProgressUpdated();
            break;
         case 8:
            ((ReelAdsListener)target).onAdMuted();
            break;
         case 9:
            ((ReelAdsListener)target).onAdDismissedByUser();
            break;
         case 10:
            ((ReelAdsListener)target).onAdPaused();
            break;
         case 11:
            ((ReelAdsListener)target).onAdSkipped();
            break;
         case 12:
            ((ReelAdsListener)target).onAdStarted();
            break;
         case 13:
            ((ReelAdsListener)target).onAdReplayed();
            break;
         case 14:
            ((ReelAdsListener)target).onAdExpanded();
            break;
         case 15:
            ((ReelAdsListener)target).onAdUnmuted();
            break;
         case 16:
            ((ReelAdsListener)target).onAdCompleted();
            break;
         case 17:
            ((ReelAdsListener)target).onAdCollapsed();
            return;
         case 18:
            ((ReelAdsListener)target).onAdTimeout();
            return;
         case 19:
            LogSiteHelper.logFailure(ActiveStateLifecycleController.logger.newEntry(), target, "Failed to set active state and notify listeners",
                  "com/google/android/libraries/youtube/rendering/elements/activestate/ActiveStateLifecycleController",
                  "attemptTransition", '\u00bd', "ActiveStateLifecycleController.java");
            return;
         default:
            CallbackTarget callbackTarget = (CallbackTarget)target;
            return;
      }

   }
}

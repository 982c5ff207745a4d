/*
 * One callback class serves two unrelated requests, and caseId picks how its untyped target and
 * source fields are read. Case 0 is created by ReelThumbnailController.loadThumbnail for a player
 * frame capture: success scales the frame view to the bitmap, and failure drops the controller's
 * held view holder when bitmap reuse is on. Any other case answers a browse request for a
 * SideloadedFragment: success applies the response or shows the empty state, and failure records
 * an error on the model unless it was canceled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Optional;
import androidx.fragment.app.Fragment;

public final class ImageAndBrowseCallback implements Callback9 {
   /**
    * Fixed at construction. The casts in both methods assume target and source hold the types that
    * the matching constructor stored.
    */
   private final int caseId;
   final Object target;
   final Object source;

   /**
    * Thumbnail-path constructor: target holds the Optional and source holds the controller.
    */
   public ImageAndBrowseCallback(ReelThumbnailController controller, Optional extra, int caseId) {
      this.caseId = caseId;
      this.target = extra;
      this.source = controller;
   }

   @Override
   public final void onSuccess(Object request, Object result) {
      if(this.caseId != 0) {
         Void unused = (Void)request;
         BrowseResult browseResult = (BrowseResult)result;
         Object fragmentObject = this.target;
         Fragment fragment = (Fragment)fragmentObject;
         // Returns without touching the UI when the check on the fragment's activity fails.
         if(!MusicUtils2.isActivityAlive(fragment.getActivity())) {
            return;
         }

         // A null browse result shows the empty state instead of applying a response.
         if(browseResult == null) {
            ((SideloadedFragment)fragmentObject).emptyStateHandler.show(fragment);
         } else {
            Object model = this.source;
            ResponseWrapper wrapper = browseResult.response;
            BaseLoadable loadable = (BaseLoadable)model;
            ((AbstractDetailPageFragment)fragmentObject).applyResponse(loadable, wrapper);
         }
      } else {
         Bitmap requestBitmap = (Bitmap)request;
         ReelThumbnailController thumbnailController = (ReelThumbnailController)this.source;
         ReelThumbnailImageListener listener = (ReelThumbnailImageListener)thumbnailController.innerListener;
         Bitmap bitmap = (Bitmap)result;
         ImageView frameView = thumbnailController.frameView;
         // The frame view is scaled through the controller's inner listener using the result
         // bitmap; the request bitmap is only cast.
         listener.applyImageScale(frameView, bitmap);
         ((Optional)this.target).isPresent();
      }
   }

   @Override
   public final void onError(Object request, Exception error) {
      if(this.caseId != 0) {
         Void unused = (Void)request;
         SharedHelpers.logDebugWithCause(SideloadedFragment.LOGGER.atSevere(), "Error in browse response", "com/google/android/apps/youtube/music/sideloaded/ui/SideloadedFragment$1", "onError", 'I', "SideloadedFragment.java", error);
         BaseLoadable loadable = (BaseLoadable)this.source;
         // A canceled load keeps its CANCELED state. Otherwise it moves to ERROR with a formatted
         // message, and the exception is stored only when non-null. The fragment refreshes its
         // view for the entity in both cases.
         if(loadable.loadState != LoadState.CANCELED) {
            loadable.setLoadState(LoadState.ERROR);
            loadable.error = ((SideloadedFragment)this.target).errorFormatter.format(error);
            if(error != null) {
               loadable.failure = error;
            }
         }

         ((AbstractDetailPageFragment)this.target).updateForEntity(loadable);
      } else {
         Bitmap requestBitmap = (Bitmap)request;
         ReelThumbnailController thumbnailController = (ReelThumbnailController)this.source;
         // With bitmap reuse on, a failed capture clears the controller's view holder reference,
         // as recycle does.
         if(thumbnailController.experiments.isBitmapReuseEnabled() && thumbnailController.controller != null) {
            thumbnailController.controller = null;
         }

         ((Optional)this.target).isPresent();
      }
   }

   /**
    * Browse-path constructor: source is the model and target is the fragment, the reverse pairing
    * by type of the other constructor.
    */
   public ImageAndBrowseCallback(SideloadedFragment fragment, BrowseModel model, int caseId) {
      this.caseId = caseId;
      this.source = model;
      this.target = fragment;
   }
}

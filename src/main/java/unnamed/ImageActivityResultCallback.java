/*
 * Receives the result of an image-picking activity for the thumbnail peer. A success result is
 * handed to the peer by request code, a cancelled result closes the fragment, and any other code
 * is logged as a warning. A gallery success must also carry a data URI, which is stored on the
 * peer before handling; without it, a warning is logged and nothing else happens.
 */
package unnamed;
import androidx.activity.result.ActivityResultCallback;
import com.google.common.flogger.GoogleLogger;

import androidx.activity.result.ActivityResult;

import android.content.Intent;

public final class ImageActivityResultCallback implements ActivityResultCallback {
    public final CustomThumbnailCreationPeer peer;
    /**
     * Set by the fragment's onCreate: 3 for the gallery launcher and 2 for the camera launcher.
     */
    public final int requestCode;

    public ImageActivityResultCallback(CustomThumbnailCreationPeer peer, int requestCode) {
        this.peer = peer;
        this.requestCode = requestCode;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        switch (activityResult.getResultCode()) {
            case -1:
                // RESULT_OK
                int requestCode = this.requestCode;
                Intent data = activityResult.getData();
                if (requestCode == 3) {  // Start image gallery request
                    if (data != null && data.getData() != null) {
                        peer.imageUri = data.getData();
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) CustomThumbnailCreationPeer.LOGGER.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer",
                                "handleImageActivityResult",
                                294,
                                "CustomThumbnailCreationFragmentPeer.java"))
                                .log("CustomThumbnailCreationFragmentPeer: Failed to get image data from gallery");
                        return;
                    }
                }

                // Camera results skip the URI check and reach the peer directly; gallery results
                // reach it only after imageUri has been set.
                peer.handleImageResult(requestCode);
                break;

            case 0:
                // RESULT_CANCELED
                peer.closeFragment();
                break;

            default:
                ((GoogleLogger.Api) ((GoogleLogger.Api) CustomThumbnailCreationPeer.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer",
                        "getImageActivityResultCallback",
                        282,
                        "CustomThumbnailCreationFragmentPeer.java"))
                        .log("CustomThumbnailCreationFragmentPeer: Activity returned an invalid result code");
                break;
        }
    }
}

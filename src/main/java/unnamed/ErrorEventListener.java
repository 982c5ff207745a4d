/*
 * Handles the result of a permission request with code 103 and ignores every other code: a denial
 * shows an error through the owning audio preview and finishes it, while a grant starts
 * initialization from the launch intent.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

public final class ErrorEventListener implements PermissionCallback {
    final AudioPreviewPeer owner;

    public ErrorEventListener(AudioPreviewPeer audioPreviewPeer) {
        owner = audioPreviewPeer;
    }

    @Override
    public final void onPermissionDenied(String str, int i) {
        if (i == 103) {
            GoogleLogger logger = AudioPreviewPeer.logger;
            MetadataKey tagKey = LogTags.TAG;
            this.owner.showErrorAndFinish(2132017523, 1);
        }
    }

    @Override
    public final void onPermissionGranted(String str, int i) {
        if (i == 103) {
            this.owner.initFromIntent();
        }
    }
}

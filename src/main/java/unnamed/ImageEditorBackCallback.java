/*
 * Forwards each back press to the editor peer's onBackPressed; super(true) starts the callback
 * enabled, so it intercepts back once registered.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class ImageEditorBackCallback extends OnBackPressedCallback {
    final ImageEditorFragmentPeer peer;

    public ImageEditorBackCallback(ImageEditorFragmentPeer imageEditorFragmentPeer) {
        super(true);
        this.peer = imageEditorFragmentPeer;
    }

    @Override
    public final void handleOnBackPressed() {
        this.peer.onBackPressed();
    }
}

/*
 * Back callback, enabled from construction, that answers every back press by calling the editor
 * peer's showErrorDialog instead of default back navigation.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback10 extends OnBackPressedCallback {
    final MediaGenImageEditorPeer peer;

    public BackPressCallback10(MediaGenImageEditorPeer mediaGenImageEditorPeer) {
        super(true);
        this.peer = mediaGenImageEditorPeer;
    }

    @Override
    public final void handleOnBackPressed() {
        this.peer.showErrorDialog();
    }
}

/*
 * Links a delivered peer object with its view in both directions. bindingKind chooses the pairing:
 * zero binds a MediaGenInputViewPeer to a MediaGenInputView, and any other value binds an
 * EntryPointDescriptor to an EntryPointView. The view and the value must be of the matching types,
 * or the casts in onValue throw ClassCastException.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.common.ui.entrypoint.EntryPointView;
import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

public final class ViewBindingCallback implements ValueCallback {
    private final int bindingKind;
    final FrameLayout view;

    public ViewBindingCallback(FrameLayout view, int bindingKind) {
        this.bindingKind = bindingKind;
        this.view = view;
    }

    @Override
    public final void onValue(Object obj) {
        if (bindingKind != 0) {
            EntryPointDescriptor entryPointDescriptor = (EntryPointDescriptor) obj;
            EntryPointView entryPointView = (EntryPointView) view;
            // The view's link is set first and then read back, so the peer's back-link points at
            // this same view.
            entryPointView.peerState = entryPointDescriptor;
            entryPointView.peerState.entryPointView = entryPointView;
            return;
        }
        MediaGenInputViewPeer mediaGenInputViewPeer = (MediaGenInputViewPeer) obj;
        MediaGenInputView mediaGenInputView = (MediaGenInputView) view;
        mediaGenInputView.peerInstance = mediaGenInputViewPeer;
        mediaGenInputView.peerInstance.view = mediaGenInputView;
    }
}

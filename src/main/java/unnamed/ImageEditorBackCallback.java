package unnamed;

final class ImageEditorBackCallback extends qn {
    final ImageEditorFragmentPeer peer;

    public ImageEditorBackCallback(ImageEditorFragmentPeer imageEditorFragmentPeer) {
        // Enabled when created, so back presses reach the peer.
        super(true);
        this.peer = imageEditorFragmentPeer;
    }

    @Override
    public final void b() {
        this.peer.onBackPressed();
    }
}

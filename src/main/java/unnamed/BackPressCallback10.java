package unnamed;

final class BackPressCallback10 extends qn {
    final MediaGenImageEditorPeer peer;

    public BackPressCallback10(MediaGenImageEditorPeer mediaGenImageEditorPeer) {
        super(true);
        this.peer = mediaGenImageEditorPeer;
    }

    /**
     * Each b() call opens the peer's error dialog.
     */
    @Override
    public final void b() {
        this.peer.showErrorDialog();
    }
}

package unnamed;

final class VideoCodecListener implements ccb {
    final CodecVideoRenderer renderer;

    public VideoCodecListener(CodecVideoRenderer videoRenderer) {
        this.renderer = videoRenderer;
    }

    @Override // unnamed.ccb
    public final void a() {
    }

    /**
     * b() and c() forward the same event. They do nothing while videoEffectsListener is unset.
     */
    @Override // unnamed.ccb
    public final void b() {
        CloseConfirmationHost closeConfirmationHost = this.renderer.videoEffectsListener;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onCodecEvent();
        }
    }

    @Override // unnamed.ccb
    public final void c() {
        CloseConfirmationHost closeConfirmationHost = this.renderer.videoEffectsListener;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onCodecEvent();
        }
    }
}

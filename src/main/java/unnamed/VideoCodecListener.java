package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

final class VideoCodecListener implements MediaCodecAdapter.OnBufferAvailableListener {
    final CodecVideoRenderer renderer;

    public VideoCodecListener(CodecVideoRenderer videoRenderer) {
        this.renderer = videoRenderer;
    }

    @Override // unnamed.ccb
    public final void onInputBufferAvailable() {
    }

    /**
     * b() and c() forward the same event. They do nothing while videoEffectsListener is unset.
     */
    @Override // unnamed.ccb
    public final void onOutputBufferAvailable() {
        CloseConfirmationHost closeConfirmationHost = this.renderer.videoEffectsListener;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onCodecEvent();
        }
    }

    public final void c() {
        CloseConfirmationHost closeConfirmationHost = this.renderer.videoEffectsListener;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onCodecEvent();
        }
    }
}

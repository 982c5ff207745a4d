/*
 * Wakes the renderer's wakeup listener whenever the codec signals an available output buffer,
 * while input availability is ignored.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.Renderer.WakeupListener;

final class VideoCodecListener implements MediaCodecAdapter.OnBufferAvailableListener {
    final MediaCodecVideoRenderer renderer;

    public VideoCodecListener(MediaCodecVideoRenderer videoRenderer) {
        this.renderer = videoRenderer;
    }

    @Override // unnamed.ccb
    public final void onInputBufferAvailable() {
    }

    @Override // unnamed.ccb
    public final void onOutputBufferAvailable() {
        // Read once into a local, so the null check and the call use the same listener even if the
        // field changes concurrently.
        WakeupListener closeConfirmationHost = this.renderer.closeConfirmationHost;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onWakeup();
        }
    }

    /**
     * Performs the same wakeup as onOutputBufferAvailable().
     */
    public final void c() {
        WakeupListener closeConfirmationHost = this.renderer.closeConfirmationHost;
        if (closeConfirmationHost != null) {
            closeConfirmationHost.onWakeup();
        }
    }
}

/*
 * Applies a received speed value to a renderer, with kind choosing how the renderer is cast.
 */
package unnamed;

import androidx.media3.exoplayer.BaseRenderer;

public final class VolumeSetter implements cjn {
    private final int kind;
    public final BaseRenderer renderer;

    public VolumeSetter(BaseRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // unnamed.cjn
    public final void a(float f) {
        // A nonzero kind needs a MediaCodecVideoRenderer and calls k.l and aK; kind 0 needs a
        // CodecVideoRenderer and passes the speed to frameReleaser.l before
        // onPlaybackSpeedChanged(); a mismatched renderer throws ClassCastException.
        if (this.kind != 0) {
            MediaCodecVideoRenderer codecRenderer = (MediaCodecVideoRenderer) this.renderer;
            codecRenderer.k.l(f);
            ((ccl) codecRenderer).aK();
            return;
        }
        CodecVideoRenderer videoRenderer = (CodecVideoRenderer) this.renderer;
        videoRenderer.frameReleaser.l(f);
        videoRenderer.onPlaybackSpeedChanged();
    }
}

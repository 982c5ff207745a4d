/*
 * Passes each float it receives to a VideoFrameReleaseControl as the playback speed.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

public final class VolumeListener implements cjn {
    private final int kind;
    public final VideoFrameReleaseControl volume;

    public VolumeListener(VideoFrameReleaseControl frameReleaseHelper, int kind) {
        this.kind = kind;
        this.volume = frameReleaseHelper;
    }

    @Override // unnamed.cjn
    public final void a(float f) {
        // Any nonzero kind calls the control without a null check; kind 0 skips the call when the
        // control is null.
        if (this.kind != 0) {
            this.volume.setPlaybackSpeed(f);
            return;
        }
        VideoFrameReleaseControl frameReleaseHelper = this.volume;
        if (frameReleaseHelper != null) {
            frameReleaseHelper.setPlaybackSpeed(f);
        }
    }
}

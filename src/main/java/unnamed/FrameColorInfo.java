package unnamed;

import androidx.media3.common.ColorInfo;

/** The color space, range and transfer of a decoded frame, taken from its format's ColorInfo. */
public final class FrameColorInfo {
    public final ColorInfo colorInfo;

    public FrameColorInfo(ColorInfo colorInfo) {
        this.colorInfo = colorInfo;
    }
}

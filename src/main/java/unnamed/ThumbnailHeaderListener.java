/*
 * Sets decode options as soon as an image header is known. It shrinks images whose shorter side
 * exceeds maxSize, converts non-RGB color spaces to sRGB when the loader's isFlag45888995 flag is
 * on, and sets the allocator.
 */
package unnamed;

import kotlin.math.MathKt;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

public final class ThumbnailHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxSize;
    public final ThumbnailLoader loader;

    public ThumbnailHeaderListener(int maxSize, ThumbnailLoader loader) {
        this.maxSize = maxSize;
        this.loader = loader;
    }

    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        int minDimension = Math.min(width, height);
        int requestedSize = this.maxSize;
        // Both sides get the same scale, so the shorter side lands at maxSize: 4000x3000 with
        // maxSize 256 gives scale 256/3000 and a 341x256 target. Images already at or below
        // maxSize keep their size.
        if (minDimension > requestedSize) {
            float scale = (float) requestedSize / (float) minDimension;
            decoder.setTargetSize(MathKt.roundToInt((float) width * scale), MathKt.roundToInt((float) height * scale));
        }
        if (this.loader.settings.isFlag45888995() && !(info.getColorSpace() instanceof ColorSpace.Rgb)) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
        decoder.setAllocator(1);
    }
}

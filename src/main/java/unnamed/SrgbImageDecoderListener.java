/*
 * Decoder header listener that forces sRGB output for images whose color space is not RGB.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

public final class SrgbImageDecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // A null color space also fails instanceof and takes this branch, and allocator mode 1 is
        // set with it.
        if (!(imageInfo.getColorSpace() instanceof ColorSpace.Rgb)) {
            imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            imageDecoder.setAllocator(1);
        }
    }
}

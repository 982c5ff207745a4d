/*
 * Image segment: a GraphicalSegment that also holds an ImageSource and a flag for applying effects
 * after the crop. copy and clone produce a new ImageSegment that shares the original's source
 * reference and copies the flag.
 */
package unnamed;

import java.util.Locale;

public final class ImageSegment extends GraphicalSegment {
    public ImageSource source;
    /**
     * New segments start with this false; the copy constructor carries over the source's value.
     */
    public boolean applyEffectsAfterCrop = false;

    public ImageSegment(ImageSource source) {
        this.source = source;
    }

    private ImageSegment(ImageSegment imageSegment) {
        super(imageSegment);
        this.source = imageSegment.source;
        this.applyEffectsAfterCrop = imageSegment.applyEffectsAfterCrop;
    }

    @Override
    public final Segment2 copy() {
        ImageSegment imageSegment = new ImageSegment(this);
        return imageSegment;
    }

    @Override
    public final Object clone() {
        ImageSegment imageSegment = new ImageSegment(this);
        return imageSegment;
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "ImageSegment{%s, source: %s, applyEffectsAfterCrop: %b}", new Object[]{super.toString(), this.source, Boolean.valueOf(this.applyEffectsAfterCrop)});
        return format;
    }
}

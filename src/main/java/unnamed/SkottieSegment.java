/*
 * Graphical segment driven by a SkottieSource, with optional title and subtitle text. copy and
 * clone use the private copy constructor, which gives the copy its own SkottieSource built from
 * the original. The immutable title and subtitle strings are shared.
 */
package unnamed;

import java.util.Locale;

public final class SkottieSegment extends GraphicalSegment {
    public final SkottieSource source;
    /**
     * Both text fields start null, and toString prints them as "null" until they are set.
     */
    public String titleText;
    public String subtitleText;

    public SkottieSegment(SkottieSource skottieSource) {
        this.source = skottieSource;
    }

    private SkottieSegment(SkottieSegment skottieSegment) {
        super(skottieSegment);
        this.source = new SkottieSource(skottieSegment.source);
        this.titleText = skottieSegment.titleText;
        this.subtitleText = skottieSegment.subtitleText;
    }

    @Override
    public final Segment2 copy() {
        SkottieSegment skottieSegment = new SkottieSegment(this);
        return skottieSegment;
    }

    @Override
    public final Object clone() {
        SkottieSegment skottieSegment = new SkottieSegment(this);
        return skottieSegment;
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "SkottieSegment{%s, source: %s, titleText: %s, subtitleText: %s}", new Object[]{super.toString(), this.source.toString(), this.titleText, this.subtitleText});
        return format;
    }
}

/*
 * Holds an OverlayRenderer with an integer pixel threshold as a value object with field-wise
 * equality, and also offers a static transform on TranslationGuidelineState. That transform copies
 * the state's GuidelineLine through a protobuf builder, sets one float field to zero and returns a
 * fresh state, leaving the input's line untouched.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class GhostOverlayRenderer {
    private final OverlayRenderer renderer;
    public final int fadeInThresholdPixel;

    public GhostOverlayRenderer(final OverlayRenderer renderer, final int fadeInThresholdPixel) {
        this.renderer = renderer;
        this.fadeInThresholdPixel = fadeInThresholdPixel;
    }

    /**
     * An argument that is not a TranslationGuidelineState throws ClassCastException. When line.g
     * is false, the same object is returned. When it is true, the copy gets presence bit 0x8 set
     * and f set to 0.0f, and the returned state's snapDistance is 0 whatever the input held.
     */
    public static Object resetOpacity(final Object o) {
        final TranslationGuidelineState translationGuidelineState = (TranslationGuidelineState)o;
        TranslationGuidelineState translationGuidelineState2 = translationGuidelineState;
        if (translationGuidelineState.line.g) {
            final GeneratedMessageLite.Builder builder = translationGuidelineState.line.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            final GuidelineLine instance = (GuidelineLine)BuilderAccess.instance(builder);
            instance.b |= 0x8;
            instance.f = 0.0f;
            translationGuidelineState2 = new TranslationGuidelineState((GuidelineLine)builder.build(), 0);
        }
        return translationGuidelineState2;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o != this) {
            if (o instanceof GhostOverlayRenderer) {
                final GhostOverlayRenderer ghostOverlayRenderer = (GhostOverlayRenderer)o;
                // Two renderers match only when their renderer objects are equal and their
                // thresholds are the same number.
                if (!this.renderer.equals(ghostOverlayRenderer.renderer) || this.fadeInThresholdPixel != ghostOverlayRenderer.fadeInThresholdPixel) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return (this.renderer.hashCode() ^ 0xF4243) * 1000003 ^ this.fadeInThresholdPixel;
    }

    @Override
    public final String toString() {
        final OverlayRenderer renderer = this.renderer;
        final int fadeInThresholdPixel = this.fadeInThresholdPixel;
        final String string = renderer.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("GhostOverlayRenderer{renderer=");
        sb.append(string);
        sb.append(", fadeInThresholdPixel=");
        sb.append(fadeInThresholdPixel);
        sb.append("}");
        return sb.toString();
    }

    // Not meant to be called.
    public GhostOverlayRenderer() {
        throw null;
    }
}

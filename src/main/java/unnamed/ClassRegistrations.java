/*
 * A static block run when the class loads creates a class logger and four immutable sets of effect
 * and transition classes; the constructor only reads one constant into a local.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class ClassRegistrations {
    public ClassRegistrations() {
        int value = Constants3.DEFAULT_VALUE;
    }

    // The created logger and sets are not kept.
    static {
        ClassLogger.forClass(ClassRegistrations.class);
        ImmutableSet.of(PlaceholderEffect.class, XenoEffect.class);
        // Guava's ImmutableSet.of takes elements past the sixth as a varargs array, which is how
        // XenoEffect enters this set as its seventh element.
        ImmutableSet.of(SegmenterEffect.class, LutEffect.class, VisualAdjustmentEffect.class, ChromaKeyEffect.class, MaskEffect.class, SkottieEffect.class, new Class[]{XenoEffect.class});
        ImmutableSet.of(AudioFadeTransition.class);
        ImmutableSet.of(AudioTransition.class);
    }
}

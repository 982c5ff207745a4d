package unnamed;

/**
 * Its static block runs once, on first initialization, and calls the factories only for their side
 * effects.
 */
public final class ClassRegistrations {
    public ClassRegistrations() {
        int value = Constants3.DEFAULT_VALUE;
    }

    // The created logger and sets are not kept.
    static {
        Logger7.forClass(ClassRegistrations.class);
        ClassSet.of(PlaceholderEffect.class, XenoEffect.class);
        ClassSet.ofMany(SegmenterEffect.class, LutEffect.class, VisualAdjustmentEffect.class, ChromaKeyEffect.class, MaskEffect.class, SkottieEffect.class, new Class[]{XenoEffect.class});
        new ClassSetImpl(AudioFadeTransition.class);
        new ClassSetImpl(AudioTransition.class);
    }
}

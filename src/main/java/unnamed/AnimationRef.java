package unnamed;

/**
 * The animation trace reference a fragment's tracer holds. A child fragment with none takes its
 * parent's (getAnimationRef / setAnimationRef), and setBackPressRef stores the one a back press
 * uses. The code only hands it on; it reads no member of it and makes none itself.
 */
public interface AnimationRef {
}

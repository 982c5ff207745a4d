/*
 * Transition subtype carrying a SkottieSource. copy and clone go through the private copy
 * constructor, which copies the base fields and wraps the source in a new SkottieSource.
 */
package unnamed;

import java.util.Locale;

/**
 * A transition that is performed with a Skottie animation.
 */
public final class SkottieTransition extends Transition4 {
  // SkottieTransition source.
  public final SkottieSource skottieSource;

  // Prevent external instantiation.
  private SkottieTransition(SkottieTransition source) {
    super(source);
    skottieSource = new SkottieSource(source.skottieSource);
  }

  public SkottieTransition(SkottieSource skottieSource) {
    // The base fields keep their defaults, including a fresh random uuid, and the given source is
    // stored as is.
    this.skottieSource = skottieSource;
  }

  @Override
  public final Transition4 copy() {
    return new SkottieTransition(this);
  }

  @Override
  public final Object clone() {
    return new SkottieTransition(this);
  }

  @Override
  public final String toString() {
    return String.format(
        Locale.US,
        "SkottieTransition{%s, skottieSource: %s}",
        super.toString(),
        skottieSource.toString());
  }
}

/*
 * Transition subtype with no state of its own; copy and clone both build a new instance through
 * the private copy constructor, which copies the base transition fields.
 */
package unnamed;

import java.util.Locale;

/**
 * A transition between two audio segments.
 */
public final class AudioFadeTransition extends Transition4 {
  // Prevent external instantiation.
  private AudioFadeTransition() {
    super();
  }

  private AudioFadeTransition(AudioFadeTransition source) {
    super(source);
  }

  @Override
  public final Transition4 copy() {
    return new AudioFadeTransition(this);
  }

  @Override
  public final Object clone() {
    return new AudioFadeTransition(this);
  }

  @Override
  public final String toString() {
    return String.format(Locale.US, "AudioFadeTransition{%s}", super.toString());
  }
}

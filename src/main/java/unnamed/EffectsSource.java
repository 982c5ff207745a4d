/*
 * Declares a getter for an InsetsAnimationState config and a duration in milliseconds.
 */
package unnamed;

public interface EffectsSource {
    InsetsAnimationState getConfig();
    long getDurationMillis();

}

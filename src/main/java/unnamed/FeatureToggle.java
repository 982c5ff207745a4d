/*
 * Single-method contract for asking whether a feature is enabled.
 */
package unnamed;

public interface FeatureToggle {
    boolean isEnabled();
}

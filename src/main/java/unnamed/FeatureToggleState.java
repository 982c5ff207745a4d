/*
 * Two-valued switch state: a feature is either off or on.
 */
package unnamed;

public enum FeatureToggleState {
    DISABLED, ENABLED
}

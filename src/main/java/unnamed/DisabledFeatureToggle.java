/*
 * Feature toggle whose isEnabled always answers false.
 */
package unnamed;

public final class DisabledFeatureToggle implements FeatureToggle {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}

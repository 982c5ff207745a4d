/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class RemoveConflictingApisDevFlag {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
}

/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class GbraidFlags {
    public static final BooleanFlag stopLgclid = MeasurementFlags.factory.createBooleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
}

/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class SessionStitchingTokenFlag {
    public static final BooleanFlag enabled =
            MeasurementFlags.factory.createBooleanFlag("measurement.session_stitching_token_enabled", false);
}

/*
 * Defines one measurement boolean flag, default false, keyed by a readable integration name.
 */
package unnamed;

public final class FirebaseInstanceIdFlags {
    public static final BooleanFlag disableFirebaseInstanceIdFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
}

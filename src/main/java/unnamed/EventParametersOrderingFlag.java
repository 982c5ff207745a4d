/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry, named by its
 * property path.
 */
package unnamed;

public final class EventParametersOrderingFlag {
    public static final BooleanFlag fixServiceRequestOrdering = MeasurementFlags.factory.createBooleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
}

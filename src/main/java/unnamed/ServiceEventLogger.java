/*
 * Forwards counted events to the runtime's event sink, turning a null event name or value into an
 * empty string and always passing 0 as the last argument. A dropped parameter becomes a
 * param_dropped_count event carrying the parameter name as its value, with count 1.
 */
package unnamed;

public final class ServiceEventLogger implements EventDropListener {
    private final MeasurementRuntime measurement;

    public ServiceEventLogger(MeasurementRuntime measurement) {
        this.measurement = measurement;
    }

    public final void logEvent(String event, String param, String value, int count) {
        if (event == null) {
            event = "";
        }
        String token = value != null ? value : "";
        measurement.getEventSink().sendEvent(event, param, token, count, 0L);
    }

    @Override
    public final void onParamDropped(String event, String param) {
        logEvent(event, "param_dropped_count", param, 1);
    }
}

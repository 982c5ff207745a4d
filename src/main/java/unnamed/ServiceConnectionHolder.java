package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Pairs a measurement service with its listener; both are fixed at construction.
 */
public final class ServiceConnectionHolder {
    final AppMeasurementDynamiteService service;
    public final MeasurementListener listener;

    public ServiceConnectionHolder(AppMeasurementDynamiteService service, MeasurementListener listener) {
        this.service = service;
        this.listener = listener;
    }
}

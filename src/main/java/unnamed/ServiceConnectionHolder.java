/*
 * Pairs an AppMeasurementDynamiteService with a zzdq listener; the constructor sets both final
 * fields, and only the listener is public.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.internal.measurement.zzdq;

public final class ServiceConnectionHolder {
    final AppMeasurementDynamiteService service;
    public final zzdq listener;

    public ServiceConnectionHolder(AppMeasurementDynamiteService service, zzdq listener) {
        this.service = service;
        this.listener = listener;
    }
}

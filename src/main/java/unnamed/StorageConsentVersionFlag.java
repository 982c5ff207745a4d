/*
 * Declares one long flag on the MeasurementFlags registry with default 203600.
 */
package unnamed;

public final class StorageConsentVersionFlag {
    public static final LongFlag storageConsentSupportVersion = MeasurementFlags.factory.createLongFlag("measurement.service.storage_consent_support_version", 203600L);
}

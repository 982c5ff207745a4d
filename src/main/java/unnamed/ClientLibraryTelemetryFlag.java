/*
 * Declares one string flag with an empty default on the DroidGuardFlags registry.
 */
package unnamed;

public final class ClientLibraryTelemetryFlag {
    public static final StringFlag flowsWithFineTelemetry = DroidGuardFlags.factory.createStringFlag("ClientLibraryTelemetryFeature__flows_with_fine_client_library_telemetry", "");
}

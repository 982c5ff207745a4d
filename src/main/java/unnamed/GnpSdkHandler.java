package unnamed;

/** Handles the notifications SDK's events; DefaultGnpSdkHandler is the one the app has. */
public interface GnpSdkHandler {
}

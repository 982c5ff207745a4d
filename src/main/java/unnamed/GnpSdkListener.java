package unnamed;

/** Listener the notification SDK is configured with; DefaultGnpSdkListener is the app's one. */
public interface GnpSdkListener {
}

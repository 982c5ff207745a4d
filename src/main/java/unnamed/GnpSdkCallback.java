package unnamed;

/**
 * The callback the notifications SDK is given; DefaultGnpSdkCallback is the app's one.
 */
public interface GnpSdkCallback {
}

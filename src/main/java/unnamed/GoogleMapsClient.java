/*
 * Singleton MediaClientName whose name is the packageName of its matching package singleton.
 */
package unnamed;

public final class GoogleMapsClient extends MediaClientName {
    public static final GoogleMapsClient INSTANCE = new GoogleMapsClient();

    private GoogleMapsClient() {
        super(GoogleMapsAppsPackage.INSTANCE.packageName);
    }
}

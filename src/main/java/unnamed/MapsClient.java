/*
 * Singleton MediaClientName named by its matching package singleton's string.
 */
package unnamed;

public final class MapsClient extends MediaClientName {
    public static final MapsClient INSTANCE = new MapsClient();

    private MapsClient() {
        super(GoogleMapsPackage.INSTANCE.packageName);
    }
}

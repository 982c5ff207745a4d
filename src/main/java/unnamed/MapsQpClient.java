/*
 * Singleton MediaClientName taking its name from the packageName of its package singleton.
 */
package unnamed;

public final class MapsQpClient extends MediaClientName {
    public static final MapsQpClient INSTANCE = new MapsQpClient();

    private MapsQpClient() {
        super(GoogleMapsQpPackage.INSTANCE.packageName);
    }
}

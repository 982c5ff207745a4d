/*
 * Singleton MediaClientName built from the packageName of its package singleton.
 */
package unnamed;

public final class MapsDevClient extends MediaClientName {
    public static final MapsDevClient INSTANCE = new MapsDevClient();

    private MapsDevClient() {
        super(GoogleMapsDevPackage.INSTANCE.packageName);
    }
}

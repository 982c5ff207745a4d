/*
 * Singleton MediaClientName that reuses the packageName string of its matching package singleton.
 */
package unnamed;

public final class MapsFishfoodClient extends MediaClientName {
    public static final MapsFishfoodClient INSTANCE = new MapsFishfoodClient();

    private MapsFishfoodClient() {
        super(GoogleMapsFishfoodPackage.INSTANCE.packageName);
    }
}

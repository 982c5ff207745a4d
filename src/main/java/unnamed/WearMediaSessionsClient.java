/*
 * Singleton MediaClientName that passes the packageName of its matching package singleton to
 * MediaClientName.
 */
package unnamed;

public final class WearMediaSessionsClient extends MediaClientName {
    public static final WearMediaSessionsClient INSTANCE = new WearMediaSessionsClient();

    private WearMediaSessionsClient() {
        super(WearMediaSessionsPackage.INSTANCE.packageName);
    }
}

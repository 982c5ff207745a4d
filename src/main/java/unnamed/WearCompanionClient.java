/*
 * Singleton MediaClientName built from the packageName string of its matching package singleton.
 */
package unnamed;

public final class WearCompanionClient extends MediaClientName {
    public static final WearCompanionClient INSTANCE = new WearCompanionClient();

    private WearCompanionClient() {
        super(WearCompanionPackage.INSTANCE.packageName);
    }
}

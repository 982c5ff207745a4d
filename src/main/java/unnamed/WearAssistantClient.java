/*
 * Singleton MediaClientName that reuses the packageName string of its matching package singleton.
 */
package unnamed;

public final class WearAssistantClient extends MediaClientName {
    public static final WearAssistantClient INSTANCE = new WearAssistantClient();

    private WearAssistantClient() {
        super(WearAssistantPackage.INSTANCE.packageName);
    }
}

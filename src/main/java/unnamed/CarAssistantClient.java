/*
 * Singleton MediaClientName that reuses the packageName string of its matching package singleton.
 */
package unnamed;

public final class CarAssistantClient extends MediaClientName {
    public static final CarAssistantClient INSTANCE = new CarAssistantClient();

    private CarAssistantClient() {
        super(GoogleCarAssistantPackage.INSTANCE.packageName);
    }
}

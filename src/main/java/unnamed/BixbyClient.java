/*
 * Singleton MediaClientName built from the packageName of its matching package singleton.
 */
package unnamed;

public final class BixbyClient extends MediaClientName {
    public static final BixbyClient INSTANCE = new BixbyClient();

    private BixbyClient() {
        super(BixbyAgentPackage.INSTANCE.packageName);
    }
}

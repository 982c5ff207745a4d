/*
 * Singleton MediaClientName built from the packageName of its package singleton.
 */
package unnamed;

public final class OneConnectClient extends MediaClientName {
    public static final OneConnectClient INSTANCE = new OneConnectClient();

    private OneConnectClient() {
        super(OneConnectPackage.INSTANCE.packageName);
    }
}

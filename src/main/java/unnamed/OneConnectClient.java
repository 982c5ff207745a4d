package unnamed;

/**
 * Singleton whose name is its package string; equality compares only that.
 */
public final class OneConnectClient extends ClientInfo4 {
    public static final OneConnectClient INSTANCE = new OneConnectClient();

    private OneConnectClient() {
        super(OneConnectPackage.INSTANCE.packageName);
    }
}

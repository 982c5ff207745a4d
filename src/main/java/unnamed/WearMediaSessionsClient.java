package unnamed;

/**
 * Singleton whose name is its package string; equality compares only that.
 */
public final class WearMediaSessionsClient extends ClientInfo4 {
    public static final WearMediaSessionsClient INSTANCE = new WearMediaSessionsClient();

    private WearMediaSessionsClient() {
        super(WearMediaSessionsPackage.INSTANCE.packageName);
    }
}

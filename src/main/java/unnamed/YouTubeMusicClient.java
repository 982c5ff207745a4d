/*
 * Singleton MediaClientName whose name is the packageName of its matching package singleton.
 */
package unnamed;

public final class YouTubeMusicClient extends MediaClientName {
    public static final YouTubeMusicClient INSTANCE = new YouTubeMusicClient();

    private YouTubeMusicClient() {
        super(YouTubeMusicPackage.INSTANCE.packageName);
    }
}

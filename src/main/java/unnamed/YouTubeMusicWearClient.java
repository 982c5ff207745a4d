/*
 * Singleton MediaClientName named by its package singleton's string with the suffix ".wear"
 * appended.
 */
package unnamed;

public final class YouTubeMusicWearClient extends MediaClientName {
    public static final YouTubeMusicWearClient INSTANCE = new YouTubeMusicWearClient();

    private YouTubeMusicWearClient() {
        super(YouTubeMusicPackage.INSTANCE.packageName.concat(".wear"));
    }
}

/*
 * Singleton MediaClientName that passes the packageName of its matching package singleton to the
 * MediaClientName constructor.
 */
package unnamed;

public final class MediaControllerSampleClient extends MediaClientName {
    public static final MediaControllerSampleClient INSTANCE = new MediaControllerSampleClient();

    private MediaControllerSampleClient() {
        super(MediaControllerSamplePackage.INSTANCE.packageName);
    }
}

/*
 * CSI recorder registered under the fixed name home_with_thumbnails.
 */
package unnamed;

public final class HomeThumbnailsRecorder extends CsiRecorder {
    public HomeThumbnailsRecorder(ClientEventRegistry registry) {
        super("home_with_thumbnails", registry);
    }
}

/*
 * Creates a new HomeThumbnailsRecorder for each registry passed in.
 */
package unnamed;

public final class HomeThumbnailsRecorderFactory implements CsiRecorderFactory {
    @Override
    public final CsiRecorder create(ClientEventRegistry registry) {
        return new HomeThumbnailsRecorder(registry);
    }
}

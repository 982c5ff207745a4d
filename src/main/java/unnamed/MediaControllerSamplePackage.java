/*
 * Singleton PackageName wrapping a fixed package string; equality, hashing and toString use only
 * that string.
 */
package unnamed;

public final class MediaControllerSamplePackage extends PackageName {
    public static final MediaControllerSamplePackage INSTANCE = new MediaControllerSamplePackage();

    private MediaControllerSamplePackage() {
        super("com.example.android.mediacontroller");
    }
}

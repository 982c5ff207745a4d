/*
 * Singleton PackageName wrapping one fixed package string; equality, hashing and toString depend
 * only on that string.
 */
package unnamed;

public final class YouTubeAutomotiveDevPackage extends PackageName {
    public static final YouTubeAutomotiveDevPackage INSTANCE = new YouTubeAutomotiveDevPackage();

    private YouTubeAutomotiveDevPackage() {
        super("com.google.android.apps.automotive.youtube.dev");
    }
}

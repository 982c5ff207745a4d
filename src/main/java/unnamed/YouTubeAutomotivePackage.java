/*
 * Singleton PackageName holding a constant package string; equals and hashCode use only that
 * string.
 */
package unnamed;

public final class YouTubeAutomotivePackage extends PackageName {
    public static final YouTubeAutomotivePackage INSTANCE = new YouTubeAutomotivePackage();

    private YouTubeAutomotivePackage() {
        super("com.google.android.apps.automotive.youtube");
    }
}

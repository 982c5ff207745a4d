/*
 * Singleton PackageName wrapping a constant package string; equality and hashing use only that
 * string.
 */
package unnamed;

public final class YouTubeMusicAospPackage extends PackageName {
    public static final YouTubeMusicAospPackage INSTANCE = new YouTubeMusicAospPackage();

    private YouTubeMusicAospPackage() {
        super("com.google.android.apps.youtube.musicaosp");
    }
}

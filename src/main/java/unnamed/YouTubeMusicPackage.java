/*
 * Singleton PackageName holding one fixed package string; equality compares only that string.
 */
package unnamed;

public final class YouTubeMusicPackage extends PackageName {
    public static final YouTubeMusicPackage INSTANCE = new YouTubeMusicPackage();

    private YouTubeMusicPackage() {
        super("com.google.android.apps.youtube.music");
    }
}

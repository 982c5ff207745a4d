/*
 * Singleton PackageName holding a constant package string; equality, hashing and printing use only
 * that string.
 */
package unnamed;

public final class WearMediaSessionsPackage extends PackageName {
    public static final WearMediaSessionsPackage INSTANCE = new WearMediaSessionsPackage();

    private WearMediaSessionsPackage() {
        super("com.google.android.wearable.media.sessions");
    }
}

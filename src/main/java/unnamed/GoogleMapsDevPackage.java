/*
 * Singleton PackageName holding one fixed package string, compared only by that string.
 */
package unnamed;

public final class GoogleMapsDevPackage extends PackageName {
    public static final GoogleMapsDevPackage INSTANCE = new GoogleMapsDevPackage();

    private GoogleMapsDevPackage() {
        super("com.google.android.apps.gmm.dev");
    }
}

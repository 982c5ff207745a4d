/*
 * Singleton PackageName for a fixed package string, compared by string value.
 */
package unnamed;

public final class GoogleMapsPackage extends PackageName {
    public static final GoogleMapsPackage INSTANCE = new GoogleMapsPackage();

    private GoogleMapsPackage() {
        super("com.google.android.apps.gmm");
    }
}

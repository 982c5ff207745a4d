/*
 * Singleton PackageName for one fixed package string; equality compares only the string.
 */
package unnamed;

public final class GoogleMapsAppsPackage extends PackageName {
    public static final GoogleMapsAppsPackage INSTANCE = new GoogleMapsAppsPackage();

    private GoogleMapsAppsPackage() {
        super("com.google.android.apps.maps");
    }
}

/*
 * Singleton PackageName holding one constant package string; equality compares only that string.
 */
package unnamed;

public final class GoogleMapsQpPackage extends PackageName {
    public static final GoogleMapsQpPackage INSTANCE = new GoogleMapsQpPackage();

    private GoogleMapsQpPackage() {
        super("com.google.android.apps.gmm.qp");
    }
}

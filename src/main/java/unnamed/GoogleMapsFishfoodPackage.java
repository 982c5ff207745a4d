/*
 * Singleton PackageName wrapping a constant package string; equals and hashCode depend only on it.
 */
package unnamed;

public final class GoogleMapsFishfoodPackage extends PackageName {
    public static final GoogleMapsFishfoodPackage INSTANCE = new GoogleMapsFishfoodPackage();

    private GoogleMapsFishfoodPackage() {
        super("com.google.android.apps.gmm.fishfood");
    }
}

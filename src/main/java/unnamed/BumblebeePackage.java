/*
 * Singleton PackageName wrapping a fixed package string, compared by string value.
 */
package unnamed;

public final class BumblebeePackage extends PackageName {
    public static final BumblebeePackage INSTANCE = new BumblebeePackage();

    private BumblebeePackage() {
        super("com.google.android.projection.bumblebee");
    }
}

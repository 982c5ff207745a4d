/*
 * Singleton PackageName wrapping one constant package string, compared by value.
 */
package unnamed;

public final class GearheadPackage extends PackageName {
    public static final GearheadPackage INSTANCE = new GearheadPackage();

    private GearheadPackage() {
        super("com.google.android.projection.gearhead");
    }
}

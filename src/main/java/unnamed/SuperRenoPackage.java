/*
 * Singleton PackageName wrapping a constant package string; equality compares only it.
 */
package unnamed;

public final class SuperRenoPackage extends PackageName {
    public static final SuperRenoPackage INSTANCE = new SuperRenoPackage();

    private SuperRenoPackage() {
        super("com.ampere.car.superreno");
    }
}

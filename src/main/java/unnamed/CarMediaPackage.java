/*
 * Singleton PackageName for one fixed string, compared by value.
 */
package unnamed;

public final class CarMediaPackage extends PackageName {
    public static final CarMediaPackage INSTANCE = new CarMediaPackage();

    private CarMediaPackage() {
        super("com.android.car.media");
    }
}

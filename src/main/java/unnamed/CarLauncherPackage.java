/*
 * Singleton PackageName holding a fixed package string; equality compares that string only.
 */
package unnamed;

public final class CarLauncherPackage extends PackageName {
    public static final CarLauncherPackage INSTANCE = new CarLauncherPackage();

    private CarLauncherPackage() {
        super("com.android.car.carlauncher");
    }
}

/*
 * Singleton PackageName holding a fixed string, compared by value.
 */
package unnamed;

public final class FitbitPackage extends PackageName {
    public static final FitbitPackage INSTANCE = new FitbitPackage();

    private FitbitPackage() {
        super("com.fitbit.FitbitMobile");
    }
}

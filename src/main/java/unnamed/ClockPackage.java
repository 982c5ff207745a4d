/*
 * Singleton PackageName wrapping a constant string, compared by value.
 */
package unnamed;

public final class ClockPackage extends PackageName {
    public static final ClockPackage INSTANCE = new ClockPackage();

    private ClockPackage() {
        super("com.sec.android.app.clockpackage");
    }
}

/*
 * Singleton PackageName for one constant package string, compared by string equality.
 */
package unnamed;

public final class DeskClockPackage extends PackageName {
    public static final DeskClockPackage INSTANCE = new DeskClockPackage();

    private DeskClockPackage() {
        super("com.google.android.deskclock");
    }
}

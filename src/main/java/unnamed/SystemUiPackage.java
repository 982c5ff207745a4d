/*
 * Singleton PackageName for one fixed string, compared by value.
 */
package unnamed;

public final class SystemUiPackage extends PackageName {
    public static final SystemUiPackage INSTANCE = new SystemUiPackage();

    private SystemUiPackage() {
        super("com.android.systemui");
    }
}

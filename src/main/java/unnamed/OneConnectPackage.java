/*
 * Singleton PackageName for one constant package string, compared by string value.
 */
package unnamed;

public final class OneConnectPackage extends PackageName {
    public static final OneConnectPackage INSTANCE = new OneConnectPackage();

    private OneConnectPackage() {
        super("com.samsung.android.oneconnect");
    }
}

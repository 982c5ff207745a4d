/*
 * Singleton PackageName for a fixed string; equality is string-based.
 */
package unnamed;

public final class AndroidPackage extends PackageName {
    public static final AndroidPackage INSTANCE = new AndroidPackage();

    private AndroidPackage() {
        super("android");
    }
}

/*
 * Singleton PackageName for one constant package string; equality uses only the string.
 */
package unnamed;

public final class BmwMediaAppPackage extends PackageName {
    public static final BmwMediaAppPackage INSTANCE = new BmwMediaAppPackage();

    private BmwMediaAppPackage() {
        super("com.bmwgroup.apinext.mediaapp");
    }
}

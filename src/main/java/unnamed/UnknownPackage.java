/*
 * Singleton placeholder PackageName; PackageName.isUnknown compares other instances against it.
 */
package unnamed;

public final class UnknownPackage extends PackageName {
    public static final UnknownPackage INSTANCE = new UnknownPackage();

    private UnknownPackage() {
        super("UNKNOWN_PACKAGE_NAME");
    }
}

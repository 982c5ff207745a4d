/*
 * Singleton PackageName wrapping a fixed package string; equality, hashing and printing use only
 * that string.
 */
package unnamed;

public final class GoogleQuickSearchBoxPackage extends PackageName {
    public static final GoogleQuickSearchBoxPackage INSTANCE = new GoogleQuickSearchBoxPackage();

    private GoogleQuickSearchBoxPackage() {
        super("com.google.android.googlequicksearchbox");
    }
}

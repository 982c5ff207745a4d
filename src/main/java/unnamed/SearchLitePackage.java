/*
 * Singleton PackageName holding one fixed package string, compared only by that string.
 */
package unnamed;

public final class SearchLitePackage extends PackageName {
    public static final SearchLitePackage INSTANCE = new SearchLitePackage();

    private SearchLitePackage() {
        super("com.google.android.apps.searchlite");
    }
}

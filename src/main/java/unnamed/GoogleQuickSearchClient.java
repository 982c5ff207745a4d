/*
 * Singleton MediaClientName that passes the packageName of its matching package singleton to the
 * MediaClientName constructor.
 */
package unnamed;

public final class GoogleQuickSearchClient extends MediaClientName {
    public static final GoogleQuickSearchClient INSTANCE = new GoogleQuickSearchClient();

    private GoogleQuickSearchClient() {
        super(GoogleQuickSearchBoxPackage.INSTANCE.packageName);
    }
}

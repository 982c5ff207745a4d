package unnamed;

/**
 * Exposes the SearchCache holder only through get() and defines no getters.
 */
public final class SearchProvider implements Supplier2 {
    public static final SearchProvider INSTANCE = new SearchProvider();
    public final SearchCache searches = new SearchCache();

    @Override
    public final Object get() {
        return searches;
    }
}

/*
 * Singleton Supplier whose get() returns the one SearchCache created with this class.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class SearchProvider implements Supplier {
    public static final SearchProvider INSTANCE = new SearchProvider();
    public final SearchCache searches = new SearchCache();

    @Override
    public final Object get() {
        return searches;
    }
}

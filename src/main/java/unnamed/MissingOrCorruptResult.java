/*
 * Singleton load result for a context file that can't be used while the cache and metadata files
 * remain; CacheFileLoader answers it by waiting on the LoaderState load future.
 */
package unnamed;

public final class MissingOrCorruptResult implements LoadResult {
    public static final MissingOrCorruptResult INSTANCE = new MissingOrCorruptResult(0);

    private MissingOrCorruptResult() {
    }

    public MissingOrCorruptResult(int i) {
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MissingOrCorruptResult;
        }
        return true;
    }

    public final int hashCode() {
        return 1488764691;
    }

    public final String toString() {
        return "MissingOrCorrupt";
    }
}

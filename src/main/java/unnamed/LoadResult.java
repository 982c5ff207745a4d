package unnamed;

/**
 * What checking a cached file gives: ValidResult, EvictedResult or MissingOrCorruptResult.
 */
public interface LoadResult {
}

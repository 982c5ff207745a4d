/*
 * Marks whether a reel feed change is a page change or a feed mutation.
 */
package unnamed;

public enum ReelFeedChangeType {
    PAGE_CHANGED,
    FEED_MUTATING
}

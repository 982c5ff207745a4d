/*
 * Tests a list position by fetching the item at that index from items, casting it to SectionItem,
 * and asking the continuation whether it matches the stored key.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class ContinuationItemFilter implements IntPredicate {
    public final ItemInsertionController continuation;
    public final ContinuationList items;
    public final String key;

    public ContinuationItemFilter(ItemInsertionController continuation, ContinuationList items, String key) {
        this.continuation = continuation;
        this.items = items;
        this.key = key;
    }

    public final boolean test(int index) {
        SectionItem item = (SectionItem)this.items.get(index);
        boolean result = this.continuation.matches(item, this.key);
        return result;
    }
}

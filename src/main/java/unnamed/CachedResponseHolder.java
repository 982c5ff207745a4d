/*
 * Wraps a GetSettingResponse and lazily derives three views from it: a flattened list from its
 * categories, a flattened list from its entries, and the first item collected from its primary
 * category. Each view is computed once under the instance lock, using double-checked locking on
 * volatile fields, and then reused. equals and hashCode are defined over the two lists, plus the
 * first item once freeze() has been called, so freezing changes both results.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CachedResponseHolder {
    /**
     * Applies mapper to each element, which must return a Collection, and concatenates the results
     * in element order into a new ArrayList. Null or zero-length input returns an immutable empty
     * list. Example: two elements mapping to [a] and [b, c] give [a, b, c].
     */
    private static final List flattenList(Object[] elements, ElementFunction mapper) {
        List arrayList;
        List list = ImmutableList.of();
        if (elements != null) {
            int length = elements.length;
            if (length > 0) {
                arrayList = new ArrayList();
                for (int i = 0; i < length; i++) {
                    arrayList.addAll((Collection) mapper.apply(elements[i]));
                }
                return arrayList;
            }
        }
        return list;
    }

    public final GetSettingResponse proto;
    /**
     * The cached fields are volatile so that a thread seeing a non-null value outside the lock
     * also sees the fully built object.
     */
    private volatile Object cachedFirst;
    private volatile List primaryList;
    private volatile List secondaryList;
    private volatile boolean frozen;

    public CachedResponseHolder(GetSettingResponse agedResponse) {
        this.proto = agedResponse;
    }

    public final List getItems() {
        if (this.primaryList == null) {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first test
                // build the list only once.
                if (this.primaryList == null) {
                    ArrayList arrayList = new ArrayList();
                    SettingCategory[] categories = (SettingCategory[]) this.proto.categories.toArray(new SettingCategory[0]);
                    this.primaryList = flattenList(categories, new ResultMapper3(arrayList, 20));
                }
            }
        }
        return this.primaryList;
    }

    public final List getSecondaryItems() {
        if (this.secondaryList == null) {
            synchronized (this) {
                if (this.secondaryList == null) {
                    SettingEntry[] entries = (SettingEntry[]) this.proto.entries.toArray(new SettingEntry[0]);
                    this.secondaryList = flattenList(entries, new ResponseMapper2(5));
                }
            }
        }
        return this.secondaryList;
    }

    public final Object getFirst() {
        if (this.cachedFirst == null) {
            synchronized (this) {
                if (this.cachedFirst == null) {
                    SettingCategory category = this.proto.primaryCategory;
                    if (category == null) {
                        // A missing primary category is replaced by the default instance, so
                        // collectItems always receives a non-null message.
                        category = SettingCategory.defaultInstance;
                    }
                    List list = SpanUtils.collectItems(category, null);
                    // With an empty list cachedFirst stays null, so each later call re-enters the
                    // lock and recomputes it.
                    if (!list.isEmpty()) {
                        this.cachedFirst = list.get(0);
                    }
                }
            }
        }
        return this.cachedFirst;
    }

    public final void freeze() {
        this.frozen = true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof CachedResponseHolder) {
            CachedResponseHolder other = (CachedResponseHolder) obj;
            // Sizes are compared before full list equality as a cheaper early rejection.
            int size = getItems().size();
            int secondarySize = getSecondaryItems().size();
            if (this.frozen == other.frozen && size == other.getItems().size() && secondarySize == other.getSecondaryItems().size() && getItems().equals(other.getItems()) && getSecondaryItems().equals(other.getSecondaryItems())) {
                // Once frozen, the first item takes part in equality
                if (this.frozen) {
                    Object first = getFirst();
                    Object otherFirst = other.getFirst();
                    if (first != null) {
                        return first.equals(otherFirst);
                    }
                    // Two null first items count as equal; a single null counts as different.
                    if (otherFirst != null) {
                        return result;
                    }
                }
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // An empty list contributes 0 rather than its own hash code.
        int primaryHash = !getItems().isEmpty() ? getItems().hashCode() : 0;
        int secondaryHash = !getSecondaryItems().isEmpty() ? getSecondaryItems().hashCode() : 0;
        // 527 is 17 times 31. With both lists empty and not frozen, the result is 527*31 = 16337;
        // freezing with a null first item gives 16337*31 = 506447.
        int result = (527 + primaryHash) * 31 + secondaryHash;
        if (this.frozen) {
            Object first = getFirst();
            result = result * 31 + (first != null ? first.hashCode() : 0);
        }
        return result;
    }
}

/*
 * Holds four lists given at construction, the last of which must be non-null, and lazily builds
 * set views of the names and tags lists. Each view is an ArraySet copied from its list on the
 * first request and then cached, so later changes to the list are not reflected. Callers receive
 * the view wrapped as unmodifiable.
 */
package unnamed;
import androidx.collection.ArraySet;

import androidx.core.util.Preconditions;


import java.util.List;
import java.util.Set;

public final class ListSetHolder extends EmbeddingSearchUtils {
    private Set namesView;
    private Set tagsView;
    public final List required;
    final List tags;
    public final List extras;
    final List names;
    public Set entrySet;

    public ListSetHolder(List list, List list2, List list3, List list4) {
        super(null);
        this.names = list;
        this.tags = list2;
        this.extras = list3;
        Preconditions.checkNotNull(list4);
        this.required = list4;
    }

    public final Set getNames() {
        if (this.namesView == null) {
            List list = this.names;
            // A null names list fails here on first access rather than at construction; getTags
            // behaves the same way.
            Preconditions.checkNotNull(list);
            this.namesView = new ArraySet(list);
        }
        return java.util.Collections.unmodifiableSet(this.namesView);
    }

    public final Set getTags() {
        if (this.tagsView == null) {
            List list = this.tags;
            Preconditions.checkNotNull(list);
            this.tagsView = new ArraySet(list);
        }
        return java.util.Collections.unmodifiableSet(this.tagsView);
    }
}

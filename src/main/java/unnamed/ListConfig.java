/*
 * Keeps an EffectSettings value and builds a ListAdapter from it when first asked; the constructor
 * null-checks two of its list arguments through Preconditions.
 */
package unnamed;
import androidx.core.util.Preconditions;


import java.util.Collections;
import java.util.List;
import com.google.protobuf.Internal.ListAdapter;

public final class ListConfig extends EmbeddingSearchUtils {
    final EffectSettings config;
    /**
     * Null until getAdapter first runs.
     */
    private ListAdapter adapter;

    public ListConfig(EffectSettings socketData, List s,
                      List sResB, List discoveryListener) {
        super(null);
        this.config = socketData;
        // checkNotNull throws NullPointerException if s or sResB is null, so construction fails on
        // either.
        Preconditions.checkNotNull(s);
        Preconditions.checkNotNull(sResB);
        java.util.Collections.unmodifiableList(sResB);
        if (discoveryListener != null) {
            java.util.Collections.unmodifiableList(discoveryListener);
        } else {
            List emptyList = Collections.EMPTY_LIST;
        }
    }

    /**
     * Builds the adapter from config on the first call and returns the cached instance on later
     * calls.
     */
    public final ListAdapter getAdapter() {
        ListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            listAdapter = new ListAdapter(this.config);
            this.adapter = listAdapter;
            return listAdapter;
        } else {
            return listAdapter;
        }
    }

}

/*
 * Fetches the item at a fixed index from whatever object the function is applied to. Case ids 0
 * and 1 read it with ItemAdapter.getItem, and any other id reads it with
 * IndexedItemSource.getItemAt. For every id, andThen and compose fall back to the interface
 * defaults.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.function.Function;

public final class IndexedItemFunction implements Function {
    /**
     * Picks the cast used in apply, so an argument of the wrong type throws ClassCastException.
     */
    private final int caseId;
    /**
     * Public so callers such as getPlaylistItemId can read the index without applying the
     * function.
     */
    public final int index;

    public IndexedItemFunction(int index, int caseId) {
        this.caseId = caseId;
        this.index = index;
    }

    @Override
    public final Function andThen(Function function) {
        int caseId = this.caseId;
        return caseId != 0
                ? caseId != 1 ? Function.super.andThen(function) : Function.super.andThen(function)
                : Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        int caseId = this.caseId;
        Object result;
        if (caseId != 0) {
            if (caseId != 1) {
                result = ((IndexedItemSource) object).getItemAt(this.index);
            } else {
                ItemAdapter pendingItems = (ItemAdapter) object;
                GoogleLogger logger = PlaylistBrowseFragment.LOGGER;
                result = pendingItems.getItem(this.index);
            }
        } else {
            result = ((ItemAdapter) object).getItem(this.index);
        }
        return result;
    }

    public final Function compose(Function function) {
        int caseId = this.caseId;
        return caseId != 0
                ? caseId != 1 ? Function.super.compose(function) : Function.super.compose(function)
                : Function.super.compose(function);
    }
}

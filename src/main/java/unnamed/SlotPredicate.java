/*
 * Index predicate whose test depends on kind, which is fixed at construction. Kind 0 checks that
 * the Optional at that index is present, and kind 1 checks that a TabbedView tab exists and its
 * action name is a downloads search. Any other kind checks that the list element is a ListItem.
 * and, negate and or fall back to the interface defaults for every kind, so combined predicates
 * still call this test.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.Optional;

import java.util.function.IntPredicate;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class SlotPredicate implements IntPredicate {

    /**
     * Its type must match kind (a TabbedView for kind 1, an ImmutableList otherwise), or test
     * throws ClassCastException.
     */
    public final Object target;
    private final int kind;

    public SlotPredicate(Object object, int tag) {
        this.kind = tag;
        this.target = object;
    }

    @Override
    public final IntPredicate and(IntPredicate predicate) {
        int i = this.kind;
        return (i != 0) ? (i != 1) ? IntPredicate.super.and(predicate) : IntPredicate.super.and(predicate)
                : IntPredicate.super.and(predicate);
    }

    @Override
    public final IntPredicate negate() {
        int i = this.kind;
        return (i != 0) ? (i != 1) ? IntPredicate.super.negate() : IntPredicate.super.negate()
                : IntPredicate.super.negate();
    }

    @Override
    public final IntPredicate or(IntPredicate predicate) {
        int i = this.kind;
        return (i != 0) ? (i != 1) ? IntPredicate.super.or(predicate) : IntPredicate.super.or(predicate)
                : IntPredicate.super.or(predicate);
    }

    @Override
    public final boolean test(int index) {
        boolean ret;
        int i = this.kind;
        if (i == 0) {
            // An index outside the list throws IndexOutOfBoundsException rather than returning
            // false.
            Optional singleton = (Optional) ((ImmutableList) this.target).get(index);
            ret = singleton.isPresent();
        } else if (i == 1) {
            GoogleLogger sharedState = TabbedViewSupport.SHARED_STATE;
            SectionTabBuilder panelItem = ((TabbedView) this.target).getTabData(index);
            // A missing tab gives false instead of throwing.
            ret = panelItem != null && FeatureIds.isDownloadsSearch(((CacheRequest3) panelItem.actionNonce).name);
        } else {
            aufn defaultResult = ItemInsertionController.DEFAULT_RESULT;
            ImmutableList immutableList = (ImmutableList) this.target;
            ret = immutableList.get(index) instanceof ListItem;
        }
        return ret;
    }
}

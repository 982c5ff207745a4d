/*
 * Sequence item with no children. It reports its own class as its item type, and
 * AppSearchUtil.identityString computes its key from the instance.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class EmptySequenceItem2
implements SequenceItem {
    public EmptySequenceItem2() {
    }

    @Override
    public final ImmutableList getItems() {
        return ImmutableList.of();
    }

    @Override
    public final Class getItemType() {
        return EmptySequenceItem2.class;
    }

    @Override
    public final String getKey() {
        return AppSearchUtil.identityString(this);
    }

    public EmptySequenceItem2(int ignored) {
    }
}

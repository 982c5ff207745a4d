/*
 * Sequence item with no children whose type is SequenceItem itself and whose key is derived from
 * this instance.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

final class EmptySequenceItem implements SequenceItem {

    public EmptySequenceItem() {
    }

    @Override
    public final ImmutableList getItems() {
        return ImmutableList.of();
    }

    @Override
    public final Class getItemType() {
        return SequenceItem.class;
    }

    @Override
    public final String getKey() {
        return AppSearchUtil.identityString(this);
    }
}

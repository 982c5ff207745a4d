package unnamed;

/**
 * Placeholder item with no children. Its key is derived from the instance's identity.
 */
public final class EmptySequenceItem
implements SequenceItem {
    public EmptySequenceItem() {
    }

    @Override
    public final ItemList getItems() {
        return EmptyList2.EMPTY;
    }

    @Override
    public final Class getItemType() {
        return EmptySequenceItem.class;
    }

    @Override
    public final String getKey() {
        return AppSearchUtil.identityString(this);
    }

    public EmptySequenceItem(int ignored) {
    }
}

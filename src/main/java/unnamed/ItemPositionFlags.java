/*
 * Stores a list-position flag in the presentation context for the item at a given offset. For a
 * non-zero kind, bind skips leading entries whose class is in the shelf divider set and stores
 * isFirstItem as whether offset is at or before the first other entry. For kind 0 it stores
 * isLastMergedItem.
 */
package unnamed;

public final class ItemPositionFlags implements BindObserver
{
    private final int kind;

    public ItemPositionFlags(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void bind(PresentContext state, ItemList2 owner, int offset)
    {
        if (kind != 0)
        {
            int firstContentIndex = 0;
            while (firstContentIndex < owner.size2() && ItemTypes.shelfDividerTypes.contains(owner.get2(firstContentIndex).getClass()))
            {
                firstContentIndex++;
            }
            if (firstContentIndex >= owner.size2())
            {
                // Only dividers in the list: the first item counts as first.
                firstContentIndex = 0;
            }
            state.put("isFirstItem", offset <= firstContentIndex);
            return;
        }

        // True for the final entry, or for the one just before a trailing EventActions or
        // LargeRendererRequest. Example: size 5 with a LargeRendererRequest at index 4 gives true
        // for offset 3 and offset 4.
        state.put("isLastMergedItem",
                offset == owner.size2() - 1
                        || (offset == owner.size2() - 2
                        && (owner.get2(owner.size2() - 1) instanceof EventActions
                        || owner.get2(owner.size2() - 1) instanceof LargeRendererRequest)));
    }
}

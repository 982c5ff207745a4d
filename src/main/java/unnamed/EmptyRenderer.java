/*
 * Result callback whose onResult ignores all its arguments and does nothing, whatever kind it was
 * built with.
 */
package unnamed;

public final class EmptyRenderer implements ResultCallback13 {

    private final int kind;

    public EmptyRenderer(
        int kind
    ) {
        this.kind = kind;
    }

    public final void onResult(
        Object result,
        ItemViewHolder holder,
        ChipSelectionController chipSelectionController,
        NetworkCacheHelper networkCacheHelper
    ) {}
}

/*
 * Reduces RecyclerView's appearance, disappearance, persistence and change callbacks to four
 * simpler abstract animations: add, remove, move and change. It picks between them by comparing
 * the pre- and post-layout corners in ItemInfo. Subclasses implement the four;
 * disableDefaultAnimations changes which holders may be reused.
 */
package unnamed;
import android.support.v7.widget.RecyclerView;

import android.view.View;

public abstract class ItemAnimatorBase extends ItemAnimator {
    boolean defaultAnimationsEnabled = true;

    public abstract boolean animateAdd(RecyclerView.ViewHolder viewHolder);

    public abstract boolean animateChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2, int i, int i2, int i3, int i4);

    public abstract boolean animateMove(RecyclerView.ViewHolder viewHolder, int i, int i2, int i3, int i4);

    public abstract boolean animateRemove(RecyclerView.ViewHolder viewHolder);

    @Override
    public final boolean canReuseViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Any holder is reusable once default animations are off; otherwise only invalid holders
        // are.
        return !this.defaultAnimationsEnabled || viewHolder.isInvalid();
    }

    @Override
    public final boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemInfo itemInfo, ItemInfo itemInfo2) {
        // No prior position, or an unchanged one, counts as an add; otherwise the holder animates
        // from its old corner to its new one.
        if (itemInfo == null || (itemInfo.left == itemInfo2.left && itemInfo.top == itemInfo2.top)) {
            return animateAdd(viewHolder);
        }
        return animateMove(viewHolder, itemInfo.left, itemInfo.top, itemInfo2.left, itemInfo2.top);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2, ItemInfo itemInfo, ItemInfo itemInfo2) {
        int toLeft;
        int toTop;
        int fromLeft = itemInfo.left;
        int fromTop = itemInfo.top;
        // When the new holder uses pre-layout, both ends are the old position, so the change runs
        // without movement.
        if (viewHolder2.usesPreLayout()) {
            toLeft = itemInfo.left;
            toTop = itemInfo.top;
        } else {
            toLeft = itemInfo2.left;
            toTop = itemInfo2.top;
        }
        return animateChange(viewHolder, viewHolder2, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, ItemInfo itemInfo, ItemInfo itemInfo2) {
        // An unmoved disappearing holder gets no animation: its view is removed if hidden and
        // false is returned.
        if (itemInfo.left == itemInfo2.left && itemInfo.top == itemInfo2.top) {
            removeViewIfHidden(viewHolder);
            return false;
        }
        return animateMove(viewHolder, itemInfo.left, itemInfo.top, itemInfo2.left, itemInfo2.top);
    }

    @Override
    public final boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemInfo itemInfo, ItemInfo itemInfo2) {
        int newLeft;
        int newTop;
        int fromLeft = itemInfo.left;
        int fromTop = itemInfo.top;
        View view = viewHolder.itemView;
        // Without post-layout info, the view's current left and top are used as the target.
        if (itemInfo2 == null) {
            newLeft = view.getLeft();
            newTop = view.getTop();
        } else {
            newLeft = itemInfo2.left;
            newTop = itemInfo2.top;
        }
        // A removed or unmoved holder goes to animateRemove instead of a move.
        if (viewHolder.isRemoved() || (fromLeft == newLeft && fromTop == newTop)) {
            return animateRemove(viewHolder);
        }
        // The view is first laid out at the target with its size kept, then animated from the old
        // corner; (0,100) to (0,200) lays it out at top 200 and calls animateMove with
        // 0,100,0,200.
        view.layout(newLeft, newTop, newLeft + view.getWidth(), newTop + view.getHeight());
        return animateMove(viewHolder, fromLeft, fromTop, newLeft, newTop);
    }

    public final void disableDefaultAnimations() {
        this.defaultAnimationsEnabled = false;
    }
}

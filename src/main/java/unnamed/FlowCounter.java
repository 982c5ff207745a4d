/*
 * Adds amounts as a ProgressTracker2 and reports whether the running total is still below a
 * minimum. Direction picks both the amount and the minimum. With direction 1, each advance adds
 * amountB and the target is minB; with any other direction it adds amountA and the target is minA.
 */
package unnamed;

import com.facebook.litho.widget.RenderInfo;

public final class FlowCounter implements ProgressTracker2 {
    private final int direction;
    private final int minA;
    private final int minB;
    private final int kind;
    private int count;

    public FlowCounter(int minA, int minB, int direction, int kind) {
        this.kind = kind;
        this.minA = minA;
        this.minB = minB;
        this.direction = direction;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final void advance(RenderInfo cursor, int amountA, int amountB) {
        boolean matchSide;
        if (kind != 0) {
            matchSide = (direction == 1);
        } else {
            matchSide = (1 == direction);
        }
        int delta = matchSide ? amountB : amountA;
        count += delta;
    }

    @Override
    public final boolean hasReached() {
        // Returns true while the count is below the target. For example, with direction 1 and minB
        // 10, it returns false once advances have added 4 and 6.
        int target;
        if (kind != 0) {
            target = (direction == 1) ? minB : minA;
            return count < target;
        } else {
            target = (direction == 1) ? minB : minA;
            return count < target;
        }
    }
}

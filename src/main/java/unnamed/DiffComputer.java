/*
 * Computes the matching runs between an old and a new list with the Myers divide-and-conquer diff,
 * asking the Callback only for sizes and item sameness. A stack of ranges starts with both whole
 * lists. Each popped range is searched from both ends at once for a middle snake. The snake's
 * diagonal is recorded, and the parts before and after it are pushed back. Ranges with an empty
 * side end the recursion and go to a pool for reuse. The collected diagonals are sorted and
 * passed, with both path arrays, to DiffResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.fragment.app.Fragment;

public final class DiffComputer {
    private static final Comparator ORDER_BY_START = new ComparatorByStart(1);

    public static DiffResult computeDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        List snakes = new ArrayList();

        List stack = new ArrayList();
        stack.add(new Range(oldSize, newSize));

        // Path arrays are indexed by diagonal k shifted by offset and cover k from -offset to
        // offset. For sizes 3 and 2, max is 5, offset is 3 and arraySize is 7, with k = 0 at index
        // 3. Every range shares the arrays, so each one reseeds them before its search.
        int max = oldSize + newSize;
        int offset = (max + 1) / 2;
        int arraySize = offset * 2 + 1;

        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];

        List rectPool = new ArrayList();
        while (!stack.isEmpty()) {
            Range rect = (Range) stack.remove(stack.size() - 1);

            Snake snake = null;
            // A range with an empty side can hold no match, so snake stays null and the range is
            // only recycled.
            if (rect.oldSize() > 0 && rect.newSize() > 0) {
                // The parity of delta decides which pass can detect overlap: an odd delta is
                // checked forward, an even one backward. dCount bounds the half edit distance each
                // side explores; it is 3 for sizes 3 and 2.
                int delta = rect.oldSize() - rect.newSize();
                int dCount = (rect.oldSize() + rect.newSize() + 1) / 2;
                // Seeding diagonal 1 makes the first step at d = 0, k = 0 take x from k + 1, so
                // the path starts exactly at the range's top-left corner; the backward seed does
                // the same at the bottom-right.
                forward[arraySize / 2 + 1] = rect.oldListStart;
                backward[arraySize / 2 + 1] = rect.oldListEnd;
                for (int d = 0; d < dCount; d++) {
                    // Extend the paths from the start of the range
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // At k = -d the path can only come from k + 1, an insertion that keeps x.
                        // At k = d it can only come from k - 1, a deletion that adds 1 to x.
                        // Between them, it extends whichever neighbour reached farther.
                        if (k != -d && (k == d || forward[k + 1 + arraySize / 2] <= forward[k - 1 + arraySize / 2])) {
                            startX = forward[k - 1 + arraySize / 2];
                            x = startX + 1;
                        } else {
                            x = forward[k + 1 + arraySize / 2];
                            startX = x;
                        }

                        // Each point on diagonal k satisfies (x - oldListStart) - (y -
                        // newListStart) = k, which yields y from x.
                        int y = rect.newListStart + (x - rect.oldListStart) - k;
                        int startY;
                        // After a vertical step x equals startX, so the snake's start lies one row
                        // above the point reached.
                        if (d == 0 || x != startX) {
                            startY = y;
                        } else {
                            startY = y - 1;
                        }
                        while (x < rect.oldListEnd && y < rect.newListEnd && cb.areItemsTheSame(x, y)) {
                            x++;
                            y++;
                        }
                        forward[k + arraySize / 2] = x;
                        // The paths overlap when the backward path on the matching diagonal has
                        // reached x or less. delta - k converts k into the backward pass's
                        // numbering, and the bounds keep it within diagonals the previous backward
                        // pass filled.
                        if (Math.abs(delta) % 2 == 1 && delta - k >= -d + 1 && delta - k <= d - 1 && backward[delta - k + arraySize / 2] <= x) {
                            snake = new Snake();
                            snake.startX = startX;
                            snake.startY = startY;
                            snake.endX = x;
                            snake.endY = y;
                            snake.reverse = false;
                            break;
                        }
                    }
                    if (snake != null) {
                        break;
                    }
                    // Extend the paths from the end of the range
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        if (k != -d && (k == d || backward[k + 1 + arraySize / 2] >= backward[k - 1 + arraySize / 2])) {
                            startX = backward[k - 1 + arraySize / 2];
                            x = startX - 1;
                        } else {
                            x = backward[k + 1 + arraySize / 2];
                            startX = x;
                        }
                        // Mirror of the forward y formula, measured from the range's bottom-right
                        // corner.
                        int y = rect.newListEnd - (rect.oldListEnd - x - k);
                        int startY;
                        if (d == 0 || x != startX) {
                            startY = y;
                        } else {
                            startY = y + 1;
                        }
                        while (x > rect.oldListStart && y > rect.newListStart && cb.areItemsTheSame(x - 1, y - 1)) {
                            x--;
                            y--;
                        }
                        backward[k + arraySize / 2] = x;
                        if (delta % 2 == 0 && delta - k >= -d && delta - k <= d && forward[delta - k + arraySize / 2] >= x) {
                            snake = new Snake();
                            snake.startX = x;
                            snake.startY = y;
                            snake.endX = startX;
                            snake.endY = startY;
                            snake.reverse = true;
                            break;
                        }
                    }
                    if (snake != null) {
                        break;
                    }
                }
            }
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    aaop rectResult;
                    // Width and height differ when the snake contains one non-matching step, which
                    // the diagonal must skip. A reverse snake has that step at its end, so its
                    // diagonal begins at the snake start. A forward snake has the step first, so
                    // the start moves down one row if the snake is taller, or right one column if
                    // it is wider.
                    if (snake.endY - snake.startY != snake.endX - snake.startX) {
                        if (snake.reverse) {
                            rectResult = new aaop(snake.startX, snake.startY, snake.diagonalSize(), null, null, null);
                        } else {
                            if (snake.endY - snake.startY > snake.endX - snake.startX) {
                                rectResult = new aaop(snake.startX, snake.startY + 1, snake.diagonalSize(), null, null, null);
                            } else {
                                rectResult = new aaop(snake.startX + 1, snake.startY, snake.diagonalSize(), null, null, null);
                            }
                        }
                    } else {
                        rectResult = new aaop(snake.startX, snake.startY, snake.endX - snake.startX, null, null, null);
                    }
                    snakes.add(rectResult);
                }

                // The part before the snake becomes a range taken from the pool when possible. The
                // popped object is reused for the part after the snake and keeps its old end
                // points.
                Range next = rectPool.isEmpty() ? new Range(0) : (Range) rectPool.remove(rectPool.size() - 1);
                next.oldListStart = rect.oldListStart;
                next.newListStart = rect.newListStart;
                next.oldListEnd = snake.startX;
                next.newListEnd = snake.startY;
                stack.add(next);

                next = rect;
                next.oldListStart = snake.endX;
                next.newListStart = snake.endY;
                stack.add(next);
            } else {
                // Ranges without a snake go to the pool so later splits reuse them instead of
                // allocating.
                rectPool.add(rect);
            }
        }

        // Diagonals come out in stack order, not list order, so they are sorted before DiffResult
        // reads them.
        Collections.sort(snakes, ORDER_BY_START);

        return new DiffResult(cb, snakes, forward, backward, detectMoves);
    }
}

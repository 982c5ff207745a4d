/*
 * Runs one deferred action on target, chosen by caseId and fed the two stored ints. Cases 0 and 2
 * resize an auto-resize text view, and case 1 reports a removed range to a ListChangeListener.
 * Case 5 passes the pair to a MiniPlayerController's handlePositionChange. Cases 3, 4, 6 and the
 * default send the same range notification to both of the controller's adapters,
 * primaryPageCallback first and then miniPlayerAdapter. The removal and insertion cases adjust
 * each adapter's itemCount before notifying it.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.text.MusicAutoResizeTextView;
import com.google.android.apps.youtube.music.ui.text.ThreeLevelAutoResizeTextView;

public final class DispatchRunnable9 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 6 have their own case, and any other value takes
     * the default range-change branch.
     */
    private final int caseId;
    /**
     * Cast in run() to the type its case expects, so a target that does not match caseId fails
     * with ClassCastException.
     */
    public final Object target;
    public final int start;
    public final int end;

    public DispatchRunnable9(Object target, int start, int end, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                MusicAutoResizeTextView textView = (MusicAutoResizeTextView) target;
                // Width passed is start minus end minus both paddings: start 500, end 20 and 16 px
                // padding on each side give 500 - 20 - 16 - 16 = 448.
                textView.resizeText(start - end - textView.getPaddingLeft() - textView.getPaddingRight());
                break;
            }
            case 1: {
                ((ListChangeListener) target).onRangeRemoved(start, end);
                break;
            }
            case 2: {
                ThreeLevelAutoResizeTextView textView = (ThreeLevelAutoResizeTextView) target;
                textView.resizeText(start - end - textView.getPaddingLeft() - textView.getPaddingRight());
                break;
            }
            case 3: {
                MiniPlayerController controller = (MiniPlayerController) target;
                controller.primaryPageCallback.onRangeChanged(start, end);
                controller.miniPlayerAdapter.onRangeChanged(start, end);
                break;
            }
            case 4: {
                MiniPlayerController controller = (MiniPlayerController) target;
                JamAdapter callback = controller.primaryPageCallback;
                // The count drops by end before onRangeRemoved fires, so the adapter already
                // reports the smaller size when it is notified.
                callback.itemCount = callback.itemCount - end;
                callback.onRangeRemoved(start, end);
                controller.miniPlayerAdapter.itemCount -= end;
                controller.miniPlayerAdapter.onRangeRemoved(start, end);
                break;
            }
            case 5: {
                ((MiniPlayerController) target).handlePositionChange(start, end);
                break;
            }
            case 6: {
                MiniPlayerController controller = (MiniPlayerController) target;
                JamAdapter callback = controller.primaryPageCallback;
                // Mirrors the removal case: the count grows by end before onRangeInserted runs.
                callback.itemCount = callback.itemCount + end;
                callback.onRangeInserted(start, end);
                controller.miniPlayerAdapter.itemCount += end;
                controller.miniPlayerAdapter.onRangeInserted(start, end);
                break;
            }
            default: {
                int start = this.start;
                final int end = this.end;
                final MiniPlayerController caller = (MiniPlayerController) target;
                RangeChangeAdapter recyclerViewAdapter = caller.primaryPageCallback;
                // Covers the inclusive span between the two positions in either order: start 2,
                // end 5 and start 5, end 2 both give onRangeChanged(2, 4).
                if (end < start) {
                    recyclerViewAdapter.onRangeChanged(end, (start + 1) - end);
                } else {
                    recyclerViewAdapter.onRangeChanged(start, (end + 1) - start);
                }
                recyclerViewAdapter = caller.miniPlayerAdapter;
                if (end < start) {
                    recyclerViewAdapter.onRangeChanged(end, (start + 1) - end);
                } else {
                    recyclerViewAdapter.onRangeChanged(start, (end + 1) - start);
                }
                break;
            }
        }
    }
}

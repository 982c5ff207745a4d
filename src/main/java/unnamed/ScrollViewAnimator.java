/*
 * Runs a StringIntTimedCommand as an element command: executeAsync wraps it in a runnable
 * scheduled on TaskExecutors.DIRECT_EXECUTOR. Helpers let that work find a scrollable view in a
 * view tree, convert pixels to dp, and cancel the animator stored in the shared animator field.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import java.util.concurrent.Executor;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAnimator implements ElementConverter {
    ObjectAnimator animator = null;
    private final Executor dispatcher;

    public ScrollViewAnimator() {
        Executor taskExecutor = TaskExecutors.DIRECT_EXECUTOR;
        NullChecks.requireNonNull(taskExecutor);
        this.dispatcher = taskExecutor;
    }

    public static int pxToDp(DisplayMetrics displayMetrics, int i) {
        // Divides by the display density and rounds half up; for example, 100 px at density 2.75
        // gives 36.36 + 0.5, truncated to 36.
        return (int) ((i / displayMetrics.density) + 0.5f);
    }

    @Override
    public final GeneratedExtension getDefaultOptions() {
        return StringIntTimedCommand.extension;
    }

    @Override
    public final ExecutionResult getDefaultParams() {
        return SharedHelpers.createOneValueMessage();
    }

    @Override
    public final Completable executeAsync(Object obj, CommandContext commandContext) {
        StringIntTimedCommand timedCommand = (StringIntTimedCommand) obj;
        // Completable.fromRunnable runs the work only when subscribed, on the dispatcher chosen in
        // the constructor.
        return Completable.fromRunnable(new DispatchRunnable12(this, timedCommand, commandContext, 6, (byte[]) null))
                .subscribeOn(Schedulers.from(this.dispatcher));
    }

    @Override
    public final Completable executeWithContext(UpbMessageWrapper upbMessageWrapper, CommandContext commandContext) {
        return CommandParsing.parseCommandResult(this, upbMessageWrapper, commandContext);
    }

    /**
     * Depth-first, pre-order search that returns the view itself if it is a NestedScrollView or
     * HorizontalScrollView, otherwise the first such descendant in child order, or null if there
     * is none.
     */
    public final View findScrollableView(View view) {
        if ((view instanceof NestedScrollView) || (view instanceof HorizontalScrollView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View findScrollableView = findScrollableView(viewGroup.getChildAt(i));
                if (findScrollableView != null) {
                    return findScrollableView;
                }
            }
        }
        return null;
    }

    public final void cancelAnimator() {
        ObjectAnimator objectAnimator2 = this.animator;
        // Only a started animator is cancelled, but the reference is always cleared, so a later
        // call finds nothing to cancel.
        if (objectAnimator2 != null && objectAnimator2.isStarted()) {
            this.animator.cancel();
        }
        this.animator = null;
    }
}

/*
 * Toggles a TextView between a collapsed and an expanded maximum line count, animating the
 * maxLines property when the text overflows the collapsed height. The expanded flag holds the
 * requested state, and isCollapsible decides whether animation is used. onClick, expand and
 * collapse each update expanded before they touch the view.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

public final class ExpandableTextController implements View.OnClickListener {
    public final int collapsedLines;
    public final TextView textView;
    public final ObjectAnimator animator;
    private final int expandedLines;
    public boolean expanded;
    public int lineCount;
    public Runnable pendingAction;
    public boolean canCollapse;

    public ExpandableTextController(TextView textView, int collapsedLines, int expandedLines) {
        this.textView = textView;
        this.collapsedLines = collapsedLines;
        this.expandedLines = expandedLines;

        expanded = false;
        lineCount = textView.getLineCount();
        // The end value is evaluated once, here, from the line count read on the line above.
        ObjectAnimator anim = ObjectAnimator.ofInt(textView, "maxLines",
                collapsedLines, computeTargetLines());
        anim.setDuration(250L);
        anim.addListener(new HideAnimatorListener2(this, 1));
        animator = anim;
        textView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 2));
        applyMaxLines();
    }

    public final int computeTargetLines() {
        // Animates only as far as the text needs. With collapsed 3 and expanded 10, 6 lines give 6
        // and 20 lines give 10, and text that fits in 3 lines gives 10.
        return lineCount > collapsedLines ? Math.min(lineCount, expandedLines) : expandedLines;
    }

    public final void expand() {
        if (isCollapsible() && !expanded) {
            expanded = true;
            animator.start();
        }
    }

    public final void collapse() {
        expanded = false;
        // Cancelling first stops a running animation from writing maxLines after the collapsed
        // value is set.
        if (animator.isRunning()) {
            animator.cancel();
        }
        this.textView.setMaxLines(collapsedLines);
    }

    public final void applyMaxLines() {
        int maxLines = expanded ?
                expandedLines :
                collapsedLines;
        if (textView.getMaxLines() != maxLines) {
            textView.setMaxLines(maxLines);
        }
    }

    public final boolean isCollapsible() {
        final TextView textView = this.textView;
        // Last line shown while collapsed; checked for an ellipsis.
        final int lastVisibleLine = Math.min(textView.getLineCount(), collapsedLines) - 1;
        return textView.getVisibility() == View.VISIBLE
                && (textView.getLineCount() > collapsedLines
                || textView.getLayout() != null && textView.getLayout().getEllipsisCount(lastVisibleLine) != 0);
    }

    @Override
    public final void onClick(View view) {
        expanded ^= true;

        // With nothing hidden there is nothing to animate, so the flipped state is applied
        // directly.
        if (!isCollapsible()) {
            applyMaxLines();
            return;
        }
        // A running animation is turned around from its current value. Otherwise collapsing plays
        // backward and expanding plays forward.
        if (animator.isRunning() || !expanded) {
            animator.reverse();
        } else {
            animator.start();
        }
    }
}

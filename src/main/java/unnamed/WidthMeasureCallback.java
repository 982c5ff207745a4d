/*
 * Runs once after a layout pass to decide whether a FeedbackItemHolder places its action text
 * beside or below its text, by measuring the row at its parent's width.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class WidthMeasureCallback extends TraceableOnGlobalLayoutListener {
    final FeedbackItemHolder owner;

    public WidthMeasureCallback(FeedbackItemHolder feedbackItemHolder0, String s) {
        super(s);
        this.owner = feedbackItemHolder0;
    }

    @Override
    protected void onGlobalLayoutTraced() {
        FeedbackItemHolder holder = this.owner;
        View view0 = holder.rootView;
        // Without a parent there is no width to measure against, so the listener stays registered
        // and retries on a later pass.
        if(view0.getParent() == null) {
            return;
        }
        view0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Measures with the parent's exact width (0x40000000 is MeasureSpec.EXACTLY) and an
        // unspecified height. Example: with a 1080-pixel row, a 600-pixel action text exceeds 540,
        // so orientation 1 (vertical) is applied.
        view0.measure(View.MeasureSpec.makeMeasureSpec(((View)view0.getParent()).getMeasuredWidth(), 0x40000000), 0);
        int width = view0.getMeasuredWidth();
        TextView textView0 = holder.actionText;
        // Stack vertically when the action text takes more than half the width.
        if(textView0.getMeasuredWidth() > width / 2) {
            holder.applyOrientation(1);
        }
        else {
            holder.applyOrientation(0);
        }
        // Requests a new layout so the orientation change takes effect.
        view0.requestLayout();
    }
}

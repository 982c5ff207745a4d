/*
 * Debug overlay row that creates a vertical LinearLayout, full width and wrapping its content
 * height, and adds it to the given ScrollView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollRowLayout extends OverlayRow {
    private final ScrollView scrollView;
    public final LinearLayout layout;

    public ScrollRowLayout(ScrollView scrollView, Context context) {
        super(context);
        this.scrollView = scrollView;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        this.layout = linearLayout;
        // A ScrollView holds only one direct child, so further content has to go into this layout.
        scrollView.addView(this.layout);
    }
}

/*
 * Square image view for icons. The size comes from a dimension resource and fixes the layout
 * params, with an end padding also taken from resources. setIcon maps an IconType to a resource id
 * through imageLoader, builds a tinted drawable of the same size and sets it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;

public final class StyledIconView extends AppCompatImageView {
    private final Context context;
    private final int iconSize;
    private final SpanSizeProvider imageLoader;

    public StyledIconView(Context context, SpanSizeProvider imageLoader) {
        super(context);
        this.context = context;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.iconSize = context.getResources().getDimensionPixelSize(2131168448);
        // Width and height are both iconSize, so the view is always square whatever the parent
        // offers.
        super.setLayoutParams(new ViewGroup.LayoutParams(this.iconSize, this.iconSize));
        // The end padding lies inside the fixed square, so it narrows the space left for the
        // drawable.
        super.setPaddingRelative(0, 0, this.getResources().getDimensionPixelOffset(2131168416), 0);
    }

    public final void setIcon(IconType iconName) {
        // The drawable is rebuilt on every call, and its tint and size are reapplied each time.
        int resId = this.imageLoader.getSpanSize(iconName);
        AccessibilityTouchHelper builder = new AccessibilityTouchHelper(this.context, resId);
        builder.setTintRes(2131103747);
        builder.setSize(this.iconSize, this.iconSize);
        super.setImageDrawable(builder.build());
    }
}

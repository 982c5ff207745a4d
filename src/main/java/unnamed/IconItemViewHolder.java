/*
 * Holds one icon cell for a RecyclerView, keeping the icon view and an extra object that the
 * adapter reads while binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

public final class IconItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final Object extra;
    public final View iconView;

    static {
        VIEW_TYPE = 0;
    }
    
    /**
     * Resolves a theme attribute to a background resource and applies it to the cell. Also sets
     * the logging click listener, finds the ImageView by resource id, and keeps the label lookup
     * as extra.
     */
    public IconItemViewHolder(final LoggingClickListener loggingClickListener, final View view, final SessionController2 extra) {
        super(view);
        this.extra = extra;
        final Context context = view.getContext();
        final TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so typedValue.resourceId holds a resource id that
        // setBackgroundResource can take.
        context.getTheme().resolveAttribute(16843534, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        view.setOnClickListener(loggingClickListener);
        this.iconView = (ImageView)view.findViewById(2131428424);
    }
    
    /**
     * Uses the given view itself as iconView and stores an IntHolder of 0 as extra.
     */
    public IconItemViewHolder(final FeedFragment iconView) {
        super(iconView);
        this.extra = new IntHolder(0);
        this.iconView = iconView;
    }
}

/*
 * Extends LiveChatTextViewHolder with fixed resource ids and wrap-content margin params. After the
 * base binding, it adjusts the start padding of secondaryText and messageView depending on whether
 * primaryText is visible. bind casts its object to SessionEvent and delegates to bindMessage.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PaddedTimestampViewHolder extends LiveChatTextViewHolder {
    public PaddedTimestampViewHolder(Context context, ImageLoader imageLoader, AccountProvider accountProvider, CommandRouter router, BitmapSource bitmapLoader, SpanSizeProvider iconResolver, ObjectHolder3 objectHolder) {
        super(context, imageLoader, accountProvider, router, bitmapLoader, iconResolver, objectHolder);
    }

    @Override
    protected final int getLayoutResId() {
        return 2131624420;
    }

    @Override
    protected final int getActionBackgroundResId() {
        return 2131231820;
    }

    @Override
    protected final int getHighlightBackgroundResId() {
        return 2131231821;
    }

    @Override
    protected final ViewGroup.MarginLayoutParams createLayoutParams() {
        return new ViewGroup.MarginLayoutParams(-2, -2);
    }

    @Override
    public final void bindMessage(PresentContext data, SessionEvent sessionEvent) {
        // The base binding runs first, so the visibility checked below is the one it leaves
        // behind.
        super.bindMessage(data, sessionEvent);
        Resources resources = this.context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131167093);
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167084);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2131166898);
        // 0 is View.VISIBLE, so any other state takes this branch. Example: with size 40 and
        // offset 8, secondaryText gets start 20 and messageView start 12; an odd size such as 41
        // also gives 20.
        if (this.primaryText.getVisibility() != 0) {
            int dimensionPixelOffset3 = resources.getDimensionPixelOffset(2131167065);
            this.secondaryText.setPaddingRelative(dimensionPixelSize / 2, dimensionPixelOffset3, this.secondaryText.getPaddingEnd(), dimensionPixelOffset3);
            this.messageView.setPaddingRelative((dimensionPixelSize / 2) - dimensionPixelOffset, 0, this.messageView.getPaddingEnd(), 0);
            return;
        }
        // With primaryText visible, secondaryText loses start and vertical padding, and
        // messageView starts after the sum of all three dimensions, e.g. 40 + 8 + 4 = 52; end
        // paddings are kept in both branches.
        this.secondaryText.setPaddingRelative(0, 0, this.secondaryText.getPaddingEnd(), 0);
        this.messageView.setPaddingRelative(dimensionPixelSize + dimensionPixelOffset + dimensionPixelOffset2, 0, this.messageView.getPaddingEnd(), 0);
    }

    @Override
    public final void bind(PresentContext bindingContext, Object obj) {
        bindMessage(bindingContext, (SessionEvent) obj);
    }
}

/*
 * Presents a spacer item. The layout is inflated once. Each bind sets the root's top and bottom
 * padding from the item's spacing, converted to pixels with the display metrics, and shows or
 * hides the inner content view.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

public final class PaddingViewHolder implements Presenter {
    private final View contentView;
    private final DisplayMetrics displayMetrics;
    private final View rootView;

    public PaddingViewHolder(Context context) {
        context.getClass();
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.rootView = LayoutInflater.from(context).inflate(2131624641, null);
        this.contentView = this.rootView.findViewById(2131429048);
    }

    @Override
    public final View getView2() {
        View rootView = this.rootView;
        rootView.getClass();
        return rootView;
    }

    @Override
    public final void setAdapter(PresenterFactory factory) {
    }

    @Override
    public final void bind(PresentContext state, Object data) {
        MapDescriptor$MapData spacer = (MapDescriptor$MapData) data;
        state.getClass();
        spacer.getClass();
        // Bit 2 of storageType gates the padding; when it is clear, the reused view keeps whatever
        // padding an earlier bind gave it. A null spacing reads from the default instance.
        if ((spacer.storageType & 2) != 0) {
            int top = DisplayUtils.toPixels(this.displayMetrics, (spacer.spacing == null ? ShareSpacingProto.DEFAULT_INSTANCE : spacer.spacing).top);
            int bottom = DisplayUtils.toPixels(this.displayMetrics, (spacer.spacing == null ? ShareSpacingProto.DEFAULT_INSTANCE : spacer.spacing).bottom);
            this.rootView.setPadding(0, top, 0, bottom);
        }

        // Content visibility is reset on every bind, whatever the padding bit says.
        CommonUtils.setVisibleOrGone(this.contentView, !spacer.isHidden);
    }
}

/*
 * Supplies the hooks a LiveChatBaseHolder subclass must provide: fixed resource constants, a
 * container width of -2, no button container, and the icon, title and subtitle views found by id
 * in rootView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class CompactLiveChatViewHolder extends LiveChatBaseHolder {
    public CompactLiveChatViewHolder(Context context, CommandRouter router, SpanSizeProvider iconResolver) {
        super(context, router, iconResolver);
    }

    @Override
    protected final int getLayoutResId() {
        return 2131624405;
    }

    @Override
    protected final int getVerticalMarginRes() {
        return 2131167091;
    }

    @Override
    protected final int getContainerWidth() {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so wherever this value is used as a width
        // the container sizes to its content.
        return -2;
    }

    @Override
    protected final ViewGroup createButtonContainer() {
        // Returning null means this variant has no separate button container, so code calling this
        // hook must accept null.
        return null;
    }

    @Override
    protected final ImageView findIconView() {
        // findViewById yields null when the id is absent from rootView; the cast fails only if a
        // view of another type carries the id.
        return (ImageView) this.rootView.findViewById(R.id.inline_message_icon);
    }

    @Override
    protected final TextView findSubtitleView() {
        return (TextView) this.rootView.findViewById(R.id.subtitle);
    }

    @Override
    protected final TextView findTitleView() {
        return (TextView) this.rootView.findViewById(R.id.title);
    }
}

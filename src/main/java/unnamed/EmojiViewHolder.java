/*
 * Row holder for the emoji grid. It gives the row the theme's selectableItemBackground as touch
 * feedback and sends clicks anywhere on the row to its EmojiClickListener. It also keeps the icon
 * ImageView and the session source for binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final SessionController2 emojiSource;
    public final EmojiClickListener listener;
    public final ImageView iconView;

    public EmojiViewHolder(EmojiClickListener emojiClickListener, View view, SessionController2 sessionController2) {
        super(view);
        this.listener = emojiClickListener;
        this.emojiSource = sessionController2;
        Context context = view.getContext();
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references, so resourceId ends up holding a resource that
        // setBackgroundResource can use.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        view.setOnClickListener(emojiClickListener);
        this.iconView = (ImageView) view.findViewById(2131428424);
    }
}

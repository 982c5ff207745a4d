/*
 * An ArrayAdapter for CommentPermissionItem entries with two different row forms. The collapsed
 * view shows only the item's title, with a start icon that iconResolver returns for
 * IconType.COMMENT. Each drop-down row shows the title and the subtitle. Collapsed views inflate
 * from the themed context given to the superclass, and drop-down rows inflate from the separate
 * layoutContext.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class CommentPermissionAdapter extends ArrayAdapter<CommentPermissionItem> {
    private final Context layoutContext;
    private final SpanSizeProvider iconResolver;

    public CommentPermissionAdapter(Context themeContext, Context layoutContext, CommentPermissionItem[] items, SpanSizeProvider iconResolver) {
        // The same layout id given to ArrayAdapter is inflated again by getView below, which never
        // delegates to the superclass.
        super(themeContext, 2131624738, items);
        this.layoutContext = layoutContext;
        this.iconResolver = iconResolver;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView is reused as is, so any layout passed in must contain the text
        // views looked up below.
        if (view == null) {
            view = LayoutInflater.from(this.layoutContext).inflate(2131624737, null);
        }
        CommentPermissionItem item = getItem(position);
        // With no item at this position, a recycled row keeps the text it showed before.
        if (item != null) {
            TextView title = view.findViewById(2131428028);
            this.getContext();
            title.setText(item.title);
            TextView subtitle = view.findViewById(2131427981);
            this.getContext();
            subtitle.setText(item.subtitle);
        }
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(2131624738, null);
        }
        TextView title = view.findViewById(2131428028);
        CommentPermissionItem item = getItem(position);
        // The icon is applied before the null check, so it shows even when no item exists.
        // getSpanSize's result is used as a drawable resource id, and each 0 means no drawable on
        // that side.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(this.iconResolver.getSpanSize(IconType.COMMENT), 0, 0, 0);
        if (item != null) {
            this.getContext();
            title.setText(item.title);
        }
        return view;
    }
}

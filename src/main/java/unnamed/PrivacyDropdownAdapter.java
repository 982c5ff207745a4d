/*
 * ArrayAdapter over PrivacyOption items. The closed spinner shows each option's title with its
 * icon as a start drawable, and dropdown rows show the title, an icon view and the description.
 * The icon resource comes from iconResolver.getSpanSize applied to the option's privacy type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class PrivacyDropdownAdapter extends ArrayAdapter {
    /**
     * Dropdown rows are inflated with this context, and the closed view uses the adapter's own
     * context.
     */
    private final Context inflateContext;
    private final SpanSizeProvider iconResolver;

    public PrivacyDropdownAdapter(Context context, Context inflateContext, PrivacyOption[] items, SpanSizeProvider iconResolver) {
        super(context, 2131624748, items);
        this.inflateContext = inflateContext;
        this.iconResolver = iconResolver;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; new rows are inflated without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.inflateContext).inflate(2131624747, null);
        }
        TextView title = (TextView) convertView.findViewById(2131429823);
        PrivacyOption item = (PrivacyOption) getItem(position);
        // A null item leaves the row unchanged, so a recycled row keeps its earlier text and icon.
        if (item != null) {
            title.setText(item.getTitle(getContext()));
            ((ImageView) convertView.findViewById(2131429820)).setImageResource(this.iconResolver.getSpanSize(item.getPrivacy()));
            ((TextView) convertView.findViewById(2131429818)).setText(item.getDescription(getContext()));
        }
        return convertView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(2131624748, null);
        }
        TextView title = (TextView) convertView.findViewById(2131429823);
        PrivacyOption item = (PrivacyOption) getItem(position);
        if (item != null) {
            // Only a start drawable is set; the three zeros leave the other sides empty.
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(this.iconResolver.getSpanSize(item.getPrivacy()), 0, 0, 0);
            title.setText(item.getTitle(getContext()));
        }
        return convertView;
    }
}

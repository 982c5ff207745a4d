/*
 * Shows an array of DropdownItem values in a spinner-style list. getView draws the collapsed row
 * with an icon and the primary text, and getDropDownView draws each open row with its primary and
 * secondary text. Open rows are inflated from a separate context. Each bind resets a row's alpha
 * and click handling, because Android hands back recycled row views. The theme's disabled alpha is
 * read once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class DropdownAdapter extends ArrayAdapter {

    private final Context dropdownContext;

    private final SpanSizeProvider spanSizeProvider;

    public static final int defaultIndex = 0;

    private final float disabledAlpha;

    /**
     * The first context goes to ArrayAdapter and backs getContext, so the collapsed view and the
     * item texts use it; the second is kept only to inflate dropdown rows.
     */
    public DropdownAdapter(Context fragment,
            Context context2,
            DropdownItem[] spinnerItems,
            SpanSizeProvider spanSizeProvider) {
        super(fragment, 2131624754, spinnerItems);
        this.dropdownContext = context2;
        this.spanSizeProvider = spanSizeProvider;
        TypedValue outValue = new TypedValue();
        this.getContext().getTheme().resolveAttribute(android.R.attr.disabledAlpha, outValue, true);
        float disabledAlpha = outValue.getFloat();
        this.disabledAlpha = disabledAlpha;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(dropdownContext);
            convertView = inflater.inflate(2131624753, null);
        }
        TextView primaryTextView = convertView.findViewById(2131431078);
        DropdownItem item = (DropdownItem) this.getItem(position);
        if (item != null) {
            Context context2 = this.getContext();
            CharSequence itemText = item.getPrimaryText(context2);
            primaryTextView.setText(itemText);
            TextView secondaryTextView = convertView.findViewById(2131431075);
            context2 = this.getContext();
            itemText = item.getSecondaryText(context2);
            secondaryTextView.setText(itemText);
            if (item.isEnabled()) {
                // Dim the row and swallow its clicks.
                convertView.setAlpha(disabledAlpha);
                DropdownClickListener clickListener = new DropdownClickListener(0);
                convertView.setOnClickListener(clickListener);
                return convertView;
            }
            // Rows are recycled, so full opacity and no listener must be set here; otherwise a row
            // dimmed for an earlier item would stay dimmed and keep swallowing clicks.
            convertView.setAlpha(1f);
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            return convertView;
        }
        // With no item at this position the row is returned without rebinding, so a recycled row
        // keeps its earlier text.
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
            convertView = layoutInflater.inflate(2131624754, null);
        }
        TextView topTextView = convertView.findViewById(2131431078);
        DropdownItem item = (DropdownItem) this.getItem(position);
        // The collapsed row shows the same icon at its start whatever item is selected;
        // spanSizeProvider supplies the icon resource.
        IconType iconType = IconType.OUTLINE_ARROW_SOLID_UP;
        int icon = spanSizeProvider.getIconResource(iconType);
        topTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        if (item != null) {
            Context context = this.getContext();
            CharSequence primaryText = item.getPrimaryText(context);
            topTextView.setText(primaryText);
            return convertView;
        }
        return convertView;
    }
}

/*
 * A spinner adapter for ConfigMessage11 items that shows each item's e field as text. The closed
 * spinner view wraps the inner item layout together with an icon, and drop-down rows use a
 * separate row layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public final class SpinnerItemAdapter extends ArrayAdapter implements SpinnerAdapter {
    private final Context context;
    private final int itemLayoutRes;
    private final int innerLayoutRes;
    private final int iconRes;

    public SpinnerItemAdapter(Context context, int i) {
        // The resource ID given to super is the same inner layout that getView nests.
        super(context, 2131624649);
        this.context = context;
        this.itemLayoutRes = 2131624966;
        this.innerLayoutRes = 2131624649;
        this.iconRes = i;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so no parent layout params apply to new rows.
            view = LayoutInflater.from(this.context).inflate(2131624968, (ViewGroup) null);
        }
        TextView textView = (TextView) view.findViewById(2131428984);
        ConfigMessage11 item = (ConfigMessage11) getItem(i);
        // A null item leaves a recycled row's old text in place.
        if (item != null) {
            textView.setText(item.e);
        }
        return view;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = false;
        if (viewGroup instanceof AdapterView) {
            // Inside an AdapterView, the closed view always shows the selected item, whatever
            // position was requested.
            i = ((AdapterView) viewGroup).getSelectedItemPosition();
        }
        if (view != null) {
            Object tag = view.getTag(2131430470);
            // Only views built below carry the TRUE tag, so any other recycled view is replaced.
            if (tag != null && tag.equals(Boolean.TRUE)) {
                z = true;
            }
        }
        if (!z) {
            Context context2 = this.context;
            int i2 = this.itemLayoutRes;
            int i3 = this.innerLayoutRes;
            LayoutInflater from = LayoutInflater.from(context2);
            View inflate = from.inflate(i2, viewGroup, false);
            ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(2131430471);
            // The inner layout is inflated without attaching, then added to the slot in the outer
            // layout.
            View inflate2 = from.inflate(i3, viewGroup2, false);
            viewGroup2.addView(inflate2);
            ((ImageView) inflate.findViewById(2131430469)).setImageResource(this.iconRes);
            inflate.setTag(2131430470, Boolean.TRUE);
            view = inflate;
        }
        ConfigMessage11 item = (ConfigMessage11) getItem(i);
        if (item != null) {
            ((TextView) view.findViewById(2131428984)).setText(item.e);
        }
        return view;
    }
}

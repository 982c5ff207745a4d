/*
 * Spinner adapter over a track's style entries. Each item is a MultiPartMessage whose header
 * ProfileList carries an enabled flag and a title. The constructor preselects the first enabled
 * entry, and getItemTrack and isEnabled make disabled entries unselectable. bindView fills both
 * the closed spinner and its drop-down rows, greying out disabled ones.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

final class StyleSpinnerAdapter extends ArrayAdapter implements SpinnerAdapter {
    /**
     * Index of the chosen entry. It stays 0 when no entry is enabled, and StyleSelectionListener
     * overwrites it when the user picks a style.
     */
    public int selectedIndex;

    private LayoutInflater inflater;

    public StyleSpinnerAdapter(Context context, List items) {
        super(context, 2131624863, items);

        // The scan stops at the first enabled entry; for example, flags false, true, true give
        // selectedIndex 1.
        int index = 0;
        while (index < items.size()) {
            ProfileList track = ((MultiPartMessage) items.get(index)).header;
            // A missing header falls back to the default instance, so the enabled check never
            // meets null.
            if (track == null) track = ProfileList.DEFAULT_INSTANCE;
            if (track.enabled) {
                selectedIndex = index;
                break;
            }
            index++;
        }
    }

    /**
     * Returning false makes the list ask isEnabled for each position.
     */
    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returns the track only when its enabled flag is true. It returns null for a missing item or
     * a disabled track. isEnabled depends on this rule.
     */
    public final ProfileList getItemTrack(int position) {
        MultiPartMessage item = (MultiPartMessage) getItem(position);

        if (item == null) return null;

        ProfileList track = item.header;

        if (track == null) {
            track = ProfileList.DEFAULT_INSTANCE;
        }

        return track.enabled ? track : null;
    }

    /**
     * Shared binder for both view kinds: layout and labelId pick the closed or drop-down
     * resources, and the inflater is created lazily once.
     */
    public final View bindView(int position, View convertView, ViewGroup parent, int layout, int labelId) {
        View v;

        if (convertView == null) {
            LayoutInflater inflater = this.inflater;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.getContext());
                this.inflater = inflater;
            }
            v = inflater.inflate(layout, parent, false);
        } else {
            v = convertView;
        }

        LabelHolder holder;
        // A recycled view keeps its LabelHolder in its tag, so findViewById runs only once per
        // inflated view.
        if (v.getTag() instanceof LabelHolder) {
            holder = (LabelHolder) v.getTag();
        } else {
            holder = new LabelHolder(v, labelId);
            v.setTag(holder);
        }

        MultiPartMessage track = (MultiPartMessage) this.getItem(position);

        if (track != null) {
            ProfileList profile = track.header;
            if (profile == null) {
                profile = ProfileList.DEFAULT_INSTANCE;
            }

            boolean enabled = this.isEnabled(position);

            if (profile != null) {
                TextView label = holder.label;
                if (label != null) {
                    FormattedText text;
                    // Bit 0 of revision marks whether the title is set; when the bit is clear,
                    // TextFormatter receives null text.
                    if ((profile.revision & 1) != 0) {
                        text = profile.header;
                        if (text == null) {
                            text = FormattedText.DEFAULT_INSTANCE;
                        }
                    } else {
                        text = null;
                    }
                    label.setText(TextFormatter.format(null, text, null, false));
                    // The label of a disabled entry is drawn disabled, matching isEnabled.
                    label.setEnabled(enabled);
                }
            }
        }

        return v;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.bindView(position, convertView, parent, 2131624863, 2131430099);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.bindView(position, convertView, parent, 2131624864, 2131430098);
    }

    @Override
    public final boolean isEnabled(int position) {
        return this.getItemTrack(position) != null;
    }
}

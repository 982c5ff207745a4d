/*
 * Spinner adapter whose first row is a prompt built from the Locale2 prompt text, followed by one
 * VotingState row per option. Position 0 is disabled, returns null from getItem and draws its
 * label as a hint, so a spinner resting there reports a null selected item. The closed view and
 * the drop-down rows share createItemView and differ only in layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class EditSpinnerAdapter extends ArrayAdapter {
    private final LayoutInflater inflater;

    public EditSpinnerAdapter(Context context, Locale2 locale) {
        // The constructor layout serves the closed spinner and the drop-down resource serves open
        // rows, matching the layouts passed in getView and getDropDownView.
        super(context, 2131624339);
        this.inflater = LayoutInflater.from(context);
        this.setDropDownViewResource(2131624338);
        VotingState defaultState = VotingState.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder builder = defaultState.newBuilderForType();
        FormattedText label = TextFormatter.format((locale.flags & 1) != 0 ? locale.prompt : null);
        // copyOnWrite gives the builder its own instance before the label and its presence bit are
        // written directly.
        BuilderAccess.copyOnWrite(builder);
        VotingState instance = (VotingState) BuilderAccess.instance(builder);
        label.getClass();
        instance.label = label;
        instance.flags |= 1;
        // Position 0 holds the prompt entry, shown as a disabled hint
        this.insert((VotingState) builder.build(), 0);
        for (VotingEntry entry : (Iterable<VotingEntry>) locale.options) {
            VotingState entryState;
            // Options without bit 8 are added as null, and bit 8 with no state falls back to the
            // default instance. Because each entry adds one row, position i+1 always matches
            // options entry i.
            if ((entry.flags & 8) != 0) {
                entryState = entry.state;
                if (entryState == null) {
                    entryState = defaultState;
                }
            } else {
                entryState = null;
            }
            this.add(entryState);
        }
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, which keeps the prompt row
        // unselectable.
        return false;
    }

    private final TextView createItemView(int position, View convertView, ViewGroup parent,
            int layoutId) {
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(layoutId, parent, false);
        }
        VotingState item = (VotingState) super.getItem(position);
        boolean enabled = this.isEnabled(position);
        TextView textView = (TextView) view;
        // Enabled rows show the label as text, and the disabled prompt shows it as a hint. The
        // other property is cleared in each branch because convertView may be a recycled row still
        // holding old values.
        if (enabled) {
            FormattedText text;
            if (item != null && (item.flags & 1) != 0) {
                text = item.label;
                if (text == null) {
                    text = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                text = null;
            }
            textView.setText(TextFormatter.format(null, text, null, false));
            textView.setHint(null);
        } else {
            FormattedText text;
            if ((item.flags & 1) != 0) {
                text = item.label;
                if (text == null) {
                    text = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                text = null;
            }
            textView.setHint(TextFormatter.format(null, text, null, false));
            textView.setText(null);
        }
        return textView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.createItemView(position, convertView, parent, 2131624338);
    }

    @Override
    public final Object getItem(int position) {
        // Position 0 returns null even though the prompt state is stored there, so callers never
        // receive the prompt as a choice.
        return position != 0 ? (VotingState) super.getItem(position) : null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.createItemView(position, convertView, parent, 2131624339);
    }

    @Override
    public final boolean isEnabled(int position) {
        return position != 0;
    }
}

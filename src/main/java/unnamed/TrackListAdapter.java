/*
 * List adapter for subtitle tracks. Each row shows a radio button, a title and, for the selected
 * track, a style spinner. selectedTrack holds the checked ProfileList, and TrackRowHolder clicks
 * change it through setSelectedTrack, which redraws the list. spinnerAdapters lazily caches one
 * StyleSpinnerAdapter per track, so a chosen style survives redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.HashMap;
import java.util.Map;

public final class TrackListAdapter extends ArrayAdapter implements ListAdapter {
    /**
     * Keyed by ProfileList, so lookups depend on its equals and hashCode; a null value records a
     * track that has no style entries.
     */
    private final Map spinnerAdapters = new HashMap();

    private final HeaderDrawable config;

    private LayoutInflater inflater;

    private ProfileList selectedTrack;

    public TrackListAdapter(Context context, HeaderDrawable config) {
        super(context, 2131624861);
        this.config = config;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Every row is clickable; unlike StyleSpinnerAdapter, no row here is disabled.
        return true;
    }

    /**
     * Returns the track of the style chosen in the selected track's spinner, which is null when
     * that style is disabled. Without a spinner adapter, the selected track itself is returned.
     * For example, if the spinner sits on index 2 and that entry is enabled, the result is entry
     * 2's track.
     */
    public final ProfileList resolveSelectedTrack() {
        ProfileList track = (ProfileList) this.selectedTrack;
        if (track != null) {
            StyleSpinnerAdapter styleAdapter = (StyleSpinnerAdapter) this.spinnerAdapters.get(track);
            if (styleAdapter != null) {
                return styleAdapter.getItemTrack(styleAdapter.selectedIndex);
            }
        }
        return this.selectedTrack;
    }

    /**
     * Null-aware change check: the list redraws only when the track actually differs, so setting
     * null twice redraws at most once.
     */
    public final void setSelectedTrack(ProfileList track) {
        Object previous = this.selectedTrack;
        if (track == null ? previous != null : !track.equals(previous)) {
            this.selectedTrack = track;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final void clear() {
        // The selection is forgotten but spinnerAdapters is kept, so style choices persist for
        // tracks that are added again.
        super.clear();
        this.selectedTrack = null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v;
        TrackRowHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = this.inflater;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.getContext());
                this.inflater = inflater;
            }
            v = inflater.inflate(2131624861, parent, false);
        } else {
            v = convertView;
        }

        Object item = this.getItem(position);

        // The first binding of a new view creates its TrackRowHolder and makes it the click
        // listener for the whole row.
        if (v.getTag() instanceof TrackRowHolder) {
            holder = (TrackRowHolder) v.getTag();
        } else {
            holder = new TrackRowHolder(this, v);
            v.setTag(holder);
            v.setOnClickListener(holder);
        }

        // bind the track row
        if (item != null) {
            ProfileList track = ((MultiPartMessage) item).header;
            if (track == null) {
                track = ProfileList.DEFAULT_INSTANCE;
            }

            Map cache = this.spinnerAdapters;
            StyleSpinnerAdapter adapter = (StyleSpinnerAdapter) cache.get(track);
            // containsKey separates an uncached track from one cached with null, so tracks without
            // entries are not rechecked on each bind.
            if (adapter == null && !cache.containsKey(track)) {
                if (track.entries.size() > 0) {
                    Spinner spinner = holder.styleSpinner;
                    adapter = new StyleSpinnerAdapter(
                            spinner == null ? null : spinner.getContext(),
                            track.entries
                    );
                }
                cache.put(track, adapter);
            }

            boolean isSelected = track.equals(this.selectedTrack);

            if (track != null) {
                TextView titleView = holder.titleView;
                if (titleView != null) {
                    RadioButton radioButton = holder.radioButton;
                    if (radioButton != null) {
                        Spinner spinner = holder.styleSpinner;
                        if (spinner != null) {
                            FormattedText text;
                            if ((track.revision & 1) != 0) {
                                text = track.header;
                                if (text == null) {
                                    text = FormattedText.DEFAULT_INSTANCE;
                                }
                            } else {
                                text = null;
                            }
                            titleView.setText(TextFormatter.format(null, text, null, false));

                            // The tag carries the track, so TrackRowHolder.onClick can pass it
                            // back to setSelectedTrack.
                            radioButton.setTag(track);
                            radioButton.setChecked(isSelected);

                            // The spinner and its container show only for a selected track that
                            // has styles; visibility 0 is VISIBLE and 8 is GONE.
                            boolean showSpinner = isSelected && adapter != null;
                            spinner.setAdapter(adapter);

                            int visibility = showSpinner ? 0 : 8;
                            spinner.setVisibility(visibility);
                            holder.styleContainer.setVisibility(visibility);

                            if (showSpinner) {
                                // The stored index is restored before the listener is attached;
                                // each bind gets a new listener tied to this row's holder and
                                // adapter.
                                spinner.setSelection(adapter.selectedIndex);
                                spinner.setOnItemSelectedListener(new StyleSelectionListener(holder, adapter));
                            }
                        }
                    }
                }
            }
        }

        // theme bindings
        if (this.config.enabled) {
            // Theme bindings run only when config.enabled is set, and they look the radio and
            // title views up again by id.
            RadioButton radioButton = (RadioButton) v.findViewById(2131430101);
            TextView titleView = (YouTubeTextView) v.findViewById(2131430104);

            if (this.config.enabled) {
                radioButton.getClass();
                radioButton.setButtonDrawable(CommonUtils3.getDrawableAttr(radioButton.getContext(), 2130971020));
                titleView.getClass();
                titleView.setTextColor(CommonUtils3.getColorAttr(titleView.getContext(), 2130971054));
            }

            // One dimension feeds both margin decorations, which are applied to the radio button's
            // MarginLayoutParams when it has them.
            int margin = (int) this.getContext().getResources().getDimension(2131168957);

            ItemDecoration[] decorations = new ItemDecoration[] {
                    new MarginDecoration2(margin, 2),
                    new MarginDecoration(margin, 1)
            };

            DecorationList list = new DecorationList(decorations);
            CommonUtils3.updateLayoutParamsIfPresent(radioButton, list, ViewGroup.MarginLayoutParams.class);
        }

        return v;
    }
}

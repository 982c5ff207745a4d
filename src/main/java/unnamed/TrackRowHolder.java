/*
 * Row holder and click listener for TrackListAdapter. It caches the row's radio button, title,
 * style spinner and style container, and a click anywhere on the row toggles the radio button.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

final class TrackRowHolder implements View.OnClickListener {
    final TrackListAdapter owner;

    public final RadioButton radioButton;

    public final TextView titleView;

    public final Spinner styleSpinner;

    public final View styleContainer;

    public TrackRowHolder(TrackListAdapter adapter, View root) {
        this.owner = adapter;
        this.radioButton = (RadioButton) root.findViewById(2131430101);
        this.titleView = (TextView) root.findViewById(2131430104);
        this.styleSpinner = (Spinner) root.findViewById(2131430103);
        this.styleContainer = root.findViewById(2131430102);
    }

    @Override
    public final void onClick(View view) {
        RadioButton button = this.radioButton;
        button.setChecked(!button.isChecked());
        // A checked button selects the track stored in its tag. An unchecked one clears the
        // selection, so tapping the selected row deselects it.
        if (button.isChecked()) {
            TrackListAdapter owner = this.owner;
            Object trackValue = button.getTag();
            owner.setSelectedTrack((ProfileList) trackValue);
        } else {
            this.owner.setSelectedTrack(null);
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that records the chosen style index on its StyleSpinnerAdapter and asks the
 * row's owning TrackListAdapter to redraw.
 */
final class StyleSelectionListener implements AdapterView.OnItemSelectedListener {
    final StyleSpinnerAdapter spinnerAdapter;

    final TrackRowHolder rowHolder;

    public StyleSelectionListener(TrackRowHolder rowHolder, StyleSpinnerAdapter adapter) {
        this.spinnerAdapter = adapter;
        this.rowHolder = rowHolder;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        StyleSpinnerAdapter adapter = this.spinnerAdapter;
        // Selecting the index that is already stored, as when getView restores the spinner,
        // changes nothing and causes no redraw.
        if (adapter.selectedIndex != position) {
            TrackRowHolder rowHolder = this.rowHolder;
            adapter.selectedIndex = position;
            rowHolder.owner.notifyDataSetChanged();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}

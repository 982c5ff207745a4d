/*
 * Keeps EditCaptionDialog's form in step with one spinner. Each selection change, and the loss of
 * any selection, calls submit so the dispatcher sees the current text and both spinner values. A
 * chosen option can also extend the spinner's content description.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final EditCaptionDialog dialog;
    private final String spinnerLabel;
    private final Spinner spinner;

    public SpinnerSelectionListener(EditCaptionDialog dialog, Spinner spinner, String spinnerLabel) {
        this.dialog = dialog;
        this.spinner = spinner;
        this.spinnerLabel = spinnerLabel;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long uid) {
        EditCaptionDialog dialogRef = dialog;
        dialogRef.submit();
        Spinner spinnerRef = spinner;
        VotingState selected = (VotingState) spinnerRef.getSelectedItem();
        String label = spinnerLabel;
        // A null selected item, which EditSpinnerAdapter returns for the prompt at position 0, or
        // one without flag 128 leaves the content description unchanged.
        if (label != null && selected != null && (selected.flags & 128) != 0) {
            AccessibilityText accessibilityText = selected.accessibility;
            if (accessibilityText == null) {
                accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
            }
            // For example, a label "Level" with accessibility text "High" gives the description
            // "Level High".
            spinnerRef.setContentDescription(label + " " + accessibilityText.text);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        dialog.submit();
    }
}

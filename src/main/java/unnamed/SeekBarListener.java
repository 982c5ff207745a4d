/*
 * Seek bar listener that routes callbacks to one of three targets by dispatchId: 0 updates a
 * slider dialog's selected index and labels, 1 drives a SeekBarPreference, and any other id sets a
 * text editor's font size.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

/**
 * Routes {@link android.widget.SeekBar.OnSeekBarChangeListener} callbacks to one of several
 * targets, selected by {@code dispatchId}.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final Object target;
    private final int dispatchId;

    public SeekBarListener(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (dispatchId) {
            case 0 -> {
                var holder = (SliderDialogViews) target;
                holder.selectedIndex = progress;
                holder.updateLabels();
            }
            case 1 -> {
                if (fromUser) {
                    var preference = (SeekBarPreference) target;
                    // A user drag saves the value at once when the preference updates continuously
                    // or no touch is being tracked; otherwise only the label changes until
                    // onStopTrackingTouch.
                    if (preference.mUpdatesContinuously || !preference.mTrackingTouch) {
                        preference.syncValueInternal(seekBar);
                        return;
                    }
                }
                var preference = (SeekBarPreference) target;
                // Progress is offset by mMin; for example, progress 3 with mMin 1 shows 4.
                preference.updateLabelValue(progress + preference.mMin);
            }
            default -> {
                var holder = (TextEditorController) target;
                // Unit 2 is scale-independent pixels, so progress 0 gives 12sp and progress 8
                // gives 20sp.
                holder.textView.setTextSize(2, (float)progress + 12.0F);
                holder.refresh();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (dispatchId == 1) {
            ((SeekBarPreference) target).mTrackingTouch = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (dispatchId == 1) {
            var preference = (SeekBarPreference) target;
            preference.mTrackingTouch = false;
            // Saves on release only if the shown value differs from the stored one, so a drag that
            // ends where it began writes nothing.
            if (seekBar.getProgress() + preference.mMin != preference.mSeekBarValue) {
                preference.syncValueInternal(seekBar);
            }
        }
    }
}

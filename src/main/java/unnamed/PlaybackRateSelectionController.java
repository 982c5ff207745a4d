/*
 * Drives the playback-speed control. setRates pushes the rate list and selection into the shared
 * bottom-sheet fragment and caches the selected rate's label. setEnabled enables and dims the
 * button. showRateMenu either shows a dialog when restricted, or shows the sheet and registers a
 * callback on the fetched-rates future that runs on executor. The dimming alpha is read once from
 * a float resource at construction.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.util.TypedValue;
import android.widget.ImageView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class PlaybackRateSelectionController {
    /**
     * Alpha applied to the button while it is disabled.
     */
    private final float dimAlpha;

    private final FragmentActivity activity;
    public final SpeedPickerFragment menuFragment;
    public final Clock3 rateSource;
    private final DialogFactory dialogFactory;
    private final Executor executor;
    public ImageView button;
    /**
     * When true, the button stays enabled even while disabled, and showRateMenu shows a dialog
     * instead of the sheet.
     */
    public boolean restricted;
    private boolean enabled;
    private String selectedRateText;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/controls/PlaybackRateSelectionController");

    public PlaybackRateSelectionController(
           FragmentActivity activity,
           SpeedPickerFragment menuFragment,
           Clock3 rateSource,
           DialogFactory dialogFactory,
           Executor executor) {
        activity.getClass();
        this.activity = activity;
        this.menuFragment = menuFragment;
        this.rateSource = rateSource;
        this.dialogFactory = dialogFactory;
        this.executor = executor;
        var tv = new TypedValue();
        // resolveRefs is true so that references are followed before getFloat reads the value.
        activity.getResources().getValue(2131166117, tv, true);
        this.dimAlpha = tv.getFloat();
    }

    public final void setRates(PlaybackRate[] rates, int selectedIndex) {
        var rateSheetFragment = this.menuFragment;
        // Arrays are compared by reference, so a new array with identical contents still refreshes
        // the sheet.
        if (rateSheetFragment.speeds != rates || rateSheetFragment.selectedIndex != selectedIndex) {
            rateSheetFragment.speeds = rates;
            rateSheetFragment.selectedIndex = selectedIndex;
            var adapter = rateSheetFragment.adapter;
            var context = rateSheetFragment.getActivity();
            // The adapter is rebuilt only while the sheet has an activity, an adapter and is
            // visible. Otherwise only the stored fields change.
            if (context != null && adapter != null && rateSheetFragment.isVisible()) {
                adapter.clear();
                SpeedPickerFragment.populateAdapter(context, adapter, rates, selectedIndex);
                adapter.notifyDataSetChanged();
            }
        }
        // Null rates or an out-of-range index clears the label. For example, index 2 of a
        // two-element array gives null.
        String text = (rates != null && selectedIndex >= 0 && selectedIndex < rates.length)
                ? BuilderUtils.getRateLabel(rates[selectedIndex])
                : null;
        if (!Objects.equals(this.selectedRateText, text)) {
            this.selectedRateText = text;
        }
    }

    public final void setSelectable(boolean selectable) {
        this.menuFragment.setSwitchChecked(selectable);
    }

    public final void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing. A button assigned after the last change
        // keeps its old look until the next change.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            var view = this.button;
            if (view != null) {
                // A restricted button stays enabled even when disabled, and only the alpha then
                // shows the disabled state.
                view.setEnabled(enabled || this.restricted);
                this.button.setAlpha(enabled ? 1f : dimAlpha);
            }
        }
    }

    public final void showRateMenu() {
        if (this.restricted) {
            this.dialogFactory.createLegacyPresenter(this.activity)
                    .setTitle(2132019989)
                    .setMessage(2132019988)
                    .setPositiveButton(2132018926, null)
                    .create()
                    .show();
        } else {
            var menuFragment = this.menuFragment;
            var menu = this.activity;

            // Skips show when the fragment is already added or visible, because showing an already
            // added fragment would fail.
            var alreadyVisible = menuFragment.isAdded() || menuFragment.isVisible();
            if (!alreadyVisible) {
                menuFragment.show(menu.getSupportFragmentManager(), "PLAYBACK_RATE_MENU_BOTTOM_SHEET_FRAGMENT");
            }

            // Rates are fetched on every open, even when the sheet was already showing.
            ListenableFuture rates = this.rateSource.fetchRates();
            // Throws NullPointerException before the callback is built if the fragment is null.
            menuFragment.getClass();
            FutureCallbacks.addCallback(rates, this.executor, new SwitchConsumer5(menuFragment, 8));
        }
    }
}

/*
 * Inflates a slider dialog layout, holds its views and two button binders, and shows label text
 * for the selected option. SeekBarListener writes selectedIndex and calls updateLabels, which
 * reads options.tags at that index, so the index must stay within that list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Objects;

public final class SliderDialogViews {
    public final CommandRouter uiHelper;
    public final View rootView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView summaryView;
    private final TextView startLabel;
    private final TextView endLabel;
    public final SeekBar slider;
    private final TextView startButtonView;
    private final TextView endButtonView;
    public final TextViewBinder startButton;
    public final TextViewBinder endButton;
    /**
     * Index into options.tags; starts at 0 and is written by SeekBarListener.
     */
    public int selectedIndex = 0;
    public SliderOptions options;
    public final Dialog dialog;

    public SliderDialogViews(Context context, ImageLoaderFactory imageLoaderFactory, CommandRouter commandRouter) {
        // Each constructor argument is null-checked before use, so a null fails at once with
        // NullPointerException.
        var commandRouter2 = Objects.requireNonNull(commandRouter);
        uiHelper = commandRouter2;
        var context2 = Objects.requireNonNull(context);
        var imageLoaderFactory2 = Objects.requireNonNull(imageLoaderFactory);
        // The layout is inflated without a parent, and the dialog below takes this root as its
        // content view.
        rootView = LayoutInflater.from(context2).inflate(2131625100, null);
        titleView = rootView.findViewById(2131430806);
        summaryView = rootView.findViewById(2131430571);
        descriptionView = rootView.findViewById(2131428240);
        startLabel = rootView.findViewById(2131429608);
        endLabel = rootView.findViewById(2131429607);
        slider = rootView.findViewById(2131429609);
        startButtonView = rootView.findViewById(2131429811);
        endButtonView = rootView.findViewById(2131427846);
        startButton = imageLoaderFactory2.createBinder(startButtonView);
        endButton = imageLoaderFactory2.createBinder(endButtonView);
        dialog = new Dialog(context2);
        dialog.setContentView(rootView);
    }

    /**
     * Returns null instead of throwing when index is past the array's end; for example, a length-2
     * array with index 2 yields null. A negative index still throws.
     */
    public static Spanned spannedAt(Spanned[] optArray, int index) {
        Spanned spanned = null;
        if (optArray.length > index) {
            spanned = optArray[index];
        }
        return spanned;
    }

    public void updateLabels() {
        // Null options leave the labels untouched; otherwise missing start, end or details
        // messages fall back to their default instances.
        if (options != null) {
            startLabel.setText(TextFormatter.format(null, options.tags.get(selectedIndex).startTime != null ? options.tags.get(selectedIndex).startTime : FormattedText.DEFAULT_INSTANCE, null, false));
            endLabel.setText(TextFormatter.format(null, options.tags.get(selectedIndex).endTime != null ? options.tags.get(selectedIndex).endTime : FormattedText.DEFAULT_INSTANCE, null, false));
            slider.setContentDescription((options.tags.get(selectedIndex).details != null ? options.tags.get(selectedIndex).details : AccessibilityText.DEFAULT_INSTANCE).text);
        }
    }
}

/*
 * Adds a Smart Loudness entry to a menu item list and opens a settings dialog when that entry is
 * clicked. getSmartLoudnessMenuItem builds the entry as serialized protobuf bytes with a flag set
 * on its navigation renderer, and addSmartLoudnessMenuItem appends a supplied item to a copy of
 * the list. onMenuItemClick recognises the entry by the same flag and posts showDialog to the main
 * thread, which stacks the target slider and the gain views in a scrolling layout. Each control
 * saves its setting when the user changes it, without waiting for the close button, and gains
 * above 3 can require a confirmation dialog first.
 */
package app.landadex.extension.music.patches;

import static app.landadex.extension.shared.StringRef.str;
import static app.landadex.extension.shared.Utils.getActivity;
import static app.landadex.extension.shared.Utils.runOnMainThread;
import static app.landadex.extension.shared.patches.CustomFontPatch.getDefaultBoldTypeface;
import static app.landadex.extension.shared.theme.ThemeUtils.getDialogTextColor;
import static app.landadex.extension.shared.ui.Dim.dp16;
import static app.landadex.extension.shared.ui.Dim.dp48;
import static app.landadex.extension.shared.ui.Dim.dp8;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.innertube.Menu;
import app.landadex.extension.shared.ui.CustomDialog;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu item and dialog for the Smart Loudness settings for YouTube Music.
 */
@SuppressWarnings("unused")
public final class SmartLoudnessMenuPatch {
    private static final int ICON_TYPE_SETTINGS_MATERIAL = 189;
    /**
     * Font scale at or above which the gain options are stacked vertically instead of placed in
     * one row, so large text does not crowd a single line.
     */
    private static final float LARGE_FONT_SCALE = 1.5f;
    private static final int TEXT_SIZE_TITLE = 16;
    private static final int TEXT_SIZE_BODY = 14;
    private static final int TEXT_SIZE_CAPTION = 12;

    private SmartLoudnessMenuPatch() {
    }

    /**
     * Re-parses any protobuf message as a Menu.MenuItem so items of other message types can be
     * checked by the flag; non-protobuf objects are never the entry. A parse failure is thrown,
     * and both callers catch and log it.
     */
    private static boolean isSmartLoudnessItem(Object object) throws InvalidProtocolBufferException {
        if (!(object instanceof MessageLite message)) return false;

        Menu.MenuItem item = Menu.MenuItem.parseFrom(message.toByteArray());
        return item.getMenuNavigationItemRenderer().getLandadexSmartLoudness();
    }

    /**
     * Returns null when the setting is off or the list already holds a flagged entry, so repeated
     * calls never add a second one. Null also comes back when any item fails to parse, because the
     * catch below swallows the exception.
     */
    public static byte[] getSmartLoudnessMenuItem(List<?> items) {
        try {
            if (!Settings.SMART_LOUDNESS.get()) return null;

            for (Object object : items) {
                if (isSmartLoudnessItem(object)) return null;
            }

            return Menu.MenuItem.newBuilder()
                    .setMenuNavigationItemRenderer(Menu.MenuNavigationItemRenderer.newBuilder()
                            .setText(Menu.MenuText.newBuilder()
                                    .addRuns(Menu.MenuTextRun.newBuilder()
                                            .setText(str("landadex_music_smart_loudness_title"))))
                            .setIcon(Menu.MenuIcon.newBuilder()
                                    .setIconType(ICON_TYPE_SETTINGS_MATERIAL))
                            .setLandadexSmartLoudness(true))
                    .build()
                    .toByteArray();
        } catch (Exception ex) {
            Logger.printException(() -> "getSmartLoudnessMenuItem failure", ex);
            return null;
        }
    }

    /**
     * Copies the list before appending, so the caller's list is left untouched and the new item
     * always lands at the end.
     */
    public static List<?> addSmartLoudnessMenuItem(List<?> items, Object item) {
        List<Object> newItems = new ArrayList<>(items);
        newItems.add(item);
        return newItems;
    }

    public static void onMenuItemClick(Object object) {
        try {
            if (!Settings.SMART_LOUDNESS.get()) return;

            if (isSmartLoudnessItem(object)) {
                // The dialog's views are built on the main thread, so the click handler only
                // schedules showDialog.
                runOnMainThread(SmartLoudnessMenuPatch::showDialog);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onMenuItemClick failure", ex);
        }
    }

    private static void showDialog() {
        try {
            Activity activity = getActivity();
            // Without a foreground activity there is nothing to attach the dialog to, so the click
            // is logged and dropped.
            if (activity == null) {
                Logger.printException(() -> "No activity to show the Smart loudness dialog in");
                return;
            }

            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(0, 0, 0, dp16);

            addTargetViews(activity, layout);
            addGainViews(activity, layout);

            ScrollView scrollView = new ScrollView(activity);
            scrollView.addView(layout);

            // Zero height with weight 1 asks the enclosing linear layout to give the scroll view
            // the remaining space, so long content scrolls instead of pushing the buttons off
            // screen.
            var contentLayout = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1.0f
            );

            var dialog = new CustomDialog.Builder(activity)
                    .setTitle(str("landadex_music_smart_loudness_title"))
                    .addContent(scrollView, contentLayout)
                    .setOkButton(str("landadex_settings_close"));

            dialog.show();
        } catch (Exception ex) {
            Logger.printException(() -> "showDialog failure", ex);
        }
    }

    private static void addTargetViews(Context context, LinearLayout layout) {
        LinearLayout titleLayout = new LinearLayout(context);
        var titleLabel = label(context, str("landadex_music_smart_loudness_target_title"), TEXT_SIZE_TITLE);
        titleLabel.setTypeface(getDefaultBoldTypeface());
        titleLayout.addView(titleLabel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

        // The listener below captures this label and rewrites it as the slider moves.
        var valueLabel = label(context, targetText(SmartLoudnessPatch.target()), TEXT_SIZE_TITLE);
        titleLayout.addView(valueLabel);
        layout.addView(titleLayout);

        SeekBar target = new SeekBar(context);

        target.setContentDescription(str("landadex_music_smart_loudness_target_title"));
        // Target range is -19 to -7, the progress is the offset from -19.
        target.setMax(12);
        // A stored target of -14 gives progress 5; progress 12 maps back to -7. Values outside
        // -19..-7 are clamped by SeekBar to 0 or 12.
        target.setProgress(SmartLoudnessPatch.target() + 19);
        target.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags save, so programmatic progress changes never write the setting.
                if (!fromUser) return;

                var target = progress - 19;
                Settings.SMART_LOUDNESS_TARGET.save(target);
                valueLabel.setText(targetText(target));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(target);

        LinearLayout rangeLayout = new LinearLayout(context);
        // The minimum label takes the spare width through its weight, which pushes the end-aligned
        // maximum label to the right edge.
        rangeLayout.addView(label(context, targetText(-19), TEXT_SIZE_CAPTION),
                new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        var rangeMax = label(context, targetText(-7), TEXT_SIZE_CAPTION);
        rangeMax.setGravity(Gravity.END);
        rangeLayout.addView(rangeMax);
        layout.addView(rangeLayout);
    }

    private static void addGainViews(Activity activity, LinearLayout layout) {
        var title = label(activity, str("landadex_music_smart_loudness_max_gain"), TEXT_SIZE_TITLE);
        title.setTypeface(getDefaultBoldTypeface());
        title.setPadding(0, dp16, 0, 0);
        layout.addView(title);

        var warningLabel = label(activity, "", TEXT_SIZE_BODY);
        warningLabel.setPadding(0, 0, 0, dp8);
        warningLabel.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        var options = new RadioGroup(activity);
        options.setOrientation(activity.getResources().getConfiguration().fontScale >= LARGE_FONT_SCALE
                ? RadioGroup.VERTICAL : RadioGroup.HORIZONTAL);
        // Each option's view id is kept by index so a click can re-check the previously selected
        // button.
        int[] optionViewIds = new int[SmartLoudnessPatch.MAX_GAIN_OPTIONS_DB.length];
        for (int i = 0; i < optionViewIds.length; i++) {
            var gain = SmartLoudnessPatch.MAX_GAIN_OPTIONS_DB[i];
            var radioButton = new RadioButton(activity);
            final var optionViewId = View.generateViewId();
            optionViewIds[i] = optionViewId;
            radioButton.setId(optionViewId);
            radioButton.setText(str("landadex_music_smart_loudness_gain_value", gain));
            radioButton.setTextColor(getDialogTextColor());
            options.addView(radioButton);
            // Checks the button matching the current maximum gain; if no option matches, none
            // starts checked.
            if (gain == SmartLoudnessPatch.maximumGainDb()) options.check(optionViewId);

            radioButton.setOnClickListener(view -> {
                Runnable apply = () -> {
                    Settings.SMART_LOUDNESS_MAX_GAIN.save(gain);
                    options.check(optionViewId);
                    updateGainWarning(warningLabel);
                };

                // The click has already checked the new button, so for an unconfirmed high gain
                // the previous choice is re-checked and apply runs only if the user accepts;
                // cancelling leaves both the setting and the selection as they were.
                if (needsHighGainConfirmation(gain)) {
                    options.check(optionViewIds[indexOfGainOption(SmartLoudnessPatch.maximumGainDb())]);
                    confirmHighGain(activity, gain, apply);
                } else {
                    apply.run();
                }
            });
        }
        layout.addView(options);
        layout.addView(warningLabel);
        updateGainWarning(warningLabel);

        var autoLimit = new Switch(activity);
        autoLimit.setText(str("landadex_music_smart_loudness_auto_limit"));
        autoLimit.setTextColor(getDialogTextColor());
        autoLimit.setMinHeight(dp48);
        autoLimit.setSwitchPadding(dp8);
        autoLimit.setChecked(Settings.SMART_LOUDNESS_AUTO_LIMIT.get());
        // isChecked already holds the toggled state here, because the switch toggles before its
        // click listener runs.
        autoLimit.setOnClickListener(view -> {
            boolean enabled = autoLimit.isChecked();
            Runnable apply = () -> {
                Settings.SMART_LOUDNESS_AUTO_LIMIT.save(enabled);
                autoLimit.setChecked(enabled);
                updateGainWarning(warningLabel);
            };

            int maximumGainDb = SmartLoudnessPatch.maximumGainDb();
            // Turning the limit off with a high, unconfirmed maximum, such as 6 with 3 confirmed,
            // flips the switch back on until the user accepts. Turning it on never asks.
            if (!enabled && needsHighGainConfirmation(maximumGainDb)) {
                autoLimit.setChecked(true);
                confirmHighGain(activity, maximumGainDb, apply);
            } else {
                apply.run();
            }
        });
        layout.addView(autoLimit);

        layout.addView(label(activity, str("landadex_music_smart_loudness_auto_limit_summary"), TEXT_SIZE_BODY));
    }

    /**
     * Falls back to index 0 when the gain is not an option, so the first button is re-checked in
     * that case.
     */
    private static int indexOfGainOption(int gain) {
        for (int i = 0; i < SmartLoudnessPatch.MAX_GAIN_OPTIONS_DB.length; i++) {
            if (SmartLoudnessPatch.MAX_GAIN_OPTIONS_DB[i] == gain) return i;
        }
        return 0;
    }

    // Gains above 3 need a confirmation, unless an equal or higher gain was already confirmed.
    private static boolean needsHighGainConfirmation(int gain) {
        // With 6 already confirmed, a gain of 6 passes without asking while 9 asks again; gains of
        // 3 or less never ask.
        return gain > 3
                && gain > Settings.SMART_LOUDNESS_CONFIRMED_GAIN.get();
    }

    private static void confirmHighGain(Context context, int gain, Runnable onAccept) {
        new CustomDialog.Builder(context)
                .setTitle(str("landadex_music_smart_loudness_max_gain"))
                .setMessage(str("landadex_music_smart_loudness_confirm_gain", gain))
                .setOkButton(() -> {
                    // Storing the confirmed gain before applying means later choices up to this
                    // gain skip the dialog.
                    Settings.SMART_LOUDNESS_CONFIRMED_GAIN.save(gain);
                    onAccept.run();
                })
                .setCancelButton()
                .show();
    }

    private static String targetText(int target) {
        return str("landadex_music_smart_loudness_target_value", target);
    }

    private static TextView label(Context context, String text, int sp) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(sp);
        label.setTextColor(getDialogTextColor());
        return label;
    }

    private static void updateGainWarning(TextView warningLabel) {
        // The text is refreshed on every call, even while hidden, so it is current whenever the
        // selected maximum rises above 3 and the label becomes visible.
        warningLabel.setText(str("landadex_music_smart_loudness_gain_warning",
                SmartLoudnessPatch.effectiveMaxGainDb()));
        warningLabel.setVisibility(SmartLoudnessPatch.maximumGainDb() > 3
                ? View.VISIBLE : View.GONE);
    }
}

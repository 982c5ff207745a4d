/*
 * Builds and shows a bottom sheet to pick a speaker. It has a status line, a card for the
 * connected speaker with a disconnect button and a volume slider, a scrolling list of discovered
 * speakers, and a row that opens the Google Cast dialog. show() builds all views in the
 * constructor, then open() fills the list, subscribes to SonosDiscovery device updates and
 * SonosCastManager volume updates, may request local network permission, starts the search and
 * shows the dialog. The dismiss listener undoes those subscriptions and stops the search. Every
 * dismissal, whichever row caused it, goes through that listener. All rows share the rowContent()
 * layout, with row() adding the rounded background.
 */
package app.landadex.extension.music.patches.sonos;

import static app.landadex.extension.shared.StringRef.str;
import static app.landadex.extension.shared.ui.Dim.dp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.CustomFontPatch;
import app.landadex.extension.shared.ui.SheetBottomDialog;

import java.util.List;

/**
 * Choose-a-speaker sheet in the app's own bottom-sheet style: offers the Sonos speakers found on
 * the network and, below them, the regular Google Cast route.
 */
final class SonosCastBottomSheet {

    private static final int SHEET_COLOR = 0xFF212121;
    private static final int ROW_COLOR = 0xFF2C2C2C;
    private static final int ICON_BACKGROUND_COLOR = 0xFF3A3A3A;
    private static final int ACCENT_COLOR = 0xFF3EA6FF;
    private static final int DISCONNECT_COLOR = 0xFFFF4E45;
    private static final int PRIMARY_TEXT_COLOR = 0xFFFFFFFF;
    private static final int SECONDARY_TEXT_COLOR = 0xFFAAAAAA;

    /**
     * Slider range 0..100, shown directly as a percentage by volumeText().
     */
    private static final int MAX_VOLUME = 100;

    private static final int SLIDE_ANIMATION_MILLIS = 200;
    private static final int MAX_LIST_HEIGHT_PERCENT = 40;

    private final Context context;
    private final SheetBottomDialog.SlideDialog dialog;
    private final LinearLayout deviceList;
    private final TextView statusView;
    /**
     * The anchor view. The Cast dialog is posted on it and opened with it after this sheet closes.
     */
    private final View castButton;

    /** Live volume readout on the active-speaker card. */
    private SeekBar volumeSeekBar;
    /**
     * Set only when activeDeviceCard() is built. Otherwise both stay null and showVolume() ignores
     * updates.
     */
    private TextView volumeLabel;

    /**
     * Drawable resource names resolved by ResourceUtils.getDrawableOrThrow(). A name that does not
     * resolve throws while the sheet is being built.
     */
    private static final String ICON_SPEAKER = "yt_outline_speaker_vd_theme_24";
    private static final String ICON_CAST = "yt_outline_chromecast_vd_theme_24";
    private static final String ICON_CHEVRON = "yt_outline_chevron_right_vd_theme_24";
    private static final String ICON_VOLUME = "yt_outline_volume_on_vd_theme_24";

    private static final String ACCESS_LOCAL_NETWORK = "android.permission.ACCESS_LOCAL_NETWORK";

    /** API level of Android 17. */
    private static final int ANDROID_17 = 37;

    /**
     * Request code for Activity.requestPermissions(). This class has no result callback and checks
     * the grant from the focus listener in open() instead.
     */
    private static final int LOCAL_NETWORK_REQUEST_CODE = 0x534F;

    /**
     * Whether the local network permission request is pending; discovery is started again once
     * the sheet regains window focus.
     */
    private boolean awaitingPermission;

    /**
     * Each call builds a new sheet. Nothing keeps the instance except the dialog and the listeners
     * registered in open().
     */
    public static void show(View anchor) {
        new SonosCastBottomSheet(anchor).open();
    }

    /**
     * Builds the whole view tree without showing it. open() must follow to fill the list and start
     * the search.
     */
    private SonosCastBottomSheet(View anchor) {
        this.castButton = anchor;
        context = anchor.getContext();

        SheetBottomDialog.DraggableLinearLayout layout = SheetBottomDialog.createMainLayout(context, SHEET_COLOR);
        layout.setPadding(dp(20), 0, dp(20), dp(24));

        dialog = SheetBottomDialog.createSlideDialog(context, layout, SLIDE_ANIMATION_MILLIS);

        // Clears both listeners registered in open() and stops discovery, so a closed sheet gets
        // no further updates.
        dialog.setOnDismissListener(ignored -> {
            SonosDiscovery.setListener(null);
            SonosDiscovery.stopSearch();
            SonosCastManager.setVolumeListener(null);
        });

        // Header.
        layout.addView(text(str("landadex_music_sonos_cast_sheet_title"), 19, PRIMARY_TEXT_COLOR, true),
                withMargins(dp(16), 0));

        // Empty until showDevices() runs from open().
        statusView = text("", 13, SECONDARY_TEXT_COLOR, false);
        layout.addView(statusView, withMargins(dp(2), dp(12)));

        // The active speaker is read once here. The card is not rebuilt later, while showDevices()
        // reads the active device again on each update.
        SonosDevice active = SonosCastManager.getActiveDevice();
        if (active != null) {
            layout.addView(activeDeviceCard(active), withMargins(0, dp(16)));
        }

        TextView sectionHeader = text(
                str("landadex_music_sonos_cast_speakers_header"), 12, SECONDARY_TEXT_COLOR, true);
        sectionHeader.setAllCaps(true);
        layout.addView(sectionHeader, withMargins(0, dp(8)));

        // Emptied and refilled by every showDevices() call.
        deviceList = new LinearLayout(context);
        deviceList.setOrientation(LinearLayout.VERTICAL);

        // The list scrolls inside the sheet once it grows taller than 40% of the screen.
        ScrollView scroller = SheetBottomDialog.createCappedScrollView(context, MAX_LIST_HEIGHT_PERCENT);
        scroller.addView(deviceList);
        layout.addView(scroller, matchWidth());

        // Disconnects from Sonos and opens the regular Google Cast dialog.
        View castRow = row(ICON_CAST, str("landadex_music_sonos_cast_google_cast"),
                str("landadex_music_sonos_cast_google_cast_summary"), chevron());
        // Dismissing first runs the dismiss listener, which stops discovery before the Sonos
        // session is dropped.
        castRow.setOnClickListener(v -> {
            dialog.dismiss();
            SonosCastManager.disconnect();
            // Posted so it runs after the dismissal.
            castButton.post(() -> SonosCastPatch.openCastDialog(castButton));
        });
        layout.addView(castRow, withMargins(dp(8), 0));
    }

    private void open() {
        // Show what's already known, then follow discovery updates.
        showDevices(SonosDiscovery.getDevices());
        // Discovery results are moved to the main thread before they touch views.
        SonosDiscovery.setListener(devices -> Utils.runOnMainThread(() -> showDevices(devices)));
        // Volume reports update the slider and readout through showVolume().
        SonosCastManager.setVolumeListener(this::showVolume);

        // True only when the system prompt was actually requested. The flag is then read by the
        // focus listener below.
        awaitingPermission = requestLocalNetworkPermission();
        if (awaitingPermission) {
            // Restart the search once the permission prompt closes and the sheet regains focus.
            dialog.getWindow().getDecorView().getViewTreeObserver()
                    .addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            // The listener stays registered; the flag limits the restart to the
                            // first regained focus after the permission is granted.
                            if (hasFocus && awaitingPermission
                                    && context.checkSelfPermission(ACCESS_LOCAL_NETWORK)
                                    == PackageManager.PERMISSION_GRANTED) {
                                // Clearing the flag makes later focus changes do nothing, although
                                // the listener stays registered.
                                awaitingPermission = false;
                                SonosDiscovery.startSearch();
                            }
                        }
                    });
        }

        // The search starts whether or not the permission is pending. After a grant, the focus
        // listener starts it again.
        SonosDiscovery.startSearch();
        dialog.show();
    }

    /**
     * Requests the Android 17 local network permission when it's required and not yet granted.
     *
     * @return true when the permission request is being shown.
     */
    private boolean requestLocalNetworkPermission() {
        // No request is needed below API 37, when the app targets below 37, or when the permission
        // is already granted.
        if (Build.VERSION.SDK_INT < ANDROID_17
                || context.getApplicationInfo().targetSdkVersion < ANDROID_17
                || context.checkSelfPermission(ACCESS_LOCAL_NETWORK) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // requestPermissions() is an Activity method, so without a foreground activity the prompt
        // is skipped and reported.
        var activity = Utils.getActivity();
        if (activity == null) {
            Logger.printException(() -> "No activity to request the local network permission");
            return false;
        }

        activity.requestPermissions(new String[]{ACCESS_LOCAL_NETWORK}, LOCAL_NETWORK_REQUEST_CODE);
        return true;
    }

    /**
     * Rebuilds the status line and every speaker row from the given list. The status shows the
     * connected speaker's name if there is one, otherwise "searching" for an empty list, otherwise
     * "choose a speaker".
     */
    private void showDevices(List<SonosDevice> devices) {
        SonosDevice active = SonosCastManager.getActiveDevice();
        statusView.setText(active != null
                ? str("landadex_music_sonos_cast_casting_to", active.name)
                : str(devices.isEmpty()
                ? "landadex_music_sonos_cast_searching"
                : "landadex_music_sonos_cast_choose_speaker"));

        deviceList.removeAllViews();
        for (SonosDevice device : devices) {
            // Speakers are matched by UDN, so a connected speaker is recognised even when a new
            // discovery list supplies a different object.
            boolean isActive = active != null && active.udn.equals(device.udn);
            // Model name and IP joined by a middle dot, or the IP alone when the model name is
            // empty.
            String subtitle = device.modelName.isEmpty() ? device.ip : device.modelName + " \u00b7 " + device.ip;

            View trailing = isActive
                    ? text(str("landadex_music_sonos_cast_active"), 12, ACCENT_COLOR, true)
                    : chevron();
            View row = row(ICON_SPEAKER, device.name, subtitle, trailing);

            // The cast is valid because row() always sets a GradientDrawable background. The
            // active row gets an accent outline and no click listener, so tapping it does nothing.
            if (isActive) {
                ((GradientDrawable) row.getBackground()).setStroke(dp(1), ACCENT_COLOR);
            } else {
                // Closes the sheet, running the dismiss listener, and then connects to the chosen
                // speaker.
                row.setOnClickListener(v -> {
                    dialog.dismiss();
                    SonosCastManager.connect(device);
                });
            }
            deviceList.addView(row, withMargins(0, dp(8)));
        }
    }

    /** Card for the connected speaker, with a disconnect button and the speaker's volume. */
    private View activeDeviceCard(SonosDevice device) {
        // A vertical card: the speaker row with the disconnect button on top and the volume row
        // below it.
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(roundedBackground(ROW_COLOR, 12));
        card.setPadding(dp(14), dp(14), dp(14), dp(10));

        TextView disconnect = text(str("landadex_music_sonos_cast_disconnect"), 13, DISCONNECT_COLOR, true);
        disconnect.setBackground(roundedBackground(ICON_BACKGROUND_COLOR, 14));
        disconnect.setPadding(dp(12), dp(6), dp(12), dp(6));
        disconnect.setOnClickListener(v -> {
            dialog.dismiss();
            SonosCastManager.disconnect();
        });

        card.addView(rowContent(ICON_SPEAKER, device.name, str("landadex_music_sonos_cast_connected"),
                ACCENT_COLOR, disconnect), matchWidth());

        LinearLayout volumeRow = new LinearLayout(context);
        volumeRow.setGravity(Gravity.CENTER_VERTICAL);

        volumeRow.addView(icon(ICON_VOLUME, SECONDARY_TEXT_COLOR),
                new LinearLayout.LayoutParams(dp(20), dp(20)));

        // A negative volume reading is shown as 0.
        int current = Math.max(0, SonosCastManager.getSpeakerVolume());
        SeekBar slider = new SeekBar(context);
        slider.setMax(MAX_VOLUME);
        slider.setProgress(current);
        slider.setProgressTintList(ColorStateList.valueOf(PRIMARY_TEXT_COLOR));
        slider.setThumbTintList(ColorStateList.valueOf(PRIMARY_TEXT_COLOR));
        volumeRow.addView(slider, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView readout = text(volumeText(current), 12, PRIMARY_TEXT_COLOR, true);
        readout.setMinWidth(dp(36));
        readout.setGravity(Gravity.END);
        volumeRow.addView(readout);

        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent to the speaker. Progress set by showVolume() arrives
                // with fromUser false, so a reported volume is not echoed back.
                if (fromUser) {
                    readout.setText(volumeText(progress));
                    SonosCastManager.setSpeakerVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Kept so showVolume() can update this card when the speaker reports a new volume.
        volumeSeekBar = slider;
        volumeLabel = readout;

        card.addView(volumeRow, withMargins(dp(10), 0));

        return card;
    }

    /** Shows a reported speaker volume on the active-speaker card. */
    private void showVolume(int percent) {
        // Both are null when no speaker was connected as the sheet opened.
        if (volumeSeekBar != null && volumeLabel != null) {
            volumeSeekBar.setProgress(percent);
            volumeLabel.setText(volumeText(percent));
        }
    }

    private static String volumeText(int percent) {
        return percent + "%";
    }

    /**
     * A row: icon, title with a subtitle, and a trailing view. Used by the device rows and the
     * Google Cast row.
     */
    private View row(String iconName, String title, String subtitle, View trailing) {
        // Adds the 10dp rounded background that showDevices() later outlines for the active
        // speaker.
        var row = rowContent(iconName, title, subtitle, SECONDARY_TEXT_COLOR, trailing);
        row.setBackground(roundedBackground(ROW_COLOR, 10));
        row.setPadding(dp(14), dp(10), dp(14), dp(10));
        return row;
    }

    /** The shared row body, without the background so composite cards can reuse it. */
    private LinearLayout rowContent(String iconName, String title, String subtitle, int subtitleColor, View trailing) {
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);

        FrameLayout iconContainer = new FrameLayout(context);
        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(ICON_BACKGROUND_COLOR);
        iconContainer.setBackground(iconBackground);
        iconContainer.addView(icon(iconName, PRIMARY_TEXT_COLOR),
                new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.CENTER));
        content.addView(iconContainer, new LinearLayout.LayoutParams(dp(36), dp(36)));

        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = text(title, 15, PRIMARY_TEXT_COLOR, true);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        labels.addView(titleView);

        TextView subtitleView = text(subtitle, 12, subtitleColor, false);
        subtitleView.setSingleLine(true);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        labels.addView(subtitleView);

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        labelParams.setMarginStart(dp(12));
        labelParams.setMarginEnd(dp(8));

        content.addView(labels, labelParams);
        // The trailing view keeps any layout params it already has, such as the 20dp size set by
        // chevron().
        content.addView(trailing);
        return content;
    }

    private View chevron() {
        // Sets its own 20dp size so rowContent() can add it without params.
        View chevron = icon(ICON_CHEVRON, SECONDARY_TEXT_COLOR);
        chevron.setLayoutParams(new LinearLayout.LayoutParams(dp(20), dp(20)));
        return chevron;
    }

    private ImageView icon(String iconName, int color) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other uses
        // of the same resource.
        Drawable drawable = ResourceUtils.getDrawableOrThrow(iconName).mutate();
        drawable.setTint(color);

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    private TextView text(String string, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(string);
        // The single-argument setTextSize() takes sp units.
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        // Non-bold text keeps the TextView's default typeface.
        if (bold) view.setTypeface(CustomFontPatch.getDefaultBoldTypeface());
        return view;
    }

    private static GradientDrawable roundedBackground(int color, int radiusDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The radius is given in dp and converted to pixels here.
        background.setCornerRadius(dp(radiusDp));
        return background;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Full width, wrap-content height, with only the vertical margins set.
     */
    private static LinearLayout.LayoutParams withMargins(int topMargin, int bottomMargin) {
        var params = matchWidth();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        return params;
    }
}

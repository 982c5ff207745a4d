/*
 * Builds a player menu item that carries a video effect flag and opens an effect picker when
 * tapped. getVideoEffectMenuItem offers the serialized item only when no item in the list already
 * carries the flag, and addVideoEffectMenuItem appends it. onMenuItemClick checks a tapped item
 * for the same flag and, if it is set, shows a dialog on the main thread. The dialog has one radio
 * button per VideoEffect, with the saved effect checked, and OK stores the chosen effect in
 * SharedSettings.VIDEO_EFFECT.
 */
package app.landadex.extension.music.patches;

import static app.landadex.extension.shared.StringRef.str;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.innertube.Menu;
import app.landadex.extension.shared.patches.VideoEffectsPatch;
import app.landadex.extension.shared.settings.SharedSettings;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;

/**
 * Adds an item to the player's menu that picks the video effect.
 */
@SuppressWarnings("unused")
public final class VideoEffectMenuPatch {
    /** The app's settings icon. */
    private static final int ICON_TYPE_SETTINGS_MATERIAL = 189;

    private VideoEffectMenuPatch() {
    }

    /**
     * Compares by reparsing the serialized bytes as a menu item. Objects that are not MessageLite
     * are never a match.
     */
    private static boolean isVideoEffectItem(Object object) throws InvalidProtocolBufferException {
        if (!(object instanceof MessageLite)) return false;
        // The object may be another message class, so its bytes are read with the MenuItem schema,
        // and the flag counts only where the navigation renderer carries it.
        Menu.MenuItem item = Menu.MenuItem.parseFrom(((MessageLite) object).toByteArray());
        return item.getMenuNavigationItemRenderer().getLandadexVideoEffect();
    }

    /**
     * Injection point: the items of the menu.
     *
     * @return The serialized video effect item, or null when it is already in the list.
     */
    public static byte[] getVideoEffectMenuItem(List<?> items) {
        try {
            for (Object object : items) {
                // One match is enough, so a menu that already has the item does not get a second
                // one.
                if (isVideoEffectItem(object)) return null;
            }
            return Menu.MenuItem.newBuilder()
                    .setMenuNavigationItemRenderer(Menu.MenuNavigationItemRenderer.newBuilder()
                            .setText(Menu.MenuText.newBuilder()
                                    .addRuns(Menu.MenuTextRun.newBuilder()
                                            .setText(str("landadex_video_effect_title"))))
                            .setIcon(Menu.MenuIcon.newBuilder()
                                    .setIconType(ICON_TYPE_SETTINGS_MATERIAL))
                            .setLandadexVideoEffect(true))
                    .build()
                    .toByteArray();
        } catch (Exception ex) {
            // A failure, such as an item whose bytes do not parse as a MenuItem, returns null just
            // like an item already present, so nothing is added.
            Logger.printException(() -> "getVideoEffectMenuItem failure", ex);
            return null;
        }
    }

    /**
     * Injection point.
     *
     * @return A new list: the items and the video effect item after them.
     */
    public static List<?> addVideoEffectMenuItem(List<?> items, Object item) {
        // The caller's list is left unchanged, and the new item goes last in the copy.
        List<Object> newItems = new ArrayList<>(items);
        newItems.add(item);
        return newItems;
    }

    /**
     * Injection point: a menu item was tapped. May be null.
     */
    public static void onMenuItemClick(Object menuItem) {
        try {
            // A null tap fails the instanceof check inside and does nothing.
            if (isVideoEffectItem(menuItem)) {
                // Android views must be built on the main thread, and the tap may arrive on
                // another thread.
                Utils.runOnMainThread(VideoEffectMenuPatch::showDialog);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onMenuItemClick failure", ex);
        }
    }

    private static void showDialog() {
        final Activity activity = Utils.getActivity();
        // With no activity the tap is dropped and no dialog is shown.
        if (activity == null) {
            Logger.printDebug(() -> "No activity to show the video effect dialog in");
            return;
        }
        final RadioGroup group = new RadioGroup(activity);
        final VideoEffectsPatch.VideoEffect current = SharedSettings.VIDEO_EFFECT.get();
        for (VideoEffectsPatch.VideoEffect effect : VideoEffectsPatch.VideoEffect.values()) {
            RadioButton button = new RadioButton(activity);
            // Generated ids let check() and getCheckedRadioButtonId() refer to each button.
            button.setId(View.generateViewId());
            // Locale.ROOT keeps the lowercase resource key the same in every device language.
            button.setText(str("landadex_video_effect_" + effect.name().toLowerCase(Locale.ROOT)));
            button.setTextColor(ThemeUtils.getDialogTextColor());
            // The tag holds the enum, so OK gets the effect back without mapping ids.
            button.setTag(effect);
            group.addView(button);
            if (effect == current) group.check(button.getId());
        }
        new CustomDialog.Builder(activity)
                .setTitle(str("landadex_video_effect_title"))
                .setMessage(str("landadex_video_effect_summary"))
                .addContent(group, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                .setCancelButton()
                .setOkButton(() -> {
                    // With no button checked the id is -1, and the lookup yields null, so nothing
                    // is saved.
                    View checked = group.findViewById(group.getCheckedRadioButtonId());
                    if (checked != null) {
                        SharedSettings.VIDEO_EFFECT.save((VideoEffectsPatch.VideoEffect) checked.getTag());
                    }
                })
                .show();
    }
}

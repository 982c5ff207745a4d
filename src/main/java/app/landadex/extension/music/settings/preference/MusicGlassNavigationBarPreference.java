/*
 * Adapts the shared glass navigation bar size preference to the music package's settings, resource
 * keys, margin and style. Five sliders cover height, width, button spacing, opacity and rim.
 * Opacity and rim are turned into scales by dividing by 50. Tint, light mode and indicator are
 * read from settings on each call. Preview buttons come from the last bar seen, or else from four
 * default labels.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.IntegerSetting;
import app.landadex.extension.shared.settings.preference.GlassNavigationBarSizePreference;

/**
 * Cosmetic tuning and geometry for the floating glass navigation bar.
 * The shared UI is {@link GlassNavigationBarSizePreference}, using the
 * music package labels and values.
 */
@SuppressWarnings("unused")
public class MusicGlassNavigationBarPreference extends GlassNavigationBarSizePreference {
    /**
     * SETTINGS, TITLES and the INDEX_* constants are parallel by position; reordering one means
     * updating the others.
     */
    private static final IntegerSetting[] SETTINGS = {
            Settings.NAVIGATION_BAR_GLASS_HEIGHT,
            Settings.NAVIGATION_BAR_GLASS_WIDTH,
            Settings.NAVIGATION_BAR_GLASS_BUTTON_SPACING,
            Settings.NAVIGATION_BAR_GLASS_OPACITY,
            Settings.NAVIGATION_BAR_GLASS_RIM
    };

    private static final String[] TITLES = {
            "landadex_music_navigation_bar_glass_size_height",
            "landadex_music_navigation_bar_glass_size_width",
            "landadex_music_navigation_bar_glass_size_button_spacing",
            "landadex_music_navigation_bar_glass_opacity_title",
            "landadex_music_navigation_bar_glass_rim_title"
    };

    /**
     * Positions of opacity and rim in SETTINGS.
     */
    private static final int INDEX_OPACITY = 3;
    private static final int INDEX_RIM = 4;

    public MusicGlassNavigationBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public IntegerSetting[] getSettings() {
        return SETTINGS;
    }

    @Override
    public String[] getTitleKeys() {
        return TITLES;
    }

    @Override
    public String getButtonsShownKey() {
        return "landadex_music_navigation_bar_glass_size_buttons_shown";
    }

    @Override
    public int getHorizontalMargin() {
        return MusicGlassNavigationBar.MARGIN_HORIZONTAL;
    }

    @Override
    public float getOpacityScale(int[] settingValues) {
        // A value of 50 gives a scale of 1.0, and 100 gives 2.0.
        return settingValues[INDEX_OPACITY] / 50f;
    }

    @Override
    public float getRimScale(int[] settingValues) {
        return settingValues[INDEX_RIM] / 50f;
    }

    @Override
    public boolean isLightTint() {
        return Settings.NAVIGATION_BAR_GLASS_LIGHT.get();
    }

    @Override
    public int getTintColor() {
        // When no album color is known this returns whatever getAlbumColor gives; no sample color
        // is substituted here.
        return Settings.NAVIGATION_BAR_GLASS_ALBUM_TINT.get()
                ? MusicGlassNavigationBar.getAlbumColor()
                : 0;
    }

    @Override
    public boolean isIndicatorShown() {
        return !Settings.NAVIGATION_BAR_GLASS_HIDE_INDICATOR.get();
    }

    @Override
    public PreviewButtons getButtons() {
        // From the last bar seen if there is one; default labels otherwise.
        PreviewButtons buttons = PreviewButtons.fromLastBar(
                MusicGlassNavigationBar.BUTTON_ICONS, MusicGlassNavigationBar.BUTTON_LABEL);
        // The list is empty when no bar has been seen yet. The default labels then follow the
        // current hide-label setting.
        if (buttons.isEmpty()) {
            buttons.add(StringRef.str("landadex_music_navigation_bar_glass_preview_home"));
            buttons.add(StringRef.str("landadex_music_navigation_bar_glass_preview_samples"));
            buttons.add(StringRef.str("landadex_music_navigation_bar_glass_preview_explore"));
            buttons.add(StringRef.str("landadex_music_navigation_bar_glass_preview_library"));
            // The default labels follow the current "Hide label" setting.
            buttons.setShowLabels(!Settings.HIDE_NAVIGATION_BAR_LABEL.get());
        }
        return buttons;
    }
}

package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.lang.ref.WeakReference;

/**
 * Finds the device lyrics tab (added by {@link DeviceLyricsTab}) in the player's tabbed panel, so
 * the live lyrics view can open it.
 */
public final class LyricsPanelInstaller {

    /** Id of the lyrics tab's page. */
    public static final int TAB_CONTENT_ID = View.generateViewId();

    private static final String TITLE_KEY = "landadex_music_lyrics_tab_title";
    private static final String DEFAULT_TITLE = "Lyrics";

    private static WeakReference<TabbedView> tabbedView = new WeakReference<>(null);

    private LyricsPanelInstaller() {
    }

    /** The title of the lyrics tab. */
    @Nullable
    public static String lyricsTitle(@Nullable Context context) {
        if (context == null) return null;
        int id = ResourceUtils.getStringIdentifier(TITLE_KEY);
        return id == 0 ? DEFAULT_TITLE : context.getString(id);
    }

    /**
     * Injection point: a tab of a tabbed panel was selected. The panel is remembered when it holds
     * the lyrics tab.
     */
    public static void onTabSelected(TabbedView view) {
        try {
            if (lyricsTabIndex(view) >= 0) tabbedView = new WeakReference<>(view);
        } catch (Exception ex) {
            Logger.printException(() -> "onTabSelected failure", ex);
        }
    }

    /**
     * Injection point: the open engagement panel changed (null when none is open). A remembered
     * panel that is no longer shown is forgotten.
     */
    public static void onEngagementPanelChanged(@Nullable Object panel) {
        TabbedView view = tabbedView.get();
        if (view != null && !view.isShown()) tabbedView.clear();
    }

    /** Whether a shown tabbed panel holds the lyrics tab. */
    public static boolean canOpenLyricsTab() {
        if (!Settings.LYRICS_ENABLED.get()) return false;
        TabbedView view = tabbedView.get();
        return view != null && view.isAttachedToWindow() && lyricsTabIndex(view) >= 0;
    }

    /** Selects the lyrics tab; false when it can't be found. */
    public static boolean openLyricsTab() {
        try {
            if (!canOpenLyricsTab()) return false;
            TabbedView view = tabbedView.get();
            int index = lyricsTabIndex(view);
            View tab = index < 0 ? null : view.getTabView(index);
            return tab != null && tab.performClick();
        } catch (Exception ex) {
            Logger.printException(() -> "openLyricsTab failure", ex);
            return false;
        }
    }

    /** A custom lyrics font finished loading: the lyrics page is laid out and drawn again with it. */
    public static void onCustomFontLoaded() {
        TabbedView view = tabbedView.get();
        View pager = view == null ? null : view.getPagerView();
        View page = pager == null ? null : pager.findViewById(TAB_CONTENT_ID);
        if (page != null) redraw(page);
    }

    private static void redraw(View view) {
        view.requestLayout();
        view.invalidate();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) redraw(group.getChildAt(i));
        }
    }

    /** Index of the lyrics tab in the panel, or -1. */
    private static int lyricsTabIndex(TabbedView view) {
        for (int i = 0; i < view.getTabCount(); i++) {
            Object tab = view.getTabData(i);
            if (!(tab instanceof DeviceLyricsTab.TabModelAccess)) continue;
            byte[] renderer = ((DeviceLyricsTab.TabModelAccess) tab).patch_serializeTabRenderer();
            if (renderer != null && DeviceLyricsTab.isAddedTabRenderer(renderer)) return i;
        }
        return -1;
    }
}

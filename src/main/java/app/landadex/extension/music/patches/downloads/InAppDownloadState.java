package app.landadex.extension.music.patches.downloads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.innertube.Offline;
import app.landadex.extension.shared.patches.DownloadMode;
import app.landadex.extension.shared.patches.LithoRelayoutPatch;
import app.landadex.extension.shared.patches.components.ContextInterface;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the in-app download state of the YouTube Music action menu, so the menu's download
 * row can show the downloaded label and icon, and a repeated tap right after a download
 * removes that download.
 */
public final class InAppDownloadState {

    private static final long DOWNLOAD_TAP_TIMEOUT_MILLISECONDS = 10000;
    // Litho and native menus can both report the same header; reuse one read within this interval.
    private static final long MENU_HEADER_READ_INTERVAL_MILLISECONDS = 1000;

    /**
     * These fields are written and read from different threads.
     */
    private static volatile MenuState menu;
    private static volatile long tappedTime;
    private static volatile String tappedVideoId;
    private static volatile TrackStore trackStore;

    // Litho download arrow drawables, mapped to the menu they were created for.
    private static final Map<Object, MenuState> lithoDownloadIcons = new WeakHashMap<>();

    // Held weakly so this class does not keep the resolver alive.
    private static volatile WeakReference<EndpointResolver> endpointResolverRef
            = new WeakReference<>(null);

    private InAppDownloadState() {
    }

    /**
     * Both the in-app download mode and the sync setting must be on.
     */
    private static boolean isEnabled() {
        return SharedYouTubeSettings.DOWNLOAD_MODE.get() == DownloadMode.IN_APP
                && Settings.SYNC_IN_APP_DOWNLOADS.get();
    }

    /**
     * Menu synchronization is off while {@code EXTERNAL_DOWNLOADER_MENU} is enabled.
     */
    public static boolean isMenuSyncEnabled() {
        return isEnabled()
                && !SharedYouTubeSettings.EXTERNAL_DOWNLOADER_MENU.get();
    }

    public static void setEndpointResolver(EndpointResolver resolver) {
        endpointResolverRef = new WeakReference<>(resolver);
    }

    public static void setTrackStore(TrackStore trackStore) {
        InAppDownloadState.trackStore = trackStore;
    }

    /**
     * Whether the app has finished downloading a video. Waits at most one second for the app's
     * store; false when it is not known.
     */
    public static boolean isDownloaded(String videoId) {
        final TrackStore store = trackStore;
        if (store == null || videoId == null) return false;
        try {
            Object state = store.patch_readTrackState(videoId).get(1, java.util.concurrent.TimeUnit.SECONDS);
            return state != null && store.patch_isDownloadComplete(state);
        } catch (Exception ex) {
            Logger.printDebug(() -> "Download state not read: " + videoId, ex);
            return false;
        }
    }

    /** Remembers the freshly intercepted save so the later existing-icon tap is recognized. */
    public static void onDownloadTapped(String videoId) {
        if (isEnabled()) {
            tappedTime = SystemClock.uptimeMillis();
            tappedVideoId = videoId;
        }
    }

    /**
     * If the already-saved callback follows a recent download tap of the same video, dispatches
     * a remove command for that video and returns true.
     */
    public static boolean onAlreadySaved(AlreadySavedCallback callback) {
        try {
            if (!isEnabled()) return false;

            var videoId = callback.patch_getVideoId();
            // A null tapped id never matches. Example: a tap at 5000 ms and a callback at 16000 ms
            // is 11000 ms apart, over the limit, so it returns false.
            if (!videoId.equals(tappedVideoId)
                    || (SystemClock.uptimeMillis() - tappedTime) > DOWNLOAD_TAP_TIMEOUT_MILLISECONDS) {
                return false;
            }

            var endpointResolver = endpointResolverRef.get();
            // When the resolver has been collected, the tap is kept and the callback is not
            // consumed.
            if (endpointResolver == null) return false;

            // Clearing the tapped id makes a second already-saved callback inside the window
            // return false instead of sending another remove. Dropping the menu stops the old
            // downloaded state from showing.
            tappedVideoId = null;
            menu = null;
            var endpoint = Offline.OfflineVideoEndpoint.newBuilder()
                    .setVideoId(videoId)
                    .setAction(Offline.OfflineVideoAction.OFFLINE_VIDEO_ACTION_REMOVE)
                    .build();
            var command = Offline.OfflineCommand.newBuilder()
                    .setOfflineVideoEndpoint(endpoint)
                    .build()
                    .toByteArray();

            // The remove command is resolved on the main thread.
            Utils.runOnMainThreadNowOrLater(() -> endpointResolver.patch_resolveCommand(command));
            return true;
        } catch (Exception e) {
            Logger.printException(() -> "onAlreadySaved failure", e);
            return false;
        }
    }

    /** Keeps consecutive Litho and native label lookups in one cached state read. */
    public static void onMenuHeader(String videoId) {
        try {
            // No video or no menu synchronization: forget the current menu.
            if (videoId == null || !isMenuSyncEnabled()) {
                menu = null;
                return;
            }

            var now = SystemClock.uptimeMillis();
            var current = menu;
            // Example: a read at 2000 ms is reused by a header for the same video at 2900 ms; at
            // 3000 ms a new read starts.
            if (current != null && videoId.equals(current.videoId)
                    && (now - current.readTime) < MENU_HEADER_READ_INTERVAL_MILLISECONDS) {
                return;
            }

            var trackStore = InAppDownloadState.trackStore;
            if (trackStore == null) {
                menu = null;
                return;
            }

            // The menu is published before the read starts, so a newer header replaces it and the
            // identity check in onTrackStateRead drops this read's result.
            var state = new MenuState(videoId, now);
            menu = state;
            var loading = trackStore.patch_readTrackState(videoId);
            // Runnable::run runs the listener on whichever thread completes the future, so UI work
            // in onTrackStateRead is posted to the main thread.
            loading.addListener(
                    () -> onTrackStateRead(state, trackStore, loading),
                    Runnable::run
            );
        } catch (Exception e) {
            Logger.printException(() -> "onMenuHeader failure", e);
        }
    }

    private static void onTrackStateRead(
            MenuState state,
            TrackStore trackStore,
            ListenableFuture<?> loading
    ) {
        try {
            // The listener only runs after the future is done, so get() returns at once. A read
            // that a newer menu replaced is ignored.
            if (state != menu || !isMenuSyncEnabled()
                    || !trackStore.patch_isDownloadComplete(loading.get())) {
                return;
            }

            // The reuse interval restarts when the read completes, not when it started.
            state.readTime = SystemClock.uptimeMillis();
            state.downloaded = true;
            Logger.printDebug(() -> "Menu song is downloaded: " + state.videoId);
            Utils.runOnMainThreadNowOrLater(() -> {
                updateNativeLabel(state);
                // The icon list is guarded by its own monitor, because wrapLithoMenuIcon adds to
                // it from other code paths.
                synchronized (state.icons) {
                    for (var drawableRef : state.icons) {
                        var icon = drawableRef.get();
                        if (icon != null) icon.invalidateSelf();
                    }
                    // The icons are cleared after invalidation; later icons draw the downloaded
                    // state themselves.
                    state.icons.clear();
                }
            });
            // Litho may have built the visible menu before the read completed; relayout its outdated texts.
            LithoRelayoutPatch.relayoutOutdatedTexts();
        } catch (Exception e) {
            Logger.printException(() -> "onTrackStateRead failure", e);
        }
    }

    /** App-owned button path; unrelated menu items keep their own drawables. */
    public static boolean isLithoMenuPath(CharSequence path) {
        return Utils.startsWith(path, "list_item.")
                || Utils.contains(path, "|list_item.")
                || Utils.contains(path, "tile_button_carousel.");
    }

    /**
     * Remembers a Litho menu download arrow drawable for the current menu, so it can be wrapped later.
     */
    public static void markLithoMenuIcon(Object imageView, Object drawable, int resourceId) {
        try {
            var menu = InAppDownloadState.menu;
            // A zero resource id never matches an arrow.
            if (resourceId == 0 || menu == null || !isMenuSyncEnabled()
                    || !(imageView instanceof ContextInterface)) {
                return;
            }
            var context = (ContextInterface) imageView;
            // && binds tighter than ||, so this returns when the resource is none of the three
            // arrows, or when the path is not a menu path.
            if (resourceId != AppResources.DOWNLOAD_ARROW
                    && resourceId != AppResources.EXPERIMENTAL_DOWNLOAD_ARROW
                    && resourceId != AppResources.WHITE_DOWNLOAD_ARROW
                    || !isLithoMenuPath(context.patch_getPathBuilder())) {
                return;
            }
            synchronized (lithoDownloadIcons) {
                // WeakHashMap is not thread-safe, so every access locks the map. An entry goes
                // away once its drawable is collected.
                lithoDownloadIcons.put(drawable, menu);
            }
        } catch (RuntimeException e) {
            Logger.printException(() -> "Could not identify the Litho menu download icon", e);
        }
    }

    /** Wraps a marked download arrow so it draws the downloaded icon once the download is known. */
    public static Drawable wrapLithoMenuIcon(Drawable icon, Object drawable) {
        try {
            if (icon == null || !isMenuSyncEnabled()) return icon;

            MenuState menu;
            synchronized (lithoDownloadIcons) {
                menu = lithoDownloadIcons.get(drawable);
            }
            var activeMenu = InAppDownloadState.menu;
            // Only drawables marked for a menu of the same video as the active menu are wrapped.
            if (menu == null || activeMenu == null || !activeMenu.videoId.equals(menu.videoId)) {
                return icon;
            }
            var context = Utils.getContext();
            if (context == null || AppResources.DOWNLOADED_ICON == 0) return icon;
            var overlay = context.getDrawable(AppResources.DOWNLOADED_ICON);
            if (overlay == null) return icon;

            // The overlay is mutated so the alpha and color filter set in draw do not change other
            // drawables that share its state. Wrapping happens even before the read completes;
            // draw decides per frame.
            var wrapped = new DownloadIcon(activeMenu, icon, overlay.mutate());
            synchronized (activeMenu.icons) {
                // Once downloaded, draw already shows the downloaded icon and the list has been
                // cleared, so no new reference is kept. The check shares the list's lock with the
                // clearing in onTrackStateRead.
                if (!activeMenu.downloaded) {
                    // Drop references to icons that were already collected.
                    activeMenu.icons.removeIf(reference -> reference.get() == null);
                    activeMenu.icons.add(new WeakReference<>(wrapped));
                }
            }
            return wrapped;
        } catch (RuntimeException e) {
            Logger.printException(() -> "Could not bind the Litho menu download icon", e);
            return icon;
        }
    }

    public static CharSequence onLithoMenuTextLoaded(CharSequence result, String fallback) {
        var menu = InAppDownloadState.menu;
        if (menu != null && isMenuSyncEnabled()
                && (TextUtils.equals(result, fallback) || isDownloadLabel(result))) {
            return withMenuState(result, menu);
        }
        return result;
    }

    public static CharSequence onLithoMenuLabelBound(CharSequence result) {
        try {
            var menu = InAppDownloadState.menu;
            if (menu == null || !(result instanceof Spanned) || !isMenuSyncEnabled()) return result;

            var spanned = (Spanned) result;
            var states = spanned.getSpans(0, spanned.length(), MenuState.class);
            if (states.length == 0) return result;
            // The downloaded text is a copy that keeps the spans, so the menu spans are removed
            // and the label is no longer reported as outdated.
            if (menu.downloaded) {
                var updated = downloadedLabel(result);
                for (var state : states) updated.removeSpan(state);
                return updated;
            }
            // A label tagged by an earlier menu is moved to the current one. This relies on
            // withMenuState leaving a single state span.
            if (menu != states[0]) return withMenuState(result, menu);
        } catch (Exception e) {
            Logger.printException(() -> "onLithoMenuLabelBound failure", e);
        }
        return result;
    }

    private static CharSequence withMenuState(CharSequence source, MenuState menu) {
        var spannable = new SpannableString(source);
        // Only one state span is kept, so a label always points at a single menu.
        for (var saved : spannable.getSpans(0, spannable.length(), MenuState.class)) {
            spannable.removeSpan(saved);
        }
        spannable.setSpan(menu, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void onNativeMenuLabelBound(TextView label) {
        try {
            var menu = InAppDownloadState.menu;
            if (menu == null || !isMenuSyncEnabled() || !isDownloadLabel(label.getText())) return;

            // The label is kept weakly, so a read that completes after binding can still update
            // it.
            menu.nativeLabelRef = new WeakReference<>(label);
            // Posting defers the update until the current bind has finished.
            label.post(() -> updateNativeLabel(menu));
        } catch (Exception e) {
            Logger.printException(() -> "onNativeMenuLabelBound failure", e);
        }
    }

    private static void updateNativeLabel(MenuState menu) {
        // The posted update can run after the menu changed or the setting was turned off.
        if (menu != InAppDownloadState.menu || !menu.downloaded || !isMenuSyncEnabled()) return;

        var label = menu.nativeLabelRef.get();
        // The view may have been reused for another row since it was bound.
        if (label == null || !isDownloadLabel(label.getText())) return;

        // Swap the row's icon as well, before replacing its text.
        var menuItem = label.getParent();
        if (menuItem instanceof View) {
            var icon = ((View) menuItem).findViewById(AppResources.MENU_ITEM_ICON);
            if (icon instanceof ImageView) ((ImageView) icon).setImageResource(AppResources.DOWNLOADED_ICON);
        }

        label.setText(downloadedLabel(label.getText()));
    }

    private static boolean isDownloadLabel(CharSequence label) {
        return TextUtils.equals(label, Utils.getContext().getString(AppResources.DOWNLOAD_LABEL));
    }

    private static SpannableStringBuilder downloadedLabel(CharSequence original) {
        var replacement = Utils.getContext().getString(AppResources.DOWNLOADED_LABEL);
        return new SpannableStringBuilder(original).replace(0, original.length(), replacement);
    }

    /** Download state of the menu's video, its wrapped Litho icons and its native label. */
    public static final class MenuState implements LithoRelayoutPatch.RelayoutSpan {
        final String videoId;
        final List<WeakReference<DownloadIcon>> icons = new ArrayList<>();
        volatile boolean downloaded;
        volatile long readTime;
        volatile WeakReference<TextView> nativeLabelRef = new WeakReference<>(null);

        public MenuState(String videoId, long readTime) {
            this.videoId = videoId;
            this.readTime = readTime;
        }

        // A label carrying this span needs relayout once the current menu's video is known to be downloaded.
        @Override
        public boolean isOutdated() {
            return downloaded && this == menu && isMenuSyncEnabled();
        }
    }

    /** Reads the app's stored track state of a video. */
    public interface TrackStore {
        ListenableFuture<?> patch_readTrackState(String videoId);

        boolean patch_isDownloadComplete(Object trackState);
    }

    /** Resolves native remove endpoints without coupling this patch to Music packages. */
    public interface EndpointResolver {
        void patch_resolveCommand(byte[] endpoint);
    }

    /** Provides the video id of an already saved item. */
    public interface AlreadySavedCallback {
        String patch_getVideoId();
    }

    /**
     * Draws the downloaded icon in place of the arrow, with the arrow's bounds, alpha and color filter.
     */
    public static final class DownloadIcon extends DrawableWrapper {
        private final MenuState menu;
        private final Drawable downloadedIcon;

        public DownloadIcon(MenuState menu, Drawable source, Drawable downloaded) {
            super(source);
            this.menu = menu;
            this.downloadedIcon = downloaded;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!menu.downloaded || !isMenuSyncEnabled()) {
                super.draw(canvas);
                return;
            }

            var source = getDrawable();
            // The arrow's bounds, alpha and color filter are copied on every draw, so later
            // changes to the arrow carry over.
            downloadedIcon.setBounds(source.getBounds());
            downloadedIcon.setAlpha(source.getAlpha());
            downloadedIcon.setColorFilter(source.getColorFilter());
            downloadedIcon.draw(canvas);
        }
    }

    public static final class AppResources {
        /**
         * Ids are resolved once, when the class loads. A zero id is treated as absent where it is
         * checked.
         */
        static final int DOWNLOAD_LABEL = ResourceUtils.getStringIdentifier("action_add_to_offline_songs");
        static final int DOWNLOADED_LABEL = ResourceUtils.getStringIdentifier("notification_offline_video_completed");
        static final int DOWNLOADED_ICON = ResourceUtils.getDrawableIdentifier("yt_fill_downloaded_vd_theme_24");
        static final int DOWNLOAD_ARROW = ResourceUtils.getDrawableIdentifier("yt_outline_download_vd_theme_24");
        static final int EXPERIMENTAL_DOWNLOAD_ARROW = ResourceUtils.getDrawableIdentifier("yt_outline_experimental_download_vd_theme_24");
        static final int WHITE_DOWNLOAD_ARROW = ResourceUtils.getDrawableIdentifier("yt_outline_download_white_24");
        // Icon view of a native menu row.
        static final int MENU_ITEM_ICON = ResourceUtils.getIdIdentifier("icon");

        private AppResources() {
        }
    }
}

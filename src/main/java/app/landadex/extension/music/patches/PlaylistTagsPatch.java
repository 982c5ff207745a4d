/*
 * Hooks the Library and the playlist menu so that tagged playlists can be hidden and tags can be
 * edited. Library grid presenters report a reset, then the start of a build, then the built items
 * through filterGridItems. That method stores the items per presenter and returns them with hidden
 * playlists removed, decoding each item with PlaylistTagsProto and checking PlaylistTagsStore.
 * When filters change, reloadLibrary filters each registered presenter's stored items again on the
 * main thread and refreshes every live filter button. The playlist menu sheet gains a tags row at
 * its top, and the Library sort bar gains a filter button whose label sums up the active filter.
 * Every public hook except reloadLibrary returns at once while the setting is off.
 */
package app.landadex.extension.music.patches;

import static app.landadex.extension.shared.StringRef.str;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;

import com.google.protobuf.MessageLite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Extension code for playlist tags.
 * <p>
 * Only Library grids can be filtered; elsewhere tags are read and shown but not acted upon.
 */
@SuppressWarnings("unused")
public final class PlaylistTagsPatch {

    /**
     * Exposes the protobuf message wrapped by a patched class.
     */
    public interface MessageWrapper {

        /**
         * Lets serialize reach the underlying message of a wrapped object so it can be turned into
         * bytes.
         */
        MessageLite patch_getMessage();
    }

    /**
     * Reloads the Library, so it is filtered again.
     */
    public interface LibraryPresenter {

        /**
         * Called by reloadLibrary for registered presenters that are not grid presenters.
         */
        void patch_reloadLibrary();
    }

    /**
     * Re-binds the Library grid with the given items.
     */
    public interface LibraryGridPresenter {

        /**
         * Receives a fresh copy of the presenter's stored items, filtered again by
         * filterLibraryItems.
         */
        void patch_rebindItems(List<Object> filteredItems);
    }

    /**
     * Tag of the row added to the playlist menu.
     */
    private static final String MENU_ROW_TAG = "landadex_playlist_tags_menu_row";

    /**
     * Tag of the filter button added to the Library.
     */
    private static final String FILTER_BUTTON_TAG = "landadex_playlist_tags_filter_button";

    /**
     * The items built for one Library grid presenter.
     */
    public static final class GridItems {

        /**
         * Items built since the last reset.
         */
        final List<Object> items = new ArrayList<>();

        /**
         * Set by a reset, so the next built items replace the stored ones.
         */
        boolean resetPending;

        /**
         * Instances are only created by getGridItems, one per presenter key.
         */
        private GridItems() {}
    }

    /**
     * Presenters registered by registerLibraryPresenter; reloadLibrary visits the ones still
     * reachable.
     */
    private static final List<WeakReference<Object>> libraryPresenters = new ArrayList<>();

    /**
     * Grid items by presenter, weakly keyed so presenters that are gone do not linger here.
     */
    private static final Map<Object, GridItems> gridItems = new WeakHashMap<>();

    /**
     * The presenter whose grid items are being built, for {@link #filterGridItems} to find.
     */
    private static WeakReference<Object> buildingGridPresenter = new WeakReference<>(null);

    /**
     * Filter buttons created so far; updateFilterButtons relabels the live ones after a reload.
     */
    private static final List<WeakReference<TextView>> filterButtons = new ArrayList<>();

    private PlaylistTagsPatch() {
    }

    /**
     * The setting is read on each call, so toggling it takes effect at the next hook invocation.
     */
    private static boolean isEnabled() {
        return Settings.PLAYLIST_TAGS.get();
    }

    /**
     * Returns null for anything that is neither a MessageWrapper nor a MessageLite, which
     * filterLibraryItems treats as "not a message" and keeps.
     */
    private static byte[] serialize(Object origin) {
        if (origin instanceof MessageWrapper) {
            origin = ((MessageWrapper) origin).patch_getMessage();
        }
        return origin instanceof MessageLite ? ((MessageLite) origin).toByteArray() : null;
    }

    /**
     * Locks the list itself, matching reloadLibrary and updateFilterButtons, and prunes cleared
     * references before appending so the list does not grow with dead entries. A target is not
     * checked for duplicates, so adding it twice stores two references.
     */
    private static <T> void addWeakReference(List<WeakReference<T>> list, T target) {
        synchronized (list) {
            list.removeIf(wr -> wr.get() == null);
            list.add(new WeakReference<>(target));
        }
    }

    public static void registerLibraryPresenter(Object presenter) {
        if (!isEnabled()) return;
        addWeakReference(libraryPresenters, presenter);
    }

    private static GridItems getGridItems(Object presenter) {
        // WeakHashMap is not synchronized, so every caller wraps this in a block synchronized on
        // gridItems.
        return gridItems.computeIfAbsent(presenter, ignored -> new GridItems());
    }

    /**
     * Marks the stored items of a Library grid presenter to be replaced by the next built items.
     */
    public static void onGridItemsReset(Object presenter) {
        if (!isEnabled()) return;
        synchronized (gridItems) {
            getGridItems(presenter).resetPending = true;
        }
    }

    /**
     * Clears a pending reset set by {@link #onGridItemsReset}.
     */
    public static void onGridItemsBound(Object presenter) {
        if (!isEnabled()) return;
        synchronized (gridItems) {
            getGridItems(presenter).resetPending = false;
        }
    }

    /**
     * Remembers the Library grid presenter whose items are being built.
     */
    public static void onGridItemsBuilding(Object presenter) {
        if (!isEnabled()) return;
        // filterGridItems reads this to know which presenter the next batch of items belongs to.
        buildingGridPresenter = new WeakReference<>(presenter);
    }

    /**
     * Stores the built items of the current Library grid presenter.
     * <p>
     * Returns the filtered items.
     */
    public static List<Object> filterGridItems(List<Object> items) {
        if (!isEnabled()) return items;
        try {
            // If no build was announced, or the presenter has been collected, nothing is stored,
            // but the batch is still filtered and returned.
            Object presenter = buildingGridPresenter.get();
            if (presenter != null) {
                synchronized (gridItems) {
                    GridItems g = getGridItems(presenter);
                    // Without a pending reset, batches accumulate: a build of 10 items followed by
                    // a build of 5 stores 15, while a reset before the second build leaves only
                    // those 5 stored.
                    if (g.resetPending) {
                        // a reset had already happened
                        g.items.clear();
                        g.resetPending = false;
                    }
                    g.items.addAll(items);
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "filterGridItems failure", ex);
        }
        // Only the new batch is filtered here; the accumulated list is used later by
        // reloadLibrary.
        return filterLibraryItems(items);
    }

    /**
     * Removes the items of hidden playlists.
     */
    public static List<Object> filterLibraryItems(List<Object> items) {
        if (!isEnabled() || items == null) return items;
        try {
            // A new list is returned so the caller's list is never modified.
            final List<Object> filteredItems = new ArrayList<>(items.size());
            final Map<String, String> playlistsById = new LinkedHashMap<>();
            // The only-tag filter is active when PlaylistTagsStore reports a non-empty tag.
            final boolean filterActive = !PlaylistTagsStore.getOnlyTag().isEmpty();

            for (Object item : items) {
                byte[] bytes = serialize(item);
                PlaylistTagsProto.GridItem gridItem = bytes == null
                        ? null
                        : PlaylistTagsProto.readGridItem(bytes);

                if (gridItem != null) {
                    // The id is recorded before the hidden check, so hidden playlists stay known.
                    // A repeated id keeps its first position and takes the later title.
                    playlistsById.put(gridItem.playlistId(), gridItem.title());

                    if (PlaylistTagsStore.isPlaylistHidden(gridItem.playlistId())) {
                        Logger.printDebug(() -> "Hiding playlist: " + gridItem.title()
                                + " (" + gridItem.playlistId() + ")");
                        continue;
                    }
                } else if (filterActive && bytes != null) {
                    // With an only-tag filter, messages that are not playlists are hidden too.
                    continue;
                }
                // Items that do not serialize at all, with bytes of null, are always kept.
                filteredItems.add(item);
            }

            // Hidden playlists are remembered too.
            PlaylistTagsStore.rememberPlaylists(playlistsById);
            return filteredItems;
        } catch (Exception ex) {
            Logger.printException(() -> "filterLibraryItems failure", ex);
            // On any failure the unfiltered input is returned, so the Library still shows
            // everything.
            return items;
        }
    }

    /**
     * Forgets the tags of a removed playlist.
     */
    public static void onPlaylistRemoved(String playlistId) {
        if (!isEnabled() || playlistId == null) return;
        try {
            // Browse ids carry a VL prefix that stored ids lack, so for example VLPL123 is looked
            // up as PL123.
            if (playlistId.startsWith("VL")) {
                playlistId = playlistId.substring(2);
            }
            if (PlaylistTagsStore.forgetPlaylist(playlistId)) {
                // Copied to a new local because the lambda needs an effectively final variable.
                String id = playlistId;
                Logger.printDebug(() -> "Forgot the tags of removed playlist: " + id);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onPlaylistRemoved failure", ex);
        }
    }

    /**
     * Applies edited filters to the registered Library presenters.
     */
    public static void reloadLibrary() {
        // Runs on the main thread because presenters rebind views.
        Utils.runOnMainThread(() -> {
            // The live presenters are snapshotted under the lock, so the rebind and reload
            // callbacks run without holding it.
            List<Object> presenters = new ArrayList<>();
            synchronized (libraryPresenters) {
                for (WeakReference<Object> reference : libraryPresenters) {
                    Object presenter = reference.get();
                    if (presenter != null) presenters.add(presenter);
                }
            }

            Logger.printDebug(() -> "Reloading " + presenters.size() + " Library presenters");
            for (Object presenter : presenters) {
                try {
                    // The grid check comes first, so an object implementing both interfaces is
                    // only rebound.
                    if (presenter instanceof LibraryGridPresenter) {
                        List<Object> items;
                        synchronized (gridItems) {
                            GridItems g = gridItems.get(presenter);
                            // A grid presenter with no stored items yet is skipped.
                            if (g == null) continue;
                            // The stored list is copied so filtering and rebinding happen outside
                            // the lock while later builds may append.
                            items = new ArrayList<>(g.items);
                        }
                        ((LibraryGridPresenter) presenter).patch_rebindItems(filterLibraryItems(items));
                    } else if (presenter instanceof LibraryPresenter) {
                        ((LibraryPresenter) presenter).patch_reloadLibrary();
                    }
                } catch (Exception ex) {
                    Logger.printException(() -> "Could not reload the Library", ex);
                }
            }

            // Labels are refreshed after the presenters, since the filter text reflects the newly
            // applied store state.
            updateFilterButtons();
        });
    }

    /**
     * Adds the tags row to an opening playlist menu bottom sheet.
     */
    public static void onMenuBottomSheetStart(Dialog dialog, Object menu) {
        if (!isEnabled() || dialog == null || menu == null) return;
        try {
            byte[] bytes = serialize(menu);
            if (bytes == null) return;

            // Known ids come from rememberPlaylists in filterLibraryItems, so a menu identified
            // only by bare text is recognized only after the Library has been filtered at least
            // once.
            String playlistId = PlaylistTagsProto.findMenuPlaylistId(
                    bytes, PlaylistTagsStore.getKnownPlaylists().keySet());
            if (playlistId == null) return; // not a playlist menu

            View list = dialog.findViewById(ResourceUtils.getIdIdentifier("bottom_sheet_list"));
            // The row is inserted into the list's parent, so that parent must be a ViewGroup.
            if (list == null || !(list.getParent() instanceof ViewGroup)) {
                Logger.printDebug(() -> "Menu bottom sheet list not found");
                return;
            }

            ViewGroup parent = (ViewGroup) list.getParent();
            Context context = parent.getContext();

            // Remove a row left from an earlier menu.
            View stale = parent.findViewWithTag(MENU_ROW_TAG);
            // Reopening a sheet whose views are reused would otherwise stack a second tags row.
            if (stale != null) parent.removeView(stale);

            // A 56dp tall row with a title and a summary line.
            LinearLayout row = new LinearLayout(context);
            row.setTag(MENU_ROW_TAG);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(Dim.dp(56));
            row.setPadding(Dim.dp(24), Dim.dp8, Dim.dp(24), Dim.dp8);

            Drawable scrimBackground = list.getBackground();
            Drawable.ConstantState scrimBackgroundState = scrimBackground == null
                    ? null : scrimBackground.getConstantState();
            if (scrimBackgroundState != null) {
                // Copy the background of the list.
                row.setBackground(scrimBackgroundState.newDrawable().mutate());
            } else {
                row.setBackgroundColor(ThemeUtils.getAppBackgroundColor());
            }
            // Adds the theme's touch feedback on top of the copied background.
            row.setForeground(context.getDrawable(ThemeUtils.getThemeResourceId(
                    context, android.R.attr.selectableItemBackground)));

            row.addView(PlaylistTagsDialogs.createLineText(context,
                    str("landadex_music_playlist_tags_menu_item"), 16));
            row.addView(PlaylistTagsDialogs.createSummaryText(context,
                    PlaylistTagsDialogs.describeTags(
                            PlaylistTagsStore.getPlaylistTags(playlistId)), 13));

            row.setOnClickListener(v -> {
                // The target context is resolved before dismissing, preferring the current
                // activity over the sheet's context.
                Context dialogContext = getDialogContext(context);
                dialog.dismiss();
                // Passes null as the final argument, so no callback is handed to the assign
                // dialog.
                PlaylistTagsDialogs.showAssignDialog(dialogContext, playlistId, null);
            });

            // Insert as the first row of the sheet.
            parent.addView(row, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            Logger.printException(() -> "onMenuBottomSheetStart failure", ex);
        }
    }

    /**
     * Adds the filter button to the Library sort and filter bar.
     */
    public static void onSortFilterButtonCreated(View toolbar) {
        if (!isEnabled() || !(toolbar instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) toolbar;
        try {
            // Makes the hook idempotent when the same bar is reported more than once.
            if (parent.findViewWithTag(FILTER_BUTTON_TAG) != null) return; // already added

            Context context = parent.getContext();
            TextView button = new TextView(context);
            button.setTag(FILTER_BUTTON_TAG);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(ThemeUtils.getAppForegroundColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setSingleLine(true);
            button.setMinHeight(Dim.dp(32));
            button.setPadding(Dim.dp12, Dim.dp4, Dim.dp12, Dim.dp4);
            button.setBackground(CustomDialog.createRoundedBackground(16,
                    Utils.adjustColorBrightness(ThemeUtils.getAppBackgroundColor(), 0.9f, 1.4f)));
            // The filter dialog receives reloadLibrary, so confirming it re-filters the Library
            // and relabels the buttons.
            button.setOnClickListener(v -> PlaylistTagsDialogs.showFilterDialog(
                    getDialogContext(context), PlaylistTagsPatch::reloadLibrary));

            // The button is only visible inside a list.
            button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Visibility is recomputed on every attach because the same bar can be
                    // attached inside or outside a RecyclerView. Text is refreshed too, so changes
                    // made while detached appear.
                    v.setVisibility(isInsideList(v) ? View.VISIBLE : View.GONE);
                    updateFilterButtonText((TextView) v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            updateFilterButtonText(button);

            // The first child is used when it is a LinearLayout, so the button joins that row;
            // otherwise it goes into the toolbar itself.
            ViewGroup host = parent.getChildCount() > 0
                    && parent.getChildAt(0) instanceof LinearLayout
                    ? (LinearLayout) parent.getChildAt(0)
                    : parent;

            ViewGroup.MarginLayoutParams params;
            // The layout params type must match the host: a LinearLayout gets vertically centred
            // linear params, and any other host gets FrameLayout params pinned to the end.
            if (host instanceof LinearLayout) {
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_VERTICAL;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
            }
            params.setMarginStart(Dim.dp(12));
            host.addView(button, params);

            // Registered weakly so reloadLibrary can relabel it without keeping a detached view
            // alive.
            addWeakReference(filterButtons, button);
        } catch (Exception ex) {
            Logger.printException(() -> "onSortFilterButtonCreated failure", ex);
        }
    }

    private static boolean isInsideList(View view) {
        // Walks every ancestor up to the root and stops at the first RecyclerView.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView) return true;
        }
        return false;
    }

    private static void updateFilterButtons() {
        synchronized (filterButtons) {
            for (WeakReference<TextView> reference : filterButtons) {
                TextView button = reference.get();
                // Called from reloadLibrary's main-thread task; cleared references are skipped
                // here and pruned on the next add.
                if (button != null) updateFilterButtonText(button);
            }
        }
    }

    private static void updateFilterButtonText(TextView button) {
        final String only = PlaylistTagsStore.getOnlyTag();
        final int hidden = PlaylistTagsStore.getHiddenTagCount();

        // The only-tag label takes precedence: with only tag Gym and 3 hidden tags, the label
        // names Gym and ignores the count.
        if (!only.isEmpty()) {
            button.setText(str(
                    "landadex_music_playlist_tags_filter_button_only", only));
        } else if (hidden > 0) {
            button.setText(str(
                    "landadex_music_playlist_tags_filter_button_hidden", hidden));
        } else {
            // Shown when no only tag is set and the hidden tag count is zero or less.
            button.setText(str(
                    "landadex_music_playlist_tags_filter_button"));
        }
    }

    private static Context getDialogContext(Context fallback) {
        // Dialogs prefer the current activity and fall back to the view's own context when none is
        // available.
        Activity activity = Utils.getActivity();
        return activity != null ? activity : fallback;
    }
}

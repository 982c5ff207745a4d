/*
 * Builds and runs the screen for one offline playlist: a fixed header with action buttons above a
 * scrolling column of track rows. refresh asks the playlist manager for the current playlist and
 * rebuilds every row, keeping the tracks list, the remove buttons, the drag handles and the
 * container children in the same index order. Most actions write through the manager and then call
 * refresh again. Drag reordering runs through handleReorderTouch, which shifts rows on screen
 * during the move and commits only in finishDrag. The constructor creates the header views that
 * refresh and setReorderMode update, so those methods work only after construction.
 */
package app.landadex.extension.music.patches.downloads;

import static app.landadex.extension.shared.StringRef.str;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.ui.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The content of one offline playlist.
 * Tapping a track plays it with the whole playlist as the queue. Reorder is triggered by
 * long-press on a track, after which every row shows a handle on the right; dragging a handle
 * reorders and persists the saved order. Play-all is always available in the header on top.
 */
final class LocalPlaylistPage {
    /**
     * Duration of the slide animation of neighbouring rows while a drag moves past them.
     */
    private static final int DRAG_ANIMATION_MILLISECONDS = 100;
    /**
     * Size of the drag handle icon in dp, and also the side of the coordinate box its path is
     * drawn in.
     */
    private static final int DRAG_ICON_DP = 24;
    private static final int DRAG_ELEVATION_DP = 8;
    /**
     * The auto-scroll zone is this tall at both the top and the bottom of the scroller. Each move
     * event inside it scrolls by AUTO_SCROLL_STEP_DP.
     */
    private static final int AUTO_SCROLL_EDGE_DP = 48;
    private static final int AUTO_SCROLL_STEP_DP = 6;

    /**
     * Receives play requests, and is asked to close this page when the playlist is gone or has
     * been deleted.
     */
    private final LocalDownloadsFragment host;
    private final Context context;
    private final OfflineUi ui;
    private final OfflinePlaylistManager playlistManager;
    private final LinearLayout view;
    private final ScrollView scrollView;
    private final LinearLayout tracksContainer;
    /**
     * Tracks in displayed order. Entry i matches child i of tracksContainer while the list is not
     * empty, which markPlayingRow and the drag code rely on.
     */
    private final List<OfflineTrack> tracks = new ArrayList<>();
    /**
     * One entry per row, in the same order as tracks, so setReorderMode can swap visibility
     * without walking the row views.
     */
    private final List<View> removeButtons = new ArrayList<>();
    private final List<View> dragHandles = new ArrayList<>();
    private final String playlistId;

    private TextView titleView;
    private TextView subtitleView;
    private TextView renameButton;
    private TextView deleteButton;
    private TextView doneButton;
    /**
     * Null until the first refresh, and again when the manager no longer finds the playlist.
     * Rename and delete do nothing while it is null.
     */
    @Nullable
    private OfflinePlaylist playlist;

    private boolean reorderMode;
    /**
     * Remembered so that a rebuild or a finished drag can restore the playing highlight, which the
     * drag overwrites on the dragged row.
     */
    private String playingPath;
    /**
     * -1 means no drag is in progress. Otherwise it holds the container index of the row being
     * dragged.
     */
    private int draggedIndex = -1;
    /**
     * Slot the dragged row would land in if released now, clamped to the range 0 to tracks.size()
     * - 1.
     */
    private int targetIndex = -1;
    /**
     * Finger position and scroll offset at touch-down, the reference point for every move offset.
     */
    private float dragStartRawY;
    private int dragStartScrollY;

    public LocalPlaylistPage(LocalDownloadsFragment host, Context context, OfflineUi ui,
            OfflinePlaylistManager playlistManager, String playlistId,
            @Nullable String playingPath) {
        this.host = host;
        this.context = context;
        this.ui = ui;
        this.playlistManager = playlistManager;
        this.playlistId = playlistId;
        this.playingPath = playingPath;

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(createHeader(),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        scrollView = new ScrollView(context);
        tracksContainer = new LinearLayout(context);
        tracksContainer.setOrientation(LinearLayout.VERTICAL);
        tracksContainer.setPadding(ui.dp(8), ui.dp(4), ui.dp(8), ui.dp(16));
        // The dragged row is raised and translated, so it must not be clipped against
        // the container edges.
        tracksContainer.setClipChildren(false);
        tracksContainer.setClipToPadding(false);
        scrollView.addView(tracksContainer);
        // Height 0 with weight 1 lets the scroller take all the space left under the wrap-content
        // header.
        view.addView(scrollView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public View view() {
        return view;
    }

    /**
     * @return whether the back key was consumed by leaving reorder mode first
     */
    public boolean handleBack() {
        if (!reorderMode) return false;
        setReorderMode(false);
        return true;
    }

    /**
     * Assigns the title, subtitle and button fields that refresh and setReorderMode later change,
     * so it must run before either of them.
     */
    private LinearLayout createHeader() {
        final LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setPadding(ui.dp(16), ui.dp(12), ui.dp(16), ui.dp(12));

        titleView = ui.text("", 20, OfflineUi.foreground());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        header.addView(titleView);

        subtitleView = ui.text("", 13, OfflineUi.secondary());
        subtitleView.setSingleLine(true);
        header.addView(subtitleView);

        final TextView playAllButton = ui.pillButton(
                str("landadex_music_downloads_playlist_play_all"), true);
        playAllButton.setOnClickListener(view -> playAll());

        renameButton = ui.pillButton(
                str("landadex_music_downloads_playlist_rename"), false);
        renameButton.setOnClickListener(view -> showRenameDialog());

        deleteButton = ui.pillButton(
                str("landadex_music_downloads_playlist_delete"), false);
        deleteButton.setOnClickListener(view -> confirmDelete());

        doneButton = ui.pillButton(
                str("landadex_music_downloads_playlist_reorder_done"), false);
        // Done appears only in reorder mode, where setReorderMode swaps it with rename and delete.
        doneButton.setVisibility(View.GONE);
        doneButton.setOnClickListener(view -> setReorderMode(false));

        final LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.topMargin = ui.dp(12);
        header.addView(ui.pillBar(playAllButton, renameButton, deleteButton, doneButton),
                containerParams);
        return header;
    }

    public void refresh() {
        playlist = playlistManager.getPlaylist(playlistId);
        if (playlist == null) {
            // The playlist no longer exists; fall back.
            host.closePlaylistPage();
            return;
        }

        // Rebuilds from scratch: all views and the three per-row lists are cleared together, so
        // their indices stay aligned.
        tracksContainer.removeAllViews();
        tracks.clear();
        removeButtons.clear();
        dragHandles.clear();
        titleView.setText(playlist.name());

        for (final String path : playlist.trackPaths()) {
            // Each stored path becomes one row. The manager has already dropped paths whose file
            // no longer exists.
            final OfflineTrack track = OfflineTrack.load(new File(path));
            tracks.add(track);
            tracksContainer.addView(createTrackRow(track));
        }
        if (tracks.isEmpty()) {
            final TextView empty = ui.text(
                    str("landadex_music_downloads_playlist_no_tracks"), 15,
                    OfflineUi.secondary());
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, ui.dp(60), 0, 0);
            tracksContainer.addView(empty);
            // Nothing left to reorder (the last track may have just been removed).
            setReorderMode(false);
        }
        updateSubtitle();
        // Reapplies the highlight, since the rebuilt rows start with no background set.
        markPlayingRow(playingPath);
    }

    private void updateSubtitle() {
        final String count = OfflineUi.trackCount(tracks.size());
        // In reorder mode the count is shown inside the reorder hint text. Otherwise the count is
        // shown on its own.
        subtitleView.setText(reorderMode
                ? str("landadex_music_downloads_playlist_reorder_hint", count) : count);
    }

    /**
     * Toggles reorder mode: the header collapses to a single Done button and every row
     * shows a drag handle instead of its remove button.
     */
    private void setReorderMode(boolean enabled) {
        reorderMode = enabled;
        renameButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
        deleteButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        for (View removeButton : removeButtons) {
            removeButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        for (View dragHandle : dragHandles) {
            dragHandle.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        updateSubtitle();
    }

    /**
     * Compares each track's absolute audio path with audioPath. A null path matches no row, so
     * every row gets the plain background. Only the first tracks.size() children are touched, so
     * the empty-state text is never restyled.
     */
    public void markPlayingRow(@Nullable String audioPath) {
        playingPath = audioPath;
        for (int index = 0; index < tracks.size(); index++) {
            final boolean playing = tracks.get(index).audioFile().getAbsolutePath().equals(audioPath);
            tracksContainer.getChildAt(index).setBackground(ui.rowBackground(playing));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createTrackRow(OfflineTrack track) {
        final LinearLayout row = ui.trackRow();
        ui.addTrackInfo(row, track);

        final View removeButton = ui.icon("yt_outline_experimental_trash_can_vd_theme_24",
                str("landadex_music_downloads_playlist_remove_track"));
        // Visibility follows the current mode, so rows rebuilt while in reorder mode come up with
        // their handles already shown.
        removeButton.setVisibility(reorderMode ? View.GONE : View.VISIBLE);
        removeButton.setOnClickListener(view -> removeTrack(track));
        row.addView(removeButton,
                new LinearLayout.LayoutParams(ui.dp(48), ui.dp(48)));
        removeButtons.add(removeButton);

        final View dragHandle = ui.icon(createDragHandleDrawable(),
                str("landadex_music_downloads_playlist_drag_track"));
        dragHandle.setVisibility(reorderMode ? View.VISIBLE : View.GONE);
        // The handle receives the touch gesture, but the listener moves the whole row it belongs
        // to.
        dragHandle.setOnTouchListener((view, event) -> handleReorderTouch(row, event));
        row.addView(dragHandle,
                new LinearLayout.LayoutParams(ui.dp(48), ui.dp(48)));
        dragHandles.add(dragHandle);

        // Tapping a track plays it with the whole playlist as the queue.
        row.setOnClickListener(view -> {
            // In reorder mode a tap is ignored, so arranging rows never starts playback.
            if (!reorderMode) {
                host.play(track, trackPaths());
            }
        });
        // Long-press toggles reorder mode in both directions, from any row.
        row.setOnLongClickListener(view -> {
            setReorderMode(!reorderMode);
            return true;
        });
        return row;
    }

    /**
     * Three horizontal bars, each 2 units tall, drawn in a 24 by 24 unit box. PathShape scales the
     * box to the drawable bounds, and the intrinsic size makes those bounds 24dp.
     */
    private Drawable createDragHandleDrawable() {
        final android.graphics.Path lines = new android.graphics.Path();
        lines.addRect(3, 6, 21, 8, android.graphics.Path.Direction.CW);
        lines.addRect(3, 11, 21, 13, android.graphics.Path.Direction.CW);
        lines.addRect(3, 16, 21, 18, android.graphics.Path.Direction.CW);
        final ShapeDrawable icon = new ShapeDrawable(new PathShape(lines, DRAG_ICON_DP, DRAG_ICON_DP));
        icon.setIntrinsicWidth(ui.dp(DRAG_ICON_DP));
        icon.setIntrinsicHeight(ui.dp(DRAG_ICON_DP));
        icon.getPaint().setColor(OfflineUi.foreground());
        return icon;
    }

    /**
     * With fewer than two tracks the gesture is left unhandled, since there is nowhere to move.
     * ACTION_DOWN records the start, MOVE recomputes the target, and UP or CANCEL ends the drag.
     * Returning true keeps the rest of the gesture coming to the handle.
     */
    private boolean handleReorderTouch(View row, MotionEvent event) {
        if (tracks.size() < 2) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Once the drag starts, keep the scroller from taking over the gesture.
                scrollView.requestDisallowInterceptTouchEvent(true);
                dragStartScrollY = scrollView.getScrollY();
                dragStartRawY = event.getRawY();
                draggedIndex = tracksContainer.indexOfChild(row);
                targetIndex = draggedIndex;
                row.setElevation(ui.dp(DRAG_ELEVATION_DP));
                row.setBackground(ui.rowBackground(true));
                return true;
            case MotionEvent.ACTION_MOVE:
                // Keep the drop target reachable on playlists taller than the viewport.
                autoScrollNearEdges(event.getRawY());
                // The offset adds the scroll change to the finger change, so the row stays under
                // the finger while auto-scroll moves the content. Example: with rows 120 px tall,
                // the finger 200 px lower and no scrolling, rowShift = round(200 / 120) = 2, so
                // dragging index 1 of five tracks targets index 3.
                final float rawMove = event.getRawY() - dragStartRawY
                        + scrollView.getScrollY() - dragStartScrollY;
                row.setTranslationY(rawMove);
                // Keeps the divisor at least 1 when the row has not been laid out and reports a
                // height of 0.
                final int rowStride = Math.max(1, row.getHeight());
                final int rowShift = Math.round(rawMove / rowStride);
                targetIndex = Math.max(0, Math.min(tracks.size() - 1, draggedIndex + rowShift));
                shiftRowsAroundTarget(rowStride);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ignores an end event when no drag was started.
                if (draggedIndex < 0) return false;
                // Only a real lift commits the move. A cancel just snaps the rows back.
                finishDrag(row, event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses screen coordinates because rawY is a screen position. The step is applied once per move
     * event, so scroll speed follows the rate of touch events.
     */
    private void autoScrollNearEdges(float rawY) {
        final int[] location = new int[2];
        scrollView.getLocationOnScreen(location);
        final int scrollerTop = location[1];
        final int scrollerBottom = scrollerTop + scrollView.getHeight();
        final int edgeHeight = ui.dp(AUTO_SCROLL_EDGE_DP);
        if (rawY < scrollerTop + edgeHeight) {
            scrollView.scrollBy(0, -ui.dp(AUTO_SCROLL_STEP_DP));
        } else if (rawY > scrollerBottom - edgeHeight) {
            scrollView.scrollBy(0, ui.dp(AUTO_SCROLL_STEP_DP));
        }
    }

    /**
     * Moves the other rows out of the way of the dragged row, so the target slot is visible
     * while dragging.
     */
    private void shiftRowsAroundTarget(int rowStride) {
        // Rows between the origin and the target slide one stride toward the origin to open a gap.
        // With dragged 1 and target 3, rows 2 and 3 move up by one row height and all other rows
        // return to 0. The dragged row is skipped because ACTION_MOVE positions it directly.
        for (int index = 0; index < tracks.size(); index++) {
            if (index == draggedIndex) continue;
            final float shift;
            if (index > draggedIndex && index <= targetIndex) {
                shift = -rowStride;
            } else if (index < draggedIndex && index >= targetIndex) {
                shift = rowStride;
            } else {
                shift = 0;
            }
            tracksContainer.getChildAt(index).animate()
                    .translationY(shift).setDuration(DRAG_ANIMATION_MILLISECONDS).start();
        }
    }

    private void finishDrag(View row, boolean dropAtTarget) {
        final int dragFrom = draggedIndex;
        final int dragTo = targetIndex;
        draggedIndex = -1;
        targetIndex = -1;
        // Every child is reset, including rows still animating, before the list is rearranged, so
        // no leftover offset is carried to a new position.
        for (int index = 0; index < tracksContainer.getChildCount(); index++) {
            final View child = tracksContainer.getChildAt(index);
            child.animate().cancel();
            child.setTranslationY(0);
        }
        row.setElevation(0);
        if (dropAtTarget && dragFrom != dragTo) {
            // Removing first and then inserting at dragTo leaves the track at index dragTo. For
            // example, moving index 1 to 3 in [a, b, c, d, e] gives [a, c, d, b, e].
            tracks.add(dragTo, tracks.remove(dragFrom));
            // The view is moved the same way, so the container children keep matching the tracks
            // list.
            tracksContainer.removeView(row);
            tracksContainer.addView(row, dragTo);
            try {
                // The whole new order is written. If saving fails, the rows keep their new order
                // on screen while the file keeps the previous one until the next refresh.
                playlistManager.setTrackOrder(playlistId, trackPaths());
            } catch (IOException exception) {
                Logger.printException(() -> "Could not save the track order", exception);
                Utils.showToastShort(str("landadex_music_downloads_playlist_save_failed"));
            }
        }
        // Restores the real highlight, since touch-down gave the dragged row the highlighted
        // background.
        markPlayingRow(playingPath);
    }

    /**
     * Absolute audio paths in the current display order, used both as the playback queue and as
     * the order to save.
     */
    private List<String> trackPaths() {
        final List<String> paths = new ArrayList<>();
        for (OfflineTrack track : tracks) {
            paths.add(track.audioFile().getAbsolutePath());
        }
        return paths;
    }

    private void playAll() {
        if (tracks.isEmpty()) {
            Utils.showToastShort(str("landadex_music_downloads_playlist_no_tracks"));
            return;
        }
        // Starts at the first displayed track, with the whole list as the queue.
        host.play(tracks.get(0), trackPaths());
    }

    private void removeTrack(OfflineTrack track) {
        try {
            // The manager rewrites the file, and refresh then rebuilds the rows from what was
            // saved. A playlist that no longer exists also arrives here as an IOException and
            // shows the same toast.
            playlistManager.removeTrack(playlistId, track.audioFile().getAbsolutePath());
            refresh();
        } catch (IOException exception) {
            Logger.printException(() -> "Could not remove track from playlist", exception);
            Utils.showToastShort(str("landadex_music_downloads_playlist_save_failed"));
        }
    }

    private void showRenameDialog() {
        // Null before the first refresh or after the playlist has disappeared.
        if (playlist == null) return;
        ui.showPlaylistNameDialog(
                str("landadex_music_downloads_playlist_rename_title"),
                str("landadex_music_downloads_playlist_save"), playlist.name(), newName -> {
                    try {
                        playlistManager.renamePlaylist(playlistId, newName);
                        refresh();
                    } catch (IOException exception) {
                        Logger.printException(() -> "Could not rename playlist", exception);
                        Utils.showToastShort(str("landadex_music_downloads_playlist_save_failed"));
                    }
                });
    }

    private void confirmDelete() {
        if (playlist == null) return;
        // Confirming deletes the playlist file and closes the page. The second callback is empty,
        // so cancelling only dismisses the dialog.
        final Dialog dialog = CustomDialog.create(context,
                str("landadex_music_downloads_playlist_delete_title"),
                str("landadex_music_downloads_playlist_delete_message", playlist.name()),
                null,
                str("landadex_music_downloads_delete"),
                () -> {
                    playlistManager.deletePlaylist(playlistId);
                    Utils.showToastShort(str("landadex_music_downloads_playlist_deleted"));
                    host.closePlaylistPage();
                },
                () -> {
                },
                null, null, false).first;
        dialog.show();
    }
}

package app.landadex.extension.music.patches.downloads;

import static app.landadex.extension.shared.StringRef.str;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The offline library: the offline playlists and the downloaded tracks of the music folder.
 * Tapping a playlist opens its page; tapping a track plays it with all tracks of the list as the
 * queue. Tracks play one after another until the queue ends.
 */
public final class LocalDownloadsFragment extends Fragment {
    /**
     * Name ending of the temporary files that {@link OfflineStorage} writes before renaming them.
     */
    private static final String TEMPORARY_FILE_SUFFIX = ".tmp";

    private OfflineUi ui;
    private OfflinePlaylistManager playlistManager;
    private File musicRoot;
    private FrameLayout root;
    private View libraryView;
    private LinearLayout libraryContainer;
    private final List<OfflineTrack> libraryTracks = new ArrayList<>();
    private final List<View> libraryRows = new ArrayList<>();
    @Nullable
    private LocalPlaylistPage playlistPage;

    @Nullable
    private MediaPlayer player;
    private final List<String> queue = new ArrayList<>();
    private int queueIndex = -1;
    @Nullable
    private String playingPath;

    /**
     * Enabled only while a playlist page is shown, so the back key leaves the page instead of the
     * screen.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (playlistPage != null && !playlistPage.handleBack()) {
                closePlaylistPage();
            }
        }
    };

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final Context context = requireContext();
        ui = new OfflineUi(context);
        musicRoot = musicRoot(context);
        playlistManager = new OfflinePlaylistManager(musicRoot);

        libraryContainer = new LinearLayout(context);
        libraryContainer.setOrientation(LinearLayout.VERTICAL);
        libraryContainer.setPadding(ui.dp(8), ui.dp(12), ui.dp(8), ui.dp(16));
        final ScrollView scrollView = new ScrollView(context);
        scrollView.addView(libraryContainer);
        libraryView = scrollView;

        root = new FrameLayout(context);
        root.addView(libraryView);
        refreshLibrary();

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                backCallback);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playlistPage = null;
        backCallback.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * The app's own music folder on external storage, or one in its internal files when there is
     * no external storage.
     */
    private static File musicRoot(Context context) {
        final File external = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return external != null ? external : new File(context.getFilesDir(), Environment.DIRECTORY_MUSIC);
    }

    private void refreshLibrary() {
        libraryContainer.removeAllViews();
        libraryTracks.clear();
        libraryRows.clear();

        for (final OfflinePlaylist playlist : playlistManager.loadPlaylists()) {
            libraryContainer.addView(createPlaylistRow(playlist));
        }

        final File[] files = musicRoot.listFiles(
                file -> file.isFile() && !file.getName().endsWith(TEMPORARY_FILE_SUFFIX));
        if (files != null) {
            Arrays.sort(files, Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER));
            for (File file : files) {
                libraryTracks.add(OfflineTrack.load(file));
            }
        }

        final TextView tracksTitle = ui.text(OfflineUi.trackCount(libraryTracks.size()), 13,
                OfflineUi.secondary());
        tracksTitle.setPadding(ui.dp(8), ui.dp(16), ui.dp(8), ui.dp(8));
        libraryContainer.addView(tracksTitle);

        if (libraryTracks.isEmpty()) {
            final TextView empty = ui.text(str("landadex_music_downloads_no_tracks"), 15,
                    OfflineUi.secondary());
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, ui.dp(60), 0, 0);
            libraryContainer.addView(empty);
            return;
        }

        final TextView newPlaylistButton = ui.pillButton(
                str("landadex_music_downloads_playlist_create"), false);
        newPlaylistButton.setOnClickListener(view -> showCreatePlaylistDialog());
        libraryContainer.addView(ui.pillBar(newPlaylistButton));

        final List<String> paths = new ArrayList<>();
        for (OfflineTrack track : libraryTracks) {
            paths.add(track.audioFile().getAbsolutePath());
        }
        for (final OfflineTrack track : libraryTracks) {
            final LinearLayout row = ui.trackRow();
            ui.addTrackInfo(row, track);
            row.setOnClickListener(view -> play(track, paths));
            libraryContainer.addView(row);
            libraryRows.add(row);
        }
        markPlaying(playingPath);
    }

    private View createPlaylistRow(OfflinePlaylist playlist) {
        final LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(ui.dp(8), ui.dp(8), ui.dp(8), ui.dp(8));

        final TextView name = ui.text(playlist.name(), 16, OfflineUi.foreground());
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setSingleLine(true);
        row.addView(name);
        row.addView(ui.text(OfflineUi.trackCount(playlist.trackPaths().size()), 13,
                OfflineUi.secondary()));

        row.setOnClickListener(view -> openPlaylistPage(playlist.id()));
        return row;
    }

    /**
     * A new playlist starts with all downloaded tracks; its page removes and reorders them.
     */
    private void showCreatePlaylistDialog() {
        final List<String> paths = new ArrayList<>();
        for (OfflineTrack track : libraryTracks) {
            paths.add(track.audioFile().getAbsolutePath());
        }
        ui.showPlaylistNameDialog(
                str("landadex_music_downloads_playlist_create"),
                str("landadex_music_downloads_playlist_save"), "", name -> {
                    try {
                        playlistManager.createPlaylist(name, paths);
                        refreshLibrary();
                    } catch (IOException exception) {
                        Logger.printException(() -> "Could not create playlist", exception);
                        Utils.showToastShort(str("landadex_music_downloads_playlist_save_failed"));
                    }
                });
    }

    private void openPlaylistPage(String playlistId) {
        final LocalPlaylistPage page = new LocalPlaylistPage(this, requireContext(), ui,
                playlistManager, playlistId, playingPath);
        playlistPage = page;
        root.removeAllViews();
        root.addView(page.view());
        backCallback.setEnabled(true);
        // Closes the page again at once when the playlist cannot be read.
        page.refresh();
    }

    /**
     * Leaves the playlist page for the library, which is read again since the page may have
     * changed or deleted the playlist.
     */
    public void closePlaylistPage() {
        playlistPage = null;
        backCallback.setEnabled(false);
        if (root == null) return;
        root.removeAllViews();
        root.addView(libraryView);
        refreshLibrary();
    }

    /**
     * Plays the track, then the tracks after it in the queue.
     *
     * @param queuePaths absolute paths of the queue's audio files, the track's among them.
     */
    public void play(OfflineTrack track, List<String> queuePaths) {
        queue.clear();
        queue.addAll(queuePaths);
        queueIndex = queue.indexOf(track.audioFile().getAbsolutePath());
        if (queueIndex < 0) {
            // A track outside the queue plays alone.
            queue.clear();
            queue.add(track.audioFile().getAbsolutePath());
            queueIndex = 0;
        }
        playQueueItem();
    }

    private void playQueueItem() {
        releasePlayer();
        final String path = queue.get(queueIndex);
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(completed -> playNext());
            mediaPlayer.setOnErrorListener((failed, what, extra) -> {
                Logger.printException(() -> "Could not play " + path + " (" + what + ", " + extra + ")");
                playNext();
                // Handled: no completion callback follows.
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException exception) {
            mediaPlayer.release();
            Logger.printException(() -> "Could not play " + path, exception);
            Utils.showToastShort(str("landadex_music_downloads_play_failed"));
            markPlaying(null);
            return;
        }
        player = mediaPlayer;
        markPlaying(path);
    }

    private void playNext() {
        queueIndex++;
        if (queueIndex < queue.size()) {
            playQueueItem();
        } else {
            // The queue has ended.
            releasePlayer();
            markPlaying(null);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void markPlaying(@Nullable String audioPath) {
        playingPath = audioPath;
        if (playlistPage != null) {
            playlistPage.markPlayingRow(audioPath);
        }
        for (int index = 0; index < libraryRows.size(); index++) {
            final boolean playing = libraryTracks.get(index).audioFile().getAbsolutePath()
                    .equals(audioPath);
            libraryRows.get(index).setBackground(ui.rowBackground(playing));
        }
    }
}

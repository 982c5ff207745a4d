package app.landadex.extension.music.patches.applemusicartwork;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.view.View;
import android.widget.ImageView;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the artwork for the current song from Apple Music,
 * and plays it as an animated artwork instead of the static one in the player.
 */
public final class AppleMusicArtworkPatch {
    /**
     * Read once when the class loads, so a settings change applies only after a restart.
     */
    private static final boolean ENABLED = Settings.APPLE_MUSIC_ARTWORK.get();

    /**
     * Folder in the cache folder, where the artwork files are stored.
     */
    private static final String CACHE_FOLDER_NAME = "apple_music_artwork";

    /**
     * Maximum number of artwork files to keep in the cache.
     */
    private static final int MAX_CACHED_ARTWORKS = 40;

    /**
     * Preferences that keep track of which variant to use next time as the artwork.
     */
    private static final String VARIANT_PREFERENCES_NAME = "apple_music_artwork";

    private static final String METADATA_TITLE = "android.media.metadata.TITLE";
    private static final String METADATA_ARTIST = "android.media.metadata.ARTIST";
    private static final String METADATA_ALBUM = "android.media.metadata.ALBUM";

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * ImageView of the player thumbnail, where the artwork is displayed.
     */
    private static WeakReference<ImageView> thumbnailRef = new WeakReference<>(null);

    /**
     * TextureView placed above the player thumbnail, to play the artwork.
     */
    private static WeakReference<AnimatedArtworkView> artworkViewRef = new WeakReference<>(null);

    /**
     * Animated artworks shown in extra places.
     */
    private static final List<WeakReference<AnimatedArtworkView>> extraArtworkViews = new ArrayList<>();

    /**
     * File that contains the artwork of the current song.
     */
    private static File artworkFile;

    /**
     * Whether playing the current artwork file has already been retried after an error.
     */
    private static boolean artworkRetried;

    /**
     * Callbacks to receive an event when the downloaded artwork of the current song changes.
     */
    private static final List<WeakReference<ArtworkFileListener>> artworkFileListeners
            = new ArrayList<>();

    /**
     * Allows for receiving a callback when a song's artwork is available or changes.
     */
    public interface ArtworkFileListener {
        /**
         * @param artworkFile File that contains the artwork of the current music.
         *                    When {@code null} not available yet.
         */
        void onArtworkFileChanged(File artworkFile);
    }

    /**
     * Registers a callback that is fired every time the artwork file changes.
     */
    public static void addArtworkFileListener(ArtworkFileListener listener) {
        // Dropping dead references and an earlier entry for the same listener means each listener
        // is called at most once.
        artworkFileListeners.removeIf((l) ->
                l.get() == null || l.get() == listener);
        artworkFileListeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes a callback added through {@link #addArtworkFileListener(ArtworkFileListener)}.
     */
    public static void removeArtworkFileListener(ArtworkFileListener listener) {
        artworkFileListeners.removeIf((l) ->
                l.get() == null || l.get() == listener);
    }

    /**
     * Fires an artwork file change event to all registered listeners.
     */
    private static void notifyArtworkFileChanged() {
        Utils.runOnMainThread(() -> {
            // Make a defensive copy in case a listener deregisters itself.
            ArrayList<ArtworkFileListener> listeners = new ArrayList<>();
            for (WeakReference<ArtworkFileListener> l : artworkFileListeners) {
                ArtworkFileListener listener = l.get();
                if (listener != null) {
                    listeners.add(listener);
                }
            }
            artworkFileListeners.removeIf((l) -> l.get() == null);
            for (ArtworkFileListener listener : listeners) {
                listener.onArtworkFileChanged(artworkFile);
            }
        });
    }

    /**
     * Volatile because the executor thread reads the song, and the playback state is written by
     * the session caller and read on the main thread.
     */
    private static volatile Song currentSong;
    private static volatile boolean musicPlaying;

    public static final class Song {
        final String title;
        final String artist;
        final String album;
        /**
         * Used as a comparison key.
         */
        final String key;

        public Song(String title, String artist, String album) {
            this.title = title;
            this.artist = artist;
            this.album = album;
            // A null album becomes the text "null" here, so it compares equal to an album actually
            // named "null".
            this.key = title + "|" + artist + "|" + album;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * @param thumbnail The instance of the ImageView of the player thumbnail.
     */
    public static void setPlayerThumbnail(ImageView thumbnail) {
        if (!ENABLED) {
            return;
        }
        // Exceptions to this method should be prevented,
        // because if they propagate, the app can crash.
        try {
            // Held weakly so this static field does not keep the player's view alive.
            thumbnailRef = new WeakReference<>(thumbnail);

            updateArtworkView();
        } catch (Exception ex) {
            Logger.printException(() -> "setPlayerThumbnail failure", ex);
        }
    }

    /**
     * @return The artwork file of the current song, or null if not available.
     */
    public static File currentArtworkFile() {
        if (!ENABLED) {
            return null;
        }
        return artworkFile;
    }

    /**
     * Creates, parents and registers an animated artwork above a thumbnail in a view hierarchy.
     *
     * @param thumbnail ImageView placed below that will show the artwork.
     * @return The created TextureView, or null if no artwork is available.
     */
    public static View attachAnimatedArtwork(ImageView thumbnail) {
        // Exceptions to this method should be prevented,
        // because if they propagate, the app can crash.
        File artworkFile = currentArtworkFile();
        if (artworkFile == null) {
            return null;
        }
        try {
            AnimatedArtworkView artworkView = AnimatedArtworkView.addAbove(thumbnail, artworkFile);
            // Tracked weakly, so onSetPlaybackState can start and pause the view without keeping
            // it alive.
            extraArtworkViews.add(new WeakReference<>(artworkView));
            // Start playing or pause it just in case.
            artworkView.updatePlayback();
            return artworkView;
        } catch (Exception ex) {
            Logger.printException(() -> "attachAnimatedArtwork failure", ex);
            return null;
        }
    }

    /**
     * Unregisters and removes an animated artwork created with the other method.
     *
     * @param artworkView View created by the other method.
     */
    public static void detachAnimatedArtwork(View artworkView) {
        if (artworkView instanceof AnimatedArtworkView) {
            AnimatedArtworkView artwork = (AnimatedArtworkView) artworkView;
            extraArtworkViews.removeIf(ref -> ref.get() == artwork);
            artwork.remove();
        }
    }

    /**
     * @param metadata Instance of the MediaMetadata class of the current song.
     */
    public static void onSetMetadata(MediaMetadata metadata) {
        if (!ENABLED) {
            return;
        }
        if (metadata == null) {
            return;
        }
        // Exceptions to this method should be prevented,
        // because if they propagate, the app can crash.
        try {
            String title = getMetadataString(metadata, METADATA_TITLE);
            String artist = getMetadataString(metadata, METADATA_ARTIST);
            // Title and artist are required; the album may be null.
            if (title == null || artist == null) {
                return;
            }
            String album = getMetadataString(metadata, METADATA_ALBUM);
            Song song = new Song(title, artist, album);
            // Song changes, view updates and listener events all run on the main thread.
            Utils.runOnMainThread(() -> setCurrentSong(song));
        } catch (Exception ex) {
            Logger.printException(() -> "onSetMetadata failure", ex);
        }
    }

    /**
     * @param playbackState The playback state set on the media session.
     */
    public static void onSetPlaybackState(PlaybackState playbackState) {
        if (!ENABLED) {
            return;
        }
        if (playbackState == null) {
            return;
        }
        int state = playbackState.getState();
        // Buffering counts as playing, so the animation keeps running through short stalls.
        musicPlaying = state == PlaybackState.STATE_PLAYING
                || state == PlaybackState.STATE_BUFFERING;
        Utils.runOnMainThread(() -> {
            // Update the playback state of the artwork.
            AnimatedArtworkView artwork = artworkViewRef.get();
            if (artwork != null) {
                artwork.updatePlayback();
            }
            // Update extra views, which may not be playing or still be on the view hierarchy.
            for (WeakReference<AnimatedArtworkView> ref : extraArtworkViews) {
                AnimatedArtworkView view = ref.get();
                if (view != null) {
                    view.updatePlayback();
                }
            }
            // Pruned after the loop so the list is not changed while it is being iterated.
            extraArtworkViews.removeIf(ref -> ref.get() == null);
        });
    }

    /**
     * @return whether the music is currently playing.
     */
    public static boolean isMusicPlaying() {
        return musicPlaying;
    }

    /**
     * @param metadata  Instance of the MediaMetadata class.
     * @param stringKey Metadata key passed to getString(String).
     * @return The trimmed metadata string corresponding to the given key,
     * or null if it has no effective string.
     */
    private static String getMetadataString(MediaMetadata metadata, String stringKey) {
        String text = metadata.getString(stringKey);
        if (text == null) {
            return null;
        }
        text = text.trim();
        if (text.isEmpty()) {
            return null;
        }
        return text;
    }

    private static void setCurrentSong(Song song) {
        // Repeated metadata for the same song keeps the current artwork and search.
        if (currentSong != null && currentSong.key.equals(song.key)) {
            return;
        }
        Logger.printDebug(() -> "Song changed: " + song);
        currentSong = song;
        artworkFile = null;
        artworkRetried = false;
        // Reset the view and listeners immediately, they may not be replaced.
        updateArtworkView();
        notifyArtworkFileChanged();
        executor.execute(() -> findArtwork(song));
    }

    /**
     * Updates the view of the animated artwork, to place it above the player thumbnail.
     */
    private static void updateArtworkView() {
        ImageView thumbnail = thumbnailRef.get();
        File artworkFile = AppleMusicArtworkPatch.artworkFile;
        AnimatedArtworkView artworkView = artworkViewRef.get();
        // If the existing artwork view is not in the view hierarchy with the same configuration, remove it.
        if (artworkView != null && !artworkView.shows(thumbnail, artworkFile)) {
            artworkView.remove();
            artworkView = null;
        }
        // Create a new view if there is a thumbnail and an artwork file.
        if (artworkView == null && thumbnail != null && artworkFile != null) {
            artworkView = AnimatedArtworkView.addAbove(thumbnail, artworkFile);
        }
        // The reference is always replaced; it holds null when no view could be shown.
        artworkViewRef = new WeakReference<>(artworkView);
    }

    /**
     * @param artworkView The view that played the artwork.
     */
    public static void onArtworkPlaybackError(AnimatedArtworkView artworkView) {
        // Errors from extra views, or from a view already replaced, are ignored; only the main
        // artwork view is retried.
        if (artworkView != artworkViewRef.get()) {
            return;
        }
        artworkView.remove();
        artworkViewRef = new WeakReference<>(null);
        // Each song's file gets one replay before its variant is abandoned; setCurrentSong and
        // findArtwork reset this flag.
        if (!artworkRetried) {
            // Retry playing the same file once.
            Logger.printDebug(() -> "Artwork failed to play, trying again");
            artworkRetried = true;
            updateArtworkView();
            return;
        }
        Song song = currentSong;
        File artworkFile = AppleMusicArtworkPatch.artworkFile;
        // Cleared before the download so listeners drop the failing file.
        AppleMusicArtworkPatch.artworkFile = null;
        notifyArtworkFileChanged();
        if (song == null || artworkFile == null) {
            return;
        }
        // Move on to the next variant: delete this file and download again.
        executor.execute(() -> {
            try {
                Logger.printDebug(() -> "Artwork failed to play, using the next variant");
                SharedPreferences preferences = getVariantPreferences();
                String songId = getSongId(song);
                // Persists the next variant index for this song. The next findArtwork then picks
                // the following URL and a new file name, for example <id>_1.mp4 after <id>_0.mp4.
                preferences.edit().putInt(songId, preferences.getInt(songId, 0) + 1).apply();
                Utils.deleteQuietly(artworkFile);
                findArtwork(song);
            } catch (Exception ex) {
                Logger.printException(() -> "onArtworkPlaybackError failure", ex);
            }
        });
    }

    private static void findArtwork(Song song) {
        try {
            // The single-thread executor runs searches in order, so searches for songs already
            // skipped return early here.
            if (song != currentSong) {
                return;
            }

            Context context = Utils.getContext();
            String songId = getSongId(song);
            // Index of the variant to use, increased after playback errors.
            int variant = getVariantPreferences().getInt(songId, 0);
            File folder = new File(context.getCacheDir(), CACHE_FOLDER_NAME);
            // For example "<32 hex chars>_0.mp4". An existing file is reused without any network
            // request.
            File artworkFile = new File(folder, songId + "_" + variant + ".mp4");

            if (!artworkFile.exists()) {
                String motionArtworkUrl = AppleMusicCatalog.findMotionArtwork(
                        song.title, song.artist, song.album);

                if (motionArtworkUrl == null) {
                    Logger.printDebug(() -> "No animated artwork for: " + song);
                    return;
                }

                // Checked again after the network lookup, since the song may have changed while it
                // ran.
                if (song != currentSong) {
                    return;
                }

                List<String> videoUrls = HlsDownloader.getVariantUrls(motionArtworkUrl);
                // Once the index passes the last variant, the song gets no artwork. The stored
                // index stays, so later plays skip the download too.
                if (variant >= videoUrls.size()) {
                    Logger.printDebug(() -> "No artwork variant could be played for: " + song);
                    return;
                }

                // mkdirs can fail when another creator wins the race, so isDirectory is checked
                // first.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Could not create folder: " + folder);
                }

                HlsDownloader.download(videoUrls.get(variant), artworkFile);
                Logger.printDebug(() -> "Downloaded artwork variant " + variant + " of " + videoUrls.size()
                        + " (" + artworkFile.length() + " bytes) for: " + song);

                // Trimming happens only after a new download; a cache hit never deletes anything.
                trimCache(folder);
            }

            Utils.runOnMainThread(() -> {
                // Ignore if the song has changed in the meantime.
                if (song != currentSong) {
                    return;
                }
                AppleMusicArtworkPatch.artworkFile = artworkFile;
                artworkRetried = false;
                updateArtworkView();
                notifyArtworkFileChanged();
            });
        } catch (IOException ex) {
            // Network or file failures are logged as info; anything else is logged as an
            // exception.
            Logger.printInfo(() -> "Could not get the artwork of: " + song, ex);
        } catch (Exception ex) {
            Logger.printException(() -> "findArtwork failure", ex);
        }
    }

    private static SharedPreferences getVariantPreferences() {
        Context context = Utils.getContext();
        return context.getSharedPreferences(VARIANT_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns an arbitrary unique identifier for a song that can be used with preferences keys.
     */
    private static String getSongId(Song song) throws NoSuchAlgorithmException {
        // MD5 gives 16 bytes, written as 32 lowercase hex characters. The & 0xF masks the sign
        // extension of negative bytes, so 0xA3 becomes "a3".
        byte[] hash = MessageDigest.getInstance("MD5")
                .digest(song.key.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /**
     * Deletes oldest files in the given folder until the maximum cache size is reached.
     */
    private static void trimCache(File folder) {
        File[] files = folder.listFiles();
        if (files == null || files.length <= MAX_CACHED_ARTWORKS) return;
        // Oldest modification first. The file just downloaded is the newest, so it survives. With
        // 41 files, only the oldest is deleted.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        int filesToDelete = files.length - MAX_CACHED_ARTWORKS;
        for (int i = 0; i < filesToDelete; i++) {
            Utils.deleteQuietly(files[i]);
        }
    }
}

/*
 * Stores offline playlists as one JSON file each, named by playlist id plus .json, in a playlists
 * folder inside the music root. Every change method loads the current playlist through require,
 * builds a new OfflinePlaylist record and passes it to save, which rewrites the whole file;
 * nothing is cached between calls. On disk each track is kept only as its file name. read resolves
 * those names against the music root back into absolute paths, so a track is found on load only if
 * it sits directly in that folder.
 */
package app.landadex.extension.music.patches.downloads;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads/writes the offline playlists: one JSON file per playlist inside the music root.
 * <p>
 * A playlist stores its name and the list of member track file names (relative to the music
 * root). Member paths that no longer point to a file are silently dropped on load.
 */
final class OfflinePlaylistManager {
    private static final String FILE_EXTENSION = ".json";

    private static final String KEY_NAME = "name";
    private static final String KEY_TRACKS = "tracks";

    private final File musicRoot;
    private final File playlistsDirectory;

    public OfflinePlaylistManager(File musicRoot) {
        this.musicRoot = musicRoot;
        this.playlistsDirectory = new File(musicRoot, "playlists");
    }

    /**
     * @return all playlists, sorted by name (case-insensitive).
     */
    public List<OfflinePlaylist> loadPlaylists() {
        // listFiles returns null when the folder does not exist yet or cannot be listed, which
        // gives an empty list. Files that cannot be parsed are skipped because read returns null
        // for them.
        final List<OfflinePlaylist> playlists = new ArrayList<>();
        final File[] candidates = playlistsDirectory.listFiles(
                file -> file.isFile() && file.getName().endsWith(FILE_EXTENSION));
        if (candidates == null) {
            return playlists;
        }
        for (File candidate : candidates) {
            final OfflinePlaylist playlist = read(candidate);
            if (playlist != null) {
                playlists.add(playlist);
            }
        }
        playlists.sort(Comparator.comparing(OfflinePlaylist::name, String.CASE_INSENSITIVE_ORDER));
        return playlists;
    }

    @Nullable
    public OfflinePlaylist getPlaylist(String playlistId) {
        final File file = fileOf(playlistId);
        return file.isFile() ? read(file) : null;
    }

    public void createPlaylist(String name, List<String> trackPaths) throws IOException {
        final String playlistId = "playlist_" + System.currentTimeMillis();
        // LinkedHashSet drops duplicate paths but keeps first-seen order, so [a, b, a] is saved as
        // [a, b].
        save(new OfflinePlaylist(playlistId, name, new ArrayList<>(new LinkedHashSet<>(trackPaths))));
    }

    public void addTracks(String playlistId, List<String> trackPaths) throws IOException {
        final OfflinePlaylist playlist = require(playlistId);
        // Existing tracks keep their positions, and only paths not already present are appended.
        // For example, [a, b] plus [b, c] gives [a, b, c].
        final Set<String> merged = new LinkedHashSet<>(playlist.trackPaths());
        merged.addAll(trackPaths);
        setTracks(playlist, new ArrayList<>(merged));
    }

    public void removeTrack(String playlistId, String trackPath) throws IOException {
        final OfflinePlaylist playlist = require(playlistId);
        final List<String> remaining = new ArrayList<>(playlist.trackPaths());
        // List.remove(Object) drops only the first equal entry. A path not in the list leaves it
        // unchanged, but the file is still rewritten.
        remaining.remove(trackPath);
        setTracks(playlist, remaining);
    }

    public void setTrackOrder(String playlistId, List<String> trackPaths) throws IOException {
        // Saves the list exactly as given, without removing duplicates.
        setTracks(require(playlistId), trackPaths);
    }

    public void renamePlaylist(String playlistId, String newName) throws IOException {
        final OfflinePlaylist playlist = require(playlistId);
        save(new OfflinePlaylist(playlist.id(), newName, playlist.trackPaths()));
    }

    public void deletePlaylist(String playlistId) {
        OfflineStorage.delete(fileOf(playlistId));
    }

    private File fileOf(String playlistId) {
        return new File(playlistsDirectory, playlistId + FILE_EXTENSION);
    }

    /**
     * Turns a missing or unreadable playlist into an IOException, so callers handle it like a
     * write failure.
     */
    private OfflinePlaylist require(String playlistId) throws IOException {
        final OfflinePlaylist playlist = getPlaylist(playlistId);
        if (playlist == null) {
            throw new IOException("Playlist not found: " + playlistId);
        }
        return playlist;
    }

    private void setTracks(OfflinePlaylist playlist, List<String> trackPaths) throws IOException {
        save(new OfflinePlaylist(playlist.id(), playlist.name(), trackPaths));
    }

    @Nullable
    private OfflinePlaylist read(File file) {
        try {
            final JSONObject json = new JSONObject(OfflineStorage.readText(file));
            final List<String> tracks = new ArrayList<>();
            // Stored as file names relative to the music root; resolved to absolute paths here.
            final JSONArray tracksArray = json.getJSONArray(KEY_TRACKS);
            for (int index = 0; index < tracksArray.length(); index++) {
                final File trackFile = new File(musicRoot, tracksArray.getString(index));
                if (trackFile.isFile()) {
                    tracks.add(trackFile.getAbsolutePath());
                }
            }
            final String fileName = file.getName();
            // Strips the extension to get the id, so playlist_5.json becomes playlist_5.
            final String id = fileName.substring(0, fileName.length() - FILE_EXTENSION.length());
            return new OfflinePlaylist(id, json.getString(KEY_NAME), tracks);
        } catch (IOException | JSONException exception) {
            Logger.printException(() -> "Could not read playlist: " + file, exception);
            return null;
        }
    }

    private void save(OfflinePlaylist playlist) throws IOException {
        // Creates the folder on the first save. The IOException is thrown only when the folder
        // still is not a directory after mkdirs.
        if (!playlistsDirectory.isDirectory() && !playlistsDirectory.mkdirs()) {
            throw new IOException("Could not create " + playlistsDirectory);
        }
        final JSONArray tracksArray = new JSONArray();
        for (String trackPath : playlist.trackPaths()) {
            // Only the last path component is kept.
            tracksArray.put(new File(trackPath).getName());
        }
        try {
            final JSONObject json = new JSONObject()
                    .put(KEY_NAME, playlist.name())
                    .put(KEY_TRACKS, tracksArray);
            OfflineStorage.writeText(fileOf(playlist.id()), json.toString());
        } catch (JSONException exception) {
            // Wrapped so that callers only need to handle IOException.
            throw new IOException("Could not serialize playlist: " + playlist.id(), exception);
        }
    }
}

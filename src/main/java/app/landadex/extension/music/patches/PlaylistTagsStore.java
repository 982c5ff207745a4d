package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * In-memory store for user-defined playlist tags.
 *
 * Tag data is persisted as a single JSON string in {@link Settings#PLAYLIST_TAGS_DATA},
 * remembered playlists in {@link Settings#PLAYLIST_TAGS_KNOWN_PLAYLISTS}.
 */
final class PlaylistTagsStore {
    /**
     * Every member is static, so all state below is shared process-wide and guarded by the class
     * lock that the public methods hold.
     */
    private PlaylistTagsStore() {
    }

    // Upper bound on the persisted map of remembered playlists.
    private static final int MAX_KNOWN_PLAYLISTS = 2000;

    // JSON keys
    private static final String KEY_TAGS = "tags";
    private static final String KEY_TAG_NAME = "name";
    private static final String KEY_TAG_HIDDEN = "hidden";
    private static final String KEY_ONLY_TAG = "only";
    private static final String KEY_PLAYLISTS = "playlists";

    /**
     * Set before parsing, so unreadable data is logged once and the store carries on with whatever
     * was read, without retrying on every call.
     */
    private static boolean loaded = false;

    // LinkedHashMap to preserve tag insertion order.
    private static final Map<String, Boolean> tags = new LinkedHashMap<>();
    private static final Map<String, Set<String>> playlistTags = new LinkedHashMap<>();

    // Playlist ID -> title.
    // LinkedHashMap so the oldest remembered playlists are dropped first when the cap is reached.
    private static final Map<String, String> knownPlaylists = new LinkedHashMap<>();

    // Tag whose playlists are the only ones not hidden.
    // Empty string means a playlist is hidden only when all of its tags are hidden.
    private static String onlyTag = "";

    /**
     * Callers must hold the class lock. Tags load first because the selected tag and the playlist
     * assignments are both checked against them. Each setting has its own try, so corrupt tag data
     * does not block the known playlists.
     */
    private static void loadIfNeeded() {
        if (loaded) return;
        loaded = true;

        try {
            final String json = Settings.PLAYLIST_TAGS_DATA.get();
            if (!json.isEmpty()) {
                final JSONObject root = new JSONObject(json);

                final JSONArray tagsArray = root.optJSONArray(KEY_TAGS);
                if (tagsArray != null) {
                    final int numTags = tagsArray.length();
                    for (int i = 0; i < numTags; i++) {
                        final JSONObject tagObject = tagsArray.getJSONObject(i);
                        // Names go through the same normalization as addTag, so stored names keep
                        // matching. Entries whose names normalize to empty are dropped.
                        final String name = normalizeTagName(tagObject.optString(KEY_TAG_NAME));
                        if (!name.isEmpty()) {
                            tags.put(name, tagObject.optBoolean(KEY_TAG_HIDDEN, false));
                        }
                    }
                }

                onlyTag = root.optString(KEY_ONLY_TAG, "");
                // Drop a selection that points at a tag that no longer exists.
                if (!tags.containsKey(onlyTag)) {
                    onlyTag = "";
                }

                final JSONObject playlists = root.optJSONObject(KEY_PLAYLISTS);
                if (playlists != null) {
                    for (final Iterator<String> iterator = playlists.keys(); iterator.hasNext(); ) {
                        final String playlistId = iterator.next();
                        final JSONArray playlistTagsArray = playlists.getJSONArray(playlistId);
                        final Set<String> assignedTags = new LinkedHashSet<>();

                        final int numAssignedTags = playlistTagsArray.length();
                        for (int i = 0; i < numAssignedTags; i++) {
                            final String tagName = playlistTagsArray.getString(i);
                            // Drop assignments referring to tags that no longer exist.
                            if (tags.containsKey(tagName)) {
                                assignedTags.add(tagName);
                            }
                        }
                        // A playlist left with no valid tags is not stored, so every set in
                        // playlistTags is non-empty.
                        if (!assignedTags.isEmpty()) {
                            playlistTags.put(playlistId, assignedTags);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "Could not load playlist tags", ex);
        }

        try {
            final String json = Settings.PLAYLIST_TAGS_KNOWN_PLAYLISTS.get();
            if (!json.isEmpty()) {
                final JSONObject playlists = new JSONObject(json);
                for (final Iterator<String> iterator = playlists.keys(); iterator.hasNext(); ) {
                    final String playlistId = iterator.next();
                    // A missing title falls back to the playlist ID, as getPlaylistTitle does.
                    knownPlaylists.put(playlistId, playlists.optString(playlistId, playlistId));
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "Could not load known playlists", ex);
        }
    }

    /**
     * Rewrites the whole tag state each time. On failure the in-memory state stays changed while
     * the stored value keeps its previous contents.
     */
    private static void save() {
        try {
            final JSONObject root = new JSONObject();

            final JSONArray tagsArray = new JSONArray();
            for (Map.Entry<String, Boolean> entry : tags.entrySet()) {
                final JSONObject tagObject = new JSONObject();
                tagObject.put(KEY_TAG_NAME, entry.getKey());
                tagObject.put(KEY_TAG_HIDDEN, entry.getValue());
                tagsArray.put(tagObject);
            }
            root.put(KEY_TAGS, tagsArray);

            root.put(KEY_ONLY_TAG, onlyTag);

            final JSONObject playlists = new JSONObject();
            for (Map.Entry<String, Set<String>> entry : playlistTags.entrySet()) {
                playlists.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
            root.put(KEY_PLAYLISTS, playlists);

            Settings.PLAYLIST_TAGS_DATA.save(root.toString());
        } catch (Exception ex) {
            Logger.printException(() -> "Could not save playlist tags", ex);
        }
    }

    private static void saveKnownPlaylists() {
        try {
            Settings.PLAYLIST_TAGS_KNOWN_PLAYLISTS.save(new JSONObject(knownPlaylists).toString());
        } catch (Exception ex) {
            Logger.printException(() -> "Could not save known playlists", ex);
        }
    }

    /**
     * Trims and collapses inner whitespace runs, e.g. "  Road   trip " becomes "Road trip". Null
     * becomes "", which callers treat as invalid.
     */
    public static String normalizeTagName(String name) {
        if (name == null) {
            return "";
        }
        return name.trim().replaceAll("\\s+", " ");
    }

    public static synchronized List<String> getTags() {
        loadIfNeeded();
        // A copy, so callers never iterate the live map outside the lock.
        return new ArrayList<>(tags.keySet());
    }

    /**
     * @return false if {@code name} is empty or already exists.
     */
    public static synchronized boolean addTag(String name) {
        loadIfNeeded();
        name = normalizeTagName(name);
        if (name.isEmpty() || tags.containsKey(name)) {
            return false;
        }
        tags.put(name, false);
        save();
        return true;
    }

    /**
     * @return false if {@code newName} is empty, the tag does not exist, or the new name is already taken.
     *         Renaming a tag to its own name returns true.
     */
    public static synchronized boolean renameTag(String oldName, String newName) {
        loadIfNeeded();
        newName = normalizeTagName(newName);
        // Only newName is normalized. oldName must exactly match a stored name.
        if (newName.isEmpty() || !tags.containsKey(oldName)) {
            return false;
        }
        if (newName.equals(oldName)) {
            return true;
        }
        if (tags.containsKey(newName)) {
            return false;
        }

        // Rebuilt rather than remove-then-put, because put would move the renamed tag to the end
        // of the tag list.
        final Map<String, Boolean> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> entry : tags.entrySet()) {
            renamed.put(entry.getKey().equals(oldName) ? newName : entry.getKey(), entry.getValue());
        }
        tags.clear();
        tags.putAll(renamed);

        for (Set<String> assignedTags : playlistTags.values()) {
            // Remove-then-add moves the renamed tag to the end of that playlist's own set.
            if (assignedTags.remove(oldName)) {
                assignedTags.add(newName);
            }
        }
        if (onlyTag.equals(oldName)) {
            onlyTag = newName;
        }

        save();
        return true;
    }

    public static synchronized void deleteTag(String name) {
        loadIfNeeded();
        if (tags.remove(name) == null) {
            return;
        }

        for (Iterator<Set<String>> iterator = playlistTags.values().iterator(); iterator.hasNext(); ) {
            final Set<String> assignedTags = iterator.next();
            assignedTags.remove(name);
            // Keeps the rule that no playlist holds an empty tag set.
            if (assignedTags.isEmpty()) {
                iterator.remove();
            }
        }
        if (onlyTag.equals(name)) {
            onlyTag = "";
        }

        save();
    }

    public static synchronized boolean isTagHidden(String name) {
        loadIfNeeded();
        return Boolean.TRUE.equals(tags.get(name));
    }

    public static synchronized boolean setTagHidden(String name, boolean hidden) {
        loadIfNeeded();
        // Returns false without saving when the tag is unknown or the flag already matches.
        if (!tags.containsKey(name) || isTagHidden(name) == hidden) {
            return false;
        }
        tags.put(name, hidden);
        save();
        return true;
    }

    /**
     * @return the selected tag, or an empty string if no tag is selected.
     */
    public static synchronized String getOnlyTag() {
        loadIfNeeded();
        return onlyTag;
    }

    /**
     * Selects the tag whose playlists are the only ones not hidden.
     *
     * @param name Tag name, or an empty string / unknown name to clear the selection.
     * @return false if the selection did not change.
     */
    public static synchronized boolean setOnlyTag(String name) {
        loadIfNeeded();
        if (name == null || !tags.containsKey(name)) {
            name = "";
        }
        if (onlyTag.equals(name)) {
            return false;
        }
        onlyTag = name;
        save();
        return true;
    }

    public static synchronized int getHiddenTagCount() {
        loadIfNeeded();
        int count = 0;
        for (boolean hidden : tags.values()) {
            if (hidden) count++;
        }
        return count;
    }

    public static synchronized Set<String> getPlaylistTags(String playlistId) {
        loadIfNeeded();
        final Set<String> assignedTags = playlistTags.get(playlistId);
        // A copy, so later changes to the store do not show through it.
        return assignedTags == null ? Collections.emptySet() : new LinkedHashSet<>(assignedTags);
    }

    public static synchronized int getPlaylistCount(String tagName) {
        loadIfNeeded();
        int count = 0;
        for (Set<String> assignedTags : playlistTags.values()) {
            if (assignedTags.contains(tagName)) {
                count++;
            }
        }
        return count;
    }

    /**
     * assignedTags must not be null. Unknown names are ignored, and the stored order follows the
     * tag list, not the argument.
     */
    public static synchronized void setPlaylistTags(String playlistId, Set<String> assignedTags) {
        loadIfNeeded();

        // Only keep tags that still exist, in the order of the tag list.
        final Set<String> filtered = new LinkedHashSet<>();
        for (String tagName : tags.keySet()) {
            if (assignedTags.contains(tagName)) {
                filtered.add(tagName);
            }
        }

        // Set equality compares contents, so an empty result for an untagged playlist counts as
        // unchanged and skips the write.
        if (filtered.equals(playlistTags.getOrDefault(playlistId, Collections.emptySet()))) {
            return;
        }

        if (filtered.isEmpty()) {
            playlistTags.remove(playlistId);
        } else {
            playlistTags.put(playlistId, filtered);
        }
        save();
    }

    /**
     * @return true if the playlist has tags and every one of them is user-hidden.
     *
     * While a tag is selected (via {@link #setOnlyTag}), returns true for every playlist
     * that does not carry that tag and ignores the hidden flags entirely.
     */
    public static synchronized boolean isPlaylistHidden(String playlistId) {
        loadIfNeeded();
        final Set<String> assignedTags = playlistTags.get(playlistId);

        // A selected tag overrides every hidden flag. Untagged playlists are hidden in this mode.
        if (!onlyTag.isEmpty()) {
            return assignedTags == null || !assignedTags.contains(onlyTag);
        }

        if (assignedTags == null) {
            return false;
        }
        // Sets are never empty here, so reaching the end means at least one tag exists and all of
        // them are hidden.
        for (String tagName : assignedTags) {
            if (!Boolean.TRUE.equals(tags.get(tagName))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Remembers playlist IDs and titles. An empty title is replaced by the playlist ID.
     */
    public static synchronized void rememberPlaylists(Map<String, String> playlists) {
        loadIfNeeded();

        boolean changed = false;
        for (Map.Entry<String, String> entry : playlists.entrySet()) {
            final String playlistId = entry.getKey();
            // A null title would throw here.
            final String title = entry.getValue().isEmpty() ? playlistId : entry.getValue();
            // Re-putting an existing key keeps its original position, so a title update does not
            // make the entry younger for eviction.
            if (!title.equals(knownPlaylists.get(playlistId))) {
                knownPlaylists.put(playlistId, title);
                changed = true;
            }
        }
        if (!changed) {
            return;
        }

        // Evict the oldest remembered playlists that carry no tags.
        for (Iterator<String> iterator = knownPlaylists.keySet().iterator();
               knownPlaylists.size() > MAX_KNOWN_PLAYLISTS && iterator.hasNext();) {
            if (!playlistTags.containsKey(iterator.next())) {
                iterator.remove();
            }
        }

        saveKnownPlaylists();
    }

    /**
     * Removes a playlist's tag assignments and its remembered title.
     *
     * @return true if anything was removed.
     */
    public static synchronized boolean forgetPlaylist(String playlistId) {
        loadIfNeeded();
        final boolean removedTags = playlistTags.remove(playlistId) != null;
        final boolean removedTitle = knownPlaylists.remove(playlistId) != null;
        // Each setting is written only if its own map changed.
        if (removedTags) {
            save();
        }
        if (removedTitle) {
            saveKnownPlaylists();
        }
        return removedTags || removedTitle;
    }

    public static synchronized String getPlaylistTitle(String playlistId) {
        loadIfNeeded();
        final String title = knownPlaylists.get(playlistId);
        return title != null ? title : playlistId;
    }

    /**
     * @return every remembered playlist, plus the tagged playlists whose title is unknown
     *         (IDs are used as their own title in that case).
     */
    public static synchronized Map<String, String> getKnownPlaylists() {
        loadIfNeeded();
        final Map<String, String> result = new LinkedHashMap<>(knownPlaylists);
        for (String playlistId : playlistTags.keySet()) {
            // putIfAbsent keeps a remembered title over the ID fallback.
            result.putIfAbsent(playlistId, playlistId);
        }
        return result;
    }
}

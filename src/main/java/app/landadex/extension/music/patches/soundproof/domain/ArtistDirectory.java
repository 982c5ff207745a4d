package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Artist lookup by name, backed by a base set of artists plus overlaid replacements that take precedence.
 */
public final class ArtistDirectory {
    private final Map<String, ArtistRecord> artistsById;
    /** Overlaid artists, looked up before {@link #artistsById}; empty when none. */
    private final Map<String, ArtistRecord> replacementsById;

    public ArtistDirectory(Collection<ArtistRecord> artists) {
        this(indexById(artists), Collections.emptyMap());
    }

    private ArtistDirectory(Map<String, ArtistRecord> artistsById, Map<String, ArtistRecord> replacementsById) {
        this.artistsById = artistsById;
        this.replacementsById = replacementsById;
    }

    private static Map<String, ArtistRecord> indexById(Collection<ArtistRecord> artists) {
        // Twice the size keeps the default 0.75 load factor from forcing a rehash. If two records
        // share an id, the later one wins.
        Map<String, ArtistRecord> byId = new HashMap<>(artists.size() * 2);
        for (ArtistRecord artist : artists) {
            byId.put(artist.id(), artist);
        }
        return byId;
    }

    public Optional<ArtistRecord> findByName(String name) {
        // Both maps are keyed by record id, so a record is found only when its id equals
        // toArtistId of the searched name.
        String id = ArtistNameNormalizer.toArtistId(name);
        ArtistRecord overlaid = replacementsById.get(id);
        return Optional.ofNullable(overlaid != null ? overlaid : artistsById.get(id));
    }

    /** Overlays the given artists; entries whose id already matches an existing one overwrite it, others are added. */
    public ArtistDirectory withArtists(Collection<ArtistRecord> artists) {
        if (artists.isEmpty()) {
            // Returns this same instance when there is nothing to overlay.
            return this;
        }

        // The overlay is copied so this directory stays unchanged, while the base map is shared,
        // unmodified, between instances.
        Map<String, ArtistRecord> overlaid = new HashMap<>(replacementsById);
        overlaid.putAll(indexById(artists));
        return new ArtistDirectory(artistsById, overlaid);
    }

    /** Number of distinct artist ids across the base set and the overlay. */
    public int size() {
        // An id in both maps is counted once. For example, a base of {a, b} and an overlay of {b,
        // c} gives 3.
        int unreplaced = artistsById.size();
        for (String id : replacementsById.keySet()) {
            if (!artistsById.containsKey(id)) {
                unreplaced++;
            }
        }
        return unreplaced;
    }
}

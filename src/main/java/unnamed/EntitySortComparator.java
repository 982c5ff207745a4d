/*
 * Orders ContainerTracksModel values by a derived long key, largest first, because compare passes
 * the right-hand key before the left-hand one. sortKeyOf picks how the key is found from the
 * container id and the entity type, and computeSortKey collects the candidate timestamps that
 * sortMask allows and returns the greatest. Models with no download metadata or no entity get -1,
 * unless their container id takes the direct path.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class EntitySortComparator implements Comparator {
    /**
     * Checked with hasFlag against 1 and 2 to decide which candidates computeSortKey adds.
     */
    private final int sortMask;
    public final boolean ascending;
    private final ExperimentFlags config;

    public EntitySortComparator(int sortMask, boolean ascending, ExperimentFlags config) {
        this.sortMask = sortMask;
        this.ascending = ascending;
        this.config = config;
    }

    /**
     * Returns the greatest candidate, so [100, 250, 180] yields 250. If neither hasFlag check
     * passes, the list stays empty and Collections.max throws NoSuchElementException.
     */
    private final long computeSortKey(ContainerTracksModel model, Optional<Entity2> downloadMetadata) {
        List<Long> candidates = new ArrayList<>();
        int mask = this.sortMask;

        if (MusicVideoUtils.hasFlag(1, mask)) {
            candidates.add(PlayabilityResolver.maxValue(model.trackList));
        }

        if (MusicVideoUtils.hasFlag(2, mask)) {
            ClickHandler2 history = new ClickHandler2(this, candidates, 2);
            if (true == downloadMetadata.isPresent()) {
                Entity2 entity = downloadMetadata.get();
                EntitySortComparator self = (EntitySortComparator) history.second;
                List<Long> list = (List<Long>) history.first;
                Long ts;
                // When ascending is set and smart-download metadata exists, the timestamp used is
                // -1; otherwise it is the added timestamp.
                if (self.ascending) {
                    Optional<Long> smartTs = PlaylistDataLoader.getSmartDownloadMetadata(entity);
                    if (true == smartTs.isPresent()) {
                        smartTs.get();
                        smartTs = Optional.ofNullable(-1L);
                    }
                    ts = smartTs.orElse(PlaylistDataLoader.getAddedTimestamp(entity));
                } else {
                    ts = PlaylistDataLoader.getAddedTimestamp(entity);
                }
                list.add(ts);
            }
            Optional<Object> entityOpt;
            String containerId;
            // With the flag on, an AlbumEntry that has download metadata and a container id
            // neither equal to LM nor starting with PL adds only the metadata timestamp; every
            // other model also adds the track maximum. Because this skip needs metadata, the
            // flag-2 path always adds at least one candidate.
            if (this.config.getBooleanFlagFromProvider(51, 45784400L)
                    && (entityOpt = model.entity).isPresent()
                    && (entityOpt.get() instanceof AlbumEntry)
                    && downloadMetadata.isPresent()
                    && !(containerId = model.containerId).equals("LM")
                    && !containerId.startsWith("PL")) {
                // Skip adding track-derived timestamp
            } else {
                ImmutableList tracks = model.trackList;
                long maxUpload = 0L;
                if (tracks != null) {
                    // A null or empty track list adds 0.
                    maxUpload = ((Long) tracks.stream()
                                .map(new OfflineMapFunction(2))
                                .max(java.util.Comparator.naturalOrder())
                                .orElse(Long.valueOf(0L)))
                            .longValue();
                }
                candidates.add(maxUpload);
            }
        }
        return Collections.max(candidates);
    }

    private final long sortKeyOf(ContainerTracksModel model) {
        String containerId = model.containerId;
        // These two container ids skip the metadata and entity checks and can pass an empty
        // Optional into computeSortKey.
        if (containerId.equals("PPSE") || containerId.equals("PPSV")) {
            return computeSortKey(model, model.downloadMetadataEntity);
        }

        Optional downloadMetadata = model.downloadMetadataEntity;
        if (downloadMetadata.isEmpty()) {
            return -1L;
        }
        Optional<Object> entity = model.entity;
        if (entity.isEmpty()) {
            return -1L;
        }
        Object raw = entity.get();
        if (raw instanceof EligibilityInfo) {
            return MusicVideoUtils.getSortTimestamp((ItemEntry) downloadMetadata.get(), this.sortMask);
        }
        if (raw instanceof AlbumEntry || raw instanceof ContainerEntity) {
            return computeSortKey(model, downloadMetadata);
        }
        // Any other entity type throws IllegalArgumentException, which escapes from compare and
        // aborts the sort.
        Class<?> cls = raw.getClass();
        throw new IllegalArgumentException("Unsupported entity type " + cls.getName());
    }

    @Override
    public final int compare(Object lhsObj, Object rhsObj) {
        ContainerTracksModel lhs = (ContainerTracksModel) lhsObj;
        ContainerTracksModel rhs = (ContainerTracksModel) rhsObj;
        lhs.getClass();
        rhs.getClass();
        // Arguments are swapped so the larger key sorts first, and Long.compare avoids the
        // overflow that subtracting the keys could cause.
        return Long.compare(sortKeyOf(rhs), sortKeyOf(lhs));
    }
}

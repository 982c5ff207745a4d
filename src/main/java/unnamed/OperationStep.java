/*
 * Holds several unrelated Guava Function steps picked by caseId: confirming an offline track sync,
 * opening a dialog when an account's offline playlist count is not positive, building a filtered
 * section of entries, and passing a player response to the player service. The four Object fields
 * are cast per branch, so each constructor has to be used with the caseId whose branch expects its
 * types.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

public final class OperationStep implements Function {
    /**
     * Chooses the branch in apply(); any value other than 0, 1 or 2 goes to the player response
     * branch.
     */
    private final int caseId;
    public final Object source;
    public final Object target;
    public final Object helper;
    public final Object context;

    /**
     * Sets the fields the default branch reads.
     */
    public OperationStep(PlayerService service, PlaybackTarget route, StreamMetadata state, ActionLoggerInstance logger, int caseId) {
        this.caseId = caseId;
        this.source = service;
        this.target = route;
        this.helper = state;
        this.context = logger;
    }

    /**
     * Generic field order used by cases 1 and 2, where each branch decides what the fields hold.
     */
    public OperationStep(Object context, Object helper, Object source, Object target, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.helper = helper;
        this.source = source;
        this.target = target;
    }

    /**
     * Sets the fields case 0 reads.
     */
    public OperationStep(OfflineTrackEntityController store, OfflineAccount identityStore, DefaultOfflinePlaylistsStore playlists, SyncRequest authenticationRequest, int caseId) {
        this.caseId = caseId;
        this.context = store;
        this.source = identityStore;
        this.helper = playlists;
        this.target = authenticationRequest;
    }

    @Override
    public Object apply(Object playerResponse) {
        switch (this.caseId) {

            case 0: {
                OfflineTrackEntityController store = (OfflineTrackEntityController) this.context;
                OfflineAccount identityStore = (OfflineAccount) this.source;
                DefaultOfflinePlaylistsStore playlists = (DefaultOfflinePlaylistsStore) this.helper;
                SyncRequest authenticationRequest = (SyncRequest) this.target;
                // The input is an Optional holding the track's RequestAnimator; an empty one stays
                // empty, since the syncer is not applied and FALSE is assumed.
                Optional optionalBookingCall = (Optional) playerResponse;
                FormatType identity = store.formatSelector.getCurrentFormat();
                LegacyTrackSyncer legacySync = new LegacyTrackSyncer(store, playlists, identity, authenticationRequest, identityStore);
                Optional synced = true != optionalBookingCall.isPresent() ? optionalBookingCall : Optional.ofNullable(legacySync.apply(optionalBookingCall.get()));
                // Only a TRUE sync result keeps the original Optional; FALSE or an absent value
                // gives Optional.empty().
                return !((Boolean) synced.orElse(Boolean.FALSE)).booleanValue() ? Optional.empty() : optionalBookingCall;
            }

            case 1: {
                OfflinePlaylistProto offlinePlaylist = (OfflinePlaylistProto) playerResponse;
                PlaylistCount maxPlaylistCount = PlaylistCount.defaultInstance;
                // The count for the current account key, or the default instance's count when the
                // map holds none for that key.
                int count = ((PlaylistCount) java.util.Collections.unmodifiableMap(offlinePlaylist.playlistCounts).getOrDefault(((OfflinePlaylistCommandResolver) context).identityProvider.getAccountKey(), maxPlaylistCount)).count;

                // A count of zero or less opens the dialog and returns true; source must then hold
                // a Region2, since get() throws on an empty Optional.
                if (count <= 0) {
                    Region2 region = (Region2) ((Optional) source).get();
                    OfflinePlaylistCommandResolver resolver = (OfflinePlaylistCommandResolver) context;
                    FragmentActivity activity = ((OfflinePlaylistCommandResolver) context).activity;
                    RegionInfo regionTracking = region.info;
                    // Missing region info and click tracking fall back to their default instances.
                    regionTracking = (regionTracking == null ? RegionInfo.defaultInstance : regionTracking);
                    ClickTracking regionClickTracking = regionTracking.clickTracking;
                    regionClickTracking = (regionClickTracking == null ? ClickTracking.DEFAULT_INSTANCE : regionClickTracking);
                    CommandRouter2 commandRouter = ((OfflinePlaylistCommandResolver) context).commandRouter;
                    LayersInteractionLogger layersLogger = ((OfflinePlaylistCommandResolver) context).loggerProvider.getInteractionLogger();
                    // PlaylistActionCallback receives the resolver, the playlist entity in helper,
                    // the region, the map in target and the count.
                    DialogHelper.create(activity, regionClickTracking, commandRouter, layersLogger,
                            null, true, true, new PlaylistActionCallback(resolver, (OfflinePlaylistEntity) helper, region,
                                    (Map) target, count), null, null, null,
                            ((OfflinePlaylistCommandResolver) context).dialogOptions, false);
                    return true;
                }

                return false;
            }

            case 2: {
                Stream stream = ((List) playerResponse).stream();
                // Entries rejected by EntryFilter are dropped before conversion, so the header's
                // size counts only the entries that remain.
                Stream filtered = stream.filter(new EntryFilter(context, helper, 0));
                EntryConverter converter = ((SectionBuilder) context).converter;
                ImmutableList entries = (ImmutableList) filtered.map(new ConvertFunction(converter, 13)).collect(ImmutableList.toImmutableList());
                int size = entries.size();
                // source and target supply the two strings placed around the size in the header.
                return SectionResult.of(SectionHeader.create((String) source, size, (String) target), entries);
            }

            default: {
                PlayerResponse response = (PlayerResponse) playerResponse;
                ActionLoggerInstance context = (ActionLoggerInstance) this.context;
                StreamMetadata streamState = (StreamMetadata) this.helper;
                PlaybackTarget target = (PlaybackTarget) this.target;
                // Forwards the response to the player service together with the route, stream
                // state and logger taken from the fields.
                return ((PlayerService) source).onPlayerResponse(target, streamState, response, context);
            }
        }
    }
}

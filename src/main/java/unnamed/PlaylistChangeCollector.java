/*
 * Feeds a refresh result into TrackEntityRefreshActionHandler.handleRefreshResults, first
 * converting the input to a map when it arrives as a batch. Every other argument comes from fields
 * fixed at construction, so the same pending list and added and removed video maps are passed on
 * every call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;

public final class PlaylistChangeCollector implements AsyncFunction {
    // Selects whether the input is a response batch or an already built map.
    private final int caseId;
    public final TrackEntityRefreshActionHandler handler;
    public final Identity key;
    public final OfflineAccount playlistEntity;
    public final DefaultOfflinePlaylistsStore editor;
    public final ArrayList pending;
    public final LinkedHashMap addedVideos;
    public final LinkedHashMap removedVideos;
    public final Map videoMap;

    public PlaylistChangeCollector(TrackEntityRefreshActionHandler handler, Identity key, OfflineAccount playlistEntity, DefaultOfflinePlaylistsStore editor, ArrayList pending, LinkedHashMap addedVideos, LinkedHashMap removedVideos, Map videoMap, int i) {
        this.caseId = i;
        this.handler = handler;
        this.key = key;
        this.playlistEntity = playlistEntity;
        this.editor = editor;
        this.pending = pending;
        this.addedVideos = addedVideos;
        this.removedVideos = removedVideos;
        this.videoMap = videoMap;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (this.caseId != 0) {
            // Non-zero caseId: the input is a batch, and the map is built from its responses with
            // StatelessSwitchFunction(13) for keys and StatelessSwitchFunction(12) for values.
            PlaylistResponseBatch responseBatch = (PlaylistResponseBatch) obj;
            // The account id is read again on each call, not cached.
            String accountId = this.playlistEntity.getAccountId();
            // toImmutableMap throws IllegalArgumentException when two responses give the same key
            // and NullPointerException on a null key or value, so a batch with two responses for
            // one key fails before handleRefreshResults runs. The built map keeps the batch's
            // order.
            Map playlistIdToResponse = (Map) responseBatch.responses.stream().collect(ImmutableMap.toImmutableMap(new StatelessSwitchFunction(13), new StatelessSwitchFunction(12)));
            return this.handler.handleRefreshResults(this.key, accountId, this.editor, this.pending, this.addedVideos, this.removedVideos, this.videoMap, playlistIdToResponse);
        }
        // With caseId 0 the input must already be a Map, and it is passed on as is.
        Map map = (Map) obj;
        return this.handler.handleRefreshResults(this.key, this.playlistEntity.getAccountId(), this.editor, this.pending, this.addedVideos, this.removedVideos, this.videoMap, map);
    }

}

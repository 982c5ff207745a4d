/*
 * Declares the operations of a per-account media browser item tree: filling it from top-level,
 * section and search data, editing a parent's child list, answering load-children requests, and
 * logging clicks and queries against stored tracking data.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MusicItemTree {

    void appendChildren(MediaItemId mediaId, List list);

    void clearAll();

    MediaClientName getAccount();

    CommandProto getPlaybackTrackingParams(MediaClientInfo mediaClientInfo, MediaItemId mediaId);

    boolean hasChildren(MediaItemId mediaId);

    void invalidateNode(LoadChildrenResult loadChildrenResult);

    void loadChildren(LoadChildrenResult loadChildrenResult);

    void loadSearchResults(List list, SearchResult2 searchResult);

    void loadSections(Map map, SearchResult2 searchResult);

    void loadTopLevelItems(List list, CounterMessage2 counter, LoadChildrenResult loadChildrenResult, Set set, byte[] trackingParams);

    void logItemClick(MediaClientInfo mediaClientInfo, MediaItemId mediaId);

    void logQuery(MediaItemId mediaId, String str);

    void prependItem(MediaItemId mediaId, MediaBrowserCompat.MediaItem mediaItem);

    void promoteLastPlayed(DetailRecord detailRecord);

    /**
     * Removes one child by id; in the shown implementation a missing parent or child leaves the
     * tree unchanged.
     */
    void removeChild(MediaItemId mediaId, MediaItemId childId);

    void replaceChildren(MediaItemId mediaId, List list);

    void setTopResult(TopResultRenderer topResult);

    void updateAll(Map map);
}

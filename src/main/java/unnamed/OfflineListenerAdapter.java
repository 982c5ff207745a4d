/*
 * Routes offline listener callbacks to a target chosen by kind. Kind 0 treats the target as an
 * OfflineVideoCache and rebuilds its per-list state; it ignores download changes. Every other kind
 * forwards download changes to an OfflineDownloadsListener and ignores the other two callbacks. On
 * a refresh, kind 0 reads the list's old member ids and drops the list's group and key links under
 * the registry lock. It then re-adds the list and saves stream entries for selected videos. It
 * finally relinks each video to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class OfflineListenerAdapter implements OfflineListener {
    /**
     * Selects the behaviour: 0 means the target is an OfflineVideoCache, and any other value means
     * an OfflineDownloadsListener.
     */
    private final int kind;
    final Object target;

    public OfflineListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemsUpdated(OfflineVideoList list, List items) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OfflineVideoCache offlineVideoCache = ((OfflineVideoCache) target);
                String string = list.userId;
                EntityGroup groupState = offlineVideoCache.getPlaylistState(string);
                if (groupState == null) {
                    return;
                }
                // Clearing cachedGroup together with members, under the owner's lock, means no
                // reader sees the new members next to a group built from the old ones.
                synchronized (groupState.owner.lock) {
                    groupState.members = items;
                    groupState.cachedGroup = null;
                }

                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onDownloadsChanged(Collection downloads, DeviceInfo2 offlineVideos) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                ((OfflineDownloadsListener) this.target).onDownloadsChanged(downloads, offlineVideos);
                break;
            }
        }
    }

    @Override
    public final void onVideosRefreshed(OfflineVideoList list, Collection channels, HashSet streams, FormatType format, int trackType, byte[] trackEntry,
            DownloadStatus selectionCriterias, TransferCondition cacheSizeWatermarks) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                // Ids are collected up front, in the collection's iteration order, so addVideoList
                // gets the new ordering.
                List videoIds = new ArrayList<>();

                for (RequestAnimator elem : (Collection<RequestAnimator>) channels) {
                    videoIds.add(elem.getUrl());
                }

                String string = list.userId;
                OfflineVideoCache offlineVideoCache = ((OfflineVideoCache) target);
                EntityGroup groupState = offlineVideoCache.getPlaylistState(string);
                // Stays null when the list has no group state yet, and addVideoList then receives
                // that null.
                List previousVideoIds;
                if (groupState == null) {
                    previousVideoIds = null;
                } else {
                    synchronized (groupState.owner.lock) {
                        previousVideoIds = groupState.members;
                    }
                }

                OfflineRegistry registry = offlineVideoCache.getCache();
                // Drops the list's group and all its key links in one locked step: the reverse map
                // yields the list's keys, and each key's forward set loses this list id. For
                // example, list L linked to v1 and v2 leaves neither v1's nor v2's set holding L.
                synchronized (registry.lock) {
                    TextUtils2.checkNotBlank(string);
                    registry.entityGroups.remove(string);
                    Set keysSet = (Set) registry.keyLinksReverse.remove(string);
                    if (keysSet != null) {
                        for (String key : (Set<String>) keysSet) {
                            AndroidUtils.removeFromSetMap(registry.keyLinks, key, string);
                        }
                    }
                }

                // Runs after the unlink and is passed the member ids read before it, so the new
                // list can be compared against the old one.
                offlineVideoCache.addVideoList(list, videoIds, previousVideoIds, offlineVideoCache.videoListStore.entryFor(string));
                for (RequestAnimator video : (Collection<RequestAnimator>) channels) {
                    String videoId = video.getUrl();
                    // Only videos whose id is in the streams set get a stream entry saved, while
                    // every video is relinked below either way.
                    if (streams.contains(videoId)) {
                        offlineVideoCache.saveStreamEntry(video, format, trackType, trackEntry, selectionCriterias, cacheSizeWatermarks, offlineVideoCache.streamRegistry.entryFor(videoId));
                    }

                    // Restores the list-to-video link removed above, one link per refreshed video.
                    offlineVideoCache.getCache().linkKeys(string, videoId);
                }

                return;
            }
            default: {
                return;
            }
        }
    }
}

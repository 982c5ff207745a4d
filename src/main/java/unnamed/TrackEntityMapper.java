/*
 * Packs many Guava Function bodies into one class, with kind choosing the body that apply runs and
 * payload holding its context. Depending on kind, that context is a message string, a list, a
 * MediaItemBuilder, a sync coordinator or another collaborator. Some bodies map an account
 * Optional to a request Optional, or look up a per-account entry point and return its factory.
 * Others log a persistence failure and return false. The MediaTrack list bodies sort tracks or
 * turn them into MediaBrowserCompat items, often wrapped with a group item in a WebLoginHelper.
 * The kind passed at construction must match the payload type each body casts to, or apply throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;

public final class TrackEntityMapper implements Function {
    /**
     * Context for the chosen body; its type depends on kind, and the logging kinds 6, 11 and 12
     * use it as the log message argument.
     */
    public final Object payload;
    // Selects which of the merged functions apply() runs.
    private final int kind;

    /**
     * Sets payload to the refresh-failure message, for use by a logging kind.
     */
    public TrackEntityMapper(int kind) {
        this.kind = kind;
        payload = "Failed to refresh tracks in the persistent entity store";
    }

    /**
     * The byte[] only picks this overload; it sets payload to the track-length update failure
     * message.
     */
    public TrackEntityMapper(int kind, byte[] bs) {
        this.kind = kind;
        payload = "Failed to update the track length in the persistent entity store";
    }

    /**
     * General constructor: the caller supplies both the context object and the kind.
     */
    public TrackEntityMapper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The order of cases in the switch does not matter: Java matches the exact label, so kinds 19,
     * 2 and 3 reach their own cases even though default appears before them.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 10: {
                boolean b = (boolean) input;
                // true returns payload unchanged; false returns buildRepeatedItems sized from the
                // payload list with 5 as the second argument, so payload must be an ImmutableList
                // here.
                return b ? payload : SharedHelpers.buildRepeatedItems(((ImmutableList) payload).size(), 5);
            }
            case 12:
                // Logs the input exception as the warning's cause with payload as the message,
                // then returns false so the caller's chain goes on with a value instead of an
                // error.
                TrackEntityUpdateActionHandler.LOGGER.atWarning().withCause((Exception) input).withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/TrackEntityUpdateActionHandler", "writeToPersistentEntityStoreIfEnabled", 106, "TrackEntityUpdateActionHandler.java").log("%s", payload);
                return false;
            case 5:
                // Unboxes the input, so a null Boolean here throws NullPointerException; false
                // maps to the controller's default error status.
                return ((Boolean) input).booleanValue() ? payload : OfflineTrackEntityController.DEFAULT_ERROR_STATUS;
            case 6: {
                Exception e = (Exception) input;
                OfflineTrackEntityController.TAG.c().j(e).k("com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicTrackEntityController", "writeToPersistentEntityStoreIfEnabled", 701, "LegacyCascadeMusicTrackEntityController.java").w("%s", payload);
                return false;
            }
            case 11:
                TrackEntityRefreshActionHandler.LOGGER.atWarning().withCause((Exception) input).withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/TrackEntityRefreshActionHandler", "writeToPersistentEntityStoreIfEnabled", 143, "TrackEntityRefreshActionHandler.java").log("%s", payload);
                return false;
            case 16: {
                List<MediaTrack> list = (List<MediaTrack>) input;
                // An empty list returns an empty ImmutableList and skips the sort and the
                // pending-download step.
                if (list.isEmpty()) {
                    return ImmutableList.of();
                }
                Object obj = payload;
                // The input is copied before Collections.sort, so the caller's list is left
                // unchanged.
                ArrayList<MediaTrack> objects = new ArrayList(list);

                MediaItemBuilder atp = (MediaItemBuilder) obj;
                // The builder's cache field serves as the Comparator for the sort.
                Collections.sort(objects, (Comparator) atp.cache);

                // The sorted tracks are passed to withPendingDownloads with a fresh empty list as
                // its second argument.
                List<MediaTrack> withPendingDownloads = atp.withPendingDownloads(objects, new ArrayList());


                return withPendingDownloads;
            }
            case 1: {
                com.google.common.base.Optional a8 = (com.google.common.base.Optional) input;
                // Converts a Guava Optional account into a java.util.Optional request; an absent
                // account gives Optional.empty() without touching the cache repository.
                return !a8.isPresent() ? Optional.empty() : Optional.of(((CacheRepository) ((OfflineSyncCoordinator) payload).cacheRepository).createRequest((AccountRequest) a8.get()));
            }
            case 9:
                // Objects.equals lets a null input give Optional.empty() instead of throwing; only
                // Boolean.TRUE wraps payload.
                return Objects.equals((Boolean) input, Boolean.TRUE) ? Optional.of(payload) : Optional.empty();
            case 7:
                // Fetches the IosProvider entry point for the account id from the controller's
                // context and returns its factory.
                return ((IosProvider) EntryPointLookup.get(((SmartDownloadTriggerController) payload).context, IosProvider.class, (AccountId) input)).getIosFactory();
            case 17: {
                List<MediaTrack> list2 = (List<MediaTrack>) input;
                if (!list2.isEmpty()) {
                    MediaItemBuilder atp2 = (MediaItemBuilder) payload;
                    int size2 = list2.size();
                    SubtitleProvider provider = (SubtitleProvider) atp2.imageLoader;
                    String subtitle = provider.getSubtitle();
                    // The header subtitle is the status label when both the status and its label
                    // are non-null; otherwise it is formatCount of the track count, for example
                    // formatCount(3) for three tracks.
                    DownloadStatus2 status2 = ((IdentityStateListener) atp2.metadataProvider).getStatus();
                    Spanned label = status2 != null ? status2.label : null;
                    MediaBrowserCompat.MediaItem value = atp2.createItem(false, list2, subtitle, label != null ? label.toString() : provider.formatCount(size2), "PPSE", "offline_PPSE", true);
                    List items2 = new ArrayList(list2.size());
                    // A details header item, with flags 0 so it is neither browsable nor playable,
                    // always comes first; the list therefore holds one more entry than there are
                    // tracks.
                    items2.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat("__DETAILS_HEADER_ID__", null, null, null, null, null, null, null), 0));
                    for (MediaTrack track : list2) {
                        // Each track item gets an empty subtitle here, unlike kind 18, which
                        // passes the provider's subtitle.
                        items2.add(atp2.createAlbumItem(track.getVideoId(), track.getTitle(), track.getArtistNames(), track.getThumbnailDetails(), (Set) atp2.pendingUris, "", "PPSE", track.getEligibleForResumption().booleanValue(), false));
                    }
                    return new WebLoginHelper(value, (Object)items2, (byte[])null);
                }
                // No tracks gives a null group item and an empty child list.
                return new WebLoginHelper((Object) null, (Object) ImmutableList.of(), (byte[]) null);
            }
            case 18: {
                List<MediaTrack> list3 = (List<MediaTrack>) input;
                if (!list3.isEmpty()) {
                    MediaItemBuilder atp3 = (MediaItemBuilder) payload;
                    int size3 = list3.size();
                    SubtitleProvider provider = (SubtitleProvider) atp3.imageLoader;
                    // Same shape as kind 17, but the subtitle is always formatCount of the size
                    // and no details header is added.
                    MediaBrowserCompat.MediaItem value = atp3.createItem(false, list3, provider.getSubtitle(), ((SubtitleProvider) atp3.imageLoader).formatCount(size3), "PPSE", "offline_PPSE", true);

                    List items3 = new ArrayList(list3.size());

                    // The provider's subtitle is read once before the loop and reused for every
                    // track item.
                    String subtitle = provider.getSubtitle();
                    for (MediaTrack track : list3) {
                        items3.add(atp3.createAlbumItem(track.getVideoId(), track.getTitle(), track.getArtistNames(), track.getThumbnailDetails(), (Set) atp3.pendingUris, subtitle, "PPSE", track.getEligibleForResumption().booleanValue(), false));
                    }
                    return new WebLoginHelper(value, (Object)items3, (byte[])null);
                }
                return new WebLoginHelper((Object) null, (Object) ImmutableList.of(), (byte[]) null);
            }
            case 14: {
                Optional optional = (Optional) input;
                // An empty Optional gives null, which means no downloads item at all.
                if (optional.isEmpty()) {
                    return null;
                }
                OfflineContentSummary u = (OfflineContentSummary) optional.get();
                // No offline content of any kind: no downloads item is shown.
                if (u.getDownloadIds().isEmpty() && u.getPlaylistIds().isEmpty() && u.getSongIds().isEmpty() && u.getArtistIds().isEmpty() && u.getPodcastIds().isEmpty() && u.getAlbumIds().isEmpty()) {
                    return null;
                }
                MediaItemBuilder atp4 = (MediaItemBuilder) payload;

                Context context = (Context) atp4.context;

                int placeholderIcon = atp4.getPlaceholderIcon();
                // Title and subtitle come from fixed string resource ids in the builder's context.
                String title = context.getString(2132019621);

                String subtitle2 = context.getResources().getString(2132017829);

                String id = MediaItemBuilder.encodeId("PPAD");

                Uri resourceUri = MusicVideoUtils.getResourceUri(context, placeholderIcon);
                Bundle extras = new Bundle();
                // A download status of 2 marks the item as downloaded in MediaDescriptionCompat
                // terms.
                extras.putLong("android.media.extra.DOWNLOAD_STATUS", 2L);
                atp4.putArtworkResId(extras, "com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", placeholderIcon);
                // Flag 2 makes the entry playable in MediaItem terms; it carries the encoded
                // "PPAD" id and the placeholder icon as its image.
                return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(id, title, null, subtitle2, null, resourceUri, extras, null), 2);
            }



            case 0: {
                com.google.common.base.Optional currentAccount = (com.google.common.base.Optional) input;
                // Same as kind 1, but the present account is turned into an album request.
                return !currentAccount.isPresent() ? Optional.empty() : Optional.of(((CacheRepository) ((OfflineSyncCoordinator) payload).cacheRepository).buildAlbumRequest((AccountRequest) currentAccount.get()));
            }
            case 13:
                // Looks up the SessionProvider2 entry point for the account and returns its
                // factory.
                return ((SessionProvider2) EntryPointLookup.get(((MusicSmartDownloadsSyncTimesLogger) payload).context, SessionProvider2.class, (AccountId) input)).getIosFactory();
            case 4:
                // Looks up the HasSession entry point from the playlist controller's app context
                // and returns its factory.
                return ((HasSession) EntryPointLookup.get(((LegacyCascadeMusicPlaylistEntityController) payload).appContext, HasSession.class, (AccountId) input)).getIosFactory();
            case 15: {
                List<MediaTrack> tracks = (List<MediaTrack>) input;
                // An empty track list gives a null group item and an empty child list, as in kinds
                // 17 and 18.
                if (tracks.isEmpty()) {
                    return new WebLoginHelper((Object) null, (Object) ImmutableList.of(), (byte[]) null);
                }

                MediaItemBuilder atp5 = (MediaItemBuilder) payload;
                String description = null;
                // The group item is built from the full track list, with false as the first
                // argument, where kind 19 passes true.
                MediaBrowserCompat.MediaItem groupItem = atp5.createPlaylistItem(false, tracks);
                List childItems = new ArrayList<>(tracks.size());
                Context context2 = (Context) atp5.context;

                // The description is read from a string resource; it serves both as the group
                // title hint and as each track's subtitle.
                description = context2.getString(2132018897);
                int placeholderIconRes = atp5.getPlaceholderIcon();
                String headerTitle = context2.getString(2132019621);
                String headerSubtitle = context2.getResources().getString(2132017829);
                String headerId = MediaItemBuilder.encodeId("PPSV");
                Uri headerImageUri = MusicVideoUtils.getResourceUri(context2, placeholderIconRes);
                Bundle headerExtras = new Bundle();
                headerExtras.putLong("android.media.extra.DOWNLOAD_STATUS", 2L);
                atp5.putArtworkResId(headerExtras, "com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", placeholderIconRes);
                // The group title hint is added only when the resource string is non-empty.
                if (!TextUtils.isEmpty(description)) {
                    headerExtras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", description);
                }
                // The header item repeats kind 14's item, but with a "PPSV" id and the title hint
                // in its extras; it comes before every track item.
                MediaBrowserCompat.MediaItem headerItem = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(headerId, headerTitle, null, headerSubtitle, null, headerImageUri, headerExtras, null), 2);
                childItems.add(headerItem);
                for (MediaTrack track2 : tracks) {
                    childItems.add(atp5.createAlbumItem(track2.getVideoId(), track2.getTitle(), track2.getArtistNames(), track2.getThumbnailDetails(), (Set) atp5.pendingUris, description, "PPSV", track2.getEligibleForResumption().booleanValue(), false));
                }
                return new WebLoginHelper((Object) groupItem, (Object) childItems, (byte[]) null);
            }
            case 8: {
                List tasks = (List) input;
                // The expected size of 4 only sizes the builder up front; more entries still fit.
                ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(4);
                for (int i = 0; i < tasks.size(); i++) {
                    Object task = payload;
                    Optional task2 = (Optional) tasks.get(i);
                    // A CallbackConsumer is built for each index; the builder, key list and index
                    // are then read back from its payload, target and action fields.
                    CallbackConsumer specificComparator = new CallbackConsumer(map, task, i, 1);
                    // Absent Optionals are skipped, so their keys never appear in the map.
                    if (task2.isPresent()) {
                        Object id = task2.get();
                        Object contextObj = specificComparator.payload;
                        Object tasksList = specificComparator.target;
                        int tasksIndex = specificComparator.action;
                        // The key is the string at the same index in the payload list, so the
                        // payload must be at least as long as the input wherever an entry is
                        // present.
                        OfflinePlaylistSyncPolicyEntityModel task3 = (OfflinePlaylistSyncPolicyEntityModel) id;
                        String id2 = (String) ((List) tasksList).get(tasksIndex);
                        ((ImmutableMap.Builder) contextObj).put(id2, task3);
                    }
                }
                // buildKeepingLast keeps the value from the higher index when two indices share a
                // key, instead of throwing on the duplicate.
                return map.buildKeepingLast();
            }
            // The default kind sorts with the builder's cache comparator and maps each track
            // through DispatchFunction3 with kind 10; stream sorting leaves the input list
            // unchanged.
            default: {
                Stream sortedStream = ((List<MediaTrack>) input).stream().sorted((Comparator) ((MediaItemBuilder) payload).cache);
                Object contextPayload = payload;
                // The mapped results are gathered into a new mutable list by Collectors.toList.
                List sortedList = (List<MediaTrack>) sortedStream.map(new DispatchFunction3(contextPayload, 10)).collect(Collectors.toList());

                return (List<MediaTrack>) sortedList;
            }
            case 19: {
                List tracks2 = (List) input;
                if (tracks2.isEmpty()) {
                    // An empty list gives null, not an empty item.
                    return null;
                }
                MediaItemBuilder atp6 = (MediaItemBuilder) payload;
                // Builds a single playlist item, with true as the first argument and no child
                // list.
                MediaBrowserCompat.MediaItem root3 = atp6.createPlaylistItem(true, tracks2);

                return root3;
            }
            case 2: {
                com.google.common.base.Optional userId = (com.google.common.base.Optional) input;
                // An absent account, or one whose entry id is not available offline, gives
                // Optional.empty() and sends no request.
                if (!userId.isPresent()) {
                    return Optional.empty();
                }
                OfflineSyncCoordinator offlineSyncCoordinator = (OfflineSyncCoordinator) payload;
                if (!ValueHolder7.isAvailableOffline(((AccountEntry) userId.get()).entryId)) {
                    return Optional.empty();
                }

                // Only an account that passes both checks reaches sendDownloadRequest on the
                // settings store.
                return Optional.of(((SettingsStore) offlineSyncCoordinator.settingsStore).sendDownloadRequest((AccountEntry) userId.get()));
            }
            case 3: {
                String trackId = (String) input;
                // Returns whatever the database helper reports as the saved timestamp for this
                // track id.
                return ((OfflineDbHelper) payload).getVideoSavedTimestamp(trackId);
            }
        }
    }
}

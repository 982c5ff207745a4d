/*
 * One class packs twenty small callbacks that differ only by caseIndex: each call to accept casts
 * its argument and the two captured objects, primary and secondary, to whatever that branch needs
 * and then runs it. Indexes 0 to 19 each pick a branch, and any other value falls through to
 * default. One branch feeds SubtitleExtractor while a subtitle is parsed. Others forward media
 * events, save or filter library entities, build menu items and media-browser children, request or
 * remove offline tracks, dispose subscriptions on error, and add renderer nodes to a composition
 * graph. The class implements both the java.util.function and the media3 Consumer interfaces, so
 * one instance can be passed to either kind of API.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.extractor.text.CuesWithTiming;

import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Pair;
import android.view.Menu;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;

public final class DispatchConsumer2 implements Consumer, androidx.media3.common.util.Consumer {
    /**
     * Picks the branch of accept; it is fixed when the instance is built.
     */
    private final int caseIndex;
    /**
     * First captured object; its type depends on caseIndex and is checked only by the cast inside
     * the chosen branch.
     */
    public final Object primary;
    /**
     * Second captured object; like primary, it is cast per branch, so a wrong type fails with
     * ClassCastException only when accept runs.
     */
    public final Object secondary;

    /**
     * Captures the two objects as given; caseIndex must match the types the chosen branch casts
     * them to.
     */
    public DispatchConsumer2(Object primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                // Subtitle parse callback: primary is the SubtitleExtractor being read and
                // secondary the AtomicLong that collects the latest cue end time.
                CuesWithTiming parsedSegments = (CuesWithTiming) arg;
                // The sample is keyed by the cue start time and holds the cues serialized together
                // with their duration, so it can be sorted and written again later.
                SubtitleSample sample = new SubtitleSample(parsedSegments.startTimeUs,
                        PlaybackCueHelper.bundleCuesToBytes((List) parsedSegments.cues, parsedSegments.durationUs), 1);
                SubtitleExtractor extractor = (SubtitleExtractor) this.primary;
                extractor.samples.add(sample);
                long endTime = parsedSegments.endTimeUs;
                // Cues without an end time leave the running maximum unchanged.
                if (endTime != -9223372036854775807L) {
                    AtomicLong maxEndTime = (AtomicLong) this.secondary;
                    long current = maxEndTime.get();
                    // The first real end time replaces the unset marker and later ones keep the
                    // larger value; with current 4000000 and end 3000000 the value stays 4000000.
                    maxEndTime.set(current == -9223372036854775807L ? endTime : Math.max(current, endTime));
                }
                long seekTime = extractor.seekTimeUs;
                // After a seek, cues that end before the seek time are kept only in the samples
                // list and not written now; with a seek to 10000000, a cue ending at 8000000 is
                // held back and one ending at 12000000 is written. A cue with no end time also
                // fails this check, because the unset marker is below any real seek time.
                if (seekTime != -9223372036854775807L && endTime < seekTime) {
                    return;
                }
                extractor.writeSample(sample);
                return;
            }
            case 1: {
                // Forwards one media event: the notifier in secondary supplies the event type and
                // the period id, and primary is passed on as the load info.
                MediaEventListener listener = (MediaEventListener) arg;
                Object data = this.primary;
                MediaEventNotifier notifier = (MediaEventNotifier) this.secondary;
                Object mediaPeriodId = notifier.target;
                listener.onMediaEvent(notifier.eventType, (MediaPeriodId) mediaPeriodId, (MediaLoadInfo) data);
                return;
            }
            case 2: {
                // Builds a selectable view from the toggle value and marks it selected when the
                // toggle settings equal the criteria settings.
                ToggleItemProto toggle = (ToggleItemProto) arg;
                LibraryBrowseFragment fragment = (LibraryBrowseFragment) this.primary;
                EntityStoreHelper helper = fragment.featureFlagHelper;
                SelectableViewBuilder store = SelectableView.of(toggle.value);
                ProtoMessage toggleSettings = toggle.settings;
                // A missing settings message on either side is replaced by the default instance,
                // so two missing settings compare equal and count as selected.
                if (toggleSettings == null) {
                    toggleSettings = ToggleSettingsProto.DEFAULT_INSTANCE;
                }
                TriggerCriteria criteria = (TriggerCriteria) this.secondary;
                ToggleSettingsProto criteriaSettings = criteria.settings;
                if (criteriaSettings == null) {
                    criteriaSettings = ToggleSettingsProto.DEFAULT_INSTANCE;
                }
                store.setSelected(toggleSettings.equals(criteriaSettings));
                fragment.featureFlagHelper.getStore();
                // The built view is saved through the helper read from the fragment's
                // featureFlagHelper field at the start of this branch.
                helper.saveEntity(store.build());
                return;
            }
            case 3: {
                Entity2 entity = (Entity2) arg;
                // Looks up the allowed like statuses by the parsed entity id in the map held in
                // secondary.
                String key = LocalEntityKeys.parseEntityId(entity.getKey());
                List allowedStatuses = (List) ((Map) this.secondary).get(key);
                if (entity instanceof LikeEntity) {
                    LikeEntity likeEntity = (LikeEntity) entity;
                    // Only like entities are added to the editor; ids with no map entry and
                    // entities of any other type add nothing.
                    if (allowedStatuses != null && allowedStatuses.contains(likeEntity.getLikeStatus())) {
                        ((EntityEditor) this.primary).add(likeEntity);
                    }
                }
                return;
            }
            case 4: {
                ActionLoggerInstance actionLogger = (ActionLoggerInstance) arg;
                // Logs one media event under the logger's own event id, with the package name from
                // secondary, the client name from primary and the source marked as a callback
                // argument.
                int eventId = actionLogger.getEventId();
                Object clientName = this.primary;
                Object packageName = this.secondary;
                MediaBrowserPackageNameSource callbackSource = MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CALLBACK_ARGUMENT;
                actionLogger.log(MediaEventFactory.create(eventId, (PackageName) packageName, callbackSource,
                        (MediaClientName) clientName, null, null));
                return;
            }
            case 5: {
                // Collects clients that the cache has not loaded yet into the set builder held in
                // secondary; a client already in loadedClients is skipped, and a duplicate added
                // twice appears once in the built set.
                Set loadedClients = ((MediaTreeCache) this.primary).loadedClients;
                MediaClientName mediaClientName = (MediaClientName) arg;
                if (loadedClients.contains(mediaClientName)) {
                    return;
                }
                ((ImmutableSet.Builder) this.secondary).add(mediaClientName);
                return;
            }
            case 6: {
                String key = (String) arg;
                Duration duration = RemoteContentFetcher.ONE_DAY;
                // Copies one bundle entry into the request's bundleMap as text; String.valueOf
                // turns a missing or null value into the string "null".
                String value = String.valueOf(((Bundle) this.primary).get(key));
                ((GetRootMediaItemsRequest) this.secondary).bundleMap.put(key, value);
                return;
            }
            case 7: {
                // Adds one menu item for the request to the Menu held in primary, choosing its
                // icon and label resource ids from the request.
                ToolbarMenuController controller = (ToolbarMenuController) this.secondary;
                ExperimentFlags accessor = controller.experiments;
                LargeRendererRequest request = (LargeRendererRequest) arg;
                Object menu = this.primary;
                // With the flag off, the item is added with zero for both the icon and the label
                // resource ids.
                if (!accessor.getBooleanFlagFromProvider(246, 45823344L)) {
                    controller.addMenuItem((Menu) menu, request, Optional.empty(), 0, 0);
                    return;
                }
                if (!accessor.getBooleanFlagFromProvider(246, 45823344L)) {
                    return;
                }
                int iconResId = 0;
                int labelResId = 0;
                // If bit 0x1000 is set and the footer command (or its default instance when
                // absent) is an offline-settings command, both ids are set and the item is added
                // at once.
                if ((request.requestFlags & 0x1000) != 0) {
                    CommandProto footer = request.requestFooter;
                    if (footer == null) {
                        footer = CommandProto.DEFAULT_INSTANCE;
                    }
                    if (controller.isOfflineSettings(footer)) {
                        labelResId = 2131429524;
                        iconResId = 2131427799;
                        controller.addMenuItem((Menu) menu, request, Optional.empty(), iconResId, labelResId);
                        return;
                    }
                }
                // Otherwise bit 0x2000 with an offline-settings body sets only the label; with
                // flags 0 the item gets the icon and a zero label.
                if ((request.requestFlags & 0x2000) != 0) {
                    CommandProto body = request.requestBody;
                    if (body == null) {
                        body = CommandProto.DEFAULT_INSTANCE;
                    }
                    if (controller.isOfflineSettings(body)) {
                        labelResId = 2131429524;
                    }
                }
                iconResId = 2131427799;
                controller.addMenuItem((Menu) menu, request, Optional.empty(), iconResId, labelResId);
                return;
            }
            case 8: {
                // Removes one track using the reason from secondary and the track id from the
                // argument, and hands the subscription result to DisposableRefs.disposeRef.
                MusicTrackDownloadController trackDownloadController = ((OfflineTrackActionsController) this.primary).trackDownloadController;
                String removeReason = (String) this.secondary;
                String trackId = (String) arg;
                DisposableRefs.disposeRef((AtomicReference) trackDownloadController.removeSingleTrack(removeReason, trackId).subscribe());
                return;
            }
            case 9: {
                // The id is parsed before the skip check, so the set in secondary must hold parsed
                // ids.
                String trackId = LocalEntityKeys.parseEntityId((String) arg);
                if (((Set) this.secondary).contains(trackId)) {
                    return;
                }
                DefaultMusicAutoOfflineController controller = (DefaultMusicAutoOfflineController) ((FutureCallbackHandler) this.primary).target;
                Integer attempts = controller.maxAttempts;
                // Requests auto-offline download with the controller's maxAttempts; unboxing
                // throws NullPointerException if maxAttempts is null.
                controller.offlineStore.requestOffline(trackId, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE, attempts.intValue());
                return;
            }
            case 10: {
                // Error handler: disposes the subscription in secondary, then the reference held
                // in primary; the throwable is not inspected. Cases 11 and 12 do the same.
                Throwable error = (Throwable) arg;
                ((Disposable) this.secondary).dispose();
                DisposableRefs.disposeRef((AtomicReference) this.primary);
                return;
            }
            case 11: {
                Throwable error = (Throwable) arg;
                ((Disposable) this.secondary).dispose();
                DisposableRefs.disposeRef((AtomicReference) this.primary);
                return;
            }
            case 12: {
                Throwable error = (Throwable) arg;
                ((Disposable) this.secondary).dispose();
                DisposableRefs.disposeRef((AtomicReference) this.primary);
                return;
            }
            case 13: {
                String trackId = (String) arg;
                // Builds the entity key for the playlist sync policy of this id and queries it as
                // a future narrowed to OfflinePlaylistSyncPolicyEntityModel.
                String policyKey = LocalEntityKeys.encodeStringWithTimestamp(452, trackId);
                EntityQueries queries = (EntityQueries) this.primary;
                // The resulting stream is added to the list in secondary, one stream per id passed
                // in.
                Object policyStream = RxHelpers.toStream(queries.getTypeFuture(policyKey).ofType(OfflinePlaylistSyncPolicyEntityModel.class));
                ((List) this.secondary).add(policyStream);
                return;
            }
            case 14: {
                String trackId = (String) arg;
                // Unlike case 9, the raw argument is checked against the set before parsing, so
                // this set must hold unparsed keys.
                if (((Set) this.secondary).contains(trackId)) {
                    return;
                }
                Object controller = this.primary;
                // Only ids not in the set reach here; the parsed id is then requested for
                // auto-offline download through the controller's downloadAnalytics.
                trackId = LocalEntityKeys.parseEntityId(trackId);
                ((SmartDownloadTriggerController)((FutureCallbackHandler)controller).target)
                    .downloadAnalytics.requestOffline(trackId, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE, 24);
                return;
            }
            case 15: {
                String contentUri = (String) arg;
                // Same flow as case 14: the raw content key is checked, then the parsed id is
                // requested for auto-offline download.
                if (((Set) this.secondary).contains(contentUri)) {
                    return;
                }
                Object target = this.primary;
                String parsedId = LocalEntityKeys.parseEntityId(contentUri);
                ((SmartDownloadTriggerController)((FutureCallbackHandler)target).target)
                    .downloadAnalytics.requestOffline(parsedId, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE, 24);
                return;
            }
            case 16: {
                // Builds the browse tree for one album or playlist: a header item for the
                // container and a list of child items, one per track plus an optional footer,
                // added to the list in secondary as a Pair.
                ContainerTracksModel model = (ContainerTracksModel) arg;
                Object entity = model.entity.get();

                boolean isAlbum;
                if (entity instanceof AlbumEntry) {
                    isAlbum = true;
                } else if (!(entity instanceof AudioPlaylistEntry)) {
                    // Anything other than an album or a playlist entry is rejected; a null entity
                    // throws NullPointerException on toString.
                    throw new IllegalStateException("Unexpected container Entity: " + entity.toString());
                } else {
                    isAlbum = false;
                }

                PlaylistItemBuilder builder = (PlaylistItemBuilder) this.primary;
                List mediaItems = new ArrayList();
                List track_list = model.trackList;
                StringBuilder stringBuilder = new StringBuilder();

                String header_ref;
                MediaBrowserCompat.MediaItem item;
                boolean useTrackInfo;
                String containerSubtitle;
                int trackCount;

                // Both kinds build the same three-line footer text: owner or artist name, the
                // track count in words, and the total duration of the track list.
                if (isAlbum) {
                    AlbumEntry albumEntry = (AlbumEntry) entity;
                    header_ref = albumEntry.getPlaylistId();
                    trackCount = SharedHelpers.toIntExact(albumEntry.getTrackCount());

                    stringBuilder.append(albumEntry.getOwnerDisplayName());
                    stringBuilder.append('\n');
                    stringBuilder.append(((Context) builder.context).getResources().getQuantityString(2131886148, trackCount, trackCount));
                    stringBuilder.append('\n');
                    stringBuilder.append(builder.formatDuration(track_list));

                    // Album headers use grantedUris, and their last flag is true for episode lists
                    // or for the playlist id "SE".
                    item = builder.createShuffleItem(albumEntry.getPlaylistId(), albumEntry.getTitle(), albumEntry.getOwnerDisplayName(),
                            new ThumbnailHolder(albumEntry.getThumbnailDetails()), (Set) builder.grantedUris, "", true,
                            albumEntry.isEpisodeList() || albumEntry.getPlaylistId().equals("SE"));
                    useTrackInfo = false;
                } else {
                    AudioPlaylistEntry playlistEntry = (AudioPlaylistEntry) entity;
                    header_ref = playlistEntry.getAudioPlaylistId();
                    trackCount = SharedHelpers.toIntExact(playlistEntry.getTrackCount());

                    stringBuilder.append(playlistEntry.getArtistDisplayName());
                    stringBuilder.append('\n');
                    stringBuilder.append(((Context) builder.context).getResources().getQuantityString(2131886148, trackCount, trackCount));
                    stringBuilder.append('\n');
                    stringBuilder.append(builder.formatDuration(track_list));

                    // Playlist headers use pendingUris with the last flag false, and useTrackInfo
                    // becomes true so each child shows its own length.
                    item = builder.createShuffleItem(playlistEntry.getAudioPlaylistId(), playlistEntry.getTitle(), playlistEntry.getArtistDisplayName(),
                            new ThumbnailHolder(playlistEntry.getThumbnailDetails()), (Set) builder.pendingUris, "", true, false);
                    useTrackInfo = true;
                }

                int trackListSize = track_list.size();

                for (int homeStartPosition = 0; homeStartPosition < trackListSize; homeStartPosition++) {
                    EligibilityInfo trackInfo = (EligibilityInfo) track_list.get(homeStartPosition);
                    String trackId = trackInfo.getVideoId();
                    String trackTitle = trackInfo.getTitle();
                    if (useTrackInfo) {
                        // Length in milliseconds is cut to whole seconds before formatting, so
                        // 215999 ms formats as 215 s; a null length throws NullPointerException on
                        // unboxing.
                        containerSubtitle = AudioDeviceUtils.formatDuration(trackInfo.getLengthMs().longValue() / 1000L);
                    } else {
                        containerSubtitle = trackInfo.getArtistNames();
                    }

                    ThumbnailDetails thumbnail = trackInfo.getThumbnailDetails();
                    // Every child refers back to the container through header_ref and always
                    // receives grantedUris, even for playlists.
                    mediaItems.add(builder.createAlbumItem(trackId, trackTitle, containerSubtitle, thumbnail,
                            (Set) builder.grantedUris, "", header_ref, trackInfo.getEligibleForResumption().booleanValue(),
                            useTrackInfo));
                }

                // The footer child is added only on supported devices, after all the track
                // children.
                if (DeviceChecks.isSupportedDevice((Context) builder.context)) {
                    String footerDescription = stringBuilder.toString();
                    // The footer text must not be blank; it is built from the names and counts
                    // above.
                    TextUtils2.checkNotBlank(footerDescription);
                    MediaItemInfoProtoBuilder mediaItemInfoBuilder = MediaItemInfoProto.DEFAULT_INSTANCE.newBuilderForType();
                    MediaBrowserLocalContainerType footerContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DETAILS_FOOTER;
                    // copyOnWrite comes before each direct field write to the builder's instance.
                    BuilderAccess.copyOnWrite(mediaItemInfoBuilder);
                    MediaItemInfoProto mediaItemInfo = (MediaItemInfoProto) BuilderAccess.instance(mediaItemInfoBuilder);
                    mediaItemInfo.containerType = footerContainerType.number;
                    mediaItemInfo.version = 2;
                    // String.hashCode is an int widened to long, so a negative hash stays
                    // negative.
                    long descriptionHash = footerDescription.hashCode();
                    BuilderAccess.copyOnWrite(mediaItemInfoBuilder);
                    MediaItemInfoProto mediaItemInfoProto = (MediaItemInfoProto) BuilderAccess.instance(mediaItemInfoBuilder);
                    // Bit 8 in bitField marks the hash field as set before the value is stored.
                    mediaItemInfoProto.bitField |= 8;
                    mediaItemInfoProto.hash = descriptionHash;

                    // The encoded info proto becomes the footer's media id, and the footer text
                    // becomes its title.
                    String sanitizedHomeStartPosition = MediaItemInfoCodecKt.encodeMediaItemInfo((MediaItemInfoProto) mediaItemInfoBuilder.build());
                    MediaDescriptionCompat footerDescriptionCompat = new MediaDescriptionCompat(
                            sanitizedHomeStartPosition, footerDescription, null, null, null, null, null, null);

                    // Flags 0 make the footer neither browsable nor playable.
                    mediaItems.add(new MediaBrowserCompat.MediaItem(footerDescriptionCompat, 0));
                }

                ((List) this.secondary).add(new Pair(item, mediaItems));
                return;
            }
            case 17: {
                // Parses the track id, then removes that single track with the reason from
                // secondary and disposes the returned subscription the same way as case 8.
                String trackId = LocalEntityKeys.parseEntityId((String) arg);
                String removeReason = (String) this.secondary;
                MusicPlaylistDownloadController controller = ((PlaylistDownloadFailureCallback) this.primary).controller;
                DisposableRefs.disposeRef((AtomicReference) controller.trackDownloadController.removeSingleTrack(trackId, removeReason).subscribe());
                return;
            }
            case 18: {
                UUID segmentId = (UUID) arg;
                int defaultFlags = EffectLoader.DEFAULT_FLAGS;
                // Reports an engine error whose cause is secondary and whose context names the
                // failing segment id.
                Request3 errorBuilder = MediaEngineError.newBuilder();
                errorBuilder.cause = this.secondary;
                errorBuilder.context = new EffectContext(segmentId);
                MediaEngineError error = errorBuilder.build();
                GraphHost host = (GraphHost) this.primary;
                host.reportError(error);
                return;
            }
            case 19: {
                // Reports one position to the callback, preferring a pending seek target over the
                // frame time held in secondary.
                EngineCallback callback = (EngineCallback) arg;
                GraphHost graphHost = (GraphHost) this.primary;
                // If a seek is pending but no target time is stored, a warning is logged and the
                // frame time in secondary is used.
                if (graphHost.pendingSeek.isPending()) {
                    Duration pendingPosition = (Duration) graphHost.pendingSeekTime.get();
                    if (pendingPosition != null) {
                        callback.onPosition(pendingPosition);
                        return;
                    }
                    Logger7 logger = GraphHost.LOGGER;
                    MediaEngineLogger engineLogger = new MediaEngineLogger(logger, LogLevel.WARNING);
                    engineLogger.attach();
                    engineLogger.log("Pending seek time is unset while there is a pending seek, falling back to the current frame time.");
                }
                // With no pending seek, the frame time in secondary is reported directly.
                callback.onPosition((Duration) this.secondary);
                return;
            }
            default: {
                // Builds and attaches a renderer node for one segment id, looked up in the
                // immutable segment map held in secondary.
                UUID segmentId2 = (UUID) arg;
                Object rendererGraphOwner = this.primary;
                CompositionRenderer compositionRenderer = (CompositionRenderer) rendererGraphOwner;
                TimedClip clipSegment = compositionRenderer.renderQueue.createClip((GraphicalSegment) ((ImmutableMap) this.secondary).get(segmentId2));
                EffectNode effectNode = clipSegment.content;
                BaseEffect baseEffect = (BaseEffect) effectNode;
                Class effectClass = baseEffect.getClass();
                RendererFactoryType factory = (RendererFactoryType) NodeFactoryRegistry.factories.get(effectClass);
                // Clips whose effect class has no registered factory fail here; the message names
                // the clip's class.
                if (factory == null) {
                    Object[] elements = new Object[]{clipSegment.getClass()};
                    String message = String.format("No creation function bound for segment type: %s", elements);
                    throw new IllegalArgumentException(message);
                }
                NodeFactoryRegistry nodeFactoryRegistry = (NodeFactoryRegistry) compositionRenderer.listener;
                GraphHost graphHost2 = nodeFactoryRegistry.host;
                // The factory output must be a LiveRendererBase, or the cast below throws
                // ClassCastException.
                Object engineNodeBuilder = factory.apply(clipSegment, graphHost2);
                // The same listener is set as the renderer's pending callback and, when it has
                // one, on its live frame producer.
                ListenerAdapter listener = new ListenerAdapter(rendererGraphOwner, 16);
                LiveRendererBase renderer = (LiveRendererBase) engineNodeBuilder;
                renderer.pendingCallback = listener;
                FrameProducer frameProducer = renderer.liveRenderer;
                if (frameProducer != null) {
                    frameProducer.setCallback(listener);
                }
                SharedStateHolder rendererGraph = compositionRenderer.rendererGraph;
                RendererGraph graph = (RendererGraph) rendererGraph.store;
                // The node is added to the graph and attached to the graph's source before it is
                // recorded as active under its segment id.
                graph.add(engineNodeBuilder);
                graph.attach(engineNodeBuilder, rendererGraph.source);
                compositionRenderer.activeRenderers.put(segmentId2, engineNodeBuilder);
                return;
            }
        }
    }

    /**
     * Every branch returns the same default java.util.function.Consumer composition, so caseIndex
     * has no effect here.
     */
    public final Consumer andThen(Consumer after) {
        switch (this.caseIndex) {
            case 0: {
                return Consumer.super.andThen(after);
            }
            case 1: {
                return Consumer.super.andThen(after);
            }
            case 2: {
                return Consumer.super.andThen(after);
            }
            case 3: {
                return Consumer.super.andThen(after);
            }
            case 4: {
                return Consumer.super.andThen(after);
            }
            case 5: {
                return Consumer.super.andThen(after);
            }
            case 6: {
                return Consumer.super.andThen(after);
            }
            case 7: {
                return Consumer.super.andThen(after);
            }
            case 8: {
                return Consumer.super.andThen(after);
            }
            case 9: {
                return Consumer.super.andThen(after);
            }
            case 10: {
                return Consumer.super.andThen(after);
            }
            case 11: {
                return Consumer.super.andThen(after);
            }
            case 12: {
                return Consumer.super.andThen(after);
            }
            case 13: {
                return Consumer.super.andThen(after);
            }
            case 14: {
                return Consumer.super.andThen(after);
            }
            case 15: {
                return Consumer.super.andThen(after);
            }
            case 16: {
                return Consumer.super.andThen(after);
            }
            case 17: {
                return Consumer.super.andThen(after);
            }
            case 18: {
                return Consumer.super.andThen(after);
            }
            case 19: {
                return Consumer.super.andThen(after);
            }
            default: {
                return Consumer.super.andThen(after);
            }
        }
    }

    /**
     * Stores the first object in secondary and the second in primary, the reverse of the other
     * constructor; the byte array is ignored.
     */
    public DispatchConsumer2(Object primary, Object secondary, int caseIndex, byte[] unused) {
        this.caseIndex = caseIndex;
        this.secondary = primary;
        this.primary = secondary;
    }
}

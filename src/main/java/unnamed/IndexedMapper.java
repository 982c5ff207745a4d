/*
 * Implements a Guava Function whose apply runs the branch picked by the caseId fixed at
 * construction. Each branch reads the constructor's source and the input o as the types it
 * expects, so a mismatch fails with ClassCastException. Several branches turn renderer items or
 * queue protos into job and task requests through the source's itemFactory. Others resolve an
 * account-scoped entry point through EntryPointLookup, fill protobuf builders, derive a palette,
 * or map a permission or snooze state. Some branches change the source they hold: the builder in
 * cases 13 and 6, the preference in 14, the pool counter in 4 and the event source in 10, so
 * repeated calls on one instance see earlier effects.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;

import android.graphics.Bitmap;

import androidx.preference.Preference;

import com.google.android.apps.youtube.music.ui.preference.SliderPreference;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/**
 * Function whose behaviour is chosen by {@code caseId}; each case serves a different caller
 * and expects {@code source} to be of the matching type.
 */
public final class IndexedMapper implements Function {
    /**
     * Picks the branch in apply. Any value without its own case, such as 20 or -1, falls to the
     * default branch, which treats source as an OfflineSettingsHelper.
     */
    private final int caseId;
    /**
     * Per-branch collaborator whose runtime type must match caseId: for example an
     * OfflineQueueItemRequester for cases 0 and 1, or a GeneratedMessageLite.Builder for cases 6
     * and 13.
     */
    public final Object source;

    public IndexedMapper(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        switch (this.caseId) {
            case 0: {
                // Wraps the single job request in a one-element immutable list, so this case
                // returns the same list shape as cases 1 and 3.
                return ImmutableList.of(((OfflineQueueItemRequester) this.source).itemFactory.newJobRequest((RendererItem) o));
            }
            case 16: {
                // Resolves the loader for account o, using the context of the fragment held by the
                // PrivacySettingsLoader as the lookup context.
                return ((AccountAwareLoader) EntryPointLookup.get(((PrivacySettingsLoader) this.source).fragment.getContext(), AccountAwareLoader.class, (AccountId) o)).getLoader();
            }
            case 8: {
                Bitmap in = (Bitmap) o;
                // Must run off the main thread; the check comes before colour extraction from the
                // bitmap.
                AndroidUtils.checkNotOnMainThread();
                Optional<ColorSeed> seed = ((ControllerWidgetViewFactory) this.source).thumbnailLoader.extractColorSeed(in);
                // A seed yields a dark palette built from it; with no seed the fixed light palette
                // is used, so the result always carries a scheme.
                ColorScheme out = seed.isPresent() ? ColorPaletteUtils.buildDarkPalette((ColorSeed) seed.get()) : LightsourcePaletteExtractor.LIGHT_PALETTE;
                return new BitmapAndPalette(in, out);
            }
            case 3: {
                WatchNextResult watchNextResult = (WatchNextResult) o;
                // A null result, or a response without a panel section, yields an empty list
                // rather than an exception.
                if (watchNextResult == null) {
                    return ImmutableList.of();
                }
                PanelSection panelSection = MusicRendererUtils.findRenderer(watchNextResult.response);
                if (panelSection == null) {
                    return ImmutableList.of();
                }
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                Iterator iterator = panelSection.items.iterator();
                while (iterator.hasNext()) {
                    PanelRow row = (PanelRow) iterator.next();
                    int flags = row.bitField0;
                    // Bit 1 marks a row carrying a header, and such a row is handled only as a
                    // header. The continue skips the footer check, so a row with flags 0x41 yields
                    // at most the header request.
                    if ((flags & 1) != 0) {
                        RendererItem header = row.header;
                        if (header == null) {
                            // An unset header is read as the default instance, so isEmptyContent
                            // never receives null.
                            header = RendererItem.DEFAULT_INSTANCE;
                        }

                        // Only headers that isEmptyContent accepts become job requests; all other
                        // headers are dropped.
                        if (MusicVideoUtils.isEmptyContent(header)) {
                            builder.add(((OnlineQueueItemRequesterParams) this.source).itemFactory.newJobRequest(header));
                        }
                        continue;
                    }
                    // Bit 0x40 marks a footer batch request. Its metadata is tested for the
                    // view-config extension before the extension value is read.
                    if ((flags & 0x40) != 0) {
                        BatchRequest2 batchRequest = row.footer;
                        if (batchRequest == null) {
                            batchRequest = BatchRequest2.DEFAULT_INSTANCE;
                        }

                        GeneratedMessageLite.ExtendableMessage metadata = batchRequest.metadata;
                        if (metadata == null) {
                            metadata = ConfigMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                        // Confirms the extension is declared for this metadata type before
                        // hasField and getField use it.
                        ExtensionAccess.verifyExtensionContainingType(metadata, extension);
                        RendererItem rendererItem;
                        if (ExtensionAccess.hasField(metadata, extension)) {
                            GeneratedMessageLite.ExtendableMessage metadata2 = batchRequest.metadata;
                            if (metadata2 == null) {
                                metadata2 = ConfigMessage.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                            ExtensionAccess.verifyExtensionContainingType(metadata2, extension2);
                            Object value = ExtensionAccess.getField(metadata2, extension2);
                            // An unset extension value becomes the extension's default value; a
                            // set one is converted with fromFieldSetType.
                            rendererItem = (RendererItem) (value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value));
                        } else {
                            // Without the extension there is no renderer, so this footer adds
                            // nothing.
                            rendererItem = null;
                        }
                        if (rendererItem != null && MusicVideoUtils.isEmptyContent(rendererItem)) {
                            OnlineQueueItemRequesterParams requester = (OnlineQueueItemRequesterParams) this.source;
                            // Footer rows become task requests, which also receive the requester's
                            // ipcClient, unlike header job requests.
                            builder.add(requester.itemFactory.newTaskRequest(batchRequest, requester.ipcClient));
                        }
                    }
                }

                return builder.build();
            }
            case 1: {
                List<RendererItem> renderers = (List) o;
                ImmutableList.Builder builder1 = ImmutableList.builderWithExpectedSize(4);
                Iterator iterator = renderers.iterator();

                while (iterator.hasNext()) {
                    RendererItem item = (RendererItem) iterator.next();
                    // Null entries are logged and skipped, so the output can be shorter than the
                    // input: [a, null, b] yields two requests and one warning.
                    if (item != null) {
                        builder1.add(((OfflineQueueItemRequester) this.source).itemFactory.newJobRequest(item));
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineQueueItemRequester.LOG.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/requester/OfflineQueueItemRequester", "requestPlaylistVideoItem", 160, "OfflineQueueItemRequester.java")).log("PlaylistPanelVideoRenderer generation contained a failed future.");
                    }
                }

                return builder1.build();
            }
            case 13: {
                PlaylistHeader playlistHeader = (PlaylistHeader) o;
                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) this.source;
                // A null header returns whatever the shared builder already holds, unchanged.
                if (playlistHeader == null) {
                    return (ContentItem) builder2.build();
                }
                TextContent title = TextFormatter.format(playlistHeader.getTitle());
                // copyOnWrite comes before the builder's instance is fetched, the same order used
                // before each direct field write in cases 6 and 2.
                BuilderAccess.copyOnWrite(builder2);
                ContentItem instance = (ContentItem) BuilderAccess.instance(builder2);
                // Throws NullPointerException if the formatter returned null, before the title
                // field is written.
                title.getClass();
                instance.title = title;
                // Bit 0x20 of bitField0 is set together with the title. Because builder2 is this
                // mapper's source, the title stays in the builder for later calls.
                instance.bitField0 |= 0x20;
                return (ContentItem) builder2.build();
            }
            case 7: {
                QueueParams queueParams = (QueueParams) o;
                // Wraps the params in a new WatchNextResult and pairs it with source. The null
                // char array only selects the constructor overload.
                return new WebLoginHelper(this.source, (Object) new WatchNextResult(queueParams), (char[]) null);
            }
            case 6: {
                ContentItem content = (ContentItem) o;
                // First builds a standalone QueueExtension holding the content, then stores it in
                // the source QueueParams builder.
                GeneratedMessageLite.Builder payloadBuilder = QueueExtension.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(payloadBuilder);
                QueueExtension payloadInstance = (QueueExtension) BuilderAccess.instance(payloadBuilder);
                content.getClass();
                payloadInstance.content = content;
                // content and contentCase are written here as a pair, directly on the instance.
                payloadInstance.contentCase = 61479009;
                QueueExtension payload = (QueueExtension) payloadBuilder.build();
                GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) this.source;
                BuilderAccess.copyOnWrite(builder3);
                QueueParams params = (QueueParams) BuilderAccess.instance(builder3);
                // Throws NullPointerException before the write if the built payload is null.
                payload.getClass();
                params.extension = payload;
                // Sets bit 0x4000 along with the extension. The source builder is shared, so each
                // call replaces the extension stored by the previous one.
                params.bitField0 |= 0x4000;
                return (QueueParams) builder3.build();
            }
            case 14: {
                Integer value = (Integer) o;
                // Unboxing throws NullPointerException for a null input before the preference is
                // touched.
                int intValue = value;
                SliderPreference pref = (SliderPreference) this.source;
                pref.setValue(intValue);
                // The same integer becomes the slider's current value, its own defaultValue field
                // and the Preference default.
                pref.defaultValue = value;
                ((Preference) pref).setDefaultValue(value);
                return pref;
            }
            case 9: {
                Bitmap in = (Bitmap) o;
                DetailRecord record = (DetailRecord) this.source;
                // Pairs the bitmap with the held record without inspecting either.
                return new RecentlyPlayedItemResult(in, record);
            }
            case 17: {
                PermissionSet permissionSet = (PermissionSet) o;
                // source is the lookup key. The unmodifiable view is read twice, once to test for
                // the key and once to fetch the entry.
                if (java.util.Collections.unmodifiableMap(permissionSet.entries).containsKey(this.source)) {
                    int level = ((PermissionEntry) java.util.Collections.unmodifiableMap(permissionSet.entries).get(this.source)).level;
                    PermissionState state;
                    switch (level) {
                        case 0:
                            state = PermissionState.UNKNOWN_STATE;
                            break;
                        case 1:
                            state = PermissionState.EMPTY;
                            break;
                        case 2:
                            state = PermissionState.GRANTED;
                            break;
                        case 3:
                            state = PermissionState.DENIED;
                            break;
                        default:
                            state = null;
                    }

                    // Levels 0 to 3 map to UNKNOWN_STATE, EMPTY, GRANTED and DENIED; any other
                    // level, such as 7, gives UNRECOGNIZED.
                    return state == null ? PermissionState.UNRECOGNIZED : state;
                }
                // A missing key is reported as EMPTY, the same state as level 1.
                return PermissionState.EMPTY;
            }
            case 11: {
                Optional optional = (Optional) o;
                if (optional.isPresent()) {
                    SnoozeInfo snoozeInfo = (SnoozeInfo) optional.get();
                    // Bit 2 of details must be set before the expiration timestamp is read;
                    // otherwise the result is NOT_SNOOZED.
                    if ((snoozeInfo.details.bitField0 & 2) != 0) {
                        long expirationSeconds = snoozeInfo.getSnoozeExpirationTimestampSeconds();
                        // isBefore is strict. With an expiration of 1000 seconds, a clock at 999
                        // seconds gives SNOOZED and a clock at exactly 1000 seconds does not.
                        if (((ClockProvider) ((RadioStarCommentaryController) this.source).clock.get()).now()
                                .isBefore(Instant.ofEpochSecond(expirationSeconds))) {
                            return SnoozeState.SNOOZED;
                        }
                    }
                }

                // Reached for an empty Optional, an unset bit, or an expiration that has passed.
                return SnoozeState.NOT_SNOOZED;
            }
            case 12: {
                AccountId accountId = (AccountId) o;
                EndpointHolder endpointHolder = (EndpointHolder) EntryPointLookup.get(((RadioStarCommentaryController) this.source).context, EndpointHolder.class, accountId);
                // Resolves the EndpointHolder bound to account o in the controller's context.
                return endpointHolder.getEndpoint();
            }
            case 5: {
                WebLoginHelper result = (WebLoginHelper) o;
                Object source = this.source;
                // A result with a non-null secondary is resolved from that track. A null result or
                // a null secondary falls back to a fixed string resource.
                if (result != null) {
                    Object secondary = result.secondary;
                    if (secondary != null) {
                        return ((ResourceSource) source).resolver.fromTrack((EligibilityInfo) secondary);
                    }
                }
                ResourceSource resourceSource = (ResourceSource) source;
                return resourceSource.resolver.getString(resourceSource.context, 2132019632);
            }
            case 4: {
                SideloadedPlaylist playlist = (SideloadedPlaylist) o;
                List items;
                ImmutableList trackList;
                // A null playlist or an empty track list leaves items null, which the later check
                // turns into an IllegalStateException.
                if (playlist != null && !(trackList = playlist.trackList).isEmpty()) {
                    items = new ArrayList(trackList.size());
                    int size = trackList.size();

                    for (int index = 0; index < size; index++) {
                        EligibilityInfo track = (EligibilityInfo) trackList.get(index);
                        PlaylistPanelVideoContextBuilder contextBuilder = PlaylistPanelVideoContext.newSentinel();
                        contextBuilder.setContainerId(playlist.containerId);
                        ByteArrayPool pool = (ByteArrayPool) this.source;
                        // The post-increment uses the pool's running counter as the track index,
                        // so numbering continues across calls. If totalBytes is 5 and three tracks
                        // arrive, they get indexes 5, 6 and 7 and the counter ends at 8.
                        contextBuilder.setIndex(pool.totalBytes++);
                        PlaylistPanelVideoContext videoContext = contextBuilder.build();
                        DisplayContextBuilder displayContextBuilder = new DisplayContextBuilder(null, null);
                        // Theme 1 here differs from the theme 2 used by
                        // OfflineQueueItemRequester.requestVideoItem.
                        displayContextBuilder.effectiveTheme = 1;
                        ImmutableMap params = ImmutableMap.of(
                                "playlist_panel_video_context", videoContext,
                                "display_context", displayContextBuilder.build());
                        // Converts each track synchronously, so this case returns only after every
                        // renderer is built.
                        RendererItem rendererItem = (RendererItem) ((SideloadedPlaylistHelper) pool.rendererConverter)
                                .dispatchSync(EligibilityInfo.class, RendererItem.class, track, params);
                        items.add(((ValueHolder7) pool.itemFactory).newJobRequest(rendererItem));
                    }
                } else {
                    items = null;
                }

                // Fails rather than returning an empty response, so an absent or empty playlist
                // reaches the caller as an exception.
                if (items == null || items.isEmpty()) {
                    throw new IllegalStateException("No sideloaded video items");
                }

                // No container is attached, unlike case 2.
                return new QueueResponse(items, null);
            }
            case 19: {
                AccountId accountId = (AccountId) o;
                // Resolves the SettingsHostProvider bound to account o in the helper's context.
                SettingsHostProvider hostProvider = (SettingsHostProvider) EntryPointLookup.get(((MusicPlaybackPrefsStoreHelper) this.source).context, SettingsHostProvider.class, accountId);
                return hostProvider.getHost();
            }
            case 2: {
                QueueContainer queueContainer = (QueueContainer) o;
                OnlineQueueItemRequesterParams requester = (OnlineQueueItemRequesterParams) this.source;
                ImmutableList.Builder builder4 = ImmutableList.builderWithExpectedSize(4);
                // Entries whose bit 1 is clear are skipped. The rest are tried first as a
                // view-config renderer and only then as a batch request.
                Iterator iterator = queueContainer.entries.iterator();

                while (iterator.hasNext()) {
                    QueueEntry queueEntry = (QueueEntry) iterator.next();
                    if ((queueEntry.bitField0 & 1) != 0) {
                        GeneratedMessageLite.ExtendableMessage payload = queueEntry.payload;
                        if (payload == null) {
                            payload = ConfigMessage.DEFAULT_INSTANCE;
                        }

                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                        ExtensionAccess.verifyExtensionContainingType(payload, extension);
                        // When the view-config extension is present, the entry is settled here.
                        // The continue prevents the batch-request check even if the renderer is
                        // rejected.
                        if (ExtensionAccess.hasField(payload, extension)) {
                            payload = queueEntry.payload;
                            if (payload == null) {
                                payload = ConfigMessage.DEFAULT_INSTANCE;
                            }

                            extension = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                            ExtensionAccess.verifyExtensionContainingType(payload, extension);
                            Object rendererValue = ExtensionAccess.getField(payload, extension);
                            RendererItem rendererItem = (RendererItem) (rendererValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, rendererValue));
                            if (MusicVideoUtils.isEmptyContent(rendererItem)) {
                                ValueHolder7 itemFactory = requester.itemFactory;
                                // The renderer is copied through toBuilder, bit 0x80 is set and
                                // visible is cleared. The request is therefore made for a hidden
                                // copy, and the entry's own renderer is not modified.
                                GeneratedMessageLite.ExtendableBuilder itemBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererItem.toBuilder();
                                BuilderAccess.copyOnWrite(itemBuilder);
                                RendererItem instance = (RendererItem) BuilderAccess.instance(itemBuilder);
                                instance.bitField0 |= 0x80;
                                instance.visible = false;
                                builder4.add(itemFactory.newJobRequest((RendererItem) itemBuilder.build()));
                            }
                            continue;
                        }

                        payload = queueEntry.payload;
                        if (payload == null) {
                            payload = ConfigMessage.DEFAULT_INSTANCE;
                        }

                        extension = ExtensionAccess.checkIsLite(BatchExtensions.batchRequestExtension);
                        ExtensionAccess.verifyExtensionContainingType(payload, extension);
                        // The batch extension is read only when hasField reports it present, and
                        // the value read may still be the default instance.
                        if (ExtensionAccess.hasField(payload, extension)) {
                            payload = queueEntry.payload;
                            if (payload == null) {
                                payload = ConfigMessage.DEFAULT_INSTANCE;
                            }

                            extension = ExtensionAccess.checkIsLite(BatchExtensions.batchRequestExtension);
                            ExtensionAccess.verifyExtensionContainingType(payload, extension);
                            Object batchValue = ExtensionAccess.getField(payload, extension);
                            BatchRequest2 batchRequest = (BatchRequest2) (batchValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, batchValue));
                            if (batchRequest != null) {
                                GeneratedMessageLite.ExtendableMessage metadata = batchRequest.metadata;
                                if (metadata == null) {
                                    metadata = ConfigMessage.DEFAULT_INSTANCE;
                                }

                                GeneratedMessageLite.GeneratedExtension viewExtension = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                                ExtensionAccess.verifyExtensionContainingType(metadata, viewExtension);
                                Object metadataValue = ExtensionAccess.getField(metadata, viewExtension);
                                // A metadata renderer with bit 0x800 set excludes this batch
                                // request.
                                if ((((RendererItem) (metadataValue == null ? viewExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(viewExtension, metadataValue))).bitField0 & 0x800) == 0) {
                                    metadata = batchRequest.metadata;
                                    if (metadata == null) {
                                        metadata = ConfigMessage.DEFAULT_INSTANCE;
                                    }

                                    viewExtension = ExtensionAccess.checkIsLite(ExtensionKeys.viewConfigExtension);
                                    ExtensionAccess.verifyExtensionContainingType(metadata, viewExtension);
                                    Object itemValue = ExtensionAccess.getField(metadata, viewExtension);
                                    CommandProto modifiedAt = ((RendererItem) (itemValue == null ? viewExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(viewExtension, itemValue))).modifiedAt;
                                    if (modifiedAt == null) {
                                        modifiedAt = CommandProto.DEFAULT_INSTANCE;
                                    }

                                    // Only a modifiedAt command that hasContent accepts leads to a
                                    // task request; an unset one is tested as the default
                                    // instance.
                                    if (MusicVideoUtils.hasContent(modifiedAt)) {
                                        builder4.add(requester.itemFactory.newTaskRequest(batchRequest, requester.ipcClient));
                                    }
                                }
                            }
                        }
                    }
                }

                ImmutableList immutableList = builder4.build();
                // Unlike case 4, the container is returned with the requests, and an empty list is
                // allowed.
                return new QueueResponse(immutableList, queueContainer);
            }
            case 15: {
                AccountId accountId = (AccountId) o;
                Fragment fragment = ((FragmentHolder) this.source).fragment3;
                OfflineHelperProvider offlineHelperProvider = (OfflineHelperProvider) EntryPointLookup.get(fragment.getContext(), OfflineHelperProvider.class, accountId);
                return offlineHelperProvider.getIosFactory();
            }
            case 18: {
                AccountId accountId = (AccountId) o;
                PrefsProvider prefsProvider = (PrefsProvider) EntryPointLookup.get(((DataSavingSettingsHelper) this.source).context, PrefsProvider.class, accountId);
                return prefsProvider.getPreferences();
            }
            case 10: {
                ContinuationSource handle = (ContinuationSource) o;
                EventSource eventSource = (EventSource) this.source;
                // The released check and the pendingHandle write happen under the event source's
                // lock, so a handle is either closed or stored, never both.
                synchronized (eventSource) {
                    if (eventSource.released) {
                        // For an already released source, the handle is closed and null returned.
                        // The pending session is closed and cleared only when isEnabled returns
                        // true and a session exists.
                        if (eventSource.experimentFlags.isEnabled(53, 45877768L, false) && eventSource.pendingSession != null) {
                            eventSource.pendingSession.close();
                            eventSource.pendingSession = null;
                        }

                        handle.close();
                        return null;
                    }

                    eventSource.pendingHandle = handle;
                }

                // fromCallable defers the DispatchCallable until subscription, and the observable
                // is built outside the lock.
                Observable trackingParams = Observable.fromCallable(new DispatchCallable(handle, 7));
                return new ClickHandler3(trackingParams);
            }
            default: {
                // Reached for every caseId that has no branch of its own.
                AccountId accountId = (AccountId) o;
                HasPlaybackStore playbackStore = (HasPlaybackStore) EntryPointLookup.get(((OfflineSettingsHelper) this.source).context, HasPlaybackStore.class, accountId);
                return playbackStore.getIosFactory();
            }
        }
    }
}

/*
 * Bundles a group of unrelated one-argument functions into one class: switching_field, set once at
 * construction, selects which branch apply runs, and the captured objects f$0 and f$1 are cast to
 * that branch's types. The branches cover download-library lookups, a weighted random choice of a
 * chunk, offline and sideloaded playlist handling including M3U export, building a single-select
 * toggle menu item from protos, updates to error, tag and cache messages, entity store access, and
 * mapping selectable formats to streams. Several branches return futures that run on the captured
 * objects' executors, so the caller gets work that finishes later. Beyond its three final fields
 * the class holds no state; shared state, such as the exporter's name counters, lives in the
 * captured objects.
 */
package unnamed;
import androidx.core.util.Consumer;
import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableMap;import io.reactivex.Observer;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final /* synthetic */ class SwitchFunction3 implements Function {
    /**
     * Chooses the apply branch: values 0 to 19 have their own case, and any other value falls
     * through to the default audio-format branch.
     */
    private final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SwitchFunction3(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Every branch returns the interface default, so composition never depends on switching_field.
     */
    @Override // java.util.function.Function
    public final /* synthetic */ Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Object apply(Object obj) {
        // Loop index shared by the weighted pick in case 1 and the track loop in case 7; each call
        // to apply starts it at zero.
        int i2 = 0;
        switch (this.switching_field) {
            // Loads the entry for the key, then continues asynchronously with a fetcher set up
            // from the captured attributes' two include flags; the direct executor runs that step
            // on whichever thread completes the load.
            case 0: {
                String str = (String) obj;
                DownloadsLibrary downloadsLibrary = (DownloadsLibrary) this.f$0;
                return CommonHelpers.transformAsync(downloadsLibrary.syncTrigger.loadByKey(str), new ConditionalLibraryFetcher(downloadsLibrary, ((TrackKeyAttributes) this.f$1).includeMusicTracksInManualDownloadedContainers, ((TrackKeyAttributes) this.f$1).includePodcastEpisodesInManualDownloadedContainers), MoreExecutors.directExecutor());
            }
            case 1: {
                // Picks an entry at random, weighted by each entry's weight.
                int size2 = ((List) obj).size();
                // Only the first size2 entries of the captured list take part, where size2 is the
                // input list's length; an input longer than the captured list makes subList throw
                // IndexOutOfBoundsException.
                List subList = ((List) this.f$1).subList(0, size2);
                int i4 = 0;
                for (int i5 = 0; i5 < subList.size(); i5++) {
                    i4 += ((ChunkInfo) subList.get(i5)).weight;
                }
                // The total weight is the bound here, so it must be positive, because
                // Random.nextInt rejects a bound of zero or less. Example: weights 2, 3 and 5 give
                // a total of 10; a draw of 0 or 1 picks the first entry, 2 to 4 the second and 5
                // to 9 the third, since the running sum first exceeds the draw at that entry.
                int nextInt = ((Random) ((RandomHolder) this.f$0).random).nextInt(i4);
                int i6 = 0;
                ChunkInfo chunkInfo = null;
                while (true) {
                    if (i2 < subList.size()) {
                        ChunkInfo chunkInfo2 = (ChunkInfo) subList.get(i2);
                        i6 += chunkInfo2.weight;
                        if (nextInt < i6) {
                            chunkInfo = chunkInfo2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                // With non-negative weights and a positive total the loop always stops on an
                // entry; the last entry of the sublist is only the fallback when none was picked.
                return chunkInfo != null ? chunkInfo : (ChunkInfo) CommonHelpers.getLast(subList);
            }
            case 2: {
                // The helper instance only carries f$0 as the holder and f$1 as the key. A present
                // value gets the entity its resolver returns for that key, and a null from
                // withEntity becomes an empty Optional. An empty input is returned unchanged.
                Optional optional = (Optional) obj;
                SwitchFunction5 switchFunction5 = new SwitchFunction5(this.f$0, this.f$1, 1);
                if (optional.isPresent()) {
                    Object value = optional.get();
                    return Optional.ofNullable(((EntityView) value).withEntity(((KeyedEntityHolder) switchFunction5.f$0).resolver.resolve((Key2) switchFunction5.f$1)));
                }
                return optional;
            }
            case 3: {
                // An empty entity id fails fast with an already completed FAILURE result carrying
                // code 27, and loadAndPersist is not called.
                String parseEntityId = LocalEntityKeys.parseEntityId(((ActionItem) obj).entityKey);
                if (parseEntityId.isEmpty()) {
                    ActionResult defaultResult = ActionResult.FAILURE;
                    ActionResultBuilder actionResultBuilder = new ActionResultBuilder(defaultResult);
                    actionResultBuilder.code = 27;
                    return Futures.immediateFuture(actionResultBuilder.build());
                }
                return ((OfflineTrackEntityController) this.f$0).loadAndPersist((Key2) this.f$1, parseEntityId, (ActionItem) obj);
            }
            // Queues an offline request for the input's URL against the captured command's
            // playlist, marked as coming from a manual offline request.
            case 4:
                return ((UpdatePlaylistActionHandler) this.f$0).playlistManager.addOfflineRequest(((RequestAnimator) obj).getUrl(), "PPOM", ((OfflinePlaylistCommand) this.f$1).playlistId, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE, 6);
            // Cases 5 and 6 are the same: the lazy config is fetched on every call and paired with
            // the captured factory in a new binding.
            case 5:
                return new ClientBinding((BlockClientFactory) this.f$0, (ClientConfig) ((Lazy) this.f$1).get());
            case 6:
                return new ClientBinding((BlockClientFactory) this.f$0, (ClientConfig) ((Lazy) this.f$1).get());
            case 7: {
                PlaylistFileMetadata playlistFileMetadata = (PlaylistFileMetadata) obj;
                String playlistName = playlistFileMetadata.playlistName;
                // Collisions are counted per normalized name in the exporter's shared map, which
                // keeps its counts across calls.
                String nameKey = CommonHelpers.normalize(playlistName);
                SideloadedPlaylistExporter exporter = (SideloadedPlaylistExporter) this.f$0;
                ConcurrentHashMap nameCounts = exporter.nameCounts;
                // Playlists sharing a name get a running counter appended.
                if (nameCounts.containsKey(nameKey)) {
                    // Example: the first playlist named Mix stores 1 and keeps its name; the
                    // second is renamed Mix (1) and stores 2; the third becomes Mix (2).
                    int count = (Integer) nameCounts.get(nameKey);
                    PlaylistFileMetadataBuilder metadataBuilder = new PlaylistFileMetadataBuilder(playlistFileMetadata);
                    metadataBuilder.setPlaylistName(playlistName + " (" + count + ")");
                    playlistFileMetadata = metadataBuilder.build();
                    nameCounts.put(nameKey, count + 1);
                } else {
                    nameCounts.put(nameKey, 1);
                }
                PlaylistFileWriter playlistFileWriter = exporter.writer;
                File file = (File) this.f$1;
                // The target directory must already exist; the check runs before any playlist text
                // is built.
                CommonHelpers.checkArgument(file.exists(), "Given playlist directory does not exist: %s", file.getAbsolutePath());
                StringBuilder sb = new StringBuilder();
                // Backslashes and slashes in the name become hyphens, so the result stays a single
                // file name inside the given directory; for example A/B is written as A-B.m3u.
                String concat = String.valueOf(playlistFileMetadata.playlistName.replaceAll("[\\\\/]", "-")).concat(".m3u");
                // Writes an extended M3U: a header line, then for each track an EXTINF line with
                // the duration and artist and title, followed by the track's absolute path.
                // Example: 215 seconds, Band, Song gives #EXTINF:215, Band - Song.
                sb.append("#EXTM3U\n");
                List trackList = playlistFileMetadata.trackList;
                int size = trackList.size();
                while (i2 < size) {
                    PlaylistFileTrackMetadata playlistFileTrackMetadata = (PlaylistFileTrackMetadata) trackList.get(i2);
                    String str2 = playlistFileTrackMetadata.artist + " - " + playlistFileTrackMetadata.title;
                    sb.append("#EXTINF:" + playlistFileTrackMetadata.durationSec + ", " + str2 + "\n");
                    sb.append(playlistFileTrackMetadata.absoluteFilePath);
                    sb.append('\n');
                    i2++;
                }
                // The write is submitted to the writer's executor, so the returned future
                // completes only after the file task has run.
                return playlistFileWriter.executor.submit(new SessionTask(new File(file, concat), sb, 20, null));
            }
            case 8:
                // Resolves the sideloaded playlist against the captured map.
                return ((AsyncSideloadedStore) this.f$0).resolvePlaylist((SideloadedPlaylist) obj, (Map) this.f$1);
            case 9: {
                String str3 = (String) obj;
                Object obj2 = this.f$0;
                // The input string builds the playlists URI and also looks up its paired value in
                // the captured map; a missing key passes null to the mapping function. The mapping
                // runs on the store's sequential executor.
                Uri playlistsUri = MusicVideoUtils.getPlaylistsUri(str3);
                Object obj3 = this.f$1;
                return CommonHelpers.transform(((AsyncSideloadedStore) obj2).getPlaylistOrderedIds(playlistsUri), new PlaylistMigrationFunction((String) ((ImmutableMap) obj3).get(str3), 15), ((AsyncSideloadedStore) obj2).sequentialExecutor);
            }
            case 10: {
                String str4 = (String) obj;
                Object obj4 = this.f$0;
                // Same shape as case 9, but fetches the media file for the URI and maps it on this
                // store's serial executor.
                Uri playlistsUri2 = MusicVideoUtils.getPlaylistsUri(str4);
                Object obj5 = this.f$1;
                return CommonHelpers.transform(((DefaultSideloadedStore) obj4).fetchMediaFile(playlistsUri2), new MediaFunction((String) ((ImmutableMap) obj5).get(str4), 4), ((DefaultSideloadedStore) obj4).serialExecutor);
            }
            case 11:
                return ((DefaultSideloadedStore) this.f$0).loadAlbumDetails((SideloadedPlaylist) obj, (Map) this.f$1);
            case 12:
                // Observes the toggle's entity key with the captured observer, delivering on the
                // presenter's executor.
                return ((MusicSortFilterButtonPresenter) this.f$1).clickHandler.observeEntity(((ToggleItemProto) obj).entityKey, (Observer) this.f$0, ((MusicSortFilterButtonPresenter) this.f$1).executor);
            case 13: {
                // Builds a toggle menu item for one option. Every field write is preceded by
                // copyOnWrite so the builder's message can be changed, and each getClass call
                // rejects a null value with a NullPointerException before it is stored.
                SingleSelectOption singleSelectOption = (SingleSelectOption) obj;
                GeneratedMessageLite.Builder createBuilder = ToggleItemProto.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText d = TextFormatter.format(singleSelectOption.label);
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                d.getClass();
                toggleItemProto.text = d;
                // Each presence bit matches one field set in this branch: 1 text, 2 selected icon,
                // 8 entity key, 16 select command, 32 deselect command, 64 select accessibility
                // and 128 deselect accessibility.
                toggleItemProto.bitField0 |= 1;
                GeneratedMessageLite.Builder createBuilder2 = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.CHECK;
                BuilderAccess.copyOnWrite(createBuilder2);
                Dimensions3 iconRenderer = (Dimensions3) BuilderAccess.instance(createBuilder2);
                iconRenderer.iconType = iconType.number;
                iconRenderer.width |= 1;
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto2 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                Dimensions3 iconRenderer2 = (Dimensions3) createBuilder2.build();
                iconRenderer2.getClass();
                toggleItemProto2.selectedIcon = iconRenderer2;
                toggleItemProto2.bitField0 |= 2;
                String str5 = singleSelectOption.localEntityKey;
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto3 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                str5.getClass();
                toggleItemProto3.bitField0 |= 8;
                toggleItemProto3.entityKey = str5;
                // The option's selected state is saved as an entity under the same key that the
                // toggle carries.
                SelectableEntityBuilder entityBuilder = SelectableView.newBuilder(str5);
                entityBuilder.setSelected(singleSelectOption.isSelected);
                EntityStoreHelper entityStoreHelper = ((SingleSelectMenuBuilder) this.f$0).eventLogger;
                entityStoreHelper.getStore();
                entityStoreHelper.saveEntity(entityBuilder.build());
                GeneratedMessageLite.ExtendableBuilder createBuilder3 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension commandListExtension = CommandList.commandListExtension;
                GeneratedMessageLite.Builder createBuilder4 = CommandList.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder4);
                CommandList commandList4 = (CommandList) BuilderAccess.instance(createBuilder4);
                commandList4.ensureCommandsMutable();
                // The select command list is ordered as one command for each captured item mapped
                // with this option, then the default command, then the option's own selected
                // command.
                MessageAccess.addAll((ImmutableList) ((Collection) this.f$1).stream().map(new SwitchFunction8(singleSelectOption, 4)).collect(ImmutableList.toImmutableList()), commandList4.c);
                CommandProto commandProto = SingleSelectMenuBuilder.DEFAULT_COMMAND;
                commandProto.getClass();
                commandList4.c.add(commandProto);
                CommandProto selectedCommand = singleSelectOption.selectedCommand;
                selectedCommand.getClass();
                commandList4.c.add(selectedCommand);
                createBuilder3.setExtension(commandListExtension, (CommandList) createBuilder4.build());
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto4 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                CommandProto commandProto2 = (CommandProto) createBuilder3.build();
                commandProto2.getClass();
                toggleItemProto4.selectCommand = commandProto2;
                toggleItemProto4.bitField0 |= 16;
                GeneratedMessageLite.Builder createBuilder5 = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
                AccessibilityText accessibilityText = singleSelectOption.selectedAccessibilityData;
                BuilderAccess.copyOnWrite(createBuilder5);
                AccessibilityData accessibilityOuter = (AccessibilityData) BuilderAccess.instance(createBuilder5);
                accessibilityText.getClass();
                accessibilityOuter.accessibilityText = accessibilityText;
                accessibilityOuter.bitField0 |= 1;
                AccessibilityData accessibilityOuter2 = (AccessibilityData) createBuilder5.build();
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto5 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                accessibilityOuter2.getClass();
                toggleItemProto5.selectAccessibility = accessibilityOuter2;
                toggleItemProto5.bitField0 |= 64;
                GeneratedMessageLite.ExtendableBuilder createBuilder6 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension commandListExtension2 = CommandList.commandListExtension;
                GeneratedMessageLite.Builder createBuilder7 = CommandList.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder7);
                CommandList commandList7 = (CommandList) BuilderAccess.instance(createBuilder7);
                commandList7.ensureCommandsMutable();
                // The deselect command holds only the default command.
                commandList7.c.add(commandProto);
                createBuilder6.setExtension(commandListExtension2, (CommandList) createBuilder7.build());
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto6 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                CommandProto commandProto3 = (CommandProto) createBuilder6.build();
                commandProto3.getClass();
                toggleItemProto6.deselectCommand = commandProto3;
                toggleItemProto6.bitField0 |= 32;
                GeneratedMessageLite.Builder createBuilder8 = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
                AccessibilityText accessibilityText2 = singleSelectOption.deselectedAccessibilityData;
                BuilderAccess.copyOnWrite(createBuilder8);
                AccessibilityData accessibilityOuter3 = (AccessibilityData) BuilderAccess.instance(createBuilder8);
                accessibilityText2.getClass();
                accessibilityOuter3.accessibilityText = accessibilityText2;
                accessibilityOuter3.bitField0 |= 1;
                AccessibilityData accessibilityOuter4 = (AccessibilityData) createBuilder8.build();
                BuilderAccess.copyOnWrite(createBuilder);
                ToggleItemProto toggleItemProto7 = (ToggleItemProto) BuilderAccess.instance(createBuilder);
                accessibilityOuter4.getClass();
                toggleItemProto7.deselectAccessibility = accessibilityOuter4;
                toggleItemProto7.bitField0 |= 128;
                GeneratedMessageLite.ExtendableBuilder createBuilder9 = (GeneratedMessageLite.ExtendableBuilder) MenuItemProto.DEFAULT_INSTANCE.newBuilderForType();
                // The finished toggle is attached as an extension on an otherwise empty menu item.
                createBuilder9.setExtension(ToggleItemExtension.toggleItem, (ToggleItemProto) createBuilder.build());
                return (MenuItemProto) createBuilder9.build();
            }
            case 14: {
                Object obj6 = this.f$1;
                Segment2 segment2 = (VideoSegment2) obj;
                MediaEngineError mediaEngineError = (MediaEngineError) obj6;
                // The request starts from the captured error and gains a context that pairs the
                // segment's id with the error type taken from f$0.
                Request3 request3 = new Request3(mediaEngineError);
                UUID uuid = segment2.id;
                int i3 = ((SegmentErrorContext) this.f$0).errorType;
                request3.errorContext = new SegmentErrorContext(uuid, i3);
                return request3.build();
            }
            case 15: {
                // Returns a rebuilt tags message with key f$1 mapped to value f$0; a null value is
                // rejected by getClass before the put.
                GeneratedMessageLite.Builder builder2 = ((TagsProto) obj).toBuilder();
                Object obj7 = this.f$0;
                obj7.getClass();
                BuilderAccess.copyOnWrite(builder2);
                ((TagsProto) BuilderAccess.instance(builder2)).getTags().put(this.f$1, obj7);
                return (TagsProto) builder2.build();
            }
            case 16: {
                Object obj8 = this.f$1;
                // The flag is set first so the caller can tell this update ran. A missing
                // sharedData starts from an empty default builder, the captured callback edits the
                // builder, and the result replaces sharedData in rebuilt metadata.
                CacheMetadata cacheMetadata = (CacheMetadata) obj;
                ((BooleanRef) obj8).element = true;
                cacheMetadata.getClass();
                Message sharedData = cacheMetadata.sharedData;
                GeneratedMessageLite.Builder builder3 = sharedData == null ? ((GeneratedMessageLite.ExtendableBuilder) ToggleOptionsBase.DEFAULT_INSTANCE.newBuilderForType()) : (GeneratedMessageLite.ExtendableBuilder) sharedData.toBuilder();
                builder3.getClass();
                ((Function1) this.f$0).invoke(builder3);
                CacheMetadataBuilder cacheMetadataBuilder = new CacheMetadataBuilder(cacheMetadata);
                cacheMetadataBuilder.sharedData = (ToggleOptionsBase) builder3.build();
                return cacheMetadataBuilder.build();
            }
            case 17: {
                Object obj9 = this.f$0;
                String str6 = (String) obj;
                // Stream.ofNullable yields an empty stream when no entity is read and a single
                // element otherwise, which suits flatMap over keys.
                return Stream.ofNullable(((EntityStore2) this.f$1).readEntity((Snapshot) obj9, str6));
            }
            case 18: {
                KotlinEntityStoreFactory kotlinEntityStoreFactory = (KotlinEntityStoreFactory) this.f$0;
                // After one load has failed, the error stays on the factory and every later call
                // throws a RuntimeException wrapping it, without asking the provider again.
                Throwable th = kotlinEntityStoreFactory.initError;
                if (th != null) {
                    throw new RuntimeException("EntityStore failed loading from .so", th);
                }
                try {
                    return (EntityStore4) ((Provider) this.f$1).get();
                } catch (Throwable th2) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) KotlinEntityStoreFactory.logger.atSevere()).withCause(th2).withInjectedLogSite("com/google/android/libraries/youtube/innertube/entities/kotlin/inmemory/impl/FactoryImpl", "storeManager$<anonymous>", 52, "FactoryImpl.kt")).log("Error loading store");
                    // Stores the failure after logging it, then rethrows it unchanged.
                    kotlinEntityStoreFactory.initError = th2;
                    throw th2;
                }
            }
            case 19: {
                FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = ((SelectableFormatsOuterClass$SelectableVideoFormat) obj).formatId;
                // A missing format id falls back to the default instance, so forFormat never
                // receives null.
                if (formatIdOuterClass$FormatId == null) {
                    formatIdOuterClass$FormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                return SupportedFormatStreams.forFormat(formatIdOuterClass$FormatId, (List) this.f$1, (Consumer) this.f$0);
            }
            default: {
                // Same mapping as case 19, for audio formats.
                FormatIdOuterClass$FormatId formatIdOuterClass$FormatId2 = ((SelectableFormatsOuterClass$SelectableAudioFormat) obj).formatId;
                if (formatIdOuterClass$FormatId2 == null) {
                    formatIdOuterClass$FormatId2 = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                return SupportedFormatStreams.forFormat(formatIdOuterClass$FormatId2, (List) this.f$1, (Consumer) this.f$0);
            }
        }
    }

    /**
     * As with andThen, every branch delegates to the interface default.
     */
    @Override // java.util.function.Function
    public final /* synthetic */ Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    /**
     * Takes the captured objects in reverse order, storing the first argument in f$1 and the
     * second in f$0; the byte array is unused and only sets this signature apart.
     */
    public /* synthetic */ SwitchFunction3(Object obj2, Object obj, int i, byte[] bArr) {
        this.switching_field = i;
        this.f$1 = obj2;
        this.f$0 = obj;
    }
}

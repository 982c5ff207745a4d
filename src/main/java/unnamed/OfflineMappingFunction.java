/*
 * Bundles many synchronous conversions into one Guava Function, where caseId picks a conversion
 * over Optionals, lists, booleans and protobuf messages. Instances serve as the transform step
 * after asynchronous lookups; DownloadsLibrary.syncAndGetDownloads, for example, uses case 0 to
 * shape filtered entries before resolving their states. The class keeps no state besides caseId,
 * so one instance can be applied again and again. If the input type does not match the case, apply
 * throws ClassCastException and the surrounding future fails.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Function;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineMappingFunction implements Function {
    private final int caseId;

    public OfflineMappingFunction(int caseId) {
        this.caseId = caseId;
    }

    // Each case id selects one of several small mapping lambdas sharing this class.
    @Override
    public final Object apply(Object value) {
        int caseId = this.caseId;
        boolean falseValue = false;
        Object result;
        switch (caseId) {
            case 0:
                // Keeps the element order and maps each element through OfflineMapFunction(10),
                // giving an ImmutableList.
                result = (ImmutableList) ((ImmutableList) value).stream().map(new OfflineMapFunction(10)).collect(ImmutableListCollectors.TO_IMMUTABLE_LIST);
                break;
            case 1:
                {
                    Optional optional = (Optional) value;
                    // An empty Optional yields FALSE. Otherwise the result is TRUE as soon as any
                    // of the five id lists has an entry; for example, a single album id with every
                    // other list empty gives true, and five empty lists give false.
                    if (optional.isEmpty()) {
                        result = Boolean.FALSE;
                        break;
                    }
                    MediaIds mediaIds = (MediaIds) optional.get();
                    result = !mediaIds.getSongIds().isEmpty() || !mediaIds.getPodcastIds().isEmpty() || !mediaIds.getArtistIds().isEmpty() || !mediaIds.getAlbumIds().isEmpty()
                            || !mediaIds.getVideoIds().isEmpty() ? true : falseValue;
                    break;
                }
            case 2:
                {
                    Optional optional = (Optional) value;
                    result = optional;
                    // A present entity is replaced by an Optional of its builder, and an absent
                    // Optional is returned unchanged.
                    if (true == optional.isPresent()) {
                        result = Optional.ofNullable(((OfflinePlaylistSyncEntity) optional.get()).toBuilder());
                    }
                    break;
                }
            case 3:
                // ImmutableList.copyOf rejects null elements with NullPointerException, in this
                // case and in case 7.
                result = ImmutableList.copyOf((List) value);
                break;
            case 4:
                return ImmutableList.of((Optional) value);
            case 5:
                // Cases 5 and 11 take the first element. An empty list throws
                // IndexOutOfBoundsException, which fails the transform.
                return (EntityResult) ((ImmutableList) value).get(0);
            case 6:
                return ((EntityMigrationMilestoneController) value).isMigrated();
            case 7:
                return ImmutableList.copyOf((List) value);
            case 8:
                {
                    Void ignored = (Void) value;
                    GoogleLogger logger = OfflineTrackEntityController.TAG;
                    // Cases 8, 12 and 15 turn the completion of a Void future into a TRUE signal.
                    return Boolean.TRUE;
                }
            case 9:
                {
                    Optional optional = (Optional) value;
                    // True only when an entity is present and its auto-sync type is set to
                    // something other than UNSPECIFIED.
                    return optional.isPresent() && ((OfflinePlaylistSyncEntity) optional.get()).getAutoSyncType()
                            != OfflinePlaylistAutoSyncType.OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_UNSPECIFIED ? true : falseValue;
                }
            case 10:
                {
                    Optional optional = (Optional) value;
                    // A present entity is re-wrapped with Optional.of and returned. An absent one
                    // leaves result as Optional.empty(), which is returned through the break.
                    result = Optional.empty();
                    if (optional.isPresent()) {
                        return Optional.of((OfflinePlaylistSyncEntity) optional.get());
                    }
                    break;
                }
            case 11:
                return (EntityResult) ((ImmutableList) value).get(0);
            case 12:
                {
                    Void ignored = (Void) value;
                    return Boolean.TRUE;
                }
            case 13:
                return ((EntityMigrationMilestoneController) value).isMigrated();
            case 14:
                return ((EntityMigrationMilestoneController) value).isMigrated();
            case 15:
                {
                    Void ignored = (Void) value;
                    GoogleLogger logger = TrackEntityUpdateActionHandler.LOGGER;
                    return Boolean.TRUE;
                }
            case 16:
                {
                    Boolean flag = (Boolean) value;
                    GoogleLogger logger = TrackEntityUpdateActionHandler.LOGGER;
                    if (flag) {
                        // A true flag maps to TRUE_RESULT; false maps to the handler's
                        // DEFAULT_OPTIONS.
                        return EntityResult.TRUE_RESULT;
                    }
                    return TrackEntityUpdateActionHandler.DEFAULT_OPTIONS;
                }
            case 17:
                {
                    List list = (List) value;
                    // Builds a map from playlist id to a ChannelSelection whose flag is true,
                    // covering only present entries whose album has podcast metadata. Absent
                    // entries and non-podcast entries are skipped, and the expected size of 4 is
                    // only a capacity hint.
                    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                    for (Optional optional : (List<Optional>) list) {
                        if (true == optional.isPresent()) {
                            optional = Optional.ofNullable((AlbumEntry) (Entity2) optional.get());
                        }
                        if (optional.isPresent()) {
                            AlbumEntry albumEntry = (AlbumEntry) optional.get();
                            List sdIconIds = OfflineLabelFormatter.sdIconIds;
                            if (UiHelpers3.hasPodcastMetadata(albumEntry)) {
                                GeneratedMessageLite.Builder selectionBuilder = ChannelSelection.DEFAULT_INSTANCE.newBuilderForType();
                                GeneratedMessageLite.Builder flagBuilder = ChannelFlag.DEFAULT_INSTANCE.newBuilderForType();
                                // Each builder passes through copyOnWrite before its instance
                                // fields are written directly, and it is built only after those
                                // writes.
                                BuilderAccess.copyOnWrite(flagBuilder);
                                ChannelFlag flagInstance = (ChannelFlag) BuilderAccess.instance(flagBuilder);
                                // The low bit of bitField is set together with flag = true.
                                flagInstance.bitField |= 1;
                                flagInstance.flag = true;
                                BuilderAccess.copyOnWrite(selectionBuilder);
                                ChannelSelection selectionInstance = (ChannelSelection) BuilderAccess.instance(selectionBuilder);
                                ChannelFlag newFlag = (ChannelFlag) flagBuilder.build();
                                // The getClass call makes a null build result fail here with
                                // NullPointerException before it is stored in selection.
                                newFlag.getClass();
                                selectionInstance.selection = newFlag;
                                selectionInstance.b |= 1;
                                ChannelSelection newSelection = (ChannelSelection) selectionBuilder.build();
                                builder.put(((AlbumEntry) optional.get()).getPlaylistId(), newSelection);
                            }
                        }
                    }
                    // buildOrThrow throws IllegalArgumentException if two entries share a playlist
                    // id.
                    return builder.buildOrThrow();
                }
            case 18:
                {
                    List list = (List) value;
                    // A null list maps to an empty list. Otherwise entries pass the
                    // PredicateDispatch(1) filter and SwitchFunction6(19) mapping into a mutable
                    // list.
                    if (list == null) {
                        return ImmutableList.of();
                    }
                    return (List) list.stream().filter(new PredicateDispatch(1)).map(new SwitchFunction6(19))
                            .collect(Collectors.toList());
                }
            case 19:
                // Optional.of throws NullPointerException when the model is null.
                return Optional.of((MusicContainerDownloadStatusModel) value);
            default:
                {
                    GoogleLogger logger = OfflineBrowseContinuationHandler.LOGGER;
                    GeneratedMessageLite.Builder pageBuilder = PageProto.DEFAULT_INSTANCE.newBuilderForType();
                    // The getClass call rejects a null input before the item is wrapped into a new
                    // PageProto, where it is stored as phoneBrowseItem and bit 0x40000 of b is
                    // set.
                    value.getClass();
                    PhoneBrowseItemData phoneBrowseItem = (PhoneBrowseItemData) value;
                    BuilderAccess.copyOnWrite(pageBuilder);
                    PageProto pageInstance = (PageProto) BuilderAccess.instance(pageBuilder);
                    pageInstance.phoneBrowseItem = phoneBrowseItem;
                    pageInstance.b |= 0x40000;
                    return (PageProto) pageBuilder.build();
                }
        }
        // Cases 0 to 3 and an absent Optional in case 10 return here.
        return result;
    }
}

/*
 * Maps one input to one output using a mapping chosen by a case number fixed at construction. Many
 * cases filter and map a list into an ImmutableList through ResultCollectors.LIST, others reduce
 * an Optional to a Boolean, unwrap it, or narrow its type. Case 5 wraps a detail container into a
 * layout response, and case 19 turns an exception into a logged warning and an empty Optional.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function2;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

/**
 * Instances hold only the case number, so the output depends only on that number and the input.
 */
public final /* synthetic */ class ListTransformer implements Function {
    private final /* synthetic */ int caseId;

    public /* synthetic */ ListTransformer(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Read only by case 4.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                // Elements failing the predicate are dropped before mapping; the collector yields
                // an ImmutableList.
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(4)).map(new MapperFunction(11)).collect(ResultCollectors.LIST);
            case 1:
                Optional optional = (Optional) obj;
                // False for an empty Optional, and also for a present record that is not active.
                return Boolean.valueOf(optional.isPresent() && ((PlaybackRecord) optional.get()).isActive());
            case 2:
                return (ImmutableList) ((ImmutableList) obj).stream().map(new MapperFunction(10)).collect(ResultCollectors.LIST);
            case 3:
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(4)).map(new MapperFunction(6)).collect(ResultCollectors.LIST);
            case 4:
                Optional optional2 = (Optional) obj;
                // True only when the metadata is present and has its download flag.
                if (optional2.isPresent() && ((MusicPlaylistDownloadMetadataEntityModel) optional2.get()).hasDownloadFlag()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 5:
                DetailContainer detailContainer = (DetailContainer) obj;
                // The container becomes the payload of a LayoutKind whose kind case names that
                // payload, and the kind is set as the layout's right panel with presence bit 64.
                GeneratedMessageLite.Builder layoutBuilder = (GeneratedMessageLite.Builder) Layout.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder kindBuilder = LayoutKind.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(kindBuilder);
                LayoutKind layoutKind = (LayoutKind) BuilderAccess.instance(kindBuilder);
                // getClass throws NullPointerException on a null container before it is stored.
                detailContainer.getClass();
                layoutKind.payload = detailContainer;
                layoutKind.kindCase = 153515154;
                BuilderAccess.copyOnWrite(layoutBuilder);
                Layout layout = (Layout) BuilderAccess.instance(layoutBuilder);
                LayoutKind builtKind = (LayoutKind) kindBuilder.build();
                builtKind.getClass();
                layout.rightPanel = builtKind;
                layout.bitField0 |= 64;
                return new ResponseWrapper((Layout) layoutBuilder.build());
            case 6:
                List list = (List) obj;
                ByteString emptyBytes = PlaylistDataLoader.emptyBytes;
                return (List) list.stream().filter(new FilterPredicate(5)).map(new MapperFunction(18)).collect(ResultCollectors.LIST);
            case 7:
                // Wraps the whole list as one element, so [a, b] becomes [[a, b]].
                return ImmutableList.of((List) obj);
            case 8:
                List list2 = (List) obj;
                ByteString emptyBytes2 = PlaylistDataLoader.emptyBytes;
                // Each element is mapped to a transfer state, and the resulting list feeds the
                // status model.
                return MusicContainerDownloadStatusModel.fromTransferStates((List) list2.stream().map(new MapperFunction(19)).collect(Collectors.toList()));
            case 9:
                return PlayabilityResolver.isPlayable((VideoEntity) obj);
            case 10:
                Optional optional3 = (Optional) obj;
                // An empty Optional gives an empty list; otherwise primary entries come before
                // secondary ones in one list.
                if (optional3.isEmpty()) {
                    return ImmutableList.of();
                }
                MusicDownloadsLibraryEntity libraryEntity = (MusicDownloadsLibraryEntity) optional3.get();
                return (ImmutableList) Stream.of(libraryEntity.getPrimaryEntries(), libraryEntity.getSecondaryEntries()).flatMap(new FlatMapFunction(5)).collect(ResultCollectors.LIST);
            case 11:
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(9)).map(new FlatMapFunction(16)).collect(ResultCollectors.LIST);
            case 12:
                return (ImmutableList) ((ImmutableList) obj).stream().map(new FlatMapFunction(8)).map(new FlatMapFunction(9)).collect(ResultCollectors.LIST);
            case 13:
                Optional optional4 = (Optional) obj;
                if (optional4.isEmpty()) {
                    return ImmutableList.of();
                }
                MusicDownloadsLibraryEntity libraryEntity2 = (MusicDownloadsLibraryEntity) optional4.get();
                // Same flattening as case 10, applied to keys instead of entries.
                return (ImmutableList) Stream.of(libraryEntity2.getPrimaryKeys(), libraryEntity2.getSecondaryKeys()).flatMap(new FlatMapFunction(5)).collect(ResultCollectors.LIST);
            case 14:
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(9)).map(new FlatMapFunction(17)).collect(ResultCollectors.LIST);
            case 15:
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(9)).map(new FlatMapFunction(18)).collect(ResultCollectors.LIST);
            case 16:
                Optional optional5 = (Optional) obj;
                if (!optional5.isEmpty()) {
                    return (MusicDownloadsLibraryEntity) optional5.get();
                }
                // Unlike cases 10 and 13, a missing entity is an error here rather than an empty
                // result.
                throw new IllegalStateException("MusicDownloadsLibraryEntity not found");
            case 17:
                return (ImmutableList) ((List) obj).stream().filter(new FilterPredicate(9)).map(new FlatMapFunction(11)).collect(ResultCollectors.LIST);
            case 18:
                Optional optional6 = (Optional) obj;
                // A present value of another type also gives an empty Optional, so callers see
                // only a PinStatusEntityModel or nothing.
                return (optional6.isPresent() && (optional6.get() instanceof PinStatusEntityModel)) ? Optional.of((PinStatusEntityModel) optional6.get()) : Optional.empty();
            case 19:
                Exception exc = (Exception) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DownloadsLibrary.logger.atWarning()).withCause(exc)).withInjectedLogSite("com/google/android/apps/youtube/music/offline/compat/DownloadsLibraryUtil", "getPinStatusEntity", 629, "DownloadsLibraryUtil.java")).log("Unable to query persisted pinned entity");
                return Optional.empty();
            default:
                // Elements are filtered, then mapped, and collected into an ImmutableList.
                return (ImmutableList) ((ImmutableList) obj).stream().filter(new FilterPredicate(7)).map(new FlatMapFunction(15)).collect(ResultCollectors.LIST);
        }
    }
}

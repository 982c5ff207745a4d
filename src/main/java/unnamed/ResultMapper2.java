/*
 * A single RxJava Function whose caseId, fixed at construction, selects one of twenty conversions
 * applied to each incoming object. Each case casts the input to the type it expects, so pairing a
 * caseId with the wrong input throws ClassCastException. Most cases either unwrap one field or
 * build a protobuf-lite message by calling copyOnWrite on a builder, writing a field, setting its
 * presence bit and building. Cases that return directly bypass the shared result variable; the
 * others break and return it at the end. OfflineVideoManager relies on cases 0 to 3 for its
 * entity-store streams.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import com.google.android.libraries.blocks.StatusException;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResultMapper2 implements Function {
    private final int caseId;

    public ResultMapper2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        boolean flagSet = true;
        Object result;
        // Any caseId outside 0 to 18 falls through to the default branch, so caseId 19 and, for
        // example, 42 behave differently only because 19 is listed.
        switch (this.caseId) {
            case 0:
                result = SharedHelpers.unwrapActivity((CommentUpdate) obj);
                break;
            case 1:
                result = ((EntityRecord) obj).getPayload();
                break;
            case 2:
                result = ((TransferEntry) obj).asChain();
                break;
            // An empty Optional passes through unchanged; a present record whose payload is null
            // also becomes empty because of ofNullable.
            case 3: {
                Optional optional = (Optional) obj;
                result = optional;
                if (true == optional.isPresent()) {
                    result = Optional.ofNullable(((EntityRecord) optional.get()).getPayload());
                }
                break;
            }
            case 4:
                // Guava's toImmutableMap throws IllegalArgumentException if two list elements
                // produce the same key, so keys from KeyExtractor must be unique.
                result = (ImmutableMap) ((EntityList) obj).stream()
                        .collect(ImmutableMap.toImmutableMap(new KeyExtractor(14), java.util.function.Function.identity()));
                break;
            case 5:
                result = Maybe.of((TransferRecord) obj);
                break;
            case 6:
                // Calling get() on an empty Optional throws NoSuchElementException, so this case
                // expects an input that is always present.
                result = (CaptionSelection) ((Optional) obj).get();
                break;
            case 7:
                result = ((VideoSize) obj).size;
                break;
            // Builds a FormatListInfo from a format change. Every format is mapped through
            // FormatMapper(17) and appended in array order. The selected format is then set only
            // if the selection is non-null and matches one of the mapped entries.
            case 8: {
                FormatChange change = (FormatChange) obj;
                GeneratedMessageLite.Builder builder = FormatListInfo.DEFAULT.newBuilderForType();
                ImmutableList formats = (ImmutableList) java.util.Arrays.stream(change.formats)
                        .map(new FormatMapper(17))
                        .collect(ImmutableList.toImmutableList());
                BuilderAccess.copyOnWrite(builder);
                FormatListInfo info = (FormatListInfo) BuilderAccess.instance(builder);
                ProtobufList formatList = info.formats;
                // A list from the default instance may be immutable, and appending to it would
                // throw, so it is swapped for a mutable copy first.
                if (!formatList.isModifiable()) {
                    info.formats = MessageAccess.mutableCopy(formatList);
                }
                MessageAccess.addAll(formats, info.formats);
                FormatSelection selection = change.selection;
                if (selection != null) {
                    Optional selected = formats.stream().filter(new FilterPredicate(selection, 15)).findFirst();
                    builder.getClass();
                    BuilderConsumer consumer = new BuilderConsumer(builder, 14);
                    // The consumer's builder field is the same builder created above, so the
                    // selected entry lands in the message built below; no match leaves
                    // selectedFormat unset and presence bit 1 clear.
                    if (true == selected.isPresent()) {
                        Object value = selected.get();
                        Object target = consumer.builder;
                        FormatEntry entry = (FormatEntry) value;
                        GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                        BuilderAccess.copyOnWrite(targetBuilder);
                        FormatListInfo targetInfo = (FormatListInfo) BuilderAccess.instance(targetBuilder);
                        targetInfo.selectedFormat = entry;
                        targetInfo.bitField0 |= 1;
                    }
                }
                result = (FormatListInfo) builder.build();
                break;
            }
            case 9: {
                PlayerCommand command = (PlayerCommand) obj;
                GeneratedMessageLite.Builder builder = PlayerConfigProto.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                PlayerConfigProto config = (PlayerConfigProto) BuilderAccess.instance(builder);
                command.getClass();
                config.command = command;
                config.bitField0 |= 1;
                return (PlayerConfigProto) builder.build();
            }
            case 10: {
                CaptionTrack track = ((CaptionState) obj).track;
                // A state without a track yields the default CaptionTrackInfo with no details,
                // rather than throwing.
                if (track == null) {
                    return CaptionTrackInfo.DEFAULT;
                }
                GeneratedMessageLite.Builder detailsBuilder = CaptionTrackDetails.defaultInstance.newBuilderForType();
                String languageTag = LocaleHelpers.toLocale(track.language).toString();
                BuilderAccess.copyOnWrite(detailsBuilder);
                CaptionTrackDetails details = (CaptionTrackDetails) BuilderAccess.instance(detailsBuilder);
                // Presence bits are 1 for languageTag, 4 for trackId and 2 for displayName. Each
                // getClass() call throws NullPointerException on a null string before the field is
                // written, so a track missing its id or display name fails the whole mapping.
                languageTag.getClass();
                details.bitField0 |= 1;
                details.languageTag = languageTag;
                BuilderAccess.copyOnWrite(detailsBuilder);
                CaptionTrackDetails details1 = (CaptionTrackDetails) BuilderAccess.instance(detailsBuilder);
                String trackId = track.trackId;
                trackId.getClass();
                details1.bitField0 |= 4;
                details1.trackId = trackId;
                BuilderAccess.copyOnWrite(detailsBuilder);
                CaptionTrackDetails details2 = (CaptionTrackDetails) BuilderAccess.instance(detailsBuilder);
                String displayName = track.displayName;
                displayName.getClass();
                details2.bitField0 |= 2;
                details2.displayName = displayName;
                CaptionTrackDetails builtDetails = (CaptionTrackDetails) detailsBuilder.build();
                GeneratedMessageLite.Builder infoBuilder = CaptionTrackInfo.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(infoBuilder);
                CaptionTrackInfo info = (CaptionTrackInfo) BuilderAccess.instance(infoBuilder);
                builtDetails.getClass();
                info.details = builtDetails;
                info.bitField0 |= 1;
                return (CaptionTrackInfo) infoBuilder.build();
            }
            case 11: {
                int size = ((VideoSize) obj).size;
                GeneratedMessageLite.Builder builder = PlayerVolume.defaultInstance.newBuilderForType();
                int number = EnumMapper.toNumber(size);
                BuilderAccess.copyOnWrite(builder);
                PlayerVolume volume = (PlayerVolume) BuilderAccess.instance(builder);
                // The stored mode is one less than EnumMapper's number; for example 3 becomes 2.
                volume.mode = number - 1;
                volume.b |= 1;
                return (PlayerVolume) builder.build();
            }
            case 12: {
                VolumeChange change = (VolumeChange) obj;
                GeneratedMessageLite.Builder detailsBuilder = PlayerVolumeDetails.DEFAULT.newBuilderForType();
                Float targetLevel = change.targetLevel;
                // Without a target level, the details message is still built and attached, but
                // with presence bit 2 clear.
                if (targetLevel != null) {
                    float targetValue = targetLevel;
                    BuilderAccess.copyOnWrite(detailsBuilder);
                    PlayerVolumeDetails details = (PlayerVolumeDetails) BuilderAccess.instance(detailsBuilder);
                    details.bitField0 |= 2;
                    details.targetLevel = targetValue;
                }
                // Produces a nested message: PlayerSize.volume holds a PlayerSizeInner with the
                // level at bit 1 and the volume details at bit 2.
                GeneratedMessageLite.Builder sizeBuilder = PlayerSize.defaultInstance.newBuilderForType();
                GeneratedMessageLite.Builder innerBuilder = PlayerSizeInner.DEFAULT.newBuilderForType();
                float level = change.level;
                BuilderAccess.copyOnWrite(innerBuilder);
                PlayerSizeInner inner = (PlayerSizeInner) BuilderAccess.instance(innerBuilder);
                inner.bitField0 |= 1;
                inner.level = level;
                BuilderAccess.copyOnWrite(innerBuilder);
                PlayerSizeInner inner1 = (PlayerSizeInner) BuilderAccess.instance(innerBuilder);
                PlayerVolumeDetails builtDetails = (PlayerVolumeDetails) detailsBuilder.build();
                builtDetails.getClass();
                inner1.details = builtDetails;
                inner1.bitField0 |= 2;
                BuilderAccess.copyOnWrite(sizeBuilder);
                PlayerSize size = (PlayerSize) BuilderAccess.instance(sizeBuilder);
                PlayerSizeInner builtInner = (PlayerSizeInner) innerBuilder.build();
                builtInner.getClass();
                size.volume = builtInner;
                size.b |= 1;
                return (PlayerSize) sizeBuilder.build();
            }
            case 13: {
                PlayerStateSource stateSource = (PlayerStateSource) obj;
                // A null source maps to the default PlayerState instead of throwing.
                if (stateSource == null) {
                    return PlayerState.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.Builder builder = PlayerState.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                PlayerState state = (PlayerState) BuilderAccess.instance(builder);
                state.bitField0 |= 1;
                state.value = stateSource.value;
                return (PlayerState) builder.build();
            }
            case 14: {
                VolumeChange change = (VolumeChange) obj;
                GeneratedMessageLite.Builder builder = PlayerVolumeInfo.DEFAULT.newBuilderForType();
                float level = change.level;
                BuilderAccess.copyOnWrite(builder);
                PlayerVolumeInfo info = (PlayerVolumeInfo) BuilderAccess.instance(builder);
                info.bitField0 |= 1;
                info.level = level;
                return (PlayerVolumeInfo) builder.build();
            }
            case 15:
                return ((ElementResult) obj).element;
            case 16: {
                PlayerMode mode = (PlayerMode) obj;
                // A mode with no entry in VISIBILITY_STATES is rejected with an UNIMPLEMENTED
                // StatusException. The StringBuilder capacity of length + 39 is exactly the
                // 39-character message prefix plus the mode text.
                PlayerVisibility visibility = (PlayerVisibility) PlayerHolder.VISIBILITY_STATES.get(mode);
                if (visibility == null) {
                    String modeText = String.valueOf(mode);
                    throw new StatusException(CanonicalCode.UNIMPLEMENTED, (new StringBuilder(modeText.length() + 39)).append("Unable to map native visibility state: ").append(modeText).toString());
                }
                GeneratedMessageLite.Builder builder = PlayerVisibilityInfo.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                PlayerVisibilityInfo info = (PlayerVisibilityInfo) BuilderAccess.instance(builder);
                info.state = visibility.number;
                info.bitField0 |= 1;
                return (PlayerVisibilityInfo) builder.build();
            }
            case 17:
                return ((ItemRef) obj).details;
            case 18:
                return StreamHelpers.wrap(((VideoRef) obj).metadata);
            case 19:
                return ((PlayerModel) obj).getState();
            default:
                // Yields Boolean true when bit value 4 of bitField0 is set; for example 5 & 4 = 4
                // gives true, while 3 & 4 = 0 gives false.
                result = (((ItemRef) obj).bitField0 & 4) == 0 ? false : flagSet;
                break;
        }
        return result;
    }
}

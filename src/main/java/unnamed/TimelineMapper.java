/*
 * Fills an AnimationTrackList builder from a ProjectComposition. Each frame from
 * CompositionDraftUtils.getFrames is converted by SwitchFunction13, and the results are appended
 * to the list's items in frame order. trackWriter holds a shared TrackTimingWriter.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TimelineMapper extends AbstractRequestMapper {

    public static final Function trackWriter = new TrackTimingWriter();

    @Override
    public final void fillRequestFields(ProjectComposition waveform, GeneratedMessageLite.Builder builder) {
        Stream frameStream = CompositionDraftUtils.getFrames(waveform).stream();

        SwitchFunction13 converter = new SwitchFunction13(waveform, 15);
        Stream trackStream = frameStream.map(converter);

        Collector trackCollector = ImmutableList.toImmutableList();
        // The results are collected into an ImmutableList first, so every conversion finishes
        // before the builder is touched. With no frames, the items stay unchanged.
        Object mediaItems = trackStream.collect(trackCollector);

        Iterable mediaItemsList = (Iterable) mediaItems;

        BuilderAccess.copyOnWrite(builder);
        AnimationTrackList trackListData = (AnimationTrackList) BuilderAccess.instance(builder);
        AnimationTrackList defaultTrackList = AnimationTrackList.DEFAULT_INSTANCE;

        ProtobufList items = trackListData.items;
        // The items list is made mutable before the append.
        if (!items.isModifiable()) {
            trackListData.items = MessageAccess.mutableCopy(items);
        }
        MessageAccess.addAll(mediaItemsList, trackListData.items);
    }
}

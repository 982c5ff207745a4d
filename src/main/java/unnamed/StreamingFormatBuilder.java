/*
 * Keeps a player's state stream and format config, and provides buildFormatRecord, which turns a
 * VideoQuality into a PlayerTimeRange message. PlayerBlockImpl.getArtistInfo reads such a message
 * back into a VideoQuality. playbackSession is not assigned in the constructor, so it stays null
 * until something sets it.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class StreamingFormatBuilder {
    public final Observable sessionInfo;
    public final FormatConfig formatConfig;
    public Observable playbackSession;
    public final PlayerApi player;

    public StreamingFormatBuilder(PlayerApi player2, FormatConfig formatConfig) {
        player = player2;
        // Construction fails with NullPointerException if the player exposes no state stream.
        sessionInfo = Objects.requireNonNull(player2.getStateStream());
        this.formatConfig = formatConfig;
    }

    public static final PlayerTimeRange buildFormatRecord(VideoQuality quality) {
        GeneratedMessageLite.Builder builder = PlayerTimeRange.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PlayerTimeRange msg = (PlayerTimeRange) BuilderAccess.instance(builder);
        // The field bits are 2 for start (resolution), 8 for end (format number), 1 for tag
        // (label) and 4 for loop (isPremium); values carries the itags.
        msg.flags |= 2;
        msg.start = quality.resolution;
        BuilderAccess.copyOnWrite(builder);
        msg = (PlayerTimeRange) BuilderAccess.instance(builder);
        msg.end = quality.format.number;
        msg.flags |= 8;
        String label = quality.label;
        BuilderAccess.copyOnWrite(builder);
        msg = (PlayerTimeRange) BuilderAccess.instance(builder);
        // A null label throws NullPointerException before the tag is written.
        Objects.requireNonNull(label);
        msg.flags |= 1;
        msg.tag = label;
        boolean premium = quality.isPremium;
        BuilderAccess.copyOnWrite(builder);
        msg = (PlayerTimeRange) BuilderAccess.instance(builder);
        msg.flags |= 4;
        msg.loop = premium;
        BuilderAccess.copyOnWrite(builder);
        msg = (PlayerTimeRange) BuilderAccess.instance(builder);
        IntList arr = msg.values;
        // The repeated int list may be an unmodifiable shared default, so it is copied into a
        // mutable list before appending.
        if (!arr.isModifiable()) {
            msg.values = MessageAccess.mutableCopy(arr);
        }
        // The itags are appended in their existing order after any values already present.
        MessageAccess.addAll(quality.itags, msg.values);
        return (PlayerTimeRange) builder.build();
    }
}

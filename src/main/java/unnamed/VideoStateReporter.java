/*
 * Builds a ResponseBody2 snapshot of the player at construction and keeps it in requestState. The
 * snapshot holds the title, an index-derived type, an optional playlist context and the live
 * config. It also creates state and event block clients from the registry. When a player response
 * already exists, addLiveConfig fills the live config at once. Otherwise a subscription to the
 * player-response stream, kept in subscriptions, is given this reporter and the same builder.
 * buildCaptionTrackDetails is a separate static helper that produces the caption-track message.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoStateReporter {
    public final PlayerApi playerApi;
    public final CaptionTrackManager videoSession;
    public final StateBlockClient stateRegistration;
    public final EventBlockClient eventRegistration;
    /**
     * Holds the player-response subscription, which is made only when no player response exists at
     * construction.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Public and mutable; the constructor assigns it the built snapshot.
     */
    public ResponseBody2 requestState;

    public VideoStateReporter(BlockClientFactory registry, PlayerApi playerApi, PlayerComponents components) {
        this.playerApi = Objects.requireNonNull(playerApi);
        this.videoSession = Objects.requireNonNull(components.getSyncHelper());
        GeneratedMessageLite.Builder builder = ResponseBody2.DEFAULT_INSTANCE.newBuilderForType();

        String currentVideo = playerApi.getTitle();
        BuilderAccess.copyOnWrite(builder);
        ResponseBody2 msg = (ResponseBody2) BuilderAccess.instance(builder);
        // A null title throws NullPointerException and aborts construction.
        Objects.requireNonNull(currentVideo);
        msg.flags |= 1;
        msg.title = currentVideo;

        int index = playerApi.getIndex();
        int type;
        // Index 0 maps to type 2, 1 to 3, 3 to 4, and any other index to 1. Subtracting one before
        // storing means, for example, that index 3 is stored as 3 and index 2 is stored as 0.
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    type = 1;
                } else {
                    type = 4;
                }
            } else {
                type = 3;
            }
        } else {
            type = 2;
        }
        BuilderAccess.copyOnWrite(builder);
        msg = (ResponseBody2) BuilderAccess.instance(builder);
        msg.index = type - 1;
        msg.flags |= 2;
        GeneratedMessageLite.Builder interludeBuilder = PlaylistContext.DEFAULT_INSTANCE.newBuilderForType();

        PlaybackStartDescriptor command = playerApi.getPlaybackStartDescriptor();
        // The footer is attached with bit 8 whenever a command proto exists. A zero-length
        // playlist id leaves the context without fields, but the footer is still attached.
        if (command != null) {
            CommandProto command2 = command.descriptorProto;
            if (command2 != null) {
                String playlistId = CommandUtils.getPlaylistId(command2);
                if (playlistId.length() > 0) {
                    BuilderAccess.copyOnWrite(interludeBuilder);
                    PlaylistContext interludeMsg = (PlaylistContext) BuilderAccess.instance(interludeBuilder);
                    Objects.requireNonNull(playlistId);
                    interludeMsg.flags |= 1;
                    interludeMsg.playlistId = playlistId;
                }
                BuilderAccess.copyOnWrite(builder);
                msg = (ResponseBody2) BuilderAccess.instance(builder);
                PlaylistContext footer = (PlaylistContext) interludeBuilder.build();
                Objects.requireNonNull(footer);
                msg.footer = footer;
                msg.flags |= 8;
            }
        }

        PlayerResponseProto registryObj;
        FormatManifest maybe = playerApi.getUser();
        // The player response is null when getUser returns null, and the stream path is then
        // taken.
        registryObj = maybe == null ? null : maybe.getPlayerResponse();
        if (registryObj != null) {
            addLiveConfig(builder, registryObj);
        } else {
            // The second subscribe argument is RxJava's error handler.
            subscriptions.add(playerApi.getPlayerResponseStream().subscribe(new PlayerResponseConsumer(this,
                    builder,
                    2), new ResultHandler6(6)));
        }

        // The snapshot is built from the builder's state at this point.
        this.requestState = (ResponseBody2) builder.build();
        // Both clients are cast from createConcrete's result, so a client of another type throws
        // ClassCastException during construction.
        this.stateRegistration = (StateBlockClient) registry
                .createConcrete(new ConcreteBlockClientCreator(4), new PlayerBlockClientSupplier(playerApi,
                        components, 0));
        this.eventRegistration = (EventBlockClient) registry
                .createConcrete(new ConcreteBlockClientCreator(
                        2), new PlayerBlockClientSupplier(playerApi,
                        components, 2));
    }

    /**
     * Writes displayText (bit 1), optionName (bit 4) and trackId (bit 2), the same layout as
     * PlayerBlockImpl.getQueue. A null option name or track id throws NullPointerException.
     */
    public static final CaptionTrackDetails buildCaptionTrackDetails(CaptionTrack track) {
        GeneratedMessageLite.Builder builder = CaptionTrackDetails.defaultInstance.newBuilderForType();
        String title = TextUtils2.nullToEmptyChars(track.displayText).toString();
        BuilderAccess.copyOnWrite(builder);
        CaptionTrackDetails details = (CaptionTrackDetails) BuilderAccess.instance(builder);
        Objects.requireNonNull(title);
        details.flags |= 1;
        details.displayText = title;

        BuilderAccess.copyOnWrite(builder);
        details = (CaptionTrackDetails) BuilderAccess.instance(builder);
        String optionName = track.optionName;
        Objects.requireNonNull(optionName);
        details.flags |= 4;
        details.optionName = optionName;

        BuilderAccess.copyOnWrite(builder);
        details = (CaptionTrackDetails) BuilderAccess.instance(builder);
        String trackId = track.trackId;
        Objects.requireNonNull(trackId);
        details.flags |= 2;
        details.trackId = trackId;
        return (CaptionTrackDetails) builder.build();
    }

    /**
     * Copies a field only when its presence bit is set in the source, and substitutes default
     * instances for null sub-messages. The resulting LiveConfigInfo is attached with bit 4 even
     * when it has no fields.
     */
    public static void addLiveConfig(GeneratedMessageLite.Builder builder, PlayerResponseProto live) {
        GeneratedMessageLite.Builder innerBuilder = LiveConfigInfo.DEFAULT_INSTANCE.newBuilderForType();
        boolean boolValue;
        PlaybackConfig2 player = live.playerConfig;
        LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig = (player == null ? PlaybackConfig2.DEFAULT_INSTANCE : player).livePlayerConfig;
        // When bit 0x80 is set, liveOption is copied as livePlayerFlag with bit 1.
        if (((livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : livePlayerConfig).flags & 0x80) != 0) {
            player = live.playerConfig;
            livePlayerConfig = (player == null ? PlaybackConfig2.DEFAULT_INSTANCE : player).livePlayerConfig;
            boolValue = (livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : livePlayerConfig).liveOption;
            BuilderAccess.copyOnWrite(innerBuilder);
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).flags |= 1;
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).livePlayerFlag = boolValue;
        }

        player = live.playerConfig;
        int innerFlags = (player == null ? PlaybackConfig2.DEFAULT_INSTANCE : player).c;
        // When bit 0x400000 is set, the windowed live config is copied with bit 2. A null config
        // is replaced by its default instance.
        if ((innerFlags & 0x400000) != 0) {
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig = (player == null ? PlaybackConfig2.DEFAULT_INSTANCE : player).windowedLiveConfig;
            if (windowedConfig == null) {
                windowedConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
            }
            BuilderAccess.copyOnWrite(innerBuilder);
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).windowedLiveConfig = windowedConfig;
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).flags |= 2;
        }

        MediaFormatMessage innerLiveConfig = live.mediaFormat;
        // When bit 0x10 is set, formatFlag is copied as mediaFormatFlag with bit 4.
        if (((innerLiveConfig == null ? MediaFormatMessage.DEFAULT_INSTANCE : innerLiveConfig).flags & 0x10) != 0) {
            innerLiveConfig = live.mediaFormat;
            boolValue = (innerLiveConfig == null ? MediaFormatMessage.DEFAULT_INSTANCE : innerLiveConfig).formatFlag;
            BuilderAccess.copyOnWrite(innerBuilder);
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).flags |= 4;
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).mediaFormatFlag = boolValue;
        }

        MediaFormatMessage playerSize = live.mediaFormat;
        // When bit 4 is set, formatValue is copied as mediaFormatValue with bit 8. For example,
        // source flags 0x14 pass both this check and the previous one, so LiveConfigInfo gains 4 |
        // 8 = 12.
        if (((playerSize == null ? MediaFormatMessage.DEFAULT_INSTANCE : playerSize).flags & 4) != 0) {
            long seekRange = (playerSize == null ? MediaFormatMessage.DEFAULT_INSTANCE : playerSize).formatValue;
            BuilderAccess.copyOnWrite(innerBuilder);
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).flags |= 8;
            ((LiveConfigInfo) BuilderAccess.instance(innerBuilder)).mediaFormatValue = seekRange;
        }

        BuilderAccess.copyOnWrite(builder);
        ResponseBody2 msg = (ResponseBody2) BuilderAccess.instance(builder);
        LiveConfigInfo liveConfig = (LiveConfigInfo) innerBuilder.build();
        Objects.requireNonNull(liveConfig);
        msg.liveConfig = liveConfig;
        msg.flags |= 4;
    }
}

/*
 * Writes one string parameter into a ClientConfig2 protobuf-lite builder, choosing the target
 * field by the kind fixed at construction. Every case follows the same order: convert the string
 * (integer parse, exact "1" test, enum lookup, or as-is), call copyOnWrite, change the builder's
 * instance directly, and OR that field's bit into one of the bitField words. Kinds 14–16 and 18
 * and kinds 19 and above go one level deeper. They edit a PlaybackDetails or VideoDetails
 * sub-builder from CsiUtil, build it, and store the built message back into the parent.
 */
package unnamed;

import java.util.Optional;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FieldSetterA implements CsiParamWriter {
    /**
     * Chooses the branch of the switch in write; it is final, so one instance always writes the
     * same field.
     */
    private final int kind;

    @Override // unnamed.CsiParamWriter
    public final void write(String str, GeneratedMessageLite.Builder messageBuilder) {
        VideoDetails builtVideoDetails;
        Optional parseEnum;
        ClientConfig2 clientConfig23;
        ClientConfig2 clientConfig26;
        ClientConfig2 clientConfig27;
        ClientConfig2 clientConfig28;
        ClientConfig2 clientConfig29;
        GeneratedMessageLite.Builder messageBuilder2;
        ClientConfig2 clientConfig210;
        GeneratedMessageLite.Builder messageBuilder3;
        PlaybackDetails builtPlaybackDetails;
        Optional of;
        // Each kind parses one parameter value and writes it into its field of the message.
        switch (this.kind) {
            case 0:
                // Parsing comes before copyOnWrite, so a NumberFormatException (from a null,
                // empty, non-numeric or out-of-int-range string) is thrown before the builder is
                // touched.
                int parseInt = Integer.parseInt(str);
                // Each branch calls copyOnWrite just before writing to the instance that
                // BuilderAccess.instance returns; a new case should keep that pair in the same
                // order.
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig214 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                // The value and its bit are set together; the mask differs per field and goes into
                // bitField0, bitField1 or bitField2 as each case shows.
                clientConfig214.bitField0 |= 134217728;
                clientConfig214.viewportWidth = parseInt;
                return;
            case 1:
                int parseInt2 = Integer.parseInt(str);
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig215 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig215.bitField1 |= 8192;
                clientConfig215.durationMs = parseInt2;
                return;
            case 2:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig216 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig216.bitField1 |= 1024;
                // String fields store str unchanged, with no trimming or validation.
                clientConfig216.mediaId = str;
                return;
            case 3:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig217 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig217.bitField0 |= 262144;
                clientConfig217.sessionId = str;
                return;
            case 4:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig218 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                // -2147483648 is the int with only the top bit set (1 << 31), so this ORs in a
                // single bit like the other masks.
                clientConfig218.bitField0 |= -2147483648;
                clientConfig218.title = str;
                return;
            case 5:
                // CsiUtil.parseEnum returns an Optional; the field and its bit are written only
                // when it holds a value, so an unmatched string leaves the builder as it was.
                parseEnum = CsiUtil.parseEnum(str, new DispatchingFunction9(17), "LatencyAdBreakType");
                MutationConsumer adBreakTypeSetter = new MutationConsumer(messageBuilder, 16);
                if (parseEnum.isPresent()) {
                    LatencyAdBreakType latencyAdBreakType = (LatencyAdBreakType) parseEnum.get();
                    // The enum's numeric value is written through the consumer's target builder
                    // rather than through messageBuilder directly.
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) adBreakTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(target);
                    clientConfig2.adBreakType = latencyAdBreakType.value;
                    clientConfig2.bitField1 |= 1;
                }
                return;
            case 6:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig219 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig219.bitField0 |= 65536;
                clientConfig219.adId = str;
                return;
            case 7:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig210 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig210.bitField0 |= 524288;
                // Only the exact string "1" gives true; "true", "01" or " 1" give false, and a
                // null str throws NullPointerException here.
                clientConfig210.isLive = str.equals("1");
                return;
            case 8:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig23 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig23.bitField0 |= 1048576;
                clientConfig23.isAutoplay = str.equals("1");
                return;
            case 9:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig29 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig29.bitField0 |= 512;
                clientConfig29.isMuted = str.equals("1");
                return;
            case 10:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig220 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig220.bitField0 |= 128;
                clientConfig220.clientName = str;
                return;
            case 11:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig28 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig28.bitField0 |= 67108864;
                clientConfig28.isFullscreen = str.equals("1");
                return;
            case 12:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig27 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig27.bitField0 |= 8192;
                clientConfig27.isPreloaded = str.equals("1");
                return;
            case 13:
                // Each hash comparison is paired with equals on the same literal, so the hash only
                // narrows the choice and equals decides; for example "vod" yields Optional of
                // VIDEO_STREAM_TYPE_VOD, while any string that is not "dvr", "vod" or "live"
                // leaves of null.
                of = str.hashCode() != 99872 ? str.hashCode() != 116939 ? str.hashCode() == 3322092 && str.equals("live") ? Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_LIVE) : null : str.equals("vod") ? Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_VOD) : null : str.equals("dvr") ? Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_DVR) : null;
                if (of == null) {
                    // An unknown value is logged with Severity.ERROR and a fresh Exception for its
                    // stack trace, and does not throw; the empty Optional then skips the write
                    // below.
                    CsiUtil.logWarning("Csi-on-Gel: Unrecognize enum type ".concat(String.valueOf(String.format("For VideoStreamType = %s", str))), new Exception(), Severity.ERROR);
                    parseEnum = Optional.empty();
                } else {
                    parseEnum = of;
                }
                MutationConsumer videoStreamTypeSetter = new MutationConsumer(messageBuilder, 13);
                if (parseEnum.isPresent()) {
                    VideoStreamType videoStreamType = (VideoStreamType) parseEnum.get();
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) videoStreamTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(target);
                    clientConfig2.videoStreamType = videoStreamType.value;
                    clientConfig2.bitField2 |= 65536;
                }
                return;
            case 14:
                // The playback cases get a PlaybackDetails builder from CsiUtil, set one field on
                // it, build it, and assign the built message to the parent's playbackDetails.
                messageBuilder3 = CsiUtil.getPlaybackBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(messageBuilder3);
                PlaybackDetails playbackDetails = (PlaybackDetails) BuilderAccess.instance(messageBuilder3);
                playbackDetails.bitField0 |= 1;
                playbackDetails.isPlaying = str.equals("1");
                // The parent holds a built message, not the sub-builder, so a sub-builder change
                // reaches the parent only through this build-then-assign step.
                builtPlaybackDetails = (PlaybackDetails) messageBuilder3.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig2111 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig2111.playbackDetails = builtPlaybackDetails;
                // All four playback kinds set this same bitField2 bit, because they all replace
                // the one playbackDetails field.
                clientConfig2111.bitField2 |= 2048;
                return;
            case 15:
                messageBuilder3 = CsiUtil.getPlaybackBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(messageBuilder3);
                PlaybackDetails playbackDetails2 = (PlaybackDetails) BuilderAccess.instance(messageBuilder3);
                playbackDetails2.bitField0 |= 16;
                playbackDetails2.playerId = str;
                builtPlaybackDetails = (PlaybackDetails) messageBuilder3.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig22112 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig22112.playbackDetails = builtPlaybackDetails;
                clientConfig22112.bitField2 |= 2048;
                return;
            case 16:
                messageBuilder3 = CsiUtil.getPlaybackBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(messageBuilder3);
                PlaybackDetails playbackDetails3 = (PlaybackDetails) BuilderAccess.instance(messageBuilder3);
                playbackDetails3.bitField0 |= 2;
                playbackDetails3.playerVersion = str;
                builtPlaybackDetails = (PlaybackDetails) messageBuilder3.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig22122 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig22122.playbackDetails = builtPlaybackDetails;
                clientConfig22122.bitField2 |= 2048;
                return;
            case 17:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig26 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig26.bitField0 |= 1073741824;
                clientConfig26.contentId = str;
                return;
            case 18:
                messageBuilder3 = CsiUtil.getPlaybackBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(messageBuilder3);
                PlaybackDetails playbackDetails4 = (PlaybackDetails) BuilderAccess.instance(messageBuilder3);
                playbackDetails4.bitField0 |= 8;
                playbackDetails4.playbackSource = str;
                builtPlaybackDetails = (PlaybackDetails) messageBuilder3.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig222 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig222.playbackDetails = builtPlaybackDetails;
                clientConfig222.bitField2 |= 2048;
                return;
            case 19:
                messageBuilder2 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                // The VideoDetails builder is fetched before parsing here, so a bad integer throws
                // after getVideoDetailsBuilder has run but before either builder is changed by
                // this code.
                int parseInt3 = Integer.parseInt(str);
                BuilderAccess.copyOnWrite(messageBuilder2);
                VideoDetails videoDetails = (VideoDetails) BuilderAccess.instance(messageBuilder2);
                videoDetails.b |= 64;
                videoDetails.bitrate = parseInt3;
                builtVideoDetails = (VideoDetails) messageBuilder2.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig224 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig224.videoDetails = builtVideoDetails;
                // Like the playback cases, kinds 19 and above rebuild videoDetails and set this
                // one bitField2 bit for it.
                clientConfig224.bitField2 |= 8;
                return;
            // Catches every kind not listed above, including negative values and values over 19,
            // and writes itag.
            default:
                messageBuilder2 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                int parseInt4 = Integer.parseInt(str);
                BuilderAccess.copyOnWrite(messageBuilder2);
                VideoDetails videoDetails2 = (VideoDetails) BuilderAccess.instance(messageBuilder2);
                videoDetails2.b |= 1;
                videoDetails2.itag = parseInt4;
                builtVideoDetails = (VideoDetails) messageBuilder2.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig226 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig226.videoDetails = builtVideoDetails;
                clientConfig226.bitField2 |= 8;
                return;
        }
    }

    /**
     * The kind is stored without a range check; any value outside 0–19 falls to the default branch
     * of write.
     */
    public FieldSetterA(int i) {
        this.kind = i;
    }
}

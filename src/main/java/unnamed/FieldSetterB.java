/*
 * Writes one string parameter into a ClientConfig2 protobuf-lite builder, choosing the target by
 * the kind fixed at construction. Some kinds set a top-level field directly after calling
 * copyOnWrite. Others edit a VideoDetails or ExtraDetails sub-message: get or derive its builder,
 * change it, build it, and assign the result back with its bitField2 bit. Enum-valued parameters
 * are matched by string or through CsiUtil.parseEnum; an unmatched value is logged, and that field
 * is not written. Kinds 6 and 8 hand the whole job to CsiRecorder.
 */
package unnamed;

import java.util.Optional;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FieldSetterB implements CsiParamWriter {
    /**
     * Picks the switch branch in write; final, so each instance always handles the same parameter.
     */
    private final int kind;

    @Override // unnamed.CsiParamWriter
    public final void write(String str, GeneratedMessageLite.Builder messageBuilder) {
        Optional parseEnum;
        VideoDetails builtVideoDetails;
        GeneratedMessageLite.Builder messageBuilder2;
        ClientConfig2 clientConfig21;
        ClientConfig2 clientConfig22;
        ClientConfig2 clientConfig23;
        ExtraDetails extraDetails;
        ClientConfig2 clientConfig24;
        ClientConfig2 clientConfig25;
        Enum of;
        // Each kind parses one parameter value and writes it into its field of the message.
        switch (this.kind) {
            case 0:
                GeneratedMessageLite.Builder videoDetailsBuilder = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                // Long.parseLong throws NumberFormatException on a null, empty, non-numeric or
                // out-of-long-range string, after the sub-builder is fetched but before either
                // builder is written here.
                long parseLong = Long.parseLong(str);
                BuilderAccess.copyOnWrite(videoDetailsBuilder);
                VideoDetails videoDetails = (VideoDetails) BuilderAccess.instance(videoDetailsBuilder);
                videoDetails.b |= 2048;
                videoDetails.timestampMs = parseLong;
                builtVideoDetails = (VideoDetails) videoDetailsBuilder.build();
                // messageBuilder2 is only another name for messageBuilder; the parent is still the
                // builder the caller passed in.
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig26 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig26.videoDetails = builtVideoDetails;
                clientConfig26.bitField2 |= 8;
                return;
            case 1:
                GeneratedMessageLite.Builder videoDetailsBuilder2 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                // The hash test only narrows the choice; equals on the literal decides, so "cache"
                // maps to LATENCY_PLAYER_PREFETCH_TYPE_CACHE, "promote" to
                // LATENCY_PLAYER_PREFETCH_TYPE_PROMOTE, and anything else to null.
                int hashCode = str.hashCode();
                if (hashCode != -309211200) {
                    if (hashCode == 94416770 && str.equals("cache")) {
                        of = LatencyPlayerPrefetchType.LATENCY_PLAYER_PREFETCH_TYPE_CACHE;
                    } else {
                        of = null;
                    }
                } else {
                    if (str.equals("promote")) {
                        of = LatencyPlayerPrefetchType.LATENCY_PLAYER_PREFETCH_TYPE_PROMOTE;
                    } else {
                        of = null;
                    }
                }
                if (of == null) {
                    // An unknown prefetch type is logged at Severity.ERROR with a new Exception
                    // for its trace and does not throw; the empty Optional skips the enum write
                    // below.
                    CsiUtil.logWarning("Csi-on-Gel: Unrecognize enum type ".concat(String.valueOf(String.format("For LatencyPlayerPrefetchType = %s", str))), new Exception(), Severity.ERROR);
                    parseEnum = Optional.empty();
                } else {
                    parseEnum = Optional.of(of);
                }
                MutationConsumer prefetchTypeSetter = new MutationConsumer(videoDetailsBuilder2, 17);
                if (parseEnum.isPresent()) {
                    LatencyPlayerPrefetchType latencyPlayerPrefetchType = (LatencyPlayerPrefetchType) parseEnum.get();
                    // The enum value and its bit are written through the consumer's target
                    // builder, not through videoDetailsBuilder2 by name.
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) prefetchTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    VideoDetails targetDetails = (VideoDetails) BuilderAccess.instance(target);
                    targetDetails.prefetchType = latencyPlayerPrefetchType.value;
                    targetDetails.b |= 4;
                }
                // The VideoDetails is built and stored in the parent even when the enum did not
                // match, so videoDetails is reassigned and its bitField2 bit set on every call of
                // this kind.
                builtVideoDetails = (VideoDetails) videoDetailsBuilder2.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig27 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig27.videoDetails = builtVideoDetails;
                clientConfig27.bitField2 |= 8;
                return;
            case 2:
                GeneratedMessageLite.Builder videoDetailsBuilder3 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(videoDetailsBuilder3);
                VideoDetails videoDetails2 = (VideoDetails) BuilderAccess.instance(videoDetailsBuilder3);
                videoDetails2.b |= 1024;
                // Only the exact string "1" is true; anything else is false, and a null str throws
                // NullPointerException.
                videoDetails2.isCached = str.equals("1");
                builtVideoDetails = (VideoDetails) videoDetailsBuilder3.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig272 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig272.videoDetails = builtVideoDetails;
                clientConfig272.bitField2 |= 8;
                return;
            case 3:
                GeneratedMessageLite.Builder videoDetailsBuilder4 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(videoDetailsBuilder4);
                VideoDetails videoDetails3 = (VideoDetails) BuilderAccess.instance(videoDetailsBuilder4);
                videoDetails3.b |= 4096;
                videoDetails3.isPromoted = str.equals("1");
                builtVideoDetails = (VideoDetails) videoDetailsBuilder4.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig2722 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig2722.videoDetails = builtVideoDetails;
                clientConfig2722.bitField2 |= 8;
                return;
            case 4:
                GeneratedMessageLite.Builder videoDetailsBuilder5 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                BuilderAccess.copyOnWrite(videoDetailsBuilder5);
                VideoDetails videoDetails4 = (VideoDetails) BuilderAccess.instance(videoDetailsBuilder5);
                videoDetails4.b |= 512;
                videoDetails4.videoId = str;
                builtVideoDetails = (VideoDetails) videoDetailsBuilder5.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig27222 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig27222.videoDetails = builtVideoDetails;
                clientConfig27222.bitField2 |= 8;
                return;
            case 5:
                GeneratedMessageLite.Builder videoDetailsBuilder6 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                // CsiUtil.parseEnum gives an Optional; only a present value writes playbackType
                // and its bit, but the sub-message is rebuilt and reassigned in either case.
                parseEnum = CsiUtil.parseEnum(str, new DispatchingFunction9(15), "PlaybackType");
                MutationConsumer playbackTypeSetter = new MutationConsumer(videoDetailsBuilder6, 14);
                if (parseEnum.isPresent()) {
                    PlaybackType playbackType = (PlaybackType) parseEnum.get();
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) playbackTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    VideoDetails targetDetails = (VideoDetails) BuilderAccess.instance(target);
                    targetDetails.playbackType = playbackType.value;
                    targetDetails.b |= 262144;
                }
                builtVideoDetails = (VideoDetails) videoDetailsBuilder6.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig272222 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig272222.videoDetails = builtVideoDetails;
                clientConfig272222.bitField2 |= 8;
                return;
            case 6:
                // Kind 6 writes nothing itself and passes the raw string and builder on to
                // CsiRecorder.access$6800.
                CsiRecorder.access$6800(str, messageBuilder);
                return;
            case 7:
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig211 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig211.bitField1 |= 268435456;
                clientConfig211.isPrefetch = str.equals("1");
                return;
            case 8:
                // Kind 8 makes the same call as kind 6, so both kinds currently behave the same.
                CsiRecorder.access$6800(str, messageBuilder);
                return;
            case 9:
                GeneratedMessageLite.Builder videoDetailsBuilder7 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                parseEnum = CsiUtil.parseEnum(str, new DispatchingFunction9(16), "LatencyPlayerPreloadType");
                // Same pattern as kind 5: the preload type is written through the consumer's
                // target only when parseEnum found a match.
                MutationConsumer preloadTypeSetter = new MutationConsumer(videoDetailsBuilder7, 15);
                if (parseEnum.isPresent()) {
                    LatencyPlayerPreloadType latencyPlayerPreloadType = (LatencyPlayerPreloadType) parseEnum.get();
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) preloadTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    VideoDetails targetDetails = (VideoDetails) BuilderAccess.instance(target);
                    targetDetails.preloadType = latencyPlayerPreloadType.value;
                    targetDetails.b |= 128;
                }
                builtVideoDetails = (VideoDetails) videoDetailsBuilder7.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig2722222 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig2722222.videoDetails = builtVideoDetails;
                clientConfig2722222.bitField2 |= 8;
                return;
            case 10:
                GeneratedMessageLite.Builder videoDetailsBuilder8 = CsiUtil.getVideoDetailsBuilder(messageBuilder);
                int hashCode2 = str.hashCode();
                LatencyOperationType latencyOperationType;
                // Several short codes can share one operation type: "ad", "an" and "ap" all give
                // AUTOADV, "rp" and "rt" give REPLAY, and "st" and "url" give START; for example
                // "rt" sets operationType to the REPLAY value.
                if (hashCode2 == 110 && str.equals("n")) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_NEXT;
                } else if (hashCode2 == 112 && str.equals("p")) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_PREVIOUS;
                } else if ((hashCode2 == 3107 && str.equals("ad")) || (hashCode2 == 3117 && str.equals("an")) || (hashCode2 == 3119 && str.equals("ap"))) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV;
                } else if (hashCode2 == 3398 && str.equals("jp")) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_JUMP;
                } else if ((hashCode2 == 3646 && str.equals("rp")) || (hashCode2 == 3650 && str.equals("rt"))) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_REPLAY;
                } else if ((hashCode2 == 3681 && str.equals("st")) || (hashCode2 == 116079 && str.equals("url"))) {
                    latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_START;
                } else {
                    latencyOperationType = null;
                }
                if (latencyOperationType == null) {
                    // An unknown code is logged and operationType is left as it was in the
                    // sub-builder, but the VideoDetails is still rebuilt and stored below.
                    CsiUtil.logWarning("Csi-on-Gel: Unrecognize enum type ".concat(String.valueOf(String.format("For LatencyPlayerSetOperationType = %s", str))), new Exception(), Severity.ERROR);
                } else {
                    BuilderAccess.copyOnWrite(videoDetailsBuilder8);
                    VideoDetails videoDetails5 = (VideoDetails) BuilderAccess.instance(videoDetailsBuilder8);
                    videoDetails5.operationType = latencyOperationType.value;
                    videoDetails5.b |= 8;
                }
                builtVideoDetails = (VideoDetails) videoDetailsBuilder8.build();
                messageBuilder2 = messageBuilder;
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientConfig2 clientConfig27222222 = (ClientConfig2) BuilderAccess.instance(messageBuilder2);
                clientConfig27222222.videoDetails = builtVideoDetails;
                clientConfig27222222.bitField2 |= 8;
                return;
            case 11:
                // Only reads here, so no copyOnWrite is needed until the parent is changed below.
                clientConfig24 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                GeneratedMessageLite messageLite2 = clientConfig24.extraDetails;
                // An unset extraDetails is replaced by the default instance, so toBuilder always
                // has a message to start from and any fields already present are carried into the
                // new builder.
                if (messageLite2 == null) {
                    messageLite2 = ExtraDetails.DEFAULT_INSTANCE;
                }
                boolean equals = str.equals("1");
                GeneratedMessageLite.Builder extraDetailsBuilder = messageLite2.toBuilder();
                BuilderAccess.copyOnWrite(extraDetailsBuilder);
                ExtraDetails extraDetails2 = (ExtraDetails) BuilderAccess.instance(extraDetailsBuilder);
                extraDetails2.bitField0 |= 64;
                extraDetails2.isFinal = equals;
                // The edited ExtraDetails is built first, then the parent is copy-on-written and
                // gets the built message together with its bitField2 bit.
                extraDetails = (ExtraDetails) extraDetailsBuilder.build();
                BuilderAccess.copyOnWrite(messageBuilder);
                ClientConfig2 clientConfig212 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig212.extraDetails = extraDetails;
                clientConfig212.bitField2 |= 131072;
                return;
            case 12:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig23 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig23.bitField1 |= 64;
                clientConfig23.playerState = str;
                return;
            case 13:
                // Same parse-then-write pattern as the other enum kinds, but using CaseFunction7
                // and SwitchConsumer4; an unmatched string leaves connectionType and its bit
                // unchanged.
                parseEnum = CsiUtil.parseEnum(str, new CaseFunction7(17), "ClientConnectionType");
                SwitchConsumer4 connectionTypeSetter = new SwitchConsumer4(messageBuilder, 17);
                if (parseEnum.isPresent()) {
                    ClientConnectionType clientConnectionType = (ClientConnectionType) parseEnum.get();
                    GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) connectionTypeSetter.target;
                    BuilderAccess.copyOnWrite(target);
                    ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(target);
                    clientConfig2.connectionType = clientConnectionType.value;
                    clientConfig2.bitField0 |= 2048;
                }
                return;
            case 14:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig22 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig22.bitField0 |= 32768;
                clientConfig22.loadId = str;
                return;
            case 15:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig22 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig22.bitField1 |= 16384;
                clientConfig22.referrer = str;
                return;
            case 16:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig21 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig21.bitField0 |= 16;
                clientConfig21.clientVersion = str;
                return;
            case 17:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig21 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig21.bitField1 |= 134217728;
                clientConfig21.isDisabled = str.equals("1");
                return;
            case 18:
                // The looked-up code is shifted down by one before storing; a code of 0 is first
                // raised to 1, so 0 and 1 both store networkState 0.
                int lookupCode = CsiUtil.lookupCode(str, true);
                if (lookupCode == 0) {
                    lookupCode = 1;
                }
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig25 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                // Worked example: a lookup result of 3 stores 2, while a result of 0 becomes 1 and
                // stores 0.
                clientConfig25.networkState = lookupCode - 1;
                clientConfig25.bitField0 |= 4;
                return;
            case 19:
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig25 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig25.bitField0 |= 536870912;
                clientConfig25.sessionToken = str;
                return;
            default:
                // Any kind outside 0–19, negative ones included, lands here and sets isSeeking
                // from an exact "1" test.
                BuilderAccess.copyOnWrite(messageBuilder);
                clientConfig24 = (ClientConfig2) BuilderAccess.instance(messageBuilder);
                clientConfig24.bitField1 |= 2;
                clientConfig24.isSeeking = str.equals("1");
                return;
        }
    }

    /**
     * No range check is made; out-of-range kinds reach the default branch of write.
     */
    public FieldSetterB(int i) {
        this.kind = i;
    }
}

/*
 * Builds the MediaCapabilities protobuf that lists the video and audio codecs the player reports
 * as playable. It combines a PlayerConfig request (or, when that is null and allowed, codec lists
 * from PlayerFlags2), config flags and decoder checks, the stream request carried by a
 * TrackResult, and three boolean suppliers. Video entries are computed for VP9, AV1 and H.264 in
 * that order, and audio entries for Opus, E-AC-3, AAC and xHE-AAC, where AAC is always added. Two
 * 5.1 audio format templates built at class load are the formats checked when no stream request
 * exists. Two further methods append semicolon-separated digits describing the AV1-related
 * settings to a StringBuilder.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Supplier;

import android.os.Build;

import androidx.media3.decoder.av1.Dav1dLibrary;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MediaCapabilityBuilder {

    public static final int NO_FLAGS = 0;

    /**
     * These 5.1 AAC and E-AC-3 templates are checked against the device when no stream request
     * supplies its own format; both are assigned once in the static block below.
     */
    private static final AccountSource AAC_51_FORMAT;
    private static final AccountSource EAC3_51_FORMAT;

    static {
        // Each template is built field by field. Every value written is paired with an OR into a
        // presence bit field, and copyOnWrite precedes each write so the change goes to the
        // builder's own instance.
        FormatInfoBuilder aacBuilder = (FormatInfoBuilder) FormatInfo.DEFAULT_INSTANCE.newBuilderForType();
        int aacItag = PlaybackFormat.DASH_FMP4_AAC_51_HIGH.itag;
        BuilderAccess.copyOnWrite(aacBuilder);
        FormatInfo aacFormat = (FormatInfo) BuilderAccess.instance(aacBuilder);
        aacFormat.itag |= 1;
        aacFormat.itagValue = aacItag;
        String aacMimeType = PlaybackFormat.DASH_FMP4_AAC_51_HIGH.mimeType;
        BuilderAccess.copyOnWrite(aacBuilder);
        FormatInfo aacFormat2 = (FormatInfo) BuilderAccess.instance(aacBuilder);
        // getClass() throws NullPointerException if the playback format has no MIME type, before
        // that field is written.
        aacMimeType.getClass();
        aacFormat2.itag |= 4;
        aacFormat2.mimeType = aacMimeType;
        BuilderAccess.copyOnWrite(aacBuilder);
        FormatInfo aacFormat3 = (FormatInfo) BuilderAccess.instance(aacBuilder);
        aacFormat3.itag |= 8;
        aacFormat3.quality = 393216;
        BuilderAccess.copyOnWrite(aacBuilder);
        FormatInfo aacFormat4 = (FormatInfo) BuilderAccess.instance(aacBuilder);
        aacFormat4.bitrate |= 1;
        aacFormat4.qualityLabelIndex = 6;
        BuilderAccess.copyOnWrite(aacBuilder);
        FormatInfo aacFormat5 = (FormatInfo) BuilderAccess.instance(aacBuilder);
        // Integer.MIN_VALUE sets bit 31 of the same presence field that carries bits 1, 4 and 8.
        // qualityLabelIndex above is instead marked in the separate bitrate field.
        aacFormat5.itag |= Integer.MIN_VALUE;
        aacFormat5.totalBytes = 48000L;
        FormatInfo aacFormatInfo = (FormatInfo) aacBuilder.build();
        // Wrapping the FormatInfo in AccountSource, with null, false and null for the other
        // arguments, lets it go to isAudioFormatSupported the same way a stream's format does.
        AAC_51_FORMAT = new AccountSource(aacFormatInfo, null, false, null);
        // Repeats the AAC steps with the same values; only the itag and MIME type differ, taken
        // from the E-AC-3 5.1 playback format.
        FormatInfoBuilder eac3Builder = (FormatInfoBuilder) FormatInfo.DEFAULT_INSTANCE.newBuilderForType();
        int eac3Itag = PlaybackFormat.DASH_FMP4_EAC3_51_HIGH.itag;
        BuilderAccess.copyOnWrite(eac3Builder);
        FormatInfo eac3Format = (FormatInfo) BuilderAccess.instance(eac3Builder);
        eac3Format.itag |= 1;
        eac3Format.itagValue = eac3Itag;
        String eac3MimeType = PlaybackFormat.DASH_FMP4_EAC3_51_HIGH.mimeType;
        BuilderAccess.copyOnWrite(eac3Builder);
        FormatInfo eac3Format2 = (FormatInfo) BuilderAccess.instance(eac3Builder);
        eac3MimeType.getClass();
        eac3Format2.itag |= 4;
        eac3Format2.mimeType = eac3MimeType;
        BuilderAccess.copyOnWrite(eac3Builder);
        FormatInfo eac3Format3 = (FormatInfo) BuilderAccess.instance(eac3Builder);
        eac3Format3.itag |= 8;
        eac3Format3.quality = 393216;
        BuilderAccess.copyOnWrite(eac3Builder);
        FormatInfo eac3Format4 = (FormatInfo) BuilderAccess.instance(eac3Builder);
        eac3Format4.bitrate |= 1;
        eac3Format4.qualityLabelIndex = 6;
        BuilderAccess.copyOnWrite(eac3Builder);
        FormatInfo eac3Format5 = (FormatInfo) BuilderAccess.instance(eac3Builder);
        eac3Format5.itag |= Integer.MIN_VALUE;
        eac3Format5.totalBytes = 48000L;
        FormatInfo eac3FormatInfo = (FormatInfo) eac3Builder.build();
        EAC3_51_FORMAT = new AccountSource(eac3FormatInfo, null, false, null);
    }

    /**
     * Returns a newly built message. A null request throws IllegalArgumentException unless config
     * allows it. Each supplier is called at most once: defaultHdr always, while purrHardware and
     * redHardware are called only on the branches that need them.
     */
    public static MediaCapabilitiesOuterClass$MediaCapabilities buildMediaCapabilities(PlayerConfig request, PlayerFlags2 config, TrackResult result, boolean useLimitedSetupInfo, Supplier defaultHdr, Supplier redHardware, Supplier purrHardware) {
        MediaCapabilitiesOuterClass$MediaCapabilities.Builder capabilitiesBuilder = (MediaCapabilitiesOuterClass$MediaCapabilities.Builder) MediaCapabilitiesOuterClass$MediaCapabilities.DEFAULT_INSTANCE.newBuilderForType();
        int dav1dAllowed;
        Set set2;
        ImmutableMap codecOrder;
        Set set;
        // Without a request, the set and set2 codec collections come from config and flags, and
        // codecOrder maps each name from orderedCodecNames to its index. For example, names [a, b]
        // give {a=0, b=1}, and a repeated name makes buildOrThrow throw IllegalArgumentException.
        if (request == null) {
            // A null request is accepted only when playerConfigOptional() or the provider flag is
            // true.
            if (!config.playerConfigOptional() && !config.flags.getBooleanFlagFromProvider(299, 45754085L)) {
                throw new IllegalArgumentException("PlayerConfig is null.");
            }
            set = ImmutableSet.copyOf(config.primaryCodecNames());
            set2 = ImmutableSet.copyOf(config.flags.getStringList(10, 45717582L).values);
            ImmutableMap.Builder orderBuilder = ImmutableMap.builderWithExpectedSize(4);
            int position = 0;
            for (String name : (List<String>) config.orderedCodecNames()) {
                orderBuilder.put(name, position);
                position++;
            }
            codecOrder = orderBuilder.buildOrThrow();
            // With no request, the request-level dav1d restriction does not apply, but the
            // software AV1 path below still checks dav1dEnabled() and the ABI.
            dav1dAllowed = 1;
        } else {
            set = request.primaryCodecNames();
            set2 = request.secondaryCodecNames();
            codecOrder = request.codecOrder();
            // With a request, dav1d is allowed only if the request allows software AV1 and
            // purrHardware returns true. Short-circuit evaluation means the supplier is not called
            // when the request forbids software AV1.
            if (!request.allowsSoftwareAv1() || !(Boolean) purrHardware.get()) {
                dav1dAllowed = 0;
            } else {
                dav1dAllowed = 1;
            }
        }
        // payloadIfKindTwo may return null. Each later use of streamRequest is either null-guarded
        // or passed to GlUtil.getFrameRateCap.
        StreamRequest streamRequest = result.payloadIfKindTwo();
        // Slots 0, 1 and 2 hold the VP9, AV1 and H.264 results. Null slots are skipped below, so
        // video capabilities appear in that order.
        GeneratedMessageLite.Builder[] codecBuilders = new GeneratedMessageLite.Builder[3];
        GeneratedMessageLite.Builder vp9Capabilities;
        // && binds tighter than ||, so VP9 is skipped when a non-null request turns it off or when
        // config reports no VP9 support for these codec sets.
        if (request != null && !request.vp9Enabled || !config.vp9Supported(set, set2, codecOrder)) {
            vp9Capabilities = null;
        } else {
            CodecCapabilityBuilder vp9Builder = CodecCapabilities.newBuilder(VideoCodec.VP9, GlUtil.getFrameRateCap(streamRequest));
            vp9Builder.setHardwareDecoder(true);
            // Secure-plus-HDR support sets both flags together. Otherwise HDR (the profile 2
            // decoder check) and secure support are tested independently, so an entry may carry
            // either flag, both or neither.
            if (config.vp9SecureHdrSupported(set, set2, codecOrder)) {
                vp9Builder.setSecure(true);
                vp9Builder.setHdr(true);
                vp9Capabilities = GlUtil.buildCodecCapabilities(vp9Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
            } else {
                if (config.isDecoderSupported("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, set, set2, codecOrder, 4096)) {
                    vp9Builder.setHdr(true);
                }
                if (config.vp9SecureSupported(set, set2, codecOrder)) {
                    vp9Builder.setSecure(true);
                }
                vp9Capabilities = GlUtil.buildCodecCapabilities(vp9Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
            }
        }
        // When there is no primary VP9 entry, a fallback entry capped at
        // vp9FallbackConfig().maxResolution is tried. It needs request permission (or no request),
        // config fallback support and redHardware returning true, checked in that order.
        if (vp9Capabilities == null) {
            if (request != null && !request.vp9FallbackEnabled() || !config.vp9FallbackSupported() || !(Boolean) redHardware.get()) {
                vp9Capabilities = null;
            } else {
                CodecCapabilityBuilder vp9Builder = CodecCapabilities.newBuilder(VideoCodec.VP9, GlUtil.getFrameRateCap(streamRequest));
                vp9Builder.setMaxResolution(config.vp9FallbackConfig().maxResolution);
                vp9Capabilities = GlUtil.buildCodecCapabilities(vp9Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
            }
        }
        codecBuilders[0] = vp9Capabilities;
        GeneratedMessageLite.Builder av1Capabilities;
        av1:
        {
            // The labelled block lets the software path leave early with break. A stream request
            // that disables AV1 skips the whole block and leaves slot 1 null.
            if (streamRequest == null || !streamRequest.av1Disabled) {
                // Hardware AV1 is considered only if at least one of the four AV1 flags is on and
                // the generic AV1 decoder check passes.
                if ((config.av1Enabled() || config.av1SecureHdrEnabled() || config.av1HdrEnabled() || config.av1SecureEnabled())
                        && config.isDecoderSupported("av1_supported", "video/av01", false, set, set2, codecOrder, 0)) {
                    // addAv1 records whether a non-secure hardware entry is wanted. It starts from
                    // av1Enabled() and is forced to true once HDR support is found.
                    boolean addAv1 = config.av1Enabled();
                    CodecCapabilityBuilder av1Builder = CodecCapabilities.newBuilder(VideoCodec.AV1, GlUtil.getFrameRateCap(streamRequest));
                    av1Builder.setHardwareDecoder(true);
                    // Secure HDR needs the secure-HDR flag, the HDR flag and decoder support. When
                    // all three hold, the entry is built at once with both flags set.
                    if (config.av1SecureHdrEnabled() && config.av1HdrEnabled() && config.av1SecureHdrSupported(set, set2, codecOrder)) {
                        av1Builder.setSecure(true);
                        av1Builder.setHdr(true);
                        av1Capabilities = GlUtil.buildCodecCapabilities(av1Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
                    } else {
                        if (config.av1HdrEnabled() && config.av1HdrSupported(set, set2, codecOrder)) {
                            av1Builder.setHdr(true);
                            addAv1 = true;
                        }
                        // A secure decoder produces an entry even when addAv1 is false. Without
                        // one, the entry is built only if addAv1 is true; otherwise hardware AV1
                        // yields null.
                        if (config.av1SecureEnabled() && config.isDecoderSupported("av1_secure_supported", "video/av01", true, set, set2, codecOrder, 0)) {
                            av1Builder.setSecure(true);
                            av1Capabilities = GlUtil.buildCodecCapabilities(av1Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
                        } else if (!addAv1) {
                            av1Capabilities = null;
                        } else {
                            av1Capabilities = GlUtil.buildCodecCapabilities(av1Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
                        }
                    }
                } else {
                    av1Capabilities = null;
                }
                // Software AV1 is tried only when the hardware path produced nothing, and it needs
                // softwareAv1Enabled() and a positive maximum resolution.
                if (av1Capabilities == null) {
                    if (config.softwareAv1Enabled() && config.softwareAv1MaxResolution() > 0) {
                        int hardwareAv1;
                        // hardwareAv1 is 1 only when the decoder check is enabled and the device
                        // passes either the allowlist test or the AV1 decoder test run with an
                        // empty secondary set. With the check disabled it is 0.
                        if (config.av1DecoderCheckEnabled()) {
                            if (config.useAv1Allowlist()) {
                                if (!config.av1DecoderListed(set, set2, codecOrder)) {
                                    hardwareAv1 = 0;
                                } else {
                                    hardwareAv1 = 1;
                                }
                            } else if (!config.isDecoderSupported("av1_supported", "video/av01", false, set, ImmutableSet.of(), codecOrder, 0)) {
                                hardwareAv1 = 0;
                            } else {
                                hardwareAv1 = 1;
                            }
                        } else {
                            hardwareAv1 = 0;
                        }
                        // dav1d may require a 64-bit ABI as the primary one
                        int supportedAbi = config.requires64BitDav1d() && (Build.SUPPORTED_64_BIT_ABIS.length <= 0
                                || !Build.SUPPORTED_64_BIT_ABIS[0].equals("arm64-v8a")
                                && !Build.SUPPORTED_64_BIT_ABIS[0].equals("x86_64")) ? 0 : 1;
                        // supportedAbi, computed above, is 0 only when config requires 64-bit
                        // dav1d and the first 64-bit ABI is neither arm64-v8a nor x86_64, or no
                        // 64-bit ABI exists; a 32-bit-only device, for example, gets 0.
                        // dav1dUsable also needs dav1dEnabled() and dav1dAllowed.
                        int dav1dUsable;
                        if (config.dav1dEnabled() && dav1dAllowed != 0 && supportedAbi != 0) {
                            dav1dUsable = 1;
                        } else {
                            dav1dUsable = 0;
                        }
                        // The software entry needs either hardwareAv1 or dav1dUsable. With
                        // neither, slot 1 stays null and break leaves the block.
                        if (hardwareAv1 == 0) {
                            if (dav1dUsable == 0) {
                                av1Capabilities = null;
                                break av1;
                            }
                            dav1dUsable = 1;
                        }
                        VideoCodec av1Codec = VideoCodec.AV1;
                        int frameRate;
                        // The frame rate comes from a provider flag, but 30 is used when the
                        // stream asks for the default or the flag is zero or negative: flag 60
                        // gives 60, flag 0 gives 30. The assignment inside the condition does not
                        // run when the first operand is already true.
                        if (streamRequest != null && streamRequest.useDefaultFrameRate || (frameRate = (int) config.flags.getLongFlagFromProvider(56, 45831672L)) <= 0) {
                            frameRate = 30;
                        }
                        CodecCapabilityBuilder softwareBuilder = CodecCapabilities.newBuilder(av1Codec, frameRate);
                        softwareBuilder.setMaxResolution(config.softwareAv1MaxResolution());
                        // HDR is advertised for software AV1 only when dav1d is usable, software
                        // HDR is enabled and hdrModeMask() is non-zero.
                        if (dav1dUsable != 0 && config.av1SoftwareHdrEnabled() && config.hdrModeMask() != 0) {
                            softwareBuilder.setHdr(true);
                        }
                        av1Capabilities = GlUtil.buildCodecCapabilities(softwareBuilder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
                    } else {
                        av1Capabilities = null;
                    }
                }
            } else {
                av1Capabilities = null;
            }
        }
        codecBuilders[1] = av1Capabilities;
        GeneratedMessageLite.Builder h264Capabilities;
        // H.264 depends only on the primary-set check, and a present entry is always marked as
        // hardware and secure.
        if (!config.h264Supported(set)) {
            h264Capabilities = null;
        } else {
            CodecCapabilityBuilder h264Builder = CodecCapabilities.newBuilder(VideoCodec.H264, GlUtil.getFrameRateCap(streamRequest));
            h264Builder.setHardwareDecoder(true);
            h264Builder.setSecure(true);
            h264Capabilities = GlUtil.buildCodecCapabilities(h264Builder.build(), set, set2, codecOrder, config, useLimitedSetupInfo);
        }
        codecBuilders[2] = h264Capabilities;
        // Each non-null builder is built and appended; getClass() throws if the build result is
        // null, before anything is added.
        for (int index = 0; index < 3; index++) {
            GeneratedMessageLite.Builder codecBuilder = codecBuilders[index];
            if (codecBuilder != null) {
                BuilderAccess.copyOnWrite(capabilitiesBuilder);
                MediaCapabilitiesOuterClass$MediaCapabilities capabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) BuilderAccess.instance(capabilitiesBuilder);
                ConfigFlags2 videoCapability = (ConfigFlags2) codecBuilder.build();
                videoCapability.getClass();
                ProtobufList videoCapabilities = capabilities.videoCapabilities;
                // Protobuf repeated fields can be immutable, so the list is replaced with a
                // mutable copy before the add.
                if (!videoCapabilities.isModifiable()) {
                    capabilities.videoCapabilities = MessageAccess.mutableCopy(videoCapabilities);
                }
                capabilities.videoCapabilities.add(videoCapability);
            }
        }
        // defaultHdr is read once here, and its value drives the Opus decision below.
        boolean defaultHdrEnabled = (Boolean) defaultHdr.get();
        StreamRequest streamRequest2 = result.payloadIfKindTwo();
        int surroundActive;
        // surroundActive is true only for a kind-one result with surround audio enabled in config.
        if (config.surroundAudioEnabled() && result.isKindOne()) {
            surroundActive = 1;
        } else {
            surroundActive = 0;
        }
        opus:
        {
            int multichannelOpus;
            // With surround active and the provider flag on, multichannel Opus is chosen when
            // defaultHdrEnabled is true or the primary set supports multichannel Opus.
            if (surroundActive != 0 && config.flags.getBooleanFlagFromProvider(382, 45871691L)) {
                if (!defaultHdrEnabled && !config.opusMultichannelSupported(set)) {
                    multichannelOpus = 0;
                } else {
                    multichannelOpus = 1;
                }
            } else if (request == null) {
                if (!config.playerConfigOptional()) {
                    break opus;
                }
                multichannelOpus = 0;
            } else if ((streamRequest2 == null || !streamRequest2.opusPreferred()) && surroundActive == 0 || !request.opusAllowed() || !request.multichannelOpusAllowed()
                    || !config.opusMultichannelSupported(set) && (!request.forceMultichannelOpus() || !defaultHdrEnabled)) {
                multichannelOpus = 0;
            } else {
                multichannelOpus = 1;
            }
            // Once this point is reached, defaultHdrEnabled adds a plain Opus entry whatever the
            // multichannel decision. Without it, Opus is added only when multichannel was chosen.
            if (!defaultHdrEnabled) {
                if (multichannelOpus == 0) {
                    break opus;
                }
                multichannelOpus = 1;
            }
            GeneratedMessageLite.Builder opusBuilder = RangeInfo.DEFAULT_INSTANCE.newBuilderForType();
            AudioCodec opusCodec = AudioCodec.OPUS;
            BuilderAccess.copyOnWrite(opusBuilder);
            RangeInfo opusInfo = (RangeInfo) BuilderAccess.instance(opusBuilder);
            opusInfo.endMs = opusCodec.protoValue;
            opusInfo.startMs |= 1;
            // Multichannel Opus sets presence bit 32 and sequence 4, unlike the value 1 used by
            // the E-AC-3 and 5.1 AAC entries.
            if (multichannelOpus != 0) {
                BuilderAccess.copyOnWrite(opusBuilder);
                RangeInfo opusInfo2 = (RangeInfo) BuilderAccess.instance(opusBuilder);
                opusInfo2.startMs |= 32;
                opusInfo2.sequence = 4;
            }
            capabilitiesBuilder.addAudioCapability((RangeInfo) opusBuilder.build());
        }
        StreamRequest streamRequest3 = result.payloadIfKindTwo();
        // E-AC-3 is considered when the stream request enables it or, with no stream request, when
        // surround is active.
        if (streamRequest3 == null ? config.surroundAudioEnabled() && result.isKindOne() : streamRequest3.eac3Enabled) {
            AccountSource eac3Format;
            // The format checked is the stream's own 5.1 E-AC-3 format (the CENC itag when
            // encrypted) or the static template. It is null when surround formats, E-AC-3 or the
            // decoder check is off, and isAudioFormatSupported then makes the decision.
            if (config.surroundFormatsEnabled() && config.eac3Enabled() && config.eac3DecoderSupported(set)) {
                if (streamRequest3 != null) {
                    eac3Format = streamRequest3.formatForItag(streamRequest3.encrypted ? PlaybackFormat.DASH_FMP4_EAC3_51_HIGH_CENC.itag : PlaybackFormat.DASH_FMP4_EAC3_51_HIGH.itag);
                } else {
                    eac3Format = EAC3_51_FORMAT;
                }
            } else {
                eac3Format = null;
            }
            if (config.isAudioFormatSupported(eac3Format)) {
                GeneratedMessageLite.Builder eac3Builder = RangeInfo.DEFAULT_INSTANCE.newBuilderForType();
                AudioCodec eac3Codec = AudioCodec.EAC3;
                BuilderAccess.copyOnWrite(eac3Builder);
                RangeInfo eac3Info = (RangeInfo) BuilderAccess.instance(eac3Builder);
                eac3Info.endMs = eac3Codec.protoValue;
                eac3Info.startMs |= 1;
                BuilderAccess.copyOnWrite(eac3Builder);
                RangeInfo eac3Info2 = (RangeInfo) BuilderAccess.instance(eac3Builder);
                eac3Info2.startMs |= 16;
                eac3Info2.lengthMs = 1;
                BuilderAccess.copyOnWrite(eac3Builder);
                RangeInfo eac3Info3 = (RangeInfo) BuilderAccess.instance(eac3Builder);
                eac3Info3.startMs |= 32;
                eac3Info3.sequence = 1;
                RangeInfo eac3Capability = (RangeInfo) eac3Builder.build();
                capabilitiesBuilder.addAudioCapability(eac3Capability);
            }
        }
        StreamRequest streamRequest4 = result.payloadIfKindTwo();
        boolean aac51Supported = false;
        // Unlike E-AC-3, 5.1 AAC is checked when either the stream enables it or surround is
        // active, even if a stream request is present.
        if ((streamRequest4 != null && streamRequest4.aac51Enabled) || (config.surroundAudioEnabled() && result.isKindOne())) {
            AccountSource aac51Format = null;
            if (config.surroundFormatsEnabled() && config.aac51Enabled()) {
                if (streamRequest4 != null) {
                    aac51Format = streamRequest4.formatForItag(streamRequest4.encrypted ? PlaybackFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag : PlaybackFormat.DASH_FMP4_AAC_51_HIGH.itag);
                } else {
                    aac51Format = AAC_51_FORMAT;
                }
            }
            // aac51Supported stays false when neither condition holds. It only adds channel data
            // to the AAC entry and never removes AAC.
            aac51Supported = config.isAudioFormatSupported(aac51Format);
        }
        // AAC is added unconditionally with bits 1 and 16 set; bit 32 and sequence 1 are added
        // only when 5.1 is supported.
        RangeInfo rangeDefault = RangeInfo.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder aacBuilder = rangeDefault.newBuilderForType();
        AudioCodec aacCodec = AudioCodec.AAC;
        BuilderAccess.copyOnWrite(aacBuilder);
        RangeInfo aacInfo = (RangeInfo) BuilderAccess.instance(aacBuilder);
        aacInfo.endMs = aacCodec.protoValue;
        aacInfo.startMs |= 1;
        BuilderAccess.copyOnWrite(aacBuilder);
        RangeInfo aacInfo2 = (RangeInfo) BuilderAccess.instance(aacBuilder);
        aacInfo2.startMs |= 16;
        aacInfo2.lengthMs = 1;
        if (aac51Supported) {
            BuilderAccess.copyOnWrite(aacBuilder);
            RangeInfo aacInfo3 = (RangeInfo) BuilderAccess.instance(aacBuilder);
            aacInfo3.startMs |= 32;
            aacInfo3.sequence = 1;
        }
        RangeInfo aacCapability = (RangeInfo) aacBuilder.build();
        capabilitiesBuilder.addAudioCapability(aacCapability);
        // xHE-AAC carries only its codec value and bit 1, with no channel fields.
        if (config.xheAacEnabled() && config.xheAacSupported(set)) {
            GeneratedMessageLite.Builder xheAacBuilder = rangeDefault.newBuilderForType();
            AudioCodec xheAacCodec = AudioCodec.XHEAAC;
            BuilderAccess.copyOnWrite(xheAacBuilder);
            RangeInfo xheAacInfo = (RangeInfo) BuilderAccess.instance(xheAacBuilder);
            xheAacInfo.endMs = xheAacCodec.protoValue;
            xheAacInfo.startMs |= 1;
            RangeInfo xheAacCapability = (RangeInfo) xheAacBuilder.build();
            capabilitiesBuilder.addAudioCapability(xheAacCapability);
        }
        // Only a positive mask is written, together with presence bit 2; zero or a negative mask
        // leaves HDR mode unset.
        int hdrModeMask = config.hdrModeMask();
        if (hdrModeMask > 0) {
            BuilderAccess.copyOnWrite(capabilitiesBuilder);
            MediaCapabilitiesOuterClass$MediaCapabilities capabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) BuilderAccess.instance(capabilitiesBuilder);
            capabilities.bitfield = 2 | capabilities.bitfield;
            capabilities.hdrModeMask = hdrModeMask;
        }
        return (MediaCapabilitiesOuterClass$MediaCapabilities) capabilitiesBuilder.build();
    }

    /**
     * Appends semicolon-prefixed 0/1 digits for: dav1d library availability, AV1 not disabled by
     * the stream, software AV1 enabled, positive software max resolution, and dav1d enabled. With
     * a request it also appends the request's limited and software-AV1 flags. For example, 1, 1,
     * 0, 0, 1 with no request gives ";1;1;0;0;1".
     */
    public static void appendCapabilityFlags(StreamRequest request, PlayerFlags2 config, PlayerConfig requestWrapper, StringBuilder sb) {
        boolean av1Disabled = request != null && request.av1Disabled;
        sb.append(';');
        sb.append(Dav1dLibrary.isAvailable() ? 1 : 0);
        sb.append(';');
        sb.append(!av1Disabled ? 1 : 0);
        sb.append(';');
        sb.append(config.softwareAv1Enabled() ? 1 : 0);
        sb.append(';');
        sb.append(config.softwareAv1MaxResolution() > 0 ? 1 : 0);
        sb.append(';');
        sb.append(config.dav1dEnabled() ? 1 : 0);
        if (requestWrapper != null) {
            sb.append(';');
            sb.append(requestWrapper.limited ? 1 : 0);
            sb.append(';');
            sb.append(requestWrapper.allowsSoftwareAv1() ? 1 : 0);
        }
    }

    /**
     * Like appendCapabilityFlags, but it reports av1Enabled() in place of library availability and
     * max resolution. With a request it adds the limited flag and three labelled codec
     * collections, written in their string form.
     */
    public static void appendCapabilityDetails(StreamRequest request, PlayerFlags2 config, PlayerConfig requestWrapper, StringBuilder sb) {
        boolean av1Disabled = request != null && request.av1Disabled;
        sb.append(';');
        sb.append(!av1Disabled ? 1 : 0);
        sb.append(';');
        sb.append(config.softwareAv1Enabled() ? 1 : 0);
        sb.append(';');
        sb.append(config.dav1dEnabled() ? 1 : 0);
        sb.append(';');
        sb.append(config.av1Enabled() ? 1 : 0);
        if (requestWrapper != null) {
            sb.append(';');
            sb.append(requestWrapper.limited ? 1 : 0);
            sb.append(";dmcn;");
            sb.append(requestWrapper.primaryCodecNames());
            sb.append(";nhmcn;");
            sb.append(requestWrapper.secondaryCodecNames());
            sb.append(";asvcn;");
            sb.append(requestWrapper.codecOrder());
        }
    }
}

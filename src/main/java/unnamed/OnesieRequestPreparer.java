/*
 * Builds a streaming-state protobuf builder for a media request. It first assembles a client ABR
 * state from the resolved quality range, explicit or stored quality choices, DRC state, network
 * type, media capabilities, requested track types and bandwidth data. It then attaches that state
 * with the config version, client context, caller payload and selected format. Finally it
 * serializes an inner request (URL, headers, User-Agent, body), encrypts it through the
 * caller-supplied encryptor and stores the encrypted pieces, along with a fixed client context, as
 * the attestation field. Every write follows the same pattern: copyOnWrite on the builder, fetch
 * its instance, then set the field and its has-bit in b or c.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.android.libraries.youtube.media.interfaces.BandwidthSample;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ByteString;

public final class OnesieRequestPreparer {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/media/onesie/OnesieRequestPreparer");

    private final AbrStateReporter abrStateFactory;
    public final PlayerConfigSupplier clock;
    public final PlayerFlags2 experiments;
    public final Provider dataSupplier;
    /**
     * Read once per buildRequest call and unboxed into playerConfigVersion, so it must yield a
     * non-null Integer.
     */
    private final Provider versionSupplier;
    public final Provider endpointSupplier;
    public final Provider fetchSupplier;
    /**
     * Sent as the value of the appended User-Agent header, with " gzip" added to the end.
     */
    private final String userAgent;
    /**
     * Supplies the min and max desired quality that bound the ABR state for each request.
     */
    private final QualityResolver formatSelector;
    public final NetworkStateMonitor playerConfig;

    public OnesieRequestPreparer(AbrStateReporter abrStateFactory, PlayerConfigSupplier clock,
      NetworkStateMonitor playerConfig, PlayerFlags2 experiments, Provider versionSupplier,
      Provider dataSupplier, Provider endpointSupplier, String userAgent,
      Provider fetchSupplier, QualityResolver formatSelector) {
        this.abrStateFactory = abrStateFactory;
        this.clock = clock;
        this.playerConfig = playerConfig;
        this.experiments = experiments;
        this.versionSupplier = versionSupplier;
        this.dataSupplier = dataSupplier;
        this.endpointSupplier = endpointSupplier;
        this.userAgent = userAgent;
        this.fetchSupplier = fetchSupplier;
        this.formatSelector = formatSelector;
    }

    /**
     * Returns the streaming-state builder unbuilt, with the encrypted request already set as its
     * attestation field. The parameter named dataSupplier is the encryptor and hides the Provider
     * field of the same name. payload, the config URL, every header key and value, the body and
     * the client name must be non-null, because each getClass() call below throws
     * NullPointerException on null before anything is stored.
     */
    public final GeneratedMessageLite.Builder buildRequest(ByteString payload, StreamMetadata options, RequestConfig2 config, InputPanelController dataSupplier, MediaRequest results, ClientContextInfo baseContext, boolean excludeAudioTracks, boolean requestLimitedTracks, OnesiePreparer sessionManager) throws RequestException2, WrappedException4 {
        PlayerConfig7 experimentsConfig = this.experiments;
        ExperimentFlags flagAccessor = experimentsConfig.featureFlags;
        ClientContextInfo clientContext = baseContext;
        // While this provider flag is off and serialized payload bytes are present, a copy of
        // baseContext is made with those bytes as its tags (has-bit 16). baseContext itself is
        // left as it was, and clientContext keeps pointing at it otherwise.
        if (!flagAccessor.getBooleanFlagFromProvider(8, 45362422L)) {
          Optional optExp = options.serializedPayload;
          if (optExp.isPresent()) {
            GeneratedMessageLite.Builder contextBuilder = baseContext.toBuilder();
            ByteString experimentTags = ByteString.copyFrom((byte[]) optExp.get());
            BuilderAccess.copyOnWrite(contextBuilder);
            ClientContextInfo clientContextInfo = (ClientContextInfo) BuilderAccess.instance(contextBuilder);
            if (experimentTags == null) {
              throw null;
            }
            clientContextInfo.bitField |= 16;
            clientContextInfo.tags = experimentTags;
            clientContext = (ClientContextInfo) contextBuilder.build();
          }
        }
        QualityResolver resolver = formatSelector;
        String videoId = options.videoId;
        Optional extraParams = options.extraParams;
        // Only the size range of the resolved quality is used; extraParams is passed as null when
        // absent.
        SizeRange combinedRange = resolver.resolveQuality(true, results, videoId, (ExtraParams) extraParams.orElse(null)).sizeRange;
        int minDesiredQuality = combinedRange.minValue;
        int maxDesiredQuality = combinedRange.maxValue;
        GeneratedMessageLite.Builder streamingState = StreamingStateProto.DEFAULT_INSTANCE.newBuilderForType();
        Integer qualityHeight = options.qualityHeight;
        VideoQualitySettingType qualitySetting = options.qualitySetting;
        AbrStateReporter fromPlayer = abrStateFactory;
        PlayerFlags2 client = fromPlayer.experimentFlags;
        // The base ABR state builder is seeded from results; all fields set below are added on top
        // of it.
        GeneratedMessageLite.Builder clientAbrState = fromPlayer.newBaseStateBuilder(results);
        ClientAbrStateOuterClass$ClientAbrState abrState;
        // Player-provided height, width and enabled values are copied across with has-bits 0x20,
        // 0x10 and 0x100.
        if (extraParams.isPresent()) {
            ExtraParams player = (ExtraParams) extraParams.get();
            int height = player.height;
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.b |= 0x20;
            abrState.height = height;
            int width = player.width;
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.b |= 0x10;
            abrState.width = width;
            boolean enabled = player.enabled;
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.b |= 0x100;
            abrState.enabled = enabled;
        }
        // Each quality bound is converted to a network code and stored one lower; for example, a
        // code of 5 is stored as 4, with has-bits 0x400 for the minimum and 0x800 for the maximum.
        if (client.getAbrConfig().enabled) {
            int minCode = AbrStateReporter.toNetworkCode(minDesiredQuality);
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.minDesiredQuality = minCode - 1;
            abrState.b |= 0x400;
            int maxCode = AbrStateReporter.toNetworkCode(maxDesiredQuality);
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.maxDesiredQuality = maxCode - 1;
            abrState.b |= 0x800;
        }
        // At most one quality constraint is set, in this order of precedence: an explicit height
        // cap, which also forces the advanced-menu setting; then an explicit quality setting; then
        // the quality stored for this video, if any. All three share has-bit 0x1000.
        if (client.isAbrStateEnabled() && qualityHeight != null) {
            int heightCap = qualityHeight;
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.b |= 0x80;
            abrState.heightCap = heightCap;
            VideoQualitySettingType advancedMenu = VideoQualitySettingType.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.qualityConstraint = advancedMenu.number;
            abrState.b |= 0x1000;
        } else if (client.isAbrStateEnabled() && qualitySetting != null) {
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.qualityConstraint = qualitySetting.number;
            abrState.b |= 0x1000;
        } else {
            QualityStore qualityStore = fromPlayer.qualityStore;
            if (qualityStore.hasStoredQuality()) {
                VideoQualitySettingType storedQuality = qualityStore.getStoredQuality(videoId);
                BuilderAccess.copyOnWrite(clientAbrState);
                abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
                abrState.qualityConstraint = storedQuality.number;
                abrState.b |= 0x1000;
            }
        }
        // DRC state does not depend on the branch above and uses the second has-bit word c
        // (0x800000).
        QualityStore drcStore = fromPlayer.qualityStore;
        if (drcStore.hasStoredDrc()) {
            DrcState storedDrc = drcStore.getStoredDrc(videoId);
            BuilderAccess.copyOnWrite(clientAbrState);
            abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
            abrState.drcState = storedDrc.value;
            abrState.c |= 0x800000;
        }

        // The reported network type is also stored one lower, with has-bit 0x20000.
        int networkType = fromPlayer.reportNetworkState(true);
        BuilderAccess.copyOnWrite(clientAbrState);
        abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
        abrState.currentNetworkType = networkType - 1;
        abrState.b |= 0x20000;

        // Only one of the two debug strings is logged under "sac", and the first check takes
        // precedence. Each string starts with a prefix and the video id, followed by capability
        // text appended by MediaCapabilityBuilder.
        if (client.isAsmEnabled()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append("asm;");
            debugString.append(videoId);
            MediaCapabilityBuilder.appendCapabilityFlags(null, client, results, debugString);
            fromPlayer.debugLogger.log("sac", debugString.toString());
        } else if (client.isAsmSwEnabled()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append("asmsw;");
            debugString.append(videoId);
            MediaCapabilityBuilder.appendCapabilityDetails(null, client, results, debugString);
            fromPlayer.debugLogger.log("sac", debugString.toString());
        }

        // Capabilities are built from fixed default filters and the included, preferred and
        // excluded codec sets; a null result would throw at getClass before being stored.
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = MediaCapabilityBuilder.buildMediaCapabilities(
          results, client,
          CapabilityFilters.DEFAULT, true,
          CodecSets.INCLUDED,
          CodecSets.PREFERRED,
          CodecSets.EXCLUDED);
        BuilderAccess.copyOnWrite(clientAbrState);
        abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
        mediaCapabilities.getClass();
        abrState.mediaCapabilities = mediaCapabilities;
        abrState.b |= 0x800000;
        // When excludeAudioTracks is true, only the audio type number remains; otherwise the video
        // type number is ORed in. For example, audio 1 and video 2 would give 3.
        int audioTrackType = TrackType.TRACK_TYPE_AUDIO.number;
        int trackTypesToRequest = audioTrackType;
        if (!excludeAudioTracks) {
            trackTypesToRequest = audioTrackType | TrackType.TRACK_TYPE_VIDEO.number;
        }

        // This overrides both cases above with 0 whenever limited tracks are requested and the
        // audio-skip check passes.
        if (requestLimitedTracks && client.isAudioSkipEnabled()) {
            trackTypesToRequest = 0;
        }

        BuilderAccess.copyOnWrite(clientAbrState);
        abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
        abrState.b |= 0x2000000;
        abrState.abrProfileFilters = trackTypesToRequest;
        // No estimate is written when the source is null. On the fetch-controller path, a missing
        // controller or a null threadsafe estimate counts as 0. Only a positive estimate is stored
        // (has-bit 0x200), so 0 or a negative value leaves the field unset.
        BandwidthEstimateSource estimateSource = fromPlayer.sessionInfo;
        long bandwidthEstimate;
        if (estimateSource != null) {
            if (estimateSource.useFetchController) {
                MediaFetchController fetchController = estimateSource.fetchController;
                if (fetchController != null) {
                    Long threadsafeEstimate = fetchController.getBandwidthEstimateBytesPerSecThreadsafe();
                    if (threadsafeEstimate != null) {
                        bandwidthEstimate = threadsafeEstimate;
                    } else {
                        bandwidthEstimate = 0L;
                    }
                } else {
                    bandwidthEstimate = 0L;
                }
            } else {
                bandwidthEstimate = estimateSource.getBandwidthEstimate();
            }
            if (bandwidthEstimate > 0L) {
                BuilderAccess.copyOnWrite(clientAbrState);
                abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
                abrState.b |= 0x200;
                abrState.bandwidthEstimate = bandwidthEstimate;
            }
        }

        // Shared samples are appended in one bulk call. Otherwise each BandwidthSample becomes its
        // own sampling-info message holding one elapsed time and one byte count, appended in the
        // order the source returns them.
        if (client.usesSharedBandwidth()) {
            SharedBandwidthSampleTracker sampleTracker =
              ((BandwidthTrackerHolder) fromPlayer.timeSource.get()).sampleTracker;
            if (sampleTracker != null) {
                ArrayList samples = sampleTracker.getBandwidthSamples();
                BuilderAccess.copyOnWrite(clientAbrState);
                abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
                // The repeated field may be an immutable default list, so it is made mutable
                // before appending.
                abrState.ensureBandwidthSamplingInfoIsMutable();
                MessageAccess.addAll(samples, abrState.bandwidthSamplingInfo);
            }
        } else {
            BandwidthSampleSource sampleSource = fromPlayer.bandwidthSampleSource;
            if (sampleSource != null) {
                for (BandwidthSample sample : (List<BandwidthSample>) sampleSource.getBandwidthSamples2()) {
                    GeneratedMessageLite.Builder builder = RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.newBuilder();
                    long timeElapsedMs = sample.getTimeElapsedMs();
                    BuilderAccess.copyOnWrite(builder);
                    ((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) BuilderAccess.instance(builder))
                            .addTimeElapsedMs(timeElapsedMs);
                    long bytesReceived = sample.getBytesReceived();
                    BuilderAccess.copyOnWrite(builder);
                    ((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) BuilderAccess.instance(builder))
                            .addBytesReceived(bytesReceived);
                    RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo info = (RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) builder.build();
                    BuilderAccess.copyOnWrite(clientAbrState);
                    abrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(clientAbrState);
                    info.getClass();
                    abrState.ensureBandwidthSamplingInfoIsMutable();
                    abrState.bandwidthSamplingInfo.add(info);
                }
            }
        }

        // The ABR state is frozen here; later changes to clientAbrState would not reach the
        // streaming state.
        ClientAbrStateOuterClass$ClientAbrState builtAbrState = (ClientAbrStateOuterClass$ClientAbrState) clientAbrState.build();
        BuilderAccess.copyOnWrite(streamingState);
        StreamingStateProto proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        builtAbrState.getClass();
        proto.clientAbrState = builtAbrState;
        proto.b |= 1;
        // A null from versionSupplier throws NullPointerException during unboxing.
        int playerConfigVersion = (Integer) this.versionSupplier.get();
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        proto.b |= 0x10;
        proto.playerConfigVersion = playerConfigVersion;
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        proto.b |= 8;
        // The visitor-data version is always written as 0, with has-bit 8.
        proto.visitorDataVersion = 0;
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        clientContext.getClass();
        proto.clientContextInfo = clientContext;
        proto.b |= 0x80;
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        payload.getClass();
        proto.b |= 4;
        proto.outerRequest = payload;
        // getSelectedFormat() must return non-null, since its itag is read directly.
        PlaybackFormat selectedFormat = options.getSelectedFormat();
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        proto.selectedQualityItag = selectedFormat.itag;
        proto.b |= 0x100;
        EmptyMessage27 extraMessage = options.extraMessage;
        if (extraMessage != null) {
            BuilderAccess.copyOnWrite(streamingState);
            proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
            proto.extraMessage = extraMessage;
            proto.b |= 0x200;
        }

        // The optional payload is attached only while this provider flag is off, and it is cast to
        // ByteString without a check.
        if (!flagAccessor.getBooleanFlagFromProvider(60, 45407347L)) {
            Optional optPayload = options.optionalPayload;
            if (optPayload.isPresent()) {
                Object optionalValue = optPayload.get();
                BuilderAccess.copyOnWrite(streamingState);
                proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
                proto.b |= 0x40;
                proto.optionalPayload = (ByteString) optionalValue;
            }
        }

        ValueList parsed = ImmutableList.of();
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        // The repeated header list may be immutable, so a mutable copy replaces it before the
        // addAll below.
        ProtobufList alrHeaders = proto.alrDownloadHeaders;
        if (!alrHeaders.isModifiable()) {
            proto.alrDownloadHeaders = MessageAccess.mutableCopy(alrHeaders);
        }
        MessageAccess.addAll(parsed, proto.alrDownloadHeaders);
        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        // clientInfo is always set to 2, with has-bit 0x400.
        proto.clientInfo = 2;
        proto.b |= 0x400;
        // The two session-manager flags are checked independently, so both calls can run, and stop
        // always comes before start.
        if (experimentsConfig.safeFlags.getBooleanFlagSafe(13, 45626249L, false)) {
            sessionManager.stop();
        }
        if (experimentsConfig.providerFlags.getBooleanFlagFromProvider(105, 45615276L)) {
            sessionManager.start();
        }

        // BUILD BODY OF ENCRYPTED REQUEST
        GeneratedMessageLite.Builder requestBuilder = RequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        // The URL must be non-null, because it is checked with getClass before being stored with
        // has-bit 1.
        String url = config.getUrl();
        BuilderAccess.copyOnWrite(requestBuilder);
        RequestMessage request = (RequestMessage) BuilderAccess.instance(requestBuilder);
        url.getClass();
        request.b |= 1;
        request.url = url;
        Map
          headers = config.getHeaders();
        String useravents = this.userAgent;
        Sanitizer2 sanitizer = Sanitizers.DEFAULT;
        // The array has one more slot than there are headers; the last slot holds User-Agent. For
        // example, 3 map entries fill indices 0 to 2, and User-Agent goes in index 3. If the map
        // already contains a User-Agent key, both are sent.
        StringPairMessage[] headerPairs = new StringPairMessage[headers.size() + 1];
        int headerIndex = 0;

        // Header order follows the map's entrySet iteration order, and each pair sets the key with
        // has-bit 1 and the value with has-bit 2.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            GeneratedMessageLite.Builder stringPairBuilder =
              StringPairMessage.DEFAULT_INSTANCE.newBuilderForType();
            String key = (String) entry.getKey();
            BuilderAccess.copyOnWrite(stringPairBuilder);
            StringPairMessage pair = (StringPairMessage) BuilderAccess.instance(stringPairBuilder);
            key.getClass();
            pair.bitField0 |= 1;
            pair.key = key;
            String value = (String) entry.getValue();
            BuilderAccess.copyOnWrite(stringPairBuilder);
            pair = (StringPairMessage) BuilderAccess.instance(stringPairBuilder);
            value.getClass();
            pair.bitField0 |= 2;
            pair.value = value;
            headerPairs[headerIndex] = (StringPairMessage) stringPairBuilder.build();
            headerIndex++;
        }

        GeneratedMessageLite.Builder stringPairBuilder2 =
          StringPairMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(stringPairBuilder2);
        StringPairMessage userAgentPair = (StringPairMessage) BuilderAccess.instance(stringPairBuilder2);
        userAgentPair.bitField0 |= 1;
        userAgentPair.key = "User-Agent";
        // String.valueOf turns a null userAgent into "null"; a value of "X" becomes "X gzip".
        String userAgentString = String.valueOf(useravents);
        BuilderAccess.copyOnWrite(stringPairBuilder2);
        userAgentPair = (StringPairMessage) BuilderAccess.instance(stringPairBuilder2);
        userAgentPair.bitField0 |= 2;
        userAgentPair.value = userAgentString.concat(" gzip");
        headerPairs[headerIndex] = (StringPairMessage) stringPairBuilder2.build();
        // Arrays.asList wraps the array without copying it, and addAll then copies the elements
        // into the request's mutable header list.
        List headerList = Arrays.asList(headerPairs);
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (RequestMessage) BuilderAccess.instance(requestBuilder);
        ProtobufList headerField = request.headers;
        if (!headerField.isModifiable()) {
            request.headers = MessageAccess.mutableCopy(headerField);
        }
        MessageAccess.addAll(headerList, request.headers);
        // The body bytes are copied into a ByteString, so later changes to the array returned by
        // getBody() do not affect the request.
        final ByteString byteBody = ByteString.copyFrom(config.getBody());
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (RequestMessage) BuilderAccess.instance(requestBuilder);
        byteBody.getClass();
        request.b |= 2;
        request.body = byteBody;
        BuilderAccess.copyOnWrite(requestBuilder);
        request = (RequestMessage) BuilderAccess.instance(requestBuilder);
        // returnLogs is always set to false, with has-bit 4.
        request.b |= 4;
        request.returnLogs = false;
        RequestMessage bodyBytes = (RequestMessage) requestBuilder.build();

        // The client name comes from the experiments config and is set on the attestation with
        // has-bit 0x40.
        String clientName = experimentsConfig.getClientInfo().clientName;
        // The whole serialized inner request is encrypted. The returned header, nonce, ciphertext
        // and signature are each required non-null below.
        EncryptedPayload encryptedPayload = dataSupplier
          .encryptPayload(bodyBytes.toByteArray());
        GeneratedMessageLite.Builder endpoint = ContextMessage2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(endpoint);
        ContextMessage2 attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        clientName.getClass();
        attestation.b |= 0x40;
        attestation.clientName = clientName;
        // The nested client info is built only from fixed values: the hot-experiment string, the
        // ANDROID client type number, a client version and two location strings, each with its own
        // has-bit.
        GeneratedMessageLite.Builder contextBuilder2 = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder client2 = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(client2);
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(client2);
        clientInfo.b |= 0x200000;
        clientInfo.hotExperiment = "0";
        ClientType2 clientType = ClientType2.ANDROID;
        BuilderAccess.copyOnWrite(client2);
        clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(client2);
        clientInfo.clientName = clientType.number;
        clientInfo.b |= 0x2000000;
        BuilderAccess.copyOnWrite(client2);
        clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(client2);
        clientInfo.b |= 0x8000000;
        clientInfo.clientVersion = "10.29";
        BuilderAccess.copyOnWrite(client2);
        clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(client2);
        clientInfo.b |= 1;
        clientInfo.locationId = "zz";
        BuilderAccess.copyOnWrite(client2);
        clientInfo = (InnertubeContext$ClientInfo) BuilderAccess.instance(client2);
        clientInfo.b |= 8;
        clientInfo.locationInfo = "ZZ";

        BuilderAccess.copyOnWrite(contextBuilder2);
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder2);
        // The client info is built and stored in field c of the context with has-bit 1, and the
        // context is then built and placed in the attestation with has-bit 1.
        InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) client2.build();
        builtClientInfo.getClass();
        innerTubeContext.c = builtClientInfo;
        innerTubeContext.b |= 1;
        InnertubeContext$InnerTubeContext builtContext = (InnertubeContext$InnerTubeContext) contextBuilder2.build();

        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        builtContext.getClass();
        attestation.context = builtContext;
        attestation.b |= 1;
        ByteString header = encryptedPayload.header;
        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        header.getClass();
        // The header is stored in a oneof field, case 2.
        attestation.c = 2;
        attestation.header = header;
        // Nonce, ciphertext and signature use has-bits 4, 2 and 8. validateExistingClients is
        // always set to true, with has-bit 0x10.
        ByteString nonce = encryptedPayload.nonce;
        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        nonce.getClass();
        attestation.b |= 4;
        attestation.nonce = nonce;
        ByteString ciphertext = encryptedPayload.ciphertext;
        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        ciphertext.getClass();
        attestation.b |= 2;
        attestation.ciphertext = ciphertext;
        ByteString signature = encryptedPayload.signature;
        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        signature.getClass();
        attestation.b |= 8;
        attestation.signature = signature;
        BuilderAccess.copyOnWrite(endpoint);
        attestation = (ContextMessage2) BuilderAccess.instance(endpoint);
        attestation.b |= 0x10;
        attestation.validateExistingClients = true;
        // The attestation message is built only after every encrypted part has been set, then
        // stored in the streaming state with has-bit 2.
        ContextMessage2 res = (ContextMessage2) endpoint.build();

        BuilderAccess.copyOnWrite(streamingState);
        proto = (StreamingStateProto) BuilderAccess.instance(streamingState);
        res.getClass();
        proto.attestation = res;
        proto.b |= 2;

        // The builder is returned unbuilt, so the caller must call build() to get the final
        // message.
        return streamingState;
    }
}

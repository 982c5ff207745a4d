/*
 * Turns player block requests into actions on the session's components, and reads their state back
 * into protobuf-lite responses. Command methods take one or two fields from the request,
 * substituting default instances for absent sub-messages. They then call the session's
 * PlaybackService, caption manager, playback-params state model or optional controller, and return
 * EmptyMessage.DEFAULT_INSTANCE. Query methods fill a response through its builder and OR a
 * presence bit into flags for each field they write. Nothing is cached between calls: each method
 * reads the session holders again, and the controller Provider is asked for a fresh instance each
 * time it is used.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerBlockImpl implements PlayerBlockApi {
    /**
     * Must be non-null, which the constructor checks. Every request method reaches the player
     * through it, fetching holders such as getSessionHolder() anew on each call.
     */
    private final PlayerComponents session;
    /**
     * Raw Optional. When a value is present, it is cast to a javax.inject Provider whose get()
     * yields a PlaybackController. The two-argument constructor supplies an empty Optional, so
     * controller requests then do nothing and getRecommendations reports inactive.
     */
    private final Optional optionalController;
    /**
     * Created once by the constructor. Only getSession reads from it, to fetch the client id.
     */
    private final StreamingHandlerClient idProvider;
    /**
     * Disable-option caption track built once at class load; getCurrentTrack loads it to replace
     * the current track.
     */
    private static final CaptionTrack EMPTY_VIDEO = CaptionTrack.disableOption("");
    public static final int UNSET_FLAG = 0;

    /**
     * Delegates with no controller, so getRelatedItems and getRecommendations behave as if the
     * controller were absent.
     */
    public PlayerBlockImpl(BlockClientFactory registry, PlayerComponents session) {
        this(registry, session, Optional.empty());
    }

    public PlayerBlockImpl(BlockClientFactory registry, PlayerComponents session, Optional optionalController) {
        this.session = Objects.requireNonNull(session);
        this.optionalController = optionalController;
        // The registry's result is cast to StreamingHandlerClient, so a registry that returns
        // another type fails here with ClassCastException, before the object is usable.
        this.idProvider = (StreamingHandlerClient) registry
                .createConcrete(new ConcreteBlockClientCreator(6), new PlayerBlockClientSupplier(registry, session, 3, null));
    }

    @Override
    public final EmptyMessage getQueueItem(PlayAllowedRequest historyData) {
        PlaybackService playbackService = session.getSessionHolder();
        // An absent queue field falls back to BoolWrapper.DEFAULT_INSTANCE, so setPlayAllowed
        // receives a value instead of the call throwing on null.
        BoolWrapper metadata = historyData.queue;
        if (metadata == null) {
            metadata = BoolWrapper.DEFAULT_INSTANCE;
        }
        playbackService.setPlayAllowed(metadata.value);
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getTrackInfo(PlaybackCommandRequest trackInfo) {
        // Bit 1 of state gates the whole command. For example, state 2 has that bit clear, so
        // nothing starts and only the empty reply is returned.
        if ((trackInfo.state & 1) != 0) {
            PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
            CommandProto descriptor = trackInfo.config;
            if (descriptor == null) {
                descriptor = CommandProto.DEFAULT_INSTANCE;
            }
            // The descriptor carries the request's config, or the default CommandProto when it is
            // absent, together with the request's enabled value as its interruptible setting.
            builder.descriptorProto = descriptor;
            builder.interruptible = trackInfo.enabled;
            PlaybackStartDescriptor commandStart = builder.build();
            session.getStateHolder().start(commandStart);
        }
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getPlaybackState(SeekRequest playerState) {
        // The timestamp is passed through unchanged, with no range or sign check in this method.
        int seekPosition = playerState.timestampMs;
        PlaybackService playbackService = session.getSessionHolder();
        playbackService.seekToPosition(seekPosition);
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getSearchResults(PreferredTrackRequest searchResults) {
        PlaybackService playbackService = session.getSessionHolder();
        ItemRef videoDescriptor = searchResults.itemRef;
        // A missing itemRef becomes the default instance, so setPreferredTrack still receives an
        // id.
        if (videoDescriptor == null) {
            videoDescriptor = ItemRef.DEFAULT_INSTANCE;
        }
        playbackService.setPreferredTrack(videoDescriptor.id);
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getRelatedItems(ControllerToggleRequest cameraData) {
        int flags = cameraData.flags;
        // Both conditions are required. Because && short-circuits, the config store is not
        // consulted when bit 1 of flags is clear.
        if ((flags & 1) != 0 && session.getConfigStore().isControllerEnabled()) {
            Optional optionalController = this.optionalController;
            if (optionalController.isPresent()) {
                // A controller is obtained from the Provider on each call, and release() is then
                // invoked on it.
                PlaybackController controller = (PlaybackController) ((Provider) optionalController.get()).get();
                boolean active = cameraData.active;
                controller.release();
            }
        }
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getLyrics(CaptionTrackRequest lyricsState) {
        int flags = lyricsState.flags;
        if ((flags & 1) != 0) {
            PlayerComponents components = this.session;
            List mainTrackList = components.getSyncHelper().getPrimaryTracks();
            // A null primary list is replaced by an empty one so that Stream.concat has two
            // streams. The secondary list is used exactly as returned.
            List lyricsList = mainTrackList == null ? new ArrayList<>() : mainTrackList;
            List secondaryList = components.getSyncHelper().getSecondaryTracks();

            // Stream.concat keeps order and findFirst takes the earliest match. If the same track
            // matches in both lists, the primary one is loaded.
            Optional trackRecord = Stream
                    .concat(lyricsList.stream(), secondaryList.stream())
                    .filter(new TrackIdPredicate(lyricsState, 17))
                    .findFirst();

            PlaybackService playbackService = components.getSessionHolder();
            // Throws NullPointerException before the loader is built if the session has no
            // playback service.
            Objects.requireNonNull(playbackService);
            TrackLoader loader = new TrackLoader(playbackService, 15);

            // When no track matches, nothing is loaded and the call still returns the empty reply.
            if (trackRecord.isPresent()) {
                Object track = trackRecord.get();
                ((PlaybackService) loader.target).loadTrack((CaptionTrack) track);
            }
        }
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getArtistInfo(VideoQualityRequest trackInfo) {
        // The type selects how source is read. For 2, it is a PlayerTimeRange describing a fixed
        // quality; for 1, it is an Integer setting number; any other type does nothing.
        int type = trackInfo.type;
        if (type == 2) {
            PlayerTimeRange qualitySettings = (PlayerTimeRange) trackInfo.source;
            // Reverses StreamingFormatBuilder.buildFormatRecord, which writes resolution to start,
            // the format number to end, label to tag, isPremium to loop and itags to values. A
            // format number with no matching constant becomes QUALITY_ORDINAL_UNKNOWN.
            QualityOrdinal ordinal = QualityOrdinal.fromNumber(qualitySettings.end);
            VideoQuality videoQuality = new VideoQuality(qualitySettings.start, ordinal == null ? QualityOrdinal.QUALITY_ORDINAL_UNKNOWN : ordinal, qualitySettings.tag, qualitySettings.loop, ImmutableList.copyOf(qualitySettings.values));
            PlaybackService playbackService = this.session.getSessionHolder();
            // With the model path enabled, the state model receives a FixedResolution. Otherwise
            // the quality goes to the player's QualityController, and it is dropped silently when
            // no controller is attached.
            if (playbackService.config.isModelPathEnabled()) {
                Object model = playbackService.modelHolder.model;
                int resolution = videoQuality.resolution;
                ImmutableList itags = videoQuality.itags;
                QualityOrdinal format = videoQuality.format;
                ((StateModel) model).apply(new FixedResolution(resolution, itags, format));
            } else {
                Object controllerObj = playbackService.playerHolder.controller;
                if (controllerObj != null) {
                    ((QualityController) controllerObj).setFixedQuality(videoQuality);
                }
            }
        } else if (type == 1) {
            PlaybackService playbackService = this.session.getSessionHolder();
            VideoQualitySettingType settingForResult;
            if (trackInfo.type == 1) {
                // The integer is mapped through forNumber. A number with no matching constant is
                // still applied, as VIDEO_QUALITY_SETTING_UNKNOWN.
                settingForResult = VideoQualitySettingType.forNumber((Integer) trackInfo.source);
                if (settingForResult == null) {
                    settingForResult = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
            } else {
                settingForResult = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
            }

            // Uses the same dispatch as the fixed-quality branch: the state model when the model
            // path is enabled, otherwise the controller only if one exists.
            if (playbackService.config.isModelPathEnabled()) {
                ((StateModel) playbackService.modelHolder.model).apply(new PresetVideoQuality(settingForResult));
            } else {
                Object controllerObj = playbackService.playerHolder.controller;
                if (controllerObj != null) {
                    ((QualityController) controllerObj).setTrackParameters(settingForResult);
                }
            }
        }
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getAlbumInfo(PlaybackRateRequest framerateData) {
        PlayerComponents activeSession = this.session;
        // When there is no session holder, the rate request is skipped; otherwise level is passed
        // on as the playback rate.
        if (activeSession.getSessionHolder() != null) {
            activeSession.getSessionHolder().setPlaybackRate(framerateData.level);
        }
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getPlaylistInfo(PlaybackParams viewComparisonInfo)
    {
        ((StateModel) session.getPlaybackParamsHolder().model)
                .apply(new PlaybackParamsModel(viewComparisonInfo.width, viewComparisonInfo.height));
        // width and height go into a PlaybackParamsModel applied to the playback-params state
        // model. getHistory reads that model's values back.
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getCurrentTrack() {
        // Loading the disable-option track replaces whatever caption track is current.
        session.getSessionHolder().loadTrack(EMPTY_VIDEO);
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final CaptionTrackResponse getQueue() {
        CaptionTrackManager recorder = session.getSyncHelper();
        // Prefers the already selected track. Failing that, it takes the first track in the track
        // set that passes PredicateFactory(3). With neither a selection nor a track set,
        // descriptor stays null.
        CaptionTrack descriptor = recorder.getSelectedTrack();
        if (descriptor == null) {
            CaptionTrackSet trackSet = recorder.trackSet;
            if (trackSet != null) {
                descriptor = (CaptionTrack) trackSet.getTracks().stream()
                        .filter(new PredicateFactory(3)).findFirst().orElse(null);
            }
        }
        if (descriptor != null) {
            // A found track is selected again with reason DEFAULT, even when it was already the
            // selection.
            recorder.selectTrack(new CaptionSelection(descriptor, TrackChangeReason.DEFAULT, 0, recorder.getTrackSource()));
        }

        // When no track is found, no field is written and the response equals the default
        // instance.
        GeneratedMessageLite.Builder builder = CaptionTrackResponse.DEFAULT_INSTANCE.newBuilderForType();
        if (descriptor != null) {
            GeneratedMessageLite.Builder trackBuilder = CaptionTrackDetails.defaultInstance.newBuilderForType();
            CaptionTrack track = descriptor;

            // Presence bits follow the same layout as VideoStateReporter.buildCaptionTrackDetails:
            // displayText is 1, trackId is 2 and optionName is 4. The requireNonNull checks throw
            // when the track lacks an id or option name.
            String title = TextUtils2.nullToEmptyChars(track.displayText).toString();
            BuilderAccess.copyOnWrite(trackBuilder);
            CaptionTrackDetails trackInfo = (CaptionTrackDetails) BuilderAccess.instance(trackBuilder);
            Objects.requireNonNull(title);
            trackInfo.flags |= 1;
            trackInfo.displayText = title;

            String id = track.trackId;
            // The instance is fetched again after each copyOnWrite instead of the earlier
            // reference being reused, so every write lands on the builder's current message.
            BuilderAccess.copyOnWrite(trackBuilder);
            trackInfo = (CaptionTrackDetails) BuilderAccess.instance(trackBuilder);
            Objects.requireNonNull(id);
            trackInfo.flags |= 2;
            trackInfo.trackId = id;

            String displayName = track.optionName;
            BuilderAccess.copyOnWrite(trackBuilder);
            trackInfo = (CaptionTrackDetails) BuilderAccess.instance(trackBuilder);
            Objects.requireNonNull(displayName);
            trackInfo.flags |= 4;
            trackInfo.optionName = displayName;

            BuilderAccess.copyOnWrite(builder);
            CaptionTrackResponse response = (CaptionTrackResponse) BuilderAccess.instance(builder);
            CaptionTrackDetails trackDetails = (CaptionTrackDetails) trackBuilder.build();
            Objects.requireNonNull(trackDetails);
            response.track = trackDetails;
            response.flags |= 1;
        }
        return (CaptionTrackResponse) builder.build();
    }

    @Override
    public final ControllerStateResponse getRecommendations() {
        boolean active;
        // Reports active only when the config enables the controller, a Provider is present and
        // its controller says it is active; every other path yields false.
        if (session.getConfigStore().isControllerEnabled()) {
            Optional optionalController = this.optionalController;
            if (optionalController.isPresent()) {
                Provider controller = (Provider) optionalController.get();
                PlaybackController controllerValue = (PlaybackController) controller.get();
                active = controllerValue.isActive();
            } else {
                active = false;
            }
        } else {
            active = false;
        }

        GeneratedMessageLite.Builder builder = ControllerStateResponse.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ControllerStateResponse response = (ControllerStateResponse) BuilderAccess.instance(builder);
        // Bit 1 is set unconditionally, so an inactive state is sent as an explicit false.
        response.flags |= 1;
        response.active = active;
        return (ControllerStateResponse) builder.build();
    }

    @Override
    public final PlaybackRateResponse getSettings() {
        GeneratedMessageLite.Builder builder = PlaybackRateResponse.DEFAULT_INSTANCE.newBuilderForType();
        // The speed is read before the response is written, and it is marked present with bit 1.
        float rate = session.getSessionHolder().getPlaybackSpeed();
        BuilderAccess.copyOnWrite(builder);
        ((PlaybackRateResponse) BuilderAccess.instance(builder)).rate = rate;
        ((PlaybackRateResponse) BuilderAccess.instance(builder)).flags |= 1;
        return (PlaybackRateResponse) builder.build();
    }

    @Override
    public final PlaybackParamsState getHistory() {
        Object model = session.getPlaybackParamsHolder().model;

        // The state model's value must be a PlaybackParamsSnapshot, or the cast throws
        // ClassCastException.
        Object activeModel = ((StateModel) model).getValue();
        PlaybackParamsSnapshot qualityModel = (PlaybackParamsSnapshot) activeModel;

        GeneratedMessageLite.Builder builder = PlaybackParams.DEFAULT_INSTANCE.newBuilderForType();

        PlaybackParamsModel qualityDetails = qualityModel.requestedModel;
        // requestedModel.rate is written as width with bit 1. scalar is optional and sets height
        // with bit 2 only when it is non-null, so a null scalar leaves flags at 1.
        float widthValue = qualityDetails.rate;
        BuilderAccess.copyOnWrite(builder);
        ((PlaybackParams) BuilderAccess.instance(builder)).width = widthValue;
        ((PlaybackParams) BuilderAccess.instance(builder)).flags |= 1;

        Float opt = qualityDetails.scalar;

        if (opt != null) {
            float heightValue = opt.floatValue();
            BuilderAccess.copyOnWrite(builder);
            ((PlaybackParams) BuilderAccess.instance(builder)).height = heightValue;
            ((PlaybackParams) BuilderAccess.instance(builder)).flags |= 2;
        }

        GeneratedMessageLite.Builder stateBuilder = PlaybackParamsState.DEFAULT_INSTANCE.newBuilderForType();
        // activeRate takes bit 1 of the outer state, and the finished params take bit 2.
        float activeRate = qualityModel.activeRate;

        BuilderAccess.copyOnWrite(stateBuilder);
        ((PlaybackParamsState) BuilderAccess.instance(stateBuilder)).activeRate = activeRate;
        ((PlaybackParamsState) BuilderAccess.instance(stateBuilder)).flags |= 1;

        // The inner params message is built before it is attached, so later changes to its builder
        // would not reach the state.
        PlaybackParams sizeValue = (PlaybackParams) builder.build();

        BuilderAccess.copyOnWrite(stateBuilder);
        ((PlaybackParamsState) BuilderAccess.instance(stateBuilder)).params = Objects.requireNonNull(sizeValue);
        ((PlaybackParamsState) BuilderAccess.instance(stateBuilder)).flags |= 2;

        return (PlaybackParamsState) stateBuilder.build();
    }

    @Override
    public final ClientIdResponse getSession() {
        GeneratedMessageLite.Builder builder = ClientIdResponse.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.Builder captionBuilder = ClientIdInfo.DEFAULT_INSTANCE.newBuilderForType();

        // A null client id throws NullPointerException. Otherwise it becomes text (bit 1) in a
        // ClientIdInfo, which is in turn set as caption (bit 1) on the response.
        String fragment = this.idProvider.getClientId();
        BuilderAccess.copyOnWrite(captionBuilder);
        Objects.requireNonNull(fragment);
        ((ClientIdInfo) BuilderAccess.instance(captionBuilder)).flags |= 1;
        ((ClientIdInfo) BuilderAccess.instance(captionBuilder)).text = fragment;

        ClientIdInfo caption = (ClientIdInfo) captionBuilder.build();

        BuilderAccess.copyOnWrite(builder);
        ((ClientIdResponse) BuilderAccess.instance(builder)).caption = Objects.requireNonNull(caption);
        ((ClientIdResponse) BuilderAccess.instance(builder)).flags |= 1;

        return (ClientIdResponse) builder.build();
    }

    @Override
    public final PlayAllowedResponse getLibrary() {
        GeneratedMessageLite.Builder builder = PlayAllowedResponse.DEFAULT_INSTANCE.newBuilderForType();

        // The pending-auto-play state is wrapped in a BoolWrapper. The response marks it present
        // by OR-ing bit 1 into the field named count.
        BoolWrapper metadata = BoolWrapper.of(session.getSessionHolder().hasPendingAutoPlay());
        BuilderAccess.copyOnWrite(builder);
        ((PlayAllowedResponse) BuilderAccess.instance(builder)).metadata = Objects.requireNonNull(metadata);
        ((PlayAllowedResponse) BuilderAccess.instance(builder)).count |= 1;

        return (PlayAllowedResponse) builder.build();
    }

    @Override
    public final EmptyMessage getNowPlaying() {
        // Requests playback with false and 19 as arguments. Unlike getStatus, it does not call
        // play().
        session.getSessionHolder().requestPlayback(false, 19);
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getStatus() {
        session.getSessionHolder().play();
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage getUserProfile() {
        PlaybackService player = session.getSessionHolder();
        // Tears the playback service down; later calls still reach the same service object through
        // the session.
        player.tearDown();
        return EmptyMessage.DEFAULT_INSTANCE;
    }
}

/*
 * Decides, off the event thread, whether a format change during playback should be reported
 * against a downloaded stream. It reads the playback ids and the reported flag from the shared
 * PlaybackReporter, which also supplies the settings, the account provider, the query factory and
 * the clock. Control runs through a settings and id check, a signed-in account lookup, an optional
 * video state built from a stored entity, and a playability gate. An itag comparison between the
 * playing and stored formats follows. Only on a match does it build an OfflineFormatId, call the
 * format reporter and set reported.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds one format event and the reporter whose state it reads and updates; PlaybackReporter
 * creates one per accepted event and hands it to its executor.
 */
public final class FormatChangeTask implements Runnable {
    public final FormatChange formatEvent;
    public final PlaybackReporter reporter;

    public FormatChangeTask(PlaybackReporter reporter, FormatChange formatEvent) {
        this.reporter = reporter;
        this.formatEvent = formatEvent;
    }

    /** Reports once per video when the playing format matches a stored offline stream. */
    @Override
    public final void run() {
        PlaybackReporter reporter = this.reporter;
        CachedEntityStore settings = reporter.settings;
        String contentId = reporter.contentId;
        String videoId = reporter.videoId;
        OfflineSettings offlineSettings = settings.getCached().offlineSettings;
        // Missing offline settings fall back to the default instance, so the reporting switch is
        // read from defaults instead of failing. Empty ids or an earlier report end the task here.
        if ((offlineSettings == null ? OfflineSettings.DEFAULT_INSTANCE : offlineSettings).formatReportingEnabled
                && !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(contentId) && !reporter.reported) {
            Provider sessionProvider = reporter.sessionProvider;
            if (((AccountComponent) sessionProvider.get()).isSignedIn()) {
                OfflineStore account = ((AccountComponent) sessionProvider.get()).getAccount();
                // No stored stream for the content id in this account means there is nothing to
                // report against.
                OfflineStream stream = account.getStreams().getStream(contentId);
                if (stream != null) {
                    OfflineVideoState videoState;
                    // With the flag on, the state comes from the stored entity; with it off,
                    // videoState stays null and the gate below reads the stream object instead.
                    if (reporter.flags.flagAccessor.getBooleanFlagSafe(252, 45860960L, false)) {
                        EntityQueries queries = reporter.streamUtil.queriesFor(account.getIdentity());
                        Clock5 clock = reporter.clock;
                        int stateMarker = OfflineVideoState.MARKER;
                        clock.getClass();
                        contentId.getClass();
                        // Fetches the single video entity stored under a key built from the
                        // content id; a missing entity leaves videoState null and takes the stream
                        // fallback path.
                        OfflineVideoEntityModel entity = (OfflineVideoEntityModel) queries
                                .select(EntityProtos.encodeStringWithTimestamp(119, contentId))
                                .ofType(OfflineVideoEntityModel.class)
                                .getSingle();
                        if (entity == null) {
                            videoState = null;
                        } else {
                            VideoEntityData data = entity.getData();
                            OfflineVideoEntityProto proto = entity.proto;
                            DrmLicenseEntityModel drmLicense;
                            // Bit 0x200 marks the license key as set, and only then is the linked
                            // entity resolved. The check accepts only a null entity or a
                            // DrmLicenseEntityModel, and null is carried on as no license.
                            if ((proto.bitField0_ & 0x200) != 0) {
                                String drmLicenseKey = proto.drmLicenseKey;
                                EntityModel model = entity.entities.getByKey(drmLicenseKey);
                                CommonUtils.checkWithMessage(model == null || model instanceof DrmLicenseEntityModel,
                                        SharedHelpers.buildMessage((byte) 41, drmLicenseKey,
                                        model == null ? "null" : model.getClass().getSimpleName(),
                                        "drm_license should be of type DrmLicenseEntityModel, but was a ", " (key="));
                                drmLicense = (DrmLicenseEntityModel) model;
                            } else {
                                drmLicense = null;
                            }
                            OfflineStreamData streamData = entity.getStreamData();
                            FormatList formats;
                            // Missing stream data or a missing format list gets the shared empty
                            // list, so the state is always built with a non-null list.
                            if (streamData == null || (formats = streamData.getFormats()) == null) {
                                formats = EmptyFormatList.EMPTY;
                                formats.getClass();
                            }
                            videoState = new OfflineVideoState(contentId, clock, entity, data, drmLicense, streamData, formats);
                        }
                    } else {
                        videoState = null;
                    }
                    // A report passes this gate for a playable video, or for a not-yet-playable
                    // one whose audio is complete while its video has a positive size and is still
                    // incomplete. A deleted video or a missing pair returns early. For example,
                    // complete audio with a 0-byte video returns, because the size must be above
                    // zero.
                    if (videoState != null) {
                        if (videoState.isDeleted()) {
                            return;
                        }
                        if (!videoState.isPlayable()) {
                            if (videoState.isDeleted()) {
                                return;
                            }
                            StreamPair pendingPair = videoState.streamPair;
                            if (pendingPair == null) {
                                return;
                            }
                            OfflineStreamInfo pendingAudio = pendingPair.audioStream;
                            if (pendingAudio == null || !pendingAudio.isComplete()) {
                                return;
                            }
                            OfflineStreamInfo pendingVideo = pendingPair.videoStream;
                            if (pendingVideo == null || pendingVideo.sizeBytes <= 0L || pendingVideo.isComplete()) {
                                return;
                            }
                        }
                    } else if (stream.getState() != OfflineState.PLAYABLE) {
                        if (stream.isDeleted()) {
                            return;
                        }
                        StreamPair storedPair = stream.getStreamPair();
                        if (storedPair == null) {
                            return;
                        }
                        OfflineStreamInfo storedAudio = storedPair.audioStream;
                        if (storedAudio == null || !storedAudio.isComplete()) {
                            return;
                        }
                        OfflineStreamInfo storedVideo = storedPair.videoStream;
                        if (storedVideo == null || storedVideo.sizeBytes <= 0L || storedVideo.isComplete()) {
                            return;
                        }
                    }
                    // The pair compared below comes from the same source as the gate: the entity
                    // state, or otherwise a lookup by content id in the account's stream pairs.
                    StreamPair streamPair;
                    if (videoState != null) {
                        streamPair = videoState.streamPair;
                    } else {
                        streamPair = account.getStreamPairs().find(contentId, null);
                    }
                    if (streamPair != null) {
                        FormatChange formatEvent = this.formatEvent;
                        FormatStream videoFormat = formatEvent.videoFormat;
                        FormatStream audioFormat = formatEvent.audioFormat;
                        FormatStream storedVideoFormat = streamPair.getVideoFormat();
                        FormatStream storedAudioFormat = streamPair.getAudioFormat();
                        // A match on either the video itag or the audio itag is enough; a null
                        // format on either side makes that half false.
                        if (videoFormat != null && storedVideoFormat != null && videoFormat.getItag() == storedVideoFormat.getItag()
                                || audioFormat != null && storedAudioFormat != null && audioFormat.getItag() == storedAudioFormat.getItag()) {
                            GeneratedMessageLite.Builder builder = OfflineFormatId.DEFAULT_INSTANCE.newBuilderForType();
                            int numericToken = stream.numericToken;
                            byte[] tokenBytes = stream.tokenBytes;
                            // The id carries the numeric token when it is neither -1 nor 0,
                            // otherwise the token bytes, otherwise an empty byte string. Bit 2
                            // marks the numeric field and bit 1 the bytes field.
                            if (numericToken != -1 && numericToken != 0) {
                                BuilderAccess.copyOnWrite(builder);
                                OfflineFormatId instance = (OfflineFormatId) BuilderAccess.instance(builder);
                                instance.bitField0_ |= 2;
                                instance.numericId = numericToken;
                            } else if (tokenBytes != null) {
                                ByteString bytes = ByteString.copyFrom(tokenBytes);
                                BuilderAccess.copyOnWrite(builder);
                                OfflineFormatId instance = (OfflineFormatId) BuilderAccess.instance(builder);
                                bytes.getClass();
                                instance.bitField0_ |= 1;
                                instance.idBytes = bytes;
                            } else {
                                ByteString bytes = ByteString.copyFrom(ByteArrays.EMPTY);
                                BuilderAccess.copyOnWrite(builder);
                                OfflineFormatId instance = (OfflineFormatId) BuilderAccess.instance(builder);
                                bytes.getClass();
                                instance.bitField0_ |= 1;
                                instance.idBytes = bytes;
                            }
                            OfflineStreamInfo audioStream = streamPair.audioStream;
                            OfflineStreamInfo videoStream = streamPair.videoStream;
                            // partial is false only when the stored video stream is complete and
                            // the audio is absent or complete; for example, complete video with
                            // incomplete audio gives true.
                            boolean partial = !(videoStream != null && videoStream.isComplete() && (audioStream == null || audioStream.isComplete()));
                            ((FormatReporter) reporter.reporterProvider.get())
                                    .reportFormatChange(videoId, stream.playbackInfo.getValue(), (OfflineFormatId) builder.build(),
                                    storedVideoFormat == null ? 0 : storedVideoFormat.getItag(),
                                    storedAudioFormat == null ? 0 : storedAudioFormat.getItag(), partial);
                            // Set after the report so later tasks for the same playback stop at
                            // the first check; updateVideoInfo clears it when a new cpn arrives.
                            reporter.reported = true;
                        }
                    }
                }
            }
        }
    }
}

/*
 * Turns JSON messages from a remote playback session into playback descriptors, ad descriptions
 * and timing updates on a shared CloudSession. Static helpers read single fields and fall back to
 * PlaybackDescriptor.DEFAULT values when a key is absent. buildPlaybackState and buildAdVideo
 * assemble objects through builders, while applyCurrentTime, applyTimeline, updatePlaybackState
 * and updateAdState write into the session and notify it. Every instance method works on the one
 * session given to the constructor, including its clock, its request-id source and its route-id
 * counter. JSON errors in ad parsing are logged, and the ad is then dropped or built without the
 * bad part; the other methods rethrow them unchecked through sneakyThrow.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

import java.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CloudSessionJsonParser 
{
    /**
     * The session whose current playback, current ad, clock, counters and timing fields the
     * instance methods read and overwrite.
     */
    public final CloudSession session;

    /**
     * Returns the first entry whose id equals the given id, or null if nothing matches. A null or
     * empty id returns null at once, without scanning the list.
     */
    public static final RemoteEntry findById(List list, String id) {
        if (!TextUtils.isEmpty(id)) {
            // The raw List is cast to RemoteEntry elements unchecked, so callers must pass only
            // RemoteEntry objects or the loop fails with a ClassCastException.
            for (RemoteEntry entry : (List<RemoteEntry>) list) {
                if (entry.id.equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private static final int getCurrentIndex(JSONObject jsonObject) {
        // A missing currentIndex falls back to the default descriptor's playlist index rather than
        // to zero.
        return jsonObject.optInt("currentIndex", PlaybackDescriptor.DEFAULT.getPlaylistIndex());
    }

    /**
     * Reads the camelCase key "videoId" when present and otherwise the snake_case "video_id".
     * Either way, the default descriptor's video id is used if the chosen key holds no value.
     */
    public static final String getVideoId(JSONObject jsonObject) {
        if (jsonObject.has("videoId")) {
            return jsonObject.optString("videoId", PlaybackDescriptor.DEFAULT.videoId);
        }

        return jsonObject.optString("video_id", PlaybackDescriptor.DEFAULT.videoId);
    }

    public static final String getActiveSourceVideoId(JSONObject jsonObject) {
        // The has check comes first because the one-argument optString would give an empty string
        // for a missing key, not the default descriptor's value.
        if (jsonObject.has("activeSourceVideoId")) {
            return jsonObject.optString("activeSourceVideoId");
        }

        return PlaybackDescriptor.DEFAULT.activeSourceVideoId;
    }
    public static final String getListId(JSONObject jsonObject) {
        return jsonObject.optString("listId", PlaybackDescriptor.DEFAULT.playlistId);
    }

    /**
     * Like getListId, a missing queueId falls back to the default descriptor's playlist id.
     */
    public static final String getQueueId(JSONObject jsonObject) {
        return jsonObject.optString("queueId", PlaybackDescriptor.DEFAULT.playlistId);
    }

    public CloudSessionJsonParser(CloudSession cloudSession) {
        super();

        this.session = cloudSession;
    }

	/**
	 * Public constant holding the session-disconnect reason for a stopped screen app.
	 */
	public static final DisconnectReason defaultDisconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED;
	
	/**
	 * When the JSON names the video the session is already playing, the new descriptor keeps that
	 * playback's watch params, player params and position. Otherwise it takes params and
	 * playerParams from the JSON (null when absent) and has no position set. List id, video id,
	 * source video id and index always come from the JSON.
	 */
	public final PlaybackDescriptor buildPlaybackState(JSONObject jsonObject) {
        try {
            LogTag logTag;
            // The isSameVideo comparison decides whether the session's existing per-video state
            // can be carried over to the new descriptor.
            if (session.currentPlayback.isSameVideo(getVideoId(jsonObject))) {
                PlaybackStateBuilder builder = new PlaybackStateBuilder();
                builder.setListId(getListId(jsonObject));
                builder.setVideoId(getVideoId(jsonObject));
                builder.setActiveSourceVideoId(getActiveSourceVideoId(jsonObject));
                // The raw index goes through nextOrDefaultIndex before being stored, so the
                // descriptor does not hold the JSON value unchanged.
                builder.setCurrentIndex(PlaybackDescriptor.nextOrDefaultIndex(getCurrentIndex(jsonObject)));
                builder.setWatchParams(session.currentPlayback.watchParams);
                builder.setPlayerParams(session.currentPlayback.playerParams);
                builder.setCurrentPositionMillis(session.currentPlayback.currentPositionMillis);

                logTag = LogTags.TAG;
                builder.build();

                return builder.build();
            }
            PlaybackStateBuilder builder = new PlaybackStateBuilder();
            builder.setListId(getListId(jsonObject));
            builder.setVideoId(getVideoId(jsonObject));
            builder.setActiveSourceVideoId(getActiveSourceVideoId(jsonObject));
            builder.setCurrentIndex(PlaybackDescriptor.nextOrDefaultIndex(getCurrentIndex(jsonObject)));
            // getString can only throw here if the value cannot be read as a string, because the
            // key's presence was just checked.
            builder.setWatchParams(jsonObject.has("params") ? jsonObject.getString("params") : null);
            builder.setPlayerParams(jsonObject.has("playerParams") ? jsonObject.getString("playerParams") : null);
            return builder.build();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
	}

    /**
     * Builds the ad that is playing remotely. contentVideoId and duration are required: if either
     * is missing, the outer catch logs the error and the method returns null. Every other field is
     * optional. A malformed remoteSlotsData string is logged and skipped, and the ad is still
     * returned.
     */
    public final RemoteVideoAd buildAdVideo(JSONObject jsonObject) {
        RemoteVideoAd remoteVideoAd;
        AdVideoBuilder builder;
        builder = new AdVideoBuilder();
        try {
            
            // Set ads video id.
            if (jsonObject.has("adVideoId")) {
                builder.adVideoId = jsonObject.getString("adVideoId");
            }
            // Set video id.
            builder.contentVideoId = jsonObject.getString("contentVideoId");
            // Set the skip-ability.
            if (jsonObject.has("isSkippable") && jsonObject.getBoolean("isSkippable")) {
                builder.isSkippable = true;
            }
            // Set the duration time.
            builder.duration = jsonObject.getInt("duration");
            // Set the click through url.
            Uri parsedUrl = null;
            // An empty clickThroughUrl is treated like a missing one, so no Uri is parsed from "".
            if (jsonObject.has("clickThroughUrl") && !TextUtils.isEmpty(jsonObject.getString("clickThroughUrl"))) {
                parsedUrl = Uri.parse(jsonObject.getString("clickThroughUrl"));
                builder.clickThroughUrl = parsedUrl;
            }
            // Set the ad system.
            if (jsonObject.has("adSystem")) {
                // Finds the AdSourceType whose value string equals adSystem by a linear scan of
                // all constants. If no constant matches, it keeps UNKNOWN, so an unrecognised ad
                // system never fails the parse.
                String adSystemString = jsonObject.getString("adSystem");
                AdSourceType foundAdSourceType = AdSourceType.UNKNOWN;
                AdSourceType[] arrayOfAdSourceType = AdSourceType.values();
                int i = 0;
                int j = arrayOfAdSourceType.length;
                while (i < j) {
                    AdSourceType adSource = arrayOfAdSourceType[i];
                    if (adSource.value.equals(adSystemString)) {
                        foundAdSourceType = adSource;
                        break;
                    }
                    ++i;
                }
                builder.adSystem = foundAdSourceType;
            }

            // Set adNextParams.
            if (jsonObject.has("adNextParams")) {
                // A top-level adNextParams is set first and is overwritten below if
                // remoteSlotsData carries its own adNextParams.
                builder.adNextParams = jsonObject.optString("adNextParams");
            }

            // Set remoteSlotsData.
            if (jsonObject.has("remoteSlotsData")) {
                // remoteSlotsData arrives as a JSON-encoded string inside the message, so it is
                // parsed as a second JSONObject. The inner catch around this parse keeps its
                // failure from discarding the whole ad.
                String remoteSlotsDataString = jsonObject.optString("remoteSlotsData");
                try {
                    JSONObject remoteSlotsData = new JSONObject(remoteSlotsDataString);

                    // Parse player overlay.
                    if (remoteSlotsData.has("playerOverlay")) {
                        try {
                            // Each binary payload in remoteSlotsData is URL-decoded, then decoded
                            // as URL-safe Base64, and only then parsed as a protobuf message.
                            byte[] decodeBase = Base64.decode(URLDecoder.decode(remoteSlotsData.optString("playerOverlay"), StandardCharsets.UTF_8), Base64.URL_SAFE);

                            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
                            // Parsing uses the generated extension registry so that the
                            // shelf-state extension inside the overlay proto is recognised and can
                            // be read below.
                            PlayerOverlayProto obtainedShelfState = (PlayerOverlayProto) MessageAccess.parseFrom(PlayerOverlayProto.DEFAULT_INSTANCE, decodeBase, extensionRegistry);
                            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ShelfStateExtensions.SHELF_STATE);
                            GeneratedMessageLite.GeneratedExtension shelfStateExtension = checkIsLite;
        
                            // The extension is checked against the parsed message's type before it
                            // is read. If the overlay does not carry the extension, the
                            // extension's default ShelfState is stored instead of null.
                            ExtensionAccess.verifyExtensionContainingType(obtainedShelfState, shelfStateExtension);
                            Object storedValue = ExtensionAccess.getField(obtainedShelfState, shelfStateExtension);
                            ShelfState shelfState = (ShelfState)
                                (storedValue == null
                                ? shelfStateExtension.getDefaultValue()
                                : ExtensionAccess.fromFieldSetType(shelfStateExtension, storedValue));
                            builder.playerOverlay = shelfState;
                        } catch (InvalidProtocolBufferException e) {
                            // A corrupt playerOverlay payload is logged and left unset, and
                            // parsing continues with the remaining slot fields.
                            SharedHelpers.logWithCause(CloudSession.context.atSevere().with(LogTags.TAG, "MDX.Cloud"), "Error parsing playerOverlay from remoteSlotsData.", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "setRemoteSlotsData", '\u0b1d', "CloudSession.java", 
                                e
                            );
                        }
                    }

                    // Set adNextParams.
                    if (remoteSlotsData.has("adNextParams")) {
                        // When present, this value replaces any top-level adNextParams set
                        // earlier.
                        builder.adNextParams = remoteSlotsData.optString("adNextParams");
                    }

                    // Set close command.
                    if (remoteSlotsData.has("closeCommand")) {
                        try {
                            byte[] closeCommandBytes = Base64.decode(URLDecoder.decode(remoteSlotsData.optString("closeCommand"), StandardCharsets.UTF_8), Base64.URL_SAFE);
                            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
                            // The close command is parsed from its decoded bytes the same way as
                            // the overlay. A parse failure leaves closeCommand unset.
                            CommandProto parsedObject = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, closeCommandBytes, extensionRegistry);
                            builder.closeCommand = parsedObject;
                        } catch (InvalidProtocolBufferException e) {
                            SharedHelpers.logWithCause(CloudSession.context.atSevere().with(LogTags.TAG, "MDX.Cloud"), "Error parsing closeCommand from remoteSlotsData.", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "setRemoteSlotsData", '\u0b30', "CloudSession.java", 
                                e
                            );
                        }
                    }
                    // Set loggingDirectives.
                    if (remoteSlotsData.has("loggingDirectives")) {
                        // loggingDirectives is yet another nested JSON string. If it fails to
                        // parse, the error is logged, loggingDirectivesJson stays null, and the
                        // trackingParams step below is skipped.
                        String loggingDirectivesString = remoteSlotsData.optString("loggingDirectives");
                        JSONObject loggingDirectivesJson = null;
                        try {
                            loggingDirectivesJson = new JSONObject(loggingDirectivesString);
                        } catch (JSONException e) {
                            SharedHelpers.logWithCause(CloudSession.context.atSevere().with(LogTags.TAG, "MDX.Cloud"), "Error parsing loggingDirectives into a JSONObject.", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "setRemoteSlotsData", '\u0b3a', 
                                    "CloudSession.java", e);
                        }

                        // Set tracking_params.
                        if (null != loggingDirectivesJson &&  loggingDirectivesJson.has("trackingParams")) {
                            String trackingParamsString = loggingDirectivesJson.optString("trackingParams");
                            // trackingParams is decoded the same way as the binary payloads above,
                            // URL-decoding then URL-safe Base64, and wrapped as a ByteString.
                            ByteString trackingParams = ByteString.copyFrom(Base64.decode(URLDecoder.decode(trackingParamsString, StandardCharsets.UTF_8), Base64.URL_SAFE));

                            CloudSession cloudSession = session;
                            GeneratedMessageLite.Builder routeRequestBuilder = (GeneratedMessageLite.Builder) RouteRequest.DEFAULT_INSTANCE.newBuilderForType();
                            // Post-increment takes the session's current counter and advances it,
                            // so each ad with tracking params gets its own route id. For example,
                            // a nextRouteId of 5 gives this ad route 5 and leaves the counter at
                            // 6.
                            int routeId = cloudSession.nextRouteId++;
                            // copyOnWrite is called before each direct write to the builder's
                            // message instance, following the protobuf-lite builder pattern, so
                            // the fields land in a message the builder owns.
                            BuilderAccess.copyOnWrite(routeRequestBuilder);
                            RouteRequest routeRequest = (RouteRequest) BuilderAccess.instance(routeRequestBuilder);
                            // Each field write is paired with a presence bit in the message's bit
                            // field: 2 here for the route id, and 8 and 1 below for route params
                            // and tracking params.
                            routeRequest.b |= 2;
                            routeRequest.routeId = routeId;
                            RouteRequest routeParams = (RouteRequest) routeRequestBuilder.build();

                            GeneratedMessageLite.Builder loggingDirectivesBuilder = (GeneratedMessageLite.Builder) LoggingDirectives.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(loggingDirectivesBuilder);
                            LoggingDirectives directivesWithRoute = (LoggingDirectives) BuilderAccess.instance(loggingDirectivesBuilder);
                            directivesWithRoute.routeParams = routeParams;
                            directivesWithRoute.bitField |= 8;
                            BuilderAccess.copyOnWrite(loggingDirectivesBuilder);
                            LoggingDirectives directivesWithTracking = (LoggingDirectives) BuilderAccess.instance(loggingDirectivesBuilder);
                            directivesWithTracking.bitField |= 1;
                            directivesWithTracking.trackingParams = trackingParams;
                            // The finished directives carry both the fresh route request and the
                            // decoded tracking params.
                            builder.loggingDirectives = (LoggingDirectives) loggingDirectivesBuilder.build();
                        }
                    }
                } catch (JSONException e) {
                    // A remoteSlotsData string that is not valid JSON is only logged. The ad is
                    // still built from the top-level fields.
                    GoogleLogger.Api logRecord2 = (GoogleLogger.Api) ((GoogleLogger.Api) CloudSession.context.atSevere().with(
                    LogTags.TAG, "MDX.Cloud")).withCause(e);

                    logRecord2 = (GoogleLogger.Api) logRecord2.withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "buildRemoteVideoAd", 2815, "CloudSession.java");
                    logRecord2.log("Error parsing remoteSlotsData into a JSONObject.");
                }
            }

            CloudSession cloudSession = session;
            // The ad's timestamp is the clock's wall time in epoch milliseconds shifted by the
            // session's fixed offset.
            builder.adTimestampMillis = cloudSession.clock.now().toEpochMilli() + CloudSession.TIMESTAMP_OFFSET_MILLIS;
            // Each built ad draws a new request id from the session's source.
            builder.adRequestId = cloudSession.requestIdSource.get();
            remoteVideoAd = builder.build();
        } catch (final JSONException e) {
            SharedHelpers.logWithCause(CloudSession.context.atSevere().with(LogTags.TAG, "MDX.Cloud"), "Error receiving adPlaying message", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "buildRemoteVideoAd", '\u0b07', "CloudSession.java", e);
            remoteVideoAd = null;
        }
        return remoteVideoAd;
    }

	/**
	 * Updates the ad playback position only while the session has a current ad and the message has
	 * currentTime. Seconds are converted to milliseconds (12 becomes 12000), the update time is
	 * stamped from the clock's elapsed realtime, and listeners are notified.
	 */
	public final void applyCurrentTime(JSONObject jsonObject) {
        try {
            CloudSession cloudSession = session;

            if (cloudSession.currentAd != null && jsonObject.has("currentTime")) {
                // timeInMillis
                cloudSession.positionMillis = TimeUnit.SECONDS.toMillis(jsonObject.getInt("currentTime"));
                cloudSession.positionUpdatedAt = cloudSession.clock.elapsedRealtime();
                CloudSession.onPlaybackTimeChanged(cloudSession);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
	}

    /**
     * Rewrites the session's whole timeline from one message: position, whether playback is live,
     * seekable start and end, and live ingestion time. It then stamps the update time and notifies
     * listeners. Each value arrives in whole seconds and is widened to long before multiplying by
     * 1000. Without the widening, 3,000,000 seconds would overflow int arithmetic.
     */
    public final void applyTimeline(JSONObject jsonObject) {
        try {
            CloudSession cloudSession = session;

            // Parse current time. 
            if (jsonObject.has("currentTime")) {
                int currentTimeSeconds = jsonObject.getInt("currentTime");
                cloudSession.positionMillis = (long) currentTimeSeconds * 1000;
            } else if(jsonObject.has("current_time")) {
                int currentTimeSeconds = jsonObject.getInt("current_time");
                cloudSession.positionMillis = (long) currentTimeSeconds * 1000;
            } else {
                cloudSession.positionMillis = 0;
            }

            // Parse live-ingestion data. 
            if (cloudSession.isLive = jsonObject.has("liveIngestionTime")) {
                 // Parse end time.
                int liveIngestionEndSeconds = jsonObject.optInt("seekableEndTime", 0);
                cloudSession.seekableEndMillis = (long) liveIngestionEndSeconds * 1000;
            } else {
                int durationSeconds = jsonObject.optInt("duration", 0);
                cloudSession.seekableEndMillis = (long) durationSeconds * 1000;
            }

            // Parse start time.
            if (cloudSession.isLive && jsonObject.has("seekableStartTime")) {
                int liveStartSeconds = jsonObject.getInt("seekableStartTime");
                cloudSession.seekableStartMillis = (long) liveStartSeconds * 1000;
            } else {
                cloudSession.seekableStartMillis = 0;
            }

            // Parse live ingestion time data.
            if (jsonObject.has("liveIngestionTime")) {
                int liveIngestionTimeSeconds = jsonObject.getInt("liveIngestionTime");
                cloudSession.liveIngestionTimeMillis = (long) liveIngestionTimeSeconds * 1000;
            } else {
                // -1 marks that no live ingestion time was sent, keeping it apart from a real time
                // of 0.
                cloudSession.liveIngestionTimeMillis = -1L;
            }
            cloudSession.positionUpdatedAt = cloudSession.clock.elapsedRealtime();
            // Notification follows every write and the timestamp, so listeners see a consistent
            // timeline.
            CloudSession.onPlaybackTimeChanged(cloudSession);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps the numeric state, or the default state's code when absent, to a state and applies it
     * as a non-ad state. The method returns whatever setState reports.
     */
    public final boolean updatePlaybackState(JSONObject jsonObject) {
        AdState2 adStateType = AdState2.DEFAULT_STATE;
        int i = jsonObject.optInt("state", adStateType.code);
        adStateType = AdStateMapper.fromCode(i);
        boolean isPlaying = session.setState(adStateType, false);
        return isPlaying;
    }

    /**
     * Applies an ad state, but only while the session has a current ad and the message has
     * adState. A non-ad state code is replaced by its ad equivalent. If it has none, AD_UNSTARTED
     * is used and the invalid code is logged, so setState always receives an ad state.
     */
    public final void updateAdState(JSONObject jsonObject, boolean isAdPlaying) {
        try {
            CloudSession cloudSession = session;
            if (cloudSession.currentAd != null && jsonObject.has("adState")) {
                int adStateCode = jsonObject.getInt("adState");
                AdState2 adState = AdStateMapper.fromCode(adStateCode);
                if (!adState.isAdState) {
                    AdState2 mappedState = adState.adStateEquivalent;
                    if (mappedState == null) {
                        mappedState = AdState2.AD_UNSTARTED;
                        LogUtil2.log(AdState2.TAG, 6, SharedHelpers.concatInt((byte) 46, adStateCode, "YouTube MDx: invalid ad state code "), null);
                    }
                    adState = mappedState;
                }
                cloudSession.setState(adState, isAdPlaying);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked, and the original checked exception
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }

}

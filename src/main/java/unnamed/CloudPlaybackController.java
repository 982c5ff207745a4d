/*
 * An abstract adapter that serves MdxSession2 calls by forwarding them to the session returned by
 * getSession. Every method fetches that session again on each call. When it is null, getters
 * return fixed defaults and commands do nothing. Commands put string key/value pairs into a
 * Params2 and pass them to sendCommand with a ChannelRequest. Queue-editing commands call
 * ensureSession first, and several transport commands are sent only while canSendCommands holds.
 * Time getters take stored values and extrapolate them using the session clock and
 * timeAtSpeedChange.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class CloudPlaybackController implements MdxSession2 {
    /**
     * Fallback for getTrackList when there is no session or its trackList is null: a
     * single-element list holding one InvalidSessionStateException instance.
     */
    private static final ImmutableList DEFAULT_TRACK_LIST = ImmutableList.of(new InvalidSessionStateException());

    /**
     * Subclasses supply the current session, or null when there is none. Most methods cast the
     * result to MdxSessionImpl, so a session of any other type causes a ClassCastException in
     * those methods.
     */
    protected abstract SessionHandle2 getSession();

    @Override
    public final String getCurrentVideoId() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // This reads the currentVideoId field directly, unlike getVideoId2, which uses
            // getConfirmedVideoId; a null value falls through to the default descriptor.
            String str = ((MdxSessionImpl) session).currentVideoId;
            if (str != null) {
                return str;
            }
        }
        return PlaybackDescriptor.DEFAULT.videoId;
    }

    @Override
    public final String getPlaylistId2() {
        SessionHandle2 session = getSession();
        if (session != null) {
            String str = ((MdxSessionImpl) session).currentPlaylistId;
            if (str != null) {
                return str;
            }
        }
        return PlaybackDescriptor.DEFAULT.playlistId;
    }

    @Override
    public final String getNowPlayingTitle() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.getTitle();
        }
        return null;
    }

    @Override
    public final String getNowPlayingArtist() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.getArtist();
        }
        return null;
    }

    @Override
    public final String getVideoId2() {
        SessionHandle2 session = getSession();
        if (session != null) {
            String str = session.getConfirmedVideoId();
            if (str != null) {
                return str;
            }
        }
        return PlaybackDescriptor.DEFAULT.videoId;
    }

    @Override
    public final List getVideoIds() {
        SessionHandle2 session = getSession();
        // With a session, this returns the session's own queueState.videoIds reference; without
        // one, it returns the shared empty list.
        return session != null ? ((MdxSessionImpl) session).queueState.videoIds : kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final void addVideoIds(List ids) {
        SessionHandle2 iSession = getSession();
        if (iSession != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) iSession;
            // ensureSession is called before the parameters are built. The same step precedes
            // every queue edit in this class.
            mdxSession.ensureSession();
            Params2 params = new Params2();
            // The ids are joined with commas, so ["a", "b"] is sent as "a,b" and an empty list as
            // "".
            params.put("videoIds", TextUtils.join(",", ids));
            params.put("videoSources", "XX");
            mdxSession.sendCommand(ChannelRequest.ADD_VIDEOS, params);
        }
    }

    @Override
    public final void addVideos(List ids) {
        SessionHandle2 iSession = getSession();
        if (iSession != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) iSession;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            // Unlike addVideoIds, the entries are written by putVideoEntries and no videoSources
            // key is added.
            MdxSessionImpl.putVideoEntries(params, ids);
            mdxSession.sendCommand(ChannelRequest.ADD_VIDEOS, params);
        }
    }

    @Override
    public final void addVideo(String id) {
        // This throws NullPointerException for a null id, before any session lookup; the same
        // getClass check guards the other String arguments below.
        id.getClass();
        SessionHandle2 iSession = getSession();
        if (iSession != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) iSession;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            params.put("videoId", id);
            params.put("videoSources", "XX");
            mdxSession.sendCommand(ChannelRequest.ADD_VIDEO, params);
        }
    }

    @Override
    public final void clearPlaylist() {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            // Playback is stopped before the clear only when commands can be sent and a confirmed
            // video id is non-empty. The clear request itself is sent in every case.
            if (mdxSession.canSendCommands() && !TextUtils.isEmpty(mdxSession.getConfirmedVideoId())) {
                mdxSession.stopPlayback();
            }
            mdxSession.sendCommand(ChannelRequest.CLEAR_PLAYLIST, Params2.EMPTY);
        }
    }

    @Override
    public final void insertVideoIds(List ids) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            params.put("videoIds", TextUtils.join(",", ids));
            // Unlike addVideoIds, insertion sends no videoSources key.
            mdxSession.sendCommand(ChannelRequest.INSERT_VIDEOS, params);
        }
    }

    @Override
    public final void insertVideos(List ids) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            MdxSessionImpl.putVideoEntries(params, ids);
            mdxSession.sendCommand(ChannelRequest.INSERT_VIDEOS, params);
        }
    }

    @Override
    public final void insertVideo(String id) {
        id.getClass();
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            params.put("videoId", id);
            mdxSession.sendCommand(ChannelRequest.INSERT_VIDEO, params);
        }
    }

    @Override
    public final void moveVideo(String videoId, int delta) {
        videoId.getClass();
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            params.put("videoId", videoId);
            // delta is sent as its decimal string, so -2 is sent as "-2".
            params.put("delta", String.valueOf(delta));
            mdxSession.sendCommand(ChannelRequest.MOVE_VIDEO, params);
        }
    }

    @Override
    public final void next() {
        SessionHandle2 session = getSession();
        // This is gated on canSendCommands; onUserActivity, skipAd and removeVideo below have no
        // such gate.
        if (session != null && ((MdxSessionImpl) session).canSendCommands()) {
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.NEXT, Params2.EMPTY);
        }
    }

    @Override
    public final void onUserActivity() {
        SessionHandle2 session = getSession();
        if (session != null) {
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.ON_USER_ACTIVITY, Params2.EMPTY);
        }
    }

    @Override
    public void pause() {
        SessionHandle2 session = getSession();
        if (session != null && ((MdxSessionImpl) session).canSendCommands()) {
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.PAUSE, Params2.EMPTY);
        }
    }

    @Override
    public void release2() {
        SessionHandle2 session = getSession();
        if (session != null) {
            session.disconnect();
        }
    }

    @Override
    public final void clearQueue() {
        SessionHandle2 session = getSession();
        // Sends the PREVIOUS request, subject to the same canSendCommands gate as next and pause.
        if (session != null && ((MdxSessionImpl) session).canSendCommands()) {
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.PREVIOUS, Params2.EMPTY);
        }
    }

    @Override
    public final void removeVideo(String videoId) {
        videoId.getClass();
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.ensureSession();
            Params2 params = new Params2();
            params.put("videoId", videoId);
            mdxSession.sendCommand(ChannelRequest.REMOVE_VIDEO, params);
        }
    }

    @Override
    public final void seekTo(long time) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            if (mdxSession.canSendCommands()) {
                // The offset grows by the jump from the current position: at position 10000,
                // seeking to 25000 adds 15000. It is updated before the command is sent, so
                // getStartTime reflects the seek at once.
                mdxSession.seekOffset += time - mdxSession.getPosition();
                Params2 params = new Params2();
                // Integer division drops the remainder, so a time of 65500 is sent as "65".
                params.put("newTime", String.valueOf(time / 1000));
                mdxSession.sendCommand(ChannelRequest.SEEK_TO, params);
            }
        }
    }

    @Override
    public final float getVolume() {
        SessionHandle2 session = getSession();
        // Returns the stored playbackSpeed, or 1.0 when there is no session.
        return session != null ? ((MdxSessionImpl) session).playbackSpeed : 1.0f;
    }

    @Override
    public final void setAutoplay(boolean autoPlay) {
        SessionHandle2 session = getSession();
        // This only updates local state and sends no command.
        if (session != null) {
            ((MdxSessionImpl) session).autoplay = autoPlay;
        }
    }

    @Override
    public final void setAudioTrack(String audioTrackId) {
        audioTrackId.getClass();
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // The confirmed video is preferred; otherwise the video id comes from confirmedTrack.
            String videoId = mdxSession.hasConfirmedVideo() ? mdxSession.getConfirmedVideoId() : mdxSession.confirmedTrack.videoId;
            // With no usable video id the request is dropped after a warning, so the caller gets
            // no error.
            if (TextUtils.isEmpty(videoId)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) MdxSessionImpl.LOGGER.atWarning().with(LogTags.TAG, "MDX.Cloud")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession", "setAudioTrack", 1148, "CloudSession.java")).log("Cannot send audio track, no confirmed video.");
                return;
            }
            Params2 params = new Params2();
            params.put("audioTrackId", audioTrackId);
            params.put("videoId", videoId);
            mdxSession.sendCommand(ChannelRequest.SET_AUDIO_TRACK, params);
        }
    }

    @Override
    public final void setLoopMode(String loopMode) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            mdxSession.loopMode = loopMode;
            Params2 params = new Params2();
            // String.valueOf turns a null loopMode into the text "null".
            params.put("loopMode", String.valueOf(mdxSession.loopMode));
            mdxSession.sendCommand(ChannelRequest.SET_LOOP_MODE, params);
        }
    }

    @Override
    public final void setCaptionTrack(CaptionTrack scheduleParams) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // This debounces updates: any still-pending update is cancelled and a new one is
            // posted 300 ms later. For rapid calls, only the last one that remains queued actually
            // runs.
            if (mdxSession.pendingScheduledUpdate != null) {
                mdxSession.handler.removeCallbacks(mdxSession.pendingScheduledUpdate);
            }
            mdxSession.pendingScheduledUpdate = new DeferredActionRunnable(session, scheduleParams, 9);
            mdxSession.handler.postDelayed(mdxSession.pendingScheduledUpdate, 300);
        }
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // Remember where and when the speed changed so positions can be extrapolated.
            mdxSession.positionAtSpeedChange = mdxSession.getPosition();
            mdxSession.timeAtSpeedChange = mdxSession.clock.elapsedRealtime();
            mdxSession.playbackSpeed = speed;
            Params2 params = new Params2();
            params.put("playbackSpeed", String.valueOf(speed));
            mdxSession.sendCommand(ChannelRequest.SET_PLAYBACK_SPEED, params);
        }
    }

    @Override
    public void setVolume(int volume) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            if (mdxSession.canSendCommands()) {
                Params2 params = new Params2();
                // Sets an absolute volume. adjustVolume below uses the same SET_VOLUME request but
                // adds a delta key.
                params.put("volume", String.valueOf(volume));
                mdxSession.sendCommand(ChannelRequest.SET_VOLUME, params);
            }
        }
    }

    @Override
    public final void skipAd() {
        SessionHandle2 session = getSession();
        if (session != null) {
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.SKIP_AD, Params2.EMPTY);
        }
    }

    @Override
    public void adjustVolume(int volume, int delta) {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            if (mdxSession.canSendCommands()) {
                Params2 params = new Params2();
                params.put("delta", String.valueOf(delta));
                params.put("volume", String.valueOf(volume));
                mdxSession.sendCommand(ChannelRequest.SET_VOLUME, params);
            }
        }
    }

    @Override
    public final boolean isConnected() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.isConnectedState();
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.isReadyState();
        }
        return false;
    }

    @Override
    public final boolean isPlaying() {
        SessionHandle2 session = getSession();
        // Playing means the stored playerState equals 4; any other value, or no session, gives
        // false.
        return session != null && ((MdxSessionImpl) session).playerState == 4;
    }

    @Override
    public final boolean hasVspFeature() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Checks the "vsp" capability on the session.
            return ((MdxSessionImpl) session).hasCapability("vsp");
        }
        return false;
    }

    @Override
    public final boolean hasCapability(String capabilityName) {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.hasCapability(capabilityName);
        }
        return false;
    }

    @Override
    public final boolean isDifferentVideo(String videoId, String playListId) {
        videoId.getClass();
        playListId.getClass();
        SessionHandle2 session = getSession();
        boolean different = true;
        if (session != null) {
            // An empty playlist argument is replaced with the session's currentPlaylistId before
            // the comparisons.
            if (TextUtils.isEmpty(playListId)) {
                playListId = ((MdxSessionImpl) session).currentPlaylistId;
            }
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // The video counts as the same when it matches the session's current video and playlist.
            if (!TextUtils.isEmpty(mdxSession.getConfirmedVideoId()) && mdxSession.getConfirmedVideoId().equals(videoId) && (mdxSession.getPlaylistIdValue().equals(playListId)
                    || mdxSession.allowsPlaylistFallback() && (TextUtils.isEmpty(playListId) || TextUtils.isEmpty(mdxSession.getPlaylistIdValue()) || playListId.equals(mdxSession.currentPlaylistId)))
                    || TextUtils.isEmpty(mdxSession.getConfirmedVideoId()) && mdxSession.isConnectedState() && videoId.equals(mdxSession.currentVideoId)) {
                different = false;
            }
        }
        return different;
    }

    @Override
    public final int getSessionCount() {
        SessionHandle2 session = getSession();
        if (session != null) {
            int i = ((MdxSessionImpl) session).sessionCount;
            // A count of 0 is treated as unset, so it reports 1, as it does when there is no
            // session.
            if (i != 0) {
                return i;
            }
        }
        return 1;
    }

    @Override
    public final void release() {
        SessionHandle2 session = getSession();
        if (session != null) {
            Params2 params = new Params2();
            // The debug command text includes a trailing space, sent as is.
            params.put("debugCommand", "stats4nerds ");
            ((MdxSessionImpl) session).sendCommand(ChannelRequest.SEND_DEBUG_COMMAND, params);
        }
    }

    @Override
    public int getIndex() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Returns pollIntervalSeconds, or 30 when there is no session.
            return ((MdxSessionImpl) session).pollIntervalSeconds;
        }
        return 30;
    }

    @Override
    public final long getLastUpdateTime() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return session.getPosition();
        }
        return 0;
    }

    @Override
    public final long getStartTime() {
        SessionHandle2 session = getSession();
        if (session != null) {
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // -1 marks an unknown start. Otherwise, with startTime 5000, seekOffset 2000, current
            // elapsedRealtime 110000 and timeAtSpeedChange 100000, the result is 5000 + 2000 +
            // 110000 − 100000 = 17000.
            if (mdxSession.startTime != -1) {
                return mdxSession.startTime + mdxSession.seekOffset + mdxSession.clock.elapsedRealtime() - mdxSession.timeAtSpeedChange;
            }
        }
        return -1;
    }

    @Override
    public final long getDuration() {
        SessionHandle2 session = getSession();
        if (session == null) {
            return 0;
        }
        MdxSessionImpl mdxSession = (MdxSessionImpl) session;
        // For live playback whose status is not "up", the duration grows with the time elapsed
        // since timeAtSpeedChange. Otherwise the stored value is returned unchanged.
        if (mdxSession.isPlaybackLive && !mdxSession.playerStatus.equals("up")) {
            return mdxSession.duration + mdxSession.clock.elapsedRealtime() - mdxSession.timeAtSpeedChange;
        }
        return mdxSession.duration;
    }

    @Override
    public final long getSeekPosition() {
        SessionHandle2 session = getSession();
        if (session == null) {
            return -1;
        }
        MdxSessionImpl mdxSession = (MdxSessionImpl) session;
        // Non-positive positions, or status "up", are returned as stored. Otherwise 3000 plus 500
        // elapsed since timeAtSpeedChange gives 3500.
        return (mdxSession.seekPosition <= 0 || mdxSession.playerStatus.equals("up")) ? mdxSession.seekPosition : mdxSession.seekPosition + mdxSession.clock.elapsedRealtime() - mdxSession.timeAtSpeedChange;
    }

    @Override
    public final RemoteVideoAd getPlayerState() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Returns the session's nowPlaying value.
            return ((MdxSessionImpl) session).nowPlaying;
        }
        return null;
    }

    @Override
    public final AudioTrackEntry getQueue() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Returns the audioTrack held in queueState.
            return ((MdxSessionImpl) session).queueState.audioTrack;
        }
        return null;
    }

    @Override
    public final CastSettings getPlaybackData() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return ((MdxSessionImpl) session).castSettings;
        }
        return null;
    }

    @Override
    public final void startTransferSession(String targetRouteId) {
        targetRouteId.getClass();
        SessionHandle2 session = getSession();
        if (session != null) {
            Params2 params = new Params2();
            params.put("targetRouteId", targetRouteId);
            MdxSessionImpl mdxSession = (MdxSessionImpl) session;
            // The command is sent first; tracking event 179 is then started and given the "cx_sst"
            // value.
            mdxSession.sendCommand(ChannelRequest.START_TRANSFER_SESSION, params);
            EventTracker eventTracker = mdxSession.eventTracker;
            eventTracker.begin(179);
            eventTracker.forwardValue(179, "cx_sst");
        }
    }

    @Override
    public final void stop() {
        SessionHandle2 session = getSession();
        if (session != null) {
            session.stopPlayback();
        }
    }

    @Override
    public final ScreenToken getNowPlaying() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Returns the screenToken held in castSettings.
            return ((MdxSessionImpl) session).castSettings.screenToken;
        }
        return null;
    }

    @Override
    public final AdState2 getAdState() {
        SessionHandle2 session = getSession();
        if (session != null) {
            AdState2 adState = ((MdxSessionImpl) session).adState;
            if (adState != null) {
                return adState;
            }
        }
        return AdState2.NONE;
    }

    @Override
    public final ResultProviders getQualityState() {
        SessionHandle2 session = getSession();
        if (session != null) {
            ResultProviders resultProviders = ((MdxSessionImpl) session).providers;
            if (resultProviders != null) {
                return resultProviders;
            }
        }
        return DefaultResultProviders.DEFAULT;
    }

    @Override
    public final ListenableFuture getLoadFuture() {
        SessionHandle2 session = getSession();
        if (session != null) {
            return ((MdxSessionImpl) session).loadFuture;
        }
        return null;
    }

    @Override
    public final ImmutableList getTrackList() {
        SessionHandle2 session = getSession();
        if (session != null) {
            ImmutableList trackList = ((MdxSessionImpl) session).trackList;
            if (trackList != null) {
                return trackList;
            }
        }
        return DEFAULT_TRACK_LIST;
    }

    @Override
    public final String getScreenId() {
        SessionHandle2 session = getSession();
        if (session != null) {
            // Null when there is no session or castSettings has no routeToken.
            RouteDescriptor routeDescriptor = ((MdxSessionImpl) session).castSettings.routeToken;
            if (routeDescriptor != null) {
                return routeDescriptor.value;
            }
        }
        return null;
    }

    @Override
    public final String getVideoId() {
        SessionHandle2 session = getSession();
        // Returns the screenRef device name, or "" when there is no session or no screenRef.
        return (session == null || ((MdxSessionImpl) session).screenRef == null) ? "" : ((MdxSessionImpl) session).screenRef.getDeviceName();
    }

    @Override
    public final String getPlaylistId() {
        SessionHandle2 session = getSession();
        if (session != null) {
            String playlistId = session.getPlaylistIdValue();
            if (playlistId != null) {
                return playlistId;
            }
        }
        return PlaybackDescriptor.DEFAULT.playlistId;
    }

    @Override
    public final String getLoungeDeviceId() {
        SessionHandle2 session = getSession();
        // Returns screenRef.config.authToken, or "" when there is no session or no screenRef.
        return (session == null || ((MdxSessionImpl) session).screenRef == null) ? "" : ((MdxSessionImpl) session).screenRef.config.authToken;
    }
}

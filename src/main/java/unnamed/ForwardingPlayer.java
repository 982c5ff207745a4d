/*
 * Base player that forwards calls to a replaceable delegate held in a volatile field. Final
 * methods always reach the current delegate. Non-final ones can be overridden, and AdaptivePlayer
 * both overrides them and replaces the delegate in switchTo. prepare, setPlaybackState and play
 * are empty and non-final, so they reach no delegate unless a subclass overrides them;
 * setSourcePosition is empty and final. As a MediaSessionFactory, session creation passes through
 * only when the delegate supports it. findPrimary searches down through chains of forwarding
 * players for a callbacks object.
 */
package unnamed;

import app.landadex.extension.music.patches.CrossfadePatch;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

/**
 * A player that forwards its calls to a delegate player, which subclasses may replace.
 */
public class ForwardingPlayer implements VideoPlayerControls, MediaSessionFactory, CrossfadePatch.DelegateAccess {
    /**
     * Volatile so a swap made on one thread is seen by calls on others; each method reads the
     * field once, so two consecutive calls may reach different delegates.
     */
    public volatile VideoPlayerControls delegate;

    /**
     * The delegate is not checked for null; a null one makes each forwarding call throw.
     */
    protected ForwardingPlayer(VideoPlayerControls delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    /**
     * Empty here, so prepare reaches no delegate unless a subclass overrides it.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void setPlaybackState(DebugLogger debugLogger) {
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public void play() {
    }

    /**
     * Reaches only the current delegate; AdaptivePlayer widens this to each available candidate.
     */
    @Override
    public void restartPrefetch(RestartPrefetchEvaluationSource restartPrefetchEvaluationSource, boolean flag) {
        this.delegate.restartPrefetch(restartPrefetchEvaluationSource, flag);
    }

    @Override
    public final void seekToPosition(long positionMs, MediaSource mediaSource) {
        this.delegate.seekToPosition(positionMs, mediaSource);
    }

    /**
     * Final with an empty body: the call is dropped here and subclasses cannot route it to a
     * delegate.
     */
    @Override
    public final void setSourcePosition(String source, long position) {
    }

    @Override
    public final void updateTrackState(boolean enabled, CodecInitReason reason) {
        this.delegate.updateTrackState(enabled, reason);
    }

    /**
     * Non-final so subclasses can keep the sink and rewire it after a delegate swap.
     */
    @Override
    public void setEventSink(PlaybackSession5 eventSink) {
        this.delegate.setEventSink(eventSink);
    }

    @Override
    public final void setVideoSize(int width, int height) {
        this.delegate.setVideoSize(width, height);
    }

    @Override
    public void setVolume(float volume) {
        this.delegate.setVolume(volume);
    }

    @Override
    public final void setLooping(boolean looping) {
        this.delegate.setLooping(looping);
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        this.delegate.setPlaybackSpeed(playbackSpeed);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.delegate.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final boolean isBuffering() {
        return this.delegate.isBuffering();
    }

    @Override
    public boolean canPlay(StreamRequest trackContainer, MediaRequest mediaRequest) {
        return this.delegate.canPlay(trackContainer, mediaRequest);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public boolean canQueue(QueuedVideo2 queuedVideo2) {
        return this.delegate.canQueue(queuedVideo2);
    }

    @Override
    public PlayerType resolveSource(PlayerConfig6 playerConfig6) {
        throw null;
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.delegate.getPlaybackSpeed();
    }

    @Override
    public PlaybackSession4 createSession(PlayerConfig6 playerConfig6) {
        VideoPlayerControls videoPlayerControls = this.delegate;
        // A delegate that is not a MediaSessionFactory yields null.
        if (videoPlayerControls instanceof MediaSessionFactory) {
            return ((MediaSessionFactory) videoPlayerControls).createSession(playerConfig6);
        }
        return null;
    }

    @Override
    public PlayerType resolvePlayerType(PlaybackSession4 playbackSession4, PlaybackListener4 playbackListener4, PlayerConfig6 playerConfig6) {
        throw null;
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        this.delegate.setRepeatMode(repeatMode);
    }

    /**
     * Non-final; AdaptivePlayer calls the delegate's version directly when switching.
     */
    @Override
    public void onPlayerStateChange(boolean playWhenReady, int playbackState) {
        this.delegate.onPlayerStateChange(playWhenReady, playbackState);
    }

    @Override
    public void setBufferSize(int bufferSize) {
        this.delegate.setBufferSize(bufferSize);
    }

    @Override
    public final void setSubtitleTrack(CaptionTrack2 captionTrack2) {
        this.delegate.setSubtitleTrack(captionTrack2);
    }

    @Override
    public int getStartIndex(StreamRequest trackContainer, MediaRequest mediaRequest) {
        return this.delegate.getStartIndex(trackContainer, mediaRequest);
    }

    @Override
    public final int getCurrentIndex() {
        return this.delegate.getCurrentIndex();
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    public final long getBufferedPosition() {
        return this.delegate.getBufferedPosition();
    }

    @Override
    public final long getLatency() {
        return this.delegate.getLatency();
    }

    @Override
    public final long getTotalBytes() {
        return this.delegate.getTotalBytes();
    }

    @Override
    public final long getBitrate() {
        return this.delegate.getBitrate();
    }

    @Override
    public final long getBufferedUntil(long positionMs) {
        return this.delegate.getBufferedUntil(positionMs);
    }

    @Override
    public final AccountSource getCurrentFormat() {
        return this.delegate.getCurrentFormat();
    }

    @Override
    public final AccountSource getNextFormat() {
        return this.delegate.getNextFormat();
    }

    @Override
    public StreamInfo loadVideo(StreamRequest trackContainer, MediaRequest mediaRequest, boolean flag, StreamingContext streamingContext, int index) throws StreamInfoException {
        return this.delegate.loadVideo(trackContainer, mediaRequest, flag, streamingContext, index);
    }

    @Override
    public final StreamFormat2 getPlayerConfig() {
        return this.delegate.getPlayerConfig();
    }

    @Override
    public final PlayerTimeInfo getMediaState() {
        return this.delegate.getMediaState();
    }

    @Override
    public final PlayerTimeInfo getStateByName(String name) {
        return this.delegate.getStateByName(name);
    }

    public PlaybackCallbacks5 findPrimary() {
        // Read once into a local so a concurrent swap cannot change the delegate between the
        // checks.
        VideoPlayerControls videoPlayerControls = this.delegate;
        boolean isForwarding = videoPlayerControls instanceof ForwardingPlayer;
        if (isForwarding) {
            // A delegate that is a ForwardingPlayer is searched recursively and that result,
            // possibly null, is returned even if the delegate is also a callbacks object.
            return ((ForwardingPlayer) videoPlayerControls).findPrimary();
        }
        if (videoPlayerControls instanceof PlaybackCallbacks5) {
            return (PlaybackCallbacks5) videoPlayerControls;
        }
        return null;
    }

    @Override
    public final String getCpn() {
        return this.delegate.getCpn();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public final void startBuffering() {
        this.delegate.startBuffering();
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        this.delegate.setAutoplay(autoplay);
    }

    @Override
    public void finish() {
        this.delegate.finish();
    }

    @Override
    public final Object patch_getDelegate() {
        return this.delegate;
    }
}

/*
 * Contract shared by both subtitle handlers: track selection, reset, pausing, and playback tick
 * and state updates.
 */
package unnamed;

public interface SubtitleTrackHandler
{
	void pauseRender();

	void onPlaybackTick(long elapsedMs, float playbackRate);

	void onVideoState(VideoStateEvent stageChange);

	void reset();

	void setTrack(CaptionTrack selected);
}

/*
 * Playback state listener that asks the remote playback controls service to update its title on
 * every play, pause, stop and next event, and keeps no other state.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.service.RemotePlaybackControlsService;

public final class PlaybackControlsCallback implements PlaybackStateListener5
{
    final RemotePlaybackControlsService service;
    
	public PlaybackControlsCallback(RemotePlaybackControlsService service)
	{
		this.service = service;
	}
	
	@Override
	public final void onPlay() {
		service.updateTitle();
	}
	
	@Override
	public final void onPause() {
		service.updateTitle();
	}
	
	@Override
	public final void onStop() {
		service.updateTitle();
	}
	
	@Override
	public final void onNext() {
		service.updateTitle();
	}
}

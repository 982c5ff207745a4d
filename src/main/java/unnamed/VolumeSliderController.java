/*
 * Moves a seek bar to a route's volume when that same route is updated, skipping updates while the
 * user drags or before a seek bar is attached.
 */
package unnamed;

import android.widget.SeekBar;

public final class VolumeSliderController extends MediaRouteUtils implements MdxCallback
{
	public final SessionKey2 route;
	public final boolean isCasting;
	public boolean dragging;
	public SeekBar seekBar;
	
	public VolumeSliderController(SessionKey2 route)
	{
		super(null);
		dragging = false;
		seekBar = null;
		this.route = route;
		// Fixed at construction as whether the route's playback type is 1.
		isCasting = route.session.getPlaybackType() == 1;
	}
		
	@Override
	public final void onRouteUpdated(DeviceId deviceActive)
	{
		if (seekBar != null && deviceActive.equals(route.session) && !dragging)
		{
			seekBar.setProgress(deviceActive.volume);
		}
	}
}

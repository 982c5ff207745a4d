/*
 * Timeline with exactly one window and one period, both at index 0; any other index throws
 * IndexOutOfBoundsException.
 */
package unnamed;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

/**
 * A {@link Timeline2} consisting of a single period and window, both without a set duration.
 */
public final class SinglePeriodTimeline extends Timeline
{

	private final MediaItem mediaItem;
	private final boolean isDynamic;

	public SinglePeriodTimeline(boolean isDynamic, MediaItem item)
	{
		this.isDynamic = isDynamic;
		this.mediaItem = item;
	}

	@Override
	public final int getIndexOfPeriod(Object uid)
	{
		// Compares by reference, so only the exact PeriodIds.PERIOD_UID instance maps to index 0;
		// an equal but distinct object gets -1.
		return uid != PeriodIds.PERIOD_UID ? -1 : 0;
	}

	@Override
	public final int getPeriodCount()
	{
		return 1;
	}

	@Override
	public final int getWindowCount()
	{
		return 1;
	}

	@Override
	public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds)
	{
		if (periodIndex != 0)
			throw new IndexOutOfBoundsException();

		// The ids are filled only when setIds is true; the period belongs to window 0, has its
		// duration left unset and starts at window offset 0.
		period.set(setIds ? PeriodIds.PERIOD_ID : null, setIds ? PeriodIds.PERIOD_UID : null, 0, -9223372036854775807L, 0L);
		return period;
	}

	@Override
	public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs)
	{
		if (windowIndex != 0)
			throw new IndexOutOfBoundsException();

		// The window spans period 0 only, has default position 0 and takes its live configuration
		// from the media item.
		window.set(
			Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, isDynamic, true,
			mediaItem.liveConfiguration, 0L, -9223372036854775807L, 0, 0, 0L
		);
		return window;
	}

	@Override
	public final Object getUidOfPeriod(int periodIndex)
	{
		if (periodIndex != 0)
			throw new IndexOutOfBoundsException();

		return PeriodIds.PERIOD_UID;
	}

}

package unnamed;

/** Wraps a video item. */
public final class RendererWrapper 
{
	/** The wrapped video item. */
	public final VideoItem renderer;

	/**
	 * Stores the item as given; null is not rejected here.
	 */
	public RendererWrapper(VideoItem videoItem) 
	{
		renderer = videoItem;
	}
}

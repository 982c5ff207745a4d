package unnamed;

/**
 * Helps us create only one instance of logger.
 */
public final class OfflineMenuLogHolder 
{
	/**
	 * The logger instance.
	 */
	public static final Logger2 LOGGER = Logger2.create(
		    "com/google/android/libraries/youtube/rendering/ui/OfflineMenuItemPlaceholderUtil");
}

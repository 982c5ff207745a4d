package unnamed;
import com.google.common.flogger.GoogleLogger;

/**
 * Helps us create only one instance of logger.
 */
public final class OfflineMenuLogHolder 
{
	/**
	 * The logger instance.
	 */
	public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
		    "com/google/android/libraries/youtube/rendering/ui/OfflineMenuItemPlaceholderUtil");
}

/*
 * Holds one static logger shared by notification topic code, created once at class load.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class NotificationTopicLogger
{
    public static final GoogleLogger logger;
    
    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/topic/NotificationIntentParser");
    }
}

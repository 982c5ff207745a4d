package unnamed;

/**
 * Shared logger, created once when the class loads.
 */
public final class NotificationTopicLogger
{
    public static final agyj logger;
    
    static {
        logger = agyj.h("com/google/android/libraries/youtube/notification/topic/NotificationIntentParser");
    }
}

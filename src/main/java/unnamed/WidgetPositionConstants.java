/*
 * Holds a Flogger logger whose injected class name is given explicitly instead of being taken from
 * the calling class.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class WidgetPositionConstants {
    public static final GoogleLogger LOGGER_TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/livechat/widget/utils/WidgetPositionUtil");
}

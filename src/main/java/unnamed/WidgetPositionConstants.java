package unnamed;

public final class WidgetPositionConstants {
    /**
     * Created once when the class loads. The string names the source reported in log output.
     */
    public static final Logger2 LOGGER_TAG = Logger2.create("com/google/android/libraries/youtube/livechat/widget/utils/WidgetPositionUtil");
}
